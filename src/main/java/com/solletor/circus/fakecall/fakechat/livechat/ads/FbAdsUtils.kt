/*
 * Builds a new Audience Network NativeAd on each call. When the ad loads, its listener inflates
 * layout into nativeAdLayout and fills only the title with the advertiser name; on error the whole
 * layout is hidden.
 */
package com.solletor.circus.fakecall.fakechat.livechat.ads

import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.TextView
import com.facebook.ads.AdError
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdLayout
import com.facebook.ads.NativeAdListener
import com.solletor.circus.fakecall.fakechat.livechat.R

/**
 * Loads an Audience Network native ad into a NativeAdLayout.
 */
class FbAdsUtils {
    fun loadNativeAd(activity: Activity, placementId: String, nativeAdLayout: NativeAdLayout, layout: Int) {
        val nativeAd = NativeAd(activity, placementId)
        nativeAd.setAdListener(object : NativeAdListener {
            override fun onAdLoaded(ad: NativeAd) {
                // The view is inflated without attaching and the old children are removed, so
                // repeated loads replace the earlier ad rather than stacking it.
                val adView = activity.layoutInflater.inflate(layout, nativeAdLayout, false)
                adView.findViewById<TextView>(R.id.native_ad_title).text = ad.advertiserName
                nativeAdLayout.removeAllViews()
                nativeAdLayout.addView(adView)
                nativeAdLayout.visibility = View.VISIBLE
            }

            override fun onError(ad: NativeAd, error: AdError) {
                Log.d("FbAdsUtils", error.errorMessage)
                nativeAdLayout.visibility = View.GONE
            }
        })
        // Loading is asynchronous, and the listener set above must already be in place for its
        // result to reach the layout.
        nativeAd.loadAd()
    }
}
