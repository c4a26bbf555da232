// Stand-in for Play services' sign-in client builder.
package auth.signin;

import api.Api;

import client.SignInClientImpl;

public final class SignInClientBuilder extends Api.ClientBuilder<SignInClientImpl, NoOptions> {
}
