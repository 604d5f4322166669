// Stand-in for Facebook Audience Network, which can not be had here: it behaves as the SDK does with
// no ad server in reach.
package com.facebook.ads;

public interface NativeAdListener {
    void onAdLoaded(NativeAd ad);

    void onError(NativeAd ad, AdError error);
}
