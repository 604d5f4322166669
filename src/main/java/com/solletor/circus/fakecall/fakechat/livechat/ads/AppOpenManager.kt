/*
 * Counts started activities through the application's lifecycle callbacks to detect a return from
 * the background, and at that moment shows the preloaded app open ad over the activity that is
 * starting. fetchAd keeps at most one ad loading or loaded at a time. showAdIfAvailable either
 * shows that ad or, if none is ready, starts a load for the next return. adClosed drops the used
 * ad and fetches another, so each return after the first background can find one ready.
 */
package com.solletor.circus.fakecall.fakechat.livechat.ads

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.solletor.circus.fakecall.fakechat.livechat.R

/**
 * Keeps an app open ad loaded and shows it when the app comes back to the foreground, that is when
 * one of its activities starts after all of them had stopped.
 */
class AppOpenManager(application: Application, private val context: Context) :
    Application.ActivityLifecycleCallbacks {
    private var appOpenAd: AppOpenAd? = null
    private var isLoadingAd = false
    private var isShowingAd = false
    /**
     * The number of activities between onStart and onStop; 0 means none is visible.
     */
    private var startedActivities = 0
    /**
     * Stays false until the count first falls to 0, so the first launch shows no ad; nothing here
     * ever sets it back to false.
     */
    private var wentToBackground = false

    init {
        application.registerActivityLifecycleCallbacks(this)
        // Loading starts at construction so that an ad may already be ready by the first return.
        fetchAd()
    }

    fun fetchAd() {
        // A call while a load is in flight, or while an ad waits unused, does nothing, so
        // duplicate requests are never made.
        if (isLoadingAd || appOpenAd != null) {
            return
        }
        isLoadingAd = true
        AppOpenAd.load(
            context, context.getString(R.string.app_open_id), AdRequest.Builder().build(),
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                    isLoadingAd = false
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.d(TAG, loadAdError.message)
                    // A failure only clears the flag, and no retry is made here; the next
                    // showAdIfAvailable with no ad starts a new load.
                    isLoadingAd = false
                }
            })
    }

    fun showAdIfAvailable(activity: Activity) {
        val ad = appOpenAd
        // While an ad is on screen, no second one is shown, even if another start arrives in the
        // meantime.
        if (isShowingAd) {
            return
        }
        if (ad == null) {
            fetchAd()
            return
        }
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                adClosed()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                adClosed()
            }
        }
        // The flag is set before show so that any re-entry during the show returns early.
        isShowingAd = true
        ad.show(activity)
    }

    private fun adClosed() {
        // An app open ad shows once; the next one is loaded for the next return.
        appOpenAd = null
        isShowingAd = false
        fetchAd()
    }

    override fun onActivityStarted(activity: Activity) {
        // The post-increment tests the count as it was before this start. For example, 0 going to
        // 1 after a background shows the ad, while a second activity starting (1 going to 2) does
        // not.
        if (startedActivities++ == 0 && wentToBackground) {
            showAdIfAvailable(activity)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        // The pre-decrement means only the stop that takes the count from 1 to 0 marks the app as
        // backgrounded.
        if (--startedActivities == 0) {
            wentToBackground = true
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        private const val TAG = "AppOpenManager"
    }
}
