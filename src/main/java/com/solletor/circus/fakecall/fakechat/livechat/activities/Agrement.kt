/*
 * Shows a one-time agreement screen. If the flag in private preferences is already true, it sends
 * the user straight to Slider and closes this screen. Otherwise the agree button sets the flag and
 * does the same, so later launches skip the screen. The privacy text opens a policy page in
 * whichever app handles web links.
 */
package com.solletor.circus.fakecall.fakechat.livechat.activities

import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton

import com.solletor.circus.fakecall.fakechat.livechat.R
import com.solletor.circus.fakecall.fakechat.livechat.ads.AdUtil
import com.solletor.circus.fakecall.fakechat.livechat.ads.GoogleMobileAdsConsentManager
import com.solletor.circus.fakecall.fakechat.livechat.utils.Constants

class Agrement : AppCompatActivity() {

    lateinit var adUtil: AdUtil
    lateinit var CicusAgrement: SharedPreferences
    lateinit var googleMobileAdsConsentManager: GoogleMobileAdsConsentManager


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_agrement)
        googleMobileAdsConsentManager = GoogleMobileAdsConsentManager(this)


        // The preference file and its key are both named "lets" and hold the agreement flag.
        CicusAgrement =  getSharedPreferences("lets", MODE_PRIVATE)
        if (CicusAgrement.getBoolean("lets", false)) {

            val intent = Intent(this@Agrement, Slider::class.java)
            startActivity(intent)
            // finish removes this screen from the back stack, so pressing back in Slider does not
            // return to the agreement.
            finish()
        } else if (!CicusAgrement.getBoolean("lets", false)) {
            findViewById<AppCompatButton>(R.id.agreeBtn).setOnClickListener { v ->
                CicusAgrement.edit().putBoolean("lets", true).apply()
                val intent = Intent(this@Agrement, Slider::class.java)
                startActivity(intent)
                finish()
            }
        }
            // This listener is set in both branches, including the one that has just called
            // finish.
            findViewById<TextView>(R.id.privacyTv).setOnClickListener {
            GoToURL("https://privacy.example/privacy-policy.html")
        }
    }

    /**
     * Parses the string into a Uri and starts an ACTION_VIEW intent, leaving the choice of app to
     * the system.
     */
    fun GoToURL(url: String) {
        val uri = Uri.parse(url)
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    fun NativeAdMob() {
        val nativeAdContainer: FrameLayout = findViewById(R.id.ad_view_container)
        if (Constants.isNetworkAvailable(this) && googleMobileAdsConsentManager.canRequestAds)
            adUtil.refreshNativeAd(
                this,
                R.layout.unified_native_ad,
                nativeAdContainer,
                resources.getString(R.string.native_ad_unit_id),
                "large"
            )
    }
}
