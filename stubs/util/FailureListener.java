// Stand-in for Play services' OnFailureListener.
package util;

public interface FailureListener {
    void onFailure(Throwable error);
}
