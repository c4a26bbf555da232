// Stand-in for the Mobile Ads SDK's intent launch listener.
package i3;

public interface IntentLaunchListener {
	void onIntentLaunched();
}
