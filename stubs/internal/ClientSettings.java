// Stand-in for Play services' ClientSettings type.
package internal;

public class ClientSettings {
}
