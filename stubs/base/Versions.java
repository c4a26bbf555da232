// Stand-in for Play services' parcel version constant.
package base;

public final class Versions {
    public static final int VERSION = 0;
}
