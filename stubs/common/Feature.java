// Stand-in for Play services' Feature type (a service capability).
package common;

public final class Feature {
}
