// Stand-in for the ad service's set-up call: it does nothing. No ad service runs here.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
	public static void initialize(Context context, String applicationId) {
	}
}
