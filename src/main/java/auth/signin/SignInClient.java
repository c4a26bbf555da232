/*
 * Marker for a sign-in client that exposes API options.
 */
package auth.signin;

import api.Api;

public interface SignInClient extends Api.HasApiOptions {
}
