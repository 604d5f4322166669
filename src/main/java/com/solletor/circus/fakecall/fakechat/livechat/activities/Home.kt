/*
 * Runs the home screen: six buttons each pick a target screen, and a menu offers share, rate,
 * policy and privacy options. Each tap bumps a click counter and stores the target in destination
 * before any ad is shown, because the interstitial's dismiss or fail callback calls NextActivity
 * later and reads that field. The very first tap, kept in a preference, tries an interstitial at
 * once; after that, a tap whose count is a multiple of 3 tries one. When no ad is loaded, or there
 * is no network, navigation happens directly. A loaded ad is used once, then cleared and reloaded.
 */
package com.solletor.circus.fakecall.fakechat.livechat.activities

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.PopupMenu
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.solletor.circus.fakecall.fakechat.livechat.R
import com.solletor.circus.fakecall.fakechat.livechat.ads.AdUtil
import com.solletor.circus.fakecall.fakechat.livechat.ads.GoogleMobileAdsConsentManager
import com.solletor.circus.fakecall.fakechat.livechat.databinding.ActivityHomeBinding
import com.solletor.circus.fakecall.fakechat.livechat.utils.Constants
import com.solletor.circus.fakecall.fakechat.livechat.utils.Counter
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.ump.ConsentForm.OnConsentFormDismissedListener

class Home : AppCompatActivity() {
    lateinit var binding: ActivityHomeBinding
    lateinit var googleMobileAdsConsentManager: GoogleMobileAdsConsentManager
    lateinit var adUtil: AdUtil
    /**
     * Mirrors the "goAgree" preference; false only until the first button tap of any run, after
     * which it is stored as true.
     */
    var agree = false
    /**
     * Holds at most one loaded interstitial; null while loading, after a failed load, and after a
     * dismissal or a failure to show.
     */
    private var interstitialAd_admob: InterstitialAd? = null
    /**
     * Target key read by NextActivity; must be set before an ad is shown, since navigation may run
     * later from an ad callback.
     */
    lateinit var destination: String
    /**
     * Numeric code of the last tapped button, 1 to 6 in the order voice, video, character, chat,
     * livechat, caller.
     */
    var entry = 0
lateinit var pref: SharedPreferences
 override fun onCreate(savedInstanceState: Bundle?) {
     super.onCreate(savedInstanceState)
     binding = ActivityHomeBinding.inflate(layoutInflater)
     setContentView(binding.root)

     googleMobileAdsConsentManager = GoogleMobileAdsConsentManager(this);
     adUtil = AdUtil()
     pref = getSharedPreferences("goAgree", MODE_PRIVATE)
     agree = pref.getBoolean("goAgree", false)
     // With canRequestAds false, no interstitial is loaded, so interstitialAd_admob stays null and
     // every tap navigates straight away.
     if (googleMobileAdsConsentManager.canRequestAds) {
         NativeAdMob()
        initInterstitialAdmob()
     }
     binding.voiceCall.setOnClickListener {
         // Increment the click count
         Counter.incrementClickCount(this)
         // The count is read after the increment, so the first tap after a reset sees the
         // incremented value.
         val clickCount = Counter.getClickCount(this)
         destination = "voice"
         entry = 1
         // First tap ever: the flag is persisted before the ad so later launches take the
         // every-third-tap path.
         if (!agree) {
             pref.edit().putBoolean("goAgree", true).apply()
             agree = true
             if (Constants.isNetworkAvailable(this)) {
                 // show returns Unit, so the elvis branch runs only when no ad is loaded; when an
                 // ad shows, its dismiss callback does the navigation.
                 interstitialAd_admob?.show(this) ?: NextActivity()
             } else {
                 NextActivity()
             }
         }
         else if (agree) {
         // Example: with counts 1 and 2 the screen opens directly, and on 3 an ad is tried; if
         // none is loaded the counter is not reset, so the next try comes at 6.
         if (clickCount % 3 == 0) {
            // Both checks are needed: without network or a loaded ad nothing would trigger
            // NextActivity from a callback, leaving the tap without effect.
            if(Constants.isNetworkAvailable(this) && interstitialAd_admob != null) {
                interstitialAd_admob?.show(this)
                Counter.resetClickCount(this) // Reset the click count
            }
            else{
                NextActivity()
            }
                entry = 1
         }
          else {
             NextActivity()
         }
         }
     }
     // Same flow as the voice button, with destination "video" and code 2.
     binding.videoCall.setOnClickListener {
           Counter.incrementClickCount(this)
          val clickCount = Counter.getClickCount(this)
         destination = "video"
         entry = 2
         if (!agree) {
             pref.edit().putBoolean("goAgree", true).apply()
             agree = true
             if (Constants.isNetworkAvailable(this)) {
                 interstitialAd_admob?.show(this) ?: NextActivity()
             } else {
                 NextActivity()
             }
         }
        else if (clickCount % 3 == 0) {
             if(Constants.isNetworkAvailable(this) && interstitialAd_admob != null) {
                 interstitialAd_admob?.show(this)
                 Counter.resetClickCount(this) // Reset the click count
             }
             else{
                 NextActivity()
             }
             entry = 2
         }
         else {
             NextActivity()
         }
     }
     // Same flow with destination "character" and code 3.
     binding.characterSelect.setOnClickListener{
           Counter.incrementClickCount(this)
          val clickCount = Counter.getClickCount(this)
         destination = "character"
         entry = 3
         if (!agree) {
             pref.edit().putBoolean("goAgree", true).apply()
             agree = true
             if (Constants.isNetworkAvailable(this)) {
                 interstitialAd_admob?.show(this) ?: NextActivity()
             } else {
                 NextActivity()
             }
         }
            else if (clickCount % 3 == 0) {
               if( Constants.isNetworkAvailable(this) && interstitialAd_admob != null){
                   interstitialAd_admob?.show(this)
                   Counter.resetClickCount(this) // Reset the click count
               }
         else{
               NextActivity()
         }
                 entry = 3
            }
         else{
             NextActivity()
         }
     }
     // Same flow with destination "chat" and code 4.
     binding.chat.setOnClickListener {
          Counter.incrementClickCount(this)
         val clickCount = Counter.getClickCount(this)
         destination = "chat"
         entry = 4
         if (!agree) {
             pref.edit().putBoolean("goAgree", true).apply()
             agree = true
             if (Constants.isNetworkAvailable(this)) {
                 interstitialAd_admob?.show(this) ?: NextActivity()
             } else {
                 NextActivity()
             }
         }
         else if (agree) {
             if (clickCount % 3 == 0) {
                 if (Constants.isNetworkAvailable(this) && interstitialAd_admob != null) {
                     interstitialAd_admob?.show(this)
                     Counter.resetClickCount(this) // Reset the click count
                 } else {
                     NextActivity()
                 }
                 entry = 4
             } else {
                 NextActivity()
             }
         }
     }
     // Same flow with destination "livechat" and code 5.
     binding.liveChat.setOnClickListener{
        Counter.incrementClickCount(this)
         val clickCount = Counter.getClickCount(this)
         destination = "livechat"
         entry = 5
         if (!agree) {
             pref.edit().putBoolean("goAgree", true).apply()
             agree = true
             if (Constants.isNetworkAvailable(this)) {
                 interstitialAd_admob?.show(this) ?: NextActivity()
             } else {
                 NextActivity()
             }
         }
         else if (agree) {
             if (clickCount % 3 == 0) {
                 if (Constants.isNetworkAvailable(this) && interstitialAd_admob != null) {
                     interstitialAd_admob?.show(this)
                     Counter.resetClickCount(this) // Reset the click count
                 } else {
                     NextActivity()
                 }
                 entry = 5
             } else {
                 NextActivity()
             }
         }
     }
     // Same flow with destination "caller" and code 6.
     binding.callerDetails.setOnClickListener {
          Counter.incrementClickCount(this)
         val clickCount = Counter.getClickCount(this)
         destination = "caller"
         entry = 6
         if (!agree) {
             pref.edit().putBoolean("goAgree", true).apply()
             agree = true
             if (Constants.isNetworkAvailable(this)) {
                 interstitialAd_admob?.show(this) ?: NextActivity()
             } else {
                 NextActivity()
             }
         }
       else if (agree) {
           if (clickCount % 3 == 0) {
               if (Constants.isNetworkAvailable(this) && interstitialAd_admob != null) {
                   interstitialAd_admob?.show(this)
                   Counter.resetClickCount(this) // Reset the click count
               } else {
                   NextActivity()
               }
               entry = 6
           } else {
               NextActivity()
           }
       }

     }
     // Opens the options menu anchored to the tapped view.
     binding.menu.setOnClickListener(){ view ->
         showMenu(view)
     }

    }

    /**
     * Builds a fresh popup on each call, so the consent item's visibility reflects the consent
     * manager's state at tap time.
     */
    private fun showMenu(view: View) {
val popupMenu = PopupMenu(this,view)
        popupMenu.menuInflater.inflate(R.menu.main_menu,popupMenu.menu)

        val consentMenuItem: MenuItem = popupMenu.menu.findItem(R.id.consent)

// Set the visibility of the Consent menu item based on whether the consent is required
        if (googleMobileAdsConsentManager.isPrivacyOptionsRequired) {
            consentMenuItem.setVisible(true)
        } else {
            consentMenuItem.setVisible(false)
        }
        popupMenu.setOnMenuItemClickListener {
            when(it.itemId){
                R.id.share -> {
                    Constants.ShareApp(this)
                    }
                R.id.rate -> {
                    Constants.Rate(this,packageName)
                    }
                R.id.policy -> {
                    startActivity(Intent(this,Agrement::class.java))
                }
                R.id.consent -> {
                    showConcent()
                }

            }
            // Returning true marks every click as handled, including ids not matched above.
            true
        }
        popupMenu.show()
    }

    /**
     * Shows a short toast, then asks the consent manager for its privacy options form; only a form
     * error produces a second toast.
     */
    fun showConcent() {
        val clickMessage = "Consent"
        Toast.makeText(this, clickMessage, Toast.LENGTH_SHORT).show()
        googleMobileAdsConsentManager.showPrivacyOptionsForm( this,
            OnConsentFormDismissedListener { formError ->
                if (formError != null) {
                    Toast.makeText(this, formError.message, Toast.LENGTH_SHORT).show()
                }
            })

    }

    /**
     * Fills the native_container frame with a large native ad, only when the network is up and
     * consent allows requests.
     */
    fun NativeAdMob() {
        val adContainerView: FrameLayout = findViewById(R.id.native_container)
       if (Constants.isNetworkAvailable(this) && googleMobileAdsConsentManager.canRequestAds) {
          adUtil.refreshNativeAd(this,R.layout.native_ad_bottom,adContainerView,resources.getString(R.string.native_ad_unit_id),"large")
      }
    }
    /**
     * Shows the interstitial held in AdUtil's shared field rather than this screen's own; whether
     * it is dismissed or fails to show, it asks AdUtil to load the next one and then navigates.
     * With no shared ad it navigates at once.
     */
    fun AdMobInterstishal()
    {
        val mInterstitialAd=AdUtil.mInterstitialAd
        if (mInterstitialAd != null) {
            mInterstitialAd.show(this)
            // The callback is attached right after show; both dismissal and failure paths lead to
            // NextActivity, so the user always moves on.
            mInterstitialAd.setFullScreenContentCallback(object : FullScreenContentCallback() {
                override fun onAdClicked() {
                    // Called when a click is recorded for an ad.
                    super.onAdClicked()
                }

                override fun onAdDismissedFullScreenContent() {
                    // Called when ad is dismissed.
                    super.onAdDismissedFullScreenContent()
                    adUtil.loadInterstitialAd(this@Home)
                    NextActivity()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    // Called when ad fails to show.
                    super.onAdFailedToShowFullScreenContent(adError)
                    adUtil.loadInterstitialAd(this@Home)
                    NextActivity()
                   }

                override fun onAdImpression() {
                    // Called when an impression is recorded for an ad.
                    super.onAdImpression()
                }

                override fun onAdShowedFullScreenContent() {
                    // Called when ad is shown.
                    super.onAdShowedFullScreenContent()

                }
            })
        }
        else { NextActivity() }

    }
    fun NextActivity()
    {
        // destination is lateinit, so this throws if it is reached before any button has set
        // it. An unknown value starts nothing.
        if(destination.equals("voice"))
        {
            // The two flags tell DigitalCallTypes which call kind was chosen; exactly one of them
            // is true for voice and video.
            Constants.IS_AudioCall=true
            Constants.IS_VidCall=false
            startActivity(Intent(this,DigitalCallTypes::class.java))
        }
        else if(destination.equals("video"))
        {
            Constants.IS_AudioCall=false
            Constants.IS_VidCall=true
            startActivity(Intent(this,DigitalCallTypes::class.java))
        }

        else if(destination.equals("character"))
        {
            startActivity(Intent(this,DigitalChracters::class.java))
        }
        else if(destination.equals("chat"))
        {
            // The chat screen is opened with a fixed user id of 1, a display name and status
            // labels passed as extras.
            val intent = Intent(this, DigitalChat::class.java)
            intent.putExtra("USER_ID",1)
            intent.putExtra("USER_NAME", "Stranger")
            intent.putExtra("USER_ONLINE", "online")
            intent.putExtra("USER_TYPING", "Typing")
            startActivity(intent)
        }else if(destination.equals("caller"))
        {
            startActivity(Intent(this,DigitalCallerDetail::class.java))
        }
        else if(destination.equals("livechat"))
        {
            startActivity(Intent(this,DigitalLiveChat::class.java))
        }

    }
    /**
     * Requests an interstitial for the ad unit in interstitial_id_1; the result arrives
     * asynchronously, so taps made before it loads find the field still null and navigate
     * directly.
     */
    fun initInterstitialAdmob() {
        val adRequest = AdRequest.Builder().build()

        InterstitialAd.load(
            this,
            getString(R.string.interstitial_id_1),
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    // The content callback is attached when the ad loads, so any later show of
                    // this ad routes navigation through it.
                    interstitialAd_admob = interstitialAd
                    interstitialAd.fullScreenContentCallback =
                        object : FullScreenContentCallback() {
                            override fun onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                 interstitialAd_admob=null
                                Log.d("TAG_ADMOB", "The ad was dismissed.")
                               // Dismissal is where the screen change happens for taps that showed
                               // the ad, using the destination set by that tap.
                               NextActivity()
                                // Starts loading a replacement right away so a later ad-eligible
                                // tap can use it.
                                initInterstitialAdmob()
                            }

                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                // Called when fullscreen content failed to show.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                interstitialAd_admob = null
                                Log.d("TAG_ADMOB", "The ad failed to show.")
                                // A failed show also navigates, so the tap still opens its screen,
                                // and then a new ad is requested.
                                NextActivity()
                                initInterstitialAdmob()
                            }

                            override fun onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                                Log.d("TAG_ADMOB", "The ad was shown.")
                            }
                        }
                }

                // A load failure is only logged; no retry is scheduled here, so the field stays
                // null until another initInterstitialAdmob call.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.d("TAG_ADMOB", "The ad was error." + loadAdError.message)
                    interstitialAd_admob = null
                }
            }
        )
    }

}
