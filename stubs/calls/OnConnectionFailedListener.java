// Stand-in for Play services' connection failed listener type.
package calls;

public interface OnConnectionFailedListener {
}
