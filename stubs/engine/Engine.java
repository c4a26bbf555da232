// Stand-in for the Mobile Ads SDK's JavaScript engine: holds nothing here, so release() does nothing.
package engine;

public class Engine {
    public void release() {
    }
}
