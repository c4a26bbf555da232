// Stand-in for Play services' ObjectWrapper: holds one value.
package com.google.android.gms.dynamic;

public class ObjectWrapper<T> {
	public final T wrapped;

	public ObjectWrapper(T wrapped) { this.wrapped = wrapped; }
}
