/*
 * Shows the splash layout, waits two seconds on the main looper, then loads a portrait app-open ad
 * and moves the user on to the Agrement screen once the ad is closed, fails to show, or fails to
 * load. The simpleBar progress view is hidden as soon as the load ends either way. appOpenAd is
 * assigned only inside the load callback, so showing the ad has to come after onAdLoaded sets it.
 * The consent manager and ad utility are created in onCreate before the delayed load is posted.
 */
package com.solletor.circus.fakecall.fakechat.livechat.activities

import android.content.ContentValues
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.solletor.circus.fakecall.fakechat.livechat.R
import com.solletor.circus.fakecall.fakechat.livechat.ads.AdUtil
import com.solletor.circus.fakecall.fakechat.livechat.ads.GoogleMobileAdsConsentManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

class Splash : AppCompatActivity() {
    lateinit var adUtil: AdUtil
    lateinit var googleMobileAdsConsentManager: GoogleMobileAdsConsentManager
    /**
     * lateinit, so reading it before onAdLoaded assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appOpenAd: AppOpenAd
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)


        googleMobileAdsConsentManager = GoogleMobileAdsConsentManager(this)
        adUtil = AdUtil()

        // The ad load starts 2000 ms after onCreate and runs on the main thread, where the load
        // callbacks touch views.
        Handler(Looper.getMainLooper()).postDelayed({
            loadAppOpenAd()
        },2000)

    }

    private fun loadAppOpenAd() {
        val adRequest = AdRequest.Builder().build()
        // The ad unit id comes from the app_open_id string resource, and the callback below picks
        // the next screen.
        AppOpenAd.load(
            this, resources.getString(R.string.app_open_id), adRequest,
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    findViewById<View>(R.id.simpleBar).visibility = View.GONE
                    appOpenAd = ad
                    // The callback is attached before show, so closing the ad, or its failing to
                    // show, is what moves the user on. Without it the user would stay on the
                    // splash after the ad.
                    appOpenAd.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            // Proceed to the next activity after the ad is dismissed
                            proceedToNextActivity()
                        }

                        // A show error leads to the same next screen as a dismissal, so the user
                        // does not stay on the splash.
                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            proceedToNextActivity()
                        }
                    }
                    showAppOpenAdIfAvailable()
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    findViewById<View>(R.id.simpleBar).visibility = View.GONE
                    Log.d(ContentValues.TAG, "NO F AD")
                    // Proceed to the next activity even if the ad fails to load
                    proceedToNextActivity()
                }
            })
    }

    private fun showAppOpenAdIfAvailable() {
        // Called only from onAdLoaded, after appOpenAd is set and its content callback is
        // attached.
        appOpenAd.show(this)
    }
    internal fun proceedToNextActivity() {
        // finish() removes the splash from the back stack, so Back from Agrement does not return
        // here.
        startActivity(Intent(this, Agrement::class.java))
        finish()
    }

}
