/*
 * Wraps Google Mobile Ads loading for the screens. loadInterstitialAd writes its result into the
 * companion's mInterstitialAd, which belongs to the class rather than to any AdUtil instance, so
 * every instance sees the same field. refreshNativeAd builds a one-off AdLoader on each call and
 * swaps the container's content only when an ad arrives.
 */
package com.solletor.circus.fakecall.fakechat.livechat.ads

import android.app.Activity
import android.util.Log
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAdView
import com.solletor.circus.fakecall.fakechat.livechat.R

/**
 * Loads the interstitial that the screens share, and native ads into a screen's container.
 */
class AdUtil {
    companion object {
        private const val TAG = "AdUtil"

        /**
         * The loaded interstitial, or null while none is loaded.
         */
        var mInterstitialAd: InterstitialAd? = null
    }

    fun loadInterstitialAd(activity: Activity) {
        // The unit comes from the interstitial_id_1 string resource. The load is asynchronous and
        // this call returns at once, so mInterstitialAd keeps its old value until one of the
        // callbacks below runs.
        InterstitialAd.load(
            activity, activity.getString(R.string.interstitial_id_1), AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    mInterstitialAd = interstitialAd
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.d(TAG, loadAdError.message)
                    // The field is cleared on any failure, so an interstitial loaded earlier is
                    // dropped as well when a later load fails.
                    mInterstitialAd = null
                }
            })
    }

    /**
     * Shows the native ad through layout, whose root is a NativeAdView, in container. On failure the
     * container is left empty. size names the ad's size ("large").
     */
    fun refreshNativeAd(activity: Activity, layout: Int, container: FrameLayout, adUnitId: String, size: String) {
        AdLoader.Builder(activity, adUnitId)
            .forNativeAd { nativeAd ->
                val adView = activity.layoutInflater.inflate(layout, container, false) as NativeAdView
                adView.findViewById<TextView>(R.id.ad_headline).text = nativeAd.headline
                adView.findViewById<TextView>(R.id.ad_body).text = nativeAd.body
                adView.findViewById<TextView>(R.id.ad_call_to_action).text = nativeAd.callToAction
                // The native ad is registered with its view after the text fields are set, so the
                // view shown is already filled.
                adView.setNativeAd(nativeAd)
                // Earlier content, such as a previous ad, is removed first, so the container holds
                // only the new ad view.
                container.removeAllViews()
                container.addView(adView)
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.d(TAG, "$size native ad: ${loadAdError.message}")
                    container.removeAllViews()
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }
}
