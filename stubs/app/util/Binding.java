// Stand-in for the Mobile Ads SDK's binding marker interface.
package app.util;

public interface Binding {
}
