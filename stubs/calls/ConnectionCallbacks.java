// Stand-in for Play services' connection callbacks type.
package calls;

public interface ConnectionCallbacks {
}
