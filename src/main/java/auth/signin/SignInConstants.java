/*
 * Holds the sign-in client builder constant. Loading the class also constructs the profile and
 * email scopes.
 */
package auth.signin;

import com.google.android.gms.common.api.Scope;

import api.Api;
import client.SignInClientImpl;

public final class SignInConstants {

    public static final Api.ClientBuilder<SignInClientImpl, NoOptions> API
            = new SignInClientBuilder();

    static {
        new Scope(1, "profile");
        new Scope(1, "email");
    }
}
