/*
 * Acts as the entry screen: it gathers ad consent, then hands off to Splash. It starts consent
 * gathering on the shared consent manager. When the callback runs, it either initializes the
 * Mobile Ads SDK, which also opens Splash, or opens Splash directly if ads are not allowed.
 * onCreate also tries initialization immediately, so consent granted on an earlier run skips the
 * wait. An AtomicBoolean ensures SDK initialization and its navigation happen once.
 */
package com.solletor.circus.fakecall.fakechat.livechat.activities

import android.content.ContentValues.TAG
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.solletor.circus.fakecall.fakechat.livechat.R
import com.solletor.circus.fakecall.fakechat.livechat.ads.GoogleMobileAdsConsentManager
import com.google.android.gms.ads.MobileAds
import java.util.concurrent.atomic.AtomicBoolean

@Suppress("OVERRIDE_DEPRECATION")
class Launcher : AppCompatActivity() {
    private lateinit var googleMobileAdsConsentManager: GoogleMobileAdsConsentManager
    /**
     * Set to true by the first initializeMobileAdsSdk call. Any later call returns without
     * initializing or navigating again.
     */
    private val isMobileAdsInitializeCalled = AtomicBoolean(false)
    private val initialLayoutComplete = AtomicBoolean(false)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_launcher)
        googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.getInstance(applicationContext)
        googleMobileAdsConsentManager.gatherConsent(this) { consentError ->
            if (consentError != null) {
                // Consent errors are only logged. The flow continues based on whatever
                // canRequestAds reports.
                Log.d(TAG, String.format("%s: %s", consentError.errorCode, consentError.message))
            }

            if (googleMobileAdsConsentManager.canRequestAds) {
                initializeMobileAdsSdk()

            } else {
                NxtActivity()
            }

            if (googleMobileAdsConsentManager.isPrivacyOptionsRequired) {
                invalidateOptionsMenu()
            }
        }

        // This runs without waiting for the consent callback. If earlier consent allows ads,
        // Splash opens here, and the callback's later call returns early through the guard.
        if (googleMobileAdsConsentManager.canRequestAds) {
            initializeMobileAdsSdk()

        }

    }
    override fun onPause() {
        super.onPause()
    }
    override fun onResume() {
        super.onResume()

    }

    override fun onDestroy() {
        super.onDestroy()
    }
    private fun initializeMobileAdsSdk() {
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return
        }
        // The completion listener is empty, so Splash opens without waiting for initialization to
        // finish.
        MobileAds.initialize(this) {}
        NxtActivity()
    }
     /**
      * finish removes Launcher from the back stack, so Back from Splash does not return here.
      */
     fun NxtActivity(){
         startActivity(Intent(this@Launcher, Splash::class.java))
         finish()
     }
}
