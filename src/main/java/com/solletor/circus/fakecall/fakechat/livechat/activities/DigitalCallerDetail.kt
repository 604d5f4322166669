/*
 * Edits the fake caller's name, number and picture kept in CircusDB. On open the fields are filled
 * from the store, and the picture is either a named drawable or a Base64-encoded bitmap. A gallery
 * pick is encoded to Base64 PNG and saved at once, while save writes the text fields only after
 * both are non-empty. Save and the back icon each bump the Counter click count and may show the ad
 * first. clickAction records which was pressed, so NextActivity, run directly or from the ad
 * callbacks, either finishes with a toast or goes back.
 */
package com.solletor.circus.fakecall.fakechat.livechat.activities

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.solletor.circus.fakecall.fakechat.livechat.R
import com.solletor.circus.fakecall.fakechat.livechat.ads.AdUtil
import com.solletor.circus.fakecall.fakechat.livechat.ads.GoogleMobileAdsConsentManager
import com.solletor.circus.fakecall.fakechat.livechat.utils.CircusDB
import com.solletor.circus.fakecall.fakechat.livechat.utils.Constants
import com.solletor.circus.fakecall.fakechat.livechat.utils.Counter
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

import de.hdodenhof.circleimageview.CircleImageView

import java.io.ByteArrayOutputStream

class DigitalCallerDetail : AppCompatActivity() {
    var nativeAdContainer: FrameLayout? = null
    private var editTxtName: EditText? = null
    private var editTxtNum: EditText? = null
    private var save: Button? = null
    private var img_circle: CircleImageView? = null
    private var tinydb: CircusDB? = null
    /**
     * Request code for the gallery pick; onActivityResult only handles results that carry this
     * code.
     */
    private val PICK_CHARACTER = 442
    private var imageUri: Uri? = null
    var RESULT_GALLERY = 0
        private set
    /**
     * Set to 1 by save and 2 by the back icon before the ad check, so NextActivity knows where to
     * go whether it runs at once or after an ad closes.
     */
    var clickAction: Int = 0
    /**
     * Holds a loaded interstitial. It is null until loading succeeds and is set back to null after
     * the ad is dismissed or fails to show.
     */
    private var interstitialAd_admob: InterstitialAd? = null
    var adutils: AdUtil? = null
    var name = "Fake Call"
    var number = "0000-0000-0000"
    var isKeyboardShowing = false
    lateinit var googleMobileAdsConsentManager: GoogleMobileAdsConsentManager
    var clickss = 0

    fun onKeyboardVisibilityChanged(opened: Boolean) {
        print("keyboard $opened")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_digital_caller_details)
        tinydb = CircusDB(this)
        // Ad
        googleMobileAdsConsentManager = GoogleMobileAdsConsentManager(this)
        adutils = AdUtil()
        // Without consent the ad is never loaded, so interstitialAd_admob stays null and every
        // click falls through to NextActivity.
        if (googleMobileAdsConsentManager.canRequestAds) {
            initInterstitialAdmob()
        }
        img_circle = findViewById(R.id.iv_circular)
            editTxtName = findViewById(R.id.edit_enter_name)
        editTxtNum = findViewById(R.id.edit_enter_contact)
        save = findViewById(R.id.iv_save)
        editTxtName?.setText(tinydb!!.getCaller_name())
        editTxtNum!!.setText(tinydb!!.getCaller_number())
        var image: String? = tinydb!!.getCaller_image()
        // The stored image is either a drawable name with one of these prefixes, resolved by
        // getIdentifier, or a Base64 string of image bytes written by onActivityResult.
        if (image!!.startsWith("theme_icon") || image.startsWith("ic_")) {
            val id = resources.getIdentifier(image, "drawable", packageName)
            img_circle!!.setImageResource(id)
        } else {
            // The DEFAULT flag matches the encoding used when the picked image was saved.
            val encodeByte = Base64.decode(image, Base64.DEFAULT)
            val bitmap: Bitmap =
                BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.size)
            img_circle!!.setImageBitmap(bitmap)
        }
        findViewById<View>(R.id.iv_back).setOnClickListener { v ->
            // Ad
            this.clickAction = 2
            Counter.incrementClickCount(this)
            if (Counter.getClickCount(this) % 3 == 0) {
                if (Constants.isNetworkAvailable(this)) {
                    if (interstitialAd_admob != null) {
                        interstitialAd_admob!!.show(this@DigitalCallerDetail)
                        Counter.resetClickCount(this)
                    } else {
                        NextActivity()
                    }
                } else {
                    NextActivity()
                }
            } else {
                NextActivity()
            }
        }
        img_circle!!.setOnClickListener {
            // Opens the gallery; the chosen image comes back through onActivityResult with
            // PICK_CHARACTER.
            val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            startActivityForResult(intent, PICK_CHARACTER)
        }
        save!!.setOnClickListener {
            // The fields are read and saved before navigating. An empty name or number saves
            // nothing, marks the field with an error and stays on this screen.
            name = editTxtName?.text.toString()
            number = editTxtNum!!.text.toString()
            if (name.isEmpty()) {
                editTxtName?.error = "Please enter a name"
                return@setOnClickListener
            } else if (number.isEmpty()) {
                editTxtNum!!.error = "Please enter a number"
                return@setOnClickListener
            } else {
                tinydb!!.setCaller_name(name)
                tinydb!!.setCaller_number(number)
            }
            // clickAction is set only once validation passes, so a rejected form neither counts a
            // click nor navigates.
            clickAction = 1
            Counter.incrementClickCount(this)
            Log.d("Ads", "DigiCallerCounter" + Counter.getClickCount(this))
            if (Counter.getClickCount(this) % 3 == 0) {
                if (Constants.isNetworkAvailable(this@DigitalCallerDetail)) {
                    if (interstitialAd_admob != null) {
                        interstitialAd_admob!!.show(this@DigitalCallerDetail)
                        Counter.resetClickCount(this@DigitalCallerDetail)
                    } else {
                        NextActivity()
                    }
                } else {
                    NextActivity()
                }
            } else {
                NextActivity()
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or a different request code leaves the current picture untouched.
        if (resultCode == RESULT_OK && requestCode == this.PICK_CHARACTER) {
            imageUri = data?.data
            val bitmap: Bitmap =
                MediaStore.Images.Media.getBitmap(contentResolver, imageUri!!)
            val byteArrayOutputStream = ByteArrayOutputStream()
            // PNG is lossless, so the quality value of 100 has no effect. The whole bitmap becomes
            // a byte array and then a Base64 string.
            bitmap.compress( Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
            val byteArray = byteArrayOutputStream.toByteArray()
            val encodedImage: String = Base64.encodeToString(byteArray, Base64.DEFAULT)
            img_circle!!.setImageBitmap(bitmap)
            // The picture is stored as soon as it is picked, not when save is pressed.
            tinydb?.setCaller_image(encodedImage)
        }
    }

    /**
     * Fills native_container with a large native ad, but only when the network is available and
     * consent allows requests.
     */
    fun NativeAdMob() {
        val nativeAdContainer: FrameLayout = findViewById(R.id.native_container)
        if (Constants.isNetworkAvailable(this) && googleMobileAdsConsentManager.canRequestAds)
            adutils!!.refreshNativeAd(
                this,
                R.layout.unified_native_ad,
                nativeAdContainer,
                resources.getString(R.string.native_ad_unit_id),
                "large"
            )
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Loads an interstitial with interstitial_id_1. Once it loads, this attaches callbacks that
     * clear the reference and call NextActivity when the ad is closed or cannot be shown.
     */
    fun initInterstitialAdmob() {
        val adRequest: AdRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            this@DigitalCallerDetail, getString(R.string.interstitial_id_1), adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    interstitialAd_admob = interstitialAd
                    interstitialAd_admob!!.setFullScreenContentCallback(object : FullScreenContentCallback() {
                            // Dismissal navigates according to clickAction and then starts loading
                            // a fresh ad for the next multiple of three.
                            override fun onAdDismissedFullScreenContent() {
                                interstitialAd_admob = null
                                Log.d("TAG_ADMOB", "The ad was dismissed.")
                                NextActivity()
                                initInterstitialAdmob()
                            }
                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                // A failed show clears the ad and goes on without reloading;
                                // later clicks go straight to NextActivity.
                                interstitialAd_admob = null
                                Log.d("TAG_ADMOB", "The ad failed to show.")
                                NextActivity()
                            }

                            override fun onAdShowedFullScreenContent() {
                                Log.d("TAG_ADMOB", "The ad was shown.")
                            }
                        })
                }

                // A failed load is not retried, so from then on clicks navigate directly.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.d("TAG_ADMOB", "The ad was error." + loadAdError.message)
                    interstitialAd_admob = null
                }
            })
    }

    /**
     * When clickAction is 0, nothing happens.
     */
    fun NextActivity() {
        // A value of 1 shows a confirmation and closes this screen after a save; 2 handles the
        // back icon.
        if (clickAction == 1) {
            Toast.makeText(this, "Settings Saved", Toast.LENGTH_SHORT).show()
            finish()
        } else if (clickAction == 2) {
            // Routes through the back dispatcher, so the press is handled like a system back.
            onBackPressedDispatcher.onBackPressed()
        }
    }
}
