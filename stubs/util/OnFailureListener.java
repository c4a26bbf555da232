// Stand-in for Play services' OnFailureListener.
package util;

public interface OnFailureListener {
    void onFailure(Throwable error);
}
