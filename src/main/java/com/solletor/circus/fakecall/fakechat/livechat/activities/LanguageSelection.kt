/*
 * Lets the user choose one of four app languages and then sends them to Home. The radio buttons
 * update a local language code, which defaults to "en". The select button saves and applies that
 * code through LangManager, then calls ShowInter. When consent allows, onCreate starts loading an
 * interstitial. ShowInter reads that ad from the shared static AdUtil.mInterstitialAd. If an ad is
 * loaded, it is shown before Home opens. If none is loaded, Home opens at once.
 */
package com.solletor.circus.fakecall.fakechat.livechat.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatActivity
import com.solletor.circus.fakecall.fakechat.livechat.R
import com.solletor.circus.fakecall.fakechat.livechat.ads.AdUtil
import com.solletor.circus.fakecall.fakechat.livechat.ads.FbAdsUtils
import com.solletor.circus.fakecall.fakechat.livechat.ads.GoogleMobileAdsConsentManager
import com.solletor.circus.fakecall.fakechat.livechat.databinding.ActivityLangSelectionBinding
import com.solletor.circus.fakecall.fakechat.livechat.utils.Constants
import com.solletor.circus.fakecall.fakechat.livechat.utils.LangManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.appopen.AppOpenAd

@Suppress("DEPRECATION")
class LanguageSelection : AppCompatActivity() {
    lateinit var binding: ActivityLangSelectionBinding
    lateinit var manager: LangManager
    lateinit var googleMobileAdsConsentManager: GoogleMobileAdsConsentManager
    lateinit var adUtil: AdUtil
    lateinit var fbAdUtil: FbAdsUtils
    private var adRequest: AdRequest? = null
    private var appOpenAd: AppOpenAd? = null
    private var loadingScreenVisible = true
    @SuppressLint("WrongConstant")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLangSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        googleMobileAdsConsentManager = GoogleMobileAdsConsentManager(this)
        adUtil = AdUtil()
        // The interstitial starts loading early so it may be ready by the time select is tapped.
        // If it is not ready, ShowInter still opens Home directly.
        if (googleMobileAdsConsentManager.canRequestAds) {
            adUtil.loadInterstitialAd(this)
        }
        manager = LangManager(this)
        manager.getSelectedLanguage()
        var selectedLanguage: String
        val radioGroup: RadioGroup = binding.radioGroup
        // The order here must match the when mapping below: eng→"en", span→"es", fren→"fr",
        // arbi→"ar".
        val radioButtons: Array<RadioButton> = arrayOf(binding.eng, binding.span, binding.fren, binding.arbi)
        // English is checked and selectedLanguage starts as "en", so pressing select without
        // tapping any button saves "en".
        binding.eng.isChecked = true
        selectedLanguage = "en"
        for (i in radioButtons.indices) {
            val radioButton: RadioButton = radioButtons[i]

            radioButton.setOnClickListener {
                // Every button is cleared before the tapped one is checked, so exactly one button
                // stays checked after each tap.
                radioButtons.indices.forEach { radioButtons[it].isChecked = false }
                radioButton.isChecked = true
                // For example, tapping fren stores "fr". Any id not listed, including eng, falls
                // through to "en".
                selectedLanguage = when (radioButton.id) {
                    R.id.span -> "es"
                    R.id.fren -> "fr"
                    R.id.arbi -> "ar"
                    else -> "en"
                }
            }
            binding.select.setOnClickListener {
                // The choice is saved and applied before leaving, so Home opens in it. This screen
                // is not rebuilt, as ShowInter finishes it.
                changeLanguage(selectedLanguage)
                ShowInter()
            }
        }
    }
    /**
     * The select button is the only caller here, and it always passes one of "en", "es", "fr" or
     * "ar".
     */
    fun changeLanguage(languageCode: String) {
        manager.saveLang(languageCode)
        manager.setLocaleLang()
    }
    /**
     * A large native ad is requested into adViewContainer only when the network is available and
     * consent allows ads. Otherwise the container is left untouched.
     */
    fun NativeAdMob(){
        val nativeAdContainer: FrameLayout = binding.adViewContainer
        if (Constants.isNetworkAvailable(this)
            && googleMobileAdsConsentManager.canRequestAds
        ) {
            adUtil.refreshNativeAd(
                this,
                R.layout.unified_native_ad,
                nativeAdContainer,getResources().getString(R.string.native_ad_unit_id),"large"
            )
        }
    }
    /**
     * Each call creates a fresh FbAdsUtils and loads a native ad into fbNativeFrame using
     * fb_native_layout.
     */
    private fun FB_NativeAd() {
        fbAdUtil = FbAdsUtils()
        fbAdUtil.loadNativeAd(
            this,
            resources.getString(R.string.fb_native_id),
            binding.fbNativeFrame, R.layout.fb_native_layout
        )
    }
    fun ShowInter(){
        val loadedInterstitialAd = AdUtil.mInterstitialAd
        if (loadedInterstitialAd != null) {
            loadedInterstitialAd.show(this)
            // Whether the ad is dismissed or fails to show, a new interstitial is loaded for later
            // screens, Home opens and this screen finishes. The user reaches Home in both cases.
            loadedInterstitialAd.fullScreenContentCallback =
                object : FullScreenContentCallback() {

                    // The click, impression and shown callbacks only call super and do not
                    // navigate.
                    override fun onAdClicked() {
                        super.onAdClicked()
                    }

                    override fun onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent()
                        adUtil.loadInterstitialAd(this@LanguageSelection)
                        startActivity(Intent(this@LanguageSelection, Home::class.java))
                        finish()
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        super.onAdFailedToShowFullScreenContent(adError)
                        adUtil.loadInterstitialAd(this@LanguageSelection)
                        startActivity(Intent(this@LanguageSelection, Home::class.java))
                        finish()
                    }

                    override fun onAdImpression() {
                        super.onAdImpression()
                    }

                    override fun onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent()
                    }
                }
        } else {
            // With no loaded interstitial, navigation happens right away.
            startActivity(Intent(this, Home::class.java))
            finish()
        }
    }
}
