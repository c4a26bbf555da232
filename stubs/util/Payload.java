// Stand-in for an internal payload type.
package util;

public class Payload {
}
