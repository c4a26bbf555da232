// Stand-in for the Mobile Ads SDK's intent result listener.
package i3;

public interface IntentResultListener {
	void onResultCode(int code);

	void onLaunchResult(boolean launched);
}
