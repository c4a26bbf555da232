// Stand-in for Play services' IObjectWrapper.
package com.google.android.gms.dynamic;

public interface IObjectWrapper {
}
