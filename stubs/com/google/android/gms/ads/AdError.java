// Stand-in for the Mobile Ads SDK's AdError; no member is called.
package com.google.android.gms.ads;

public class AdError {
}
