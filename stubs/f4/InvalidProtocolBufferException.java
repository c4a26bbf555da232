// Stand-in for a protobuf's InvalidProtocolBufferException with invalidUtf8().
package f4;

import java.io.IOException;

public class InvalidProtocolBufferException extends IOException {
	public InvalidProtocolBufferException(String message) { super(message); }

	public static InvalidProtocolBufferException invalidUtf8() { return new InvalidProtocolBufferException("Protocol message had invalid UTF-8."); }
}
