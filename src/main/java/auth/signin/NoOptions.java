/*
 * Shared options value for an API that takes no options, exposed as the singleton INSTANCE.
 */
package auth.signin;

import androidx.annotation.RecentlyNonNull;

import java.util.Arrays;
import java.util.Objects;

import api.Api;
import common.ObjectEquality;

public final class NoOptions implements Api.ApiOptions {

    @RecentlyNonNull
    public static final NoOptions INSTANCE = new NoOptions();

    @Override
    public final int hashCode() {
        // The array is fixed, so every instance returns the same hash.
        return Arrays.hashCode(new Object[]{Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE,
                null, null, null, null});
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any object that is not a NoOptions, including null, is unequal. Null fails instanceof,
        // so the requireNonNull below never throws.
        if (!(obj instanceof NoOptions)) {
            return false;
        }
        Objects.requireNonNull(obj);
        return ObjectEquality.equal(null, null)
                && ObjectEquality.equal(null, null)
                && ObjectEquality.equal(null, null)
                && ObjectEquality.equal(null, null)
                && ObjectEquality.equal(null, null);
    }
}
