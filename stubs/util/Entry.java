// Stand-in for an internal key/value entry.
package util;

public class Entry {
    public Object key;
    public Object value;
}
