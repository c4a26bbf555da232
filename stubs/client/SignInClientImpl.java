// Stand-in for Play services' sign-in client type.
package client;

public class SignInClientImpl {
}
