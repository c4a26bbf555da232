// Stand-in for a minified protobuf InvalidProtocolBufferException (f4.x92): c() is invalidUtf8().
package f4;

import java.io.IOException;

public class x92 extends IOException {
	public x92(String message) { super(message); }

	public static x92 c() { return new x92("Protocol message had invalid UTF-8."); }
}
