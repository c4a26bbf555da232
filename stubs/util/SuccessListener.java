// Stand-in for Play services' OnSuccessListener.
package util;

public interface SuccessListener {
    void onSuccess(Object result);
}
