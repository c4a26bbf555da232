// Stand-in for Play services' OnSuccessListener.
package util;

public interface OnSuccessListener {
    void onSuccess(Object result);
}
