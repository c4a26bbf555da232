// Stand-in for the Mobile Ads SDK's LoadAdError; no member is called.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
