// Stand-in for Play services' ListenerHolder.ListenerKey.
package util;

public class ListenerKey {
}
