// Stand-in for the Mobile Ads SDK's InitializationStatus; no member is called.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
