// Stand-in for Play services' Scope with its (version, uri) constructor, which the served jar keeps package-private.
package com.google.android.gms.common.api;

public final class Scope {
    public final String scopeUri;

    public Scope(int versionCode, String scopeUri) {
        this.scopeUri = scopeUri;
    }
}
