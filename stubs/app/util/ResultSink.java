// Stand-in for the Mobile Ads SDK's result sink marker interface.
package app.util;

public interface ResultSink {
}
