// Stand-in for Facebook Audience Network, which can not be had here: it behaves as the SDK does with
// no ad server in reach.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class NativeAd {
    private String advertiserName;
    private NativeAdListener listener;

    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    /** Every load fails with a network error, later on the main thread. */
    public void loadAd() {
        AdError error = new AdError(AdError.NETWORK_ERROR_CODE, "No ad server in reach");
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(this, error));
    }

    public String getAdvertiserName() {
        return advertiserName;
    }
}
