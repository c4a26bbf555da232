// Stand-in for the Mobile Ads SDK's engine holder (its lock and status).
package engine;

public class EngineHolder {
    public final Object lock = new Object();
    public int status;
}
