/*
 * Lets the user pick the call kind (voice or video) and the platform style, stores each choice in
 * static Constants flags that DigitalCallSchedule reads, then opens that schedule screen. If a
 * kind is already set in Constants, it is preselected and locked. Next and back taps use the same
 * Counter.INSTANCE as the schedule screen. On every third tap, when online with a loaded
 * interstitial, the ad is shown and Next is deferred to its callbacks. The interstitial is
 * requested at creation and again after each dismissal, and a native ad fills the bottom container
 * when online.
 */
package com.solletor.circus.fakecall.fakechat.livechat.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.solletor.circus.fakecall.fakechat.livechat.R;
import com.solletor.circus.fakecall.fakechat.livechat.ads.AdUtil;
import com.solletor.circus.fakecall.fakechat.livechat.ads.GoogleMobileAdsConsentManager;
import com.solletor.circus.fakecall.fakechat.livechat.utils.Constants;
import com.solletor.circus.fakecall.fakechat.livechat.utils.Counter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class DigitalCallTypes extends AppCompatActivity {
    private final String TAG = DigitalCallTypes.class.getSimpleName();
    /**
     * 1 means the next tap and 2 means the back tap; Next reads it, also when called later from an
     * ad callback.
     */
    int clickAction = 0;
    private InterstitialAd interstitialAd;
    private InterstitialAd interstitialAd_admob;
    private FrameLayout frameLayoutContainer;
    public String appOpenId;
    public String nativeId;
    public String appId;
    public String interId;
    private AlertDialog loadind_dialog;
    GoogleMobileAdsConsentManager googleMobileAdsConsentManager;
    /**
     * Set only by the call-from group; choosing voice or video does not count as a selection.
     */
    private boolean isCallTypeSelected = false;
    AdUtil adUtil;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_digital_call_types);

        googleMobileAdsConsentManager = new GoogleMobileAdsConsentManager(this);

        adUtil = new AdUtil();

        // The interstitial is requested whenever consent allows, even offline; a failed load only
        // logs and shows a toast.
        if(googleMobileAdsConsentManager.getCanRequestAds()){
            initInterstitialAdmob();
        }

        findViewById(R.id.iv_back).setOnClickListener(v -> {
            clickAction = 2;
            Counter.INSTANCE.incrementClickCount(DigitalCallTypes.this);
            // Example: counts 1 and 2 call Next directly. Count 3 with network and a loaded ad
            // shows the ad and resets the counter, and Next then runs from the ad callback.
            if(Counter.INSTANCE.getClickCount(DigitalCallTypes.this) % 3 == 0) {
                if (Constants.isNetworkAvailable(DigitalCallTypes.this)) {
                    if (interstitialAd != null) {
                        interstitialAd.show(DigitalCallTypes.this);
                        Counter.INSTANCE.resetClickCount(DigitalCallTypes.this);
                    } else {
                        Next();
                    }
                } else {
                    Next();
                }
            }else {
                Next();
            }
        });

        RadioGroup rg_type = findViewById(R.id.rg_type);
        RadioButton rdVoice = findViewById(R.id.rdVoice);
        RadioButton rdVideo = findViewById(R.id.rdVideo);
        // Preselects a kind set earlier. If both flags are true, video ends up checked because its
        // block runs second.
        if (Constants.IS_AudioCall) {
            rdVoice.setChecked(true);
            rdVideo.setChecked(false);
        }

        if (Constants.IS_VidCall) {
            rdVoice.setChecked(false);
            rdVideo.setChecked(true);
        }

        // When a kind is preset, both buttons are disabled and no listener is attached, so this
        // screen cannot change the preset kind.
        if (Constants.IS_AudioCall || Constants.IS_VidCall) {
            rdVoice.setEnabled(false);
            rdVideo.setEnabled(false);
        } else {
            rdVoice.setEnabled(true);
            rdVideo.setEnabled(true);
            // Each change sets one kind flag and clears the other.
            rg_type.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    if (checkedId == R.id.rdVoice) {
                        Constants.IS_AudioCall = true;
                        Constants.IS_VidCall = false;
                    } else if(checkedId == R.id.rdVideo){
                        Constants.IS_AudioCall = false;
                        Constants.IS_VidCall = true;
                    }
                }
            });
        }


        RadioGroup rg_call_from = findViewById(R.id.rg_call_from);

        rg_call_from.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Any platform choice counts as selected. After a change, exactly one of
                // IS_WhatsAud, IS_Fb and IS_Sys is true.
                isCallTypeSelected = true;
                if (checkedId == R.id.rdWA) {
                    Constants.IS_WhatsAud = true;
                    Constants.IS_Fb = false;
                    Constants.IS_Sys = false;
                } else if (checkedId == R.id.rdFB) {
                    Constants.IS_WhatsAud = false;
                    Constants.IS_Fb = true;
                    Constants.IS_Sys = false;
                } else if (checkedId == R.id.rdSys) {
                    Constants.IS_WhatsAud = false;
                    Constants.IS_Fb = false;
                    Constants.IS_Sys = true;
                }
            }
        });

        findViewById(R.id.iv_next).setOnClickListener(v -> {
            // clickAction and the counter change only after the selection check, so a rejected tap
            // leaves both as they were.
            if(isCallTypeSelected) {
                clickAction = 1;
                Counter.INSTANCE.incrementClickCount(DigitalCallTypes.this);
                int count = Counter.INSTANCE.getClickCount(DigitalCallTypes.this);
                Log.d("Ads","DigiTypeCounter"+count);
                if(count % 3 == 0) {
                    if (Constants.isNetworkAvailable(DigitalCallTypes.this)) {
                        if (interstitialAd != null) {
                            interstitialAd.show(DigitalCallTypes.this);
                            Counter.INSTANCE.resetClickCount(DigitalCallTypes.this);
                        } else {
                            Next();
                        }
                    } else {
                        Next();
                    }
                }else {
                    Next();
                }
            }else {
                Toast.makeText(DigitalCallTypes.this, "Please Select Template first", Toast.LENGTH_SHORT).show();
            }
        });

        // Online, the native ad loads only with consent. Offline, the native area is emptied.
        RelativeLayout rl_native = findViewById(R.id.rl_native);
        if (Constants.isNetworkAvailable(this)) {
            if(googleMobileAdsConsentManager.getCanRequestAds()) {
                loadNativeAdMob();
            }

        } else {
            rl_native.removeAllViews();
        }


    }

    /**
     * Shared by direct taps and the ad's dismissal or failed show. clickAction decides between
     * opening the schedule screen and going back.
     */
    private void Next() {
        // A clickAction of 0 matches neither branch, so Next then does nothing.
        if(clickAction == 1){
            if (isCallTypeSelected) {
                OpenCallSchedule();
            } else {
                Toast.makeText(DigitalCallTypes.this, "Please Select Template first", Toast.LENGTH_SHORT).show();
            }
        }else if(clickAction==2){
            // The overridden onBackPressed also calls finish, so this screen closes.
            onBackPressed();
        }
    }

    private void showWorkingDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Please Wait");
        builder.setMessage("Ad is loading...");
        loadind_dialog = builder.create();
        loadind_dialog.setCancelable(false);
        loadind_dialog.show();
    }

    private void removeWorkingDialog() {
        if (loadind_dialog != null) {
            loadind_dialog.dismiss();
            loadind_dialog = null;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    private void OpenCallSchedule() {
        Intent intent = new Intent(DigitalCallTypes.this, DigitalCallSchedule.class);
        // This activity is not finished, so it stays beneath the schedule screen.
        startActivity(intent);
    }

    /**
     * Repeats the network and consent checks made in onCreate, so it also does nothing if called
     * on its own while offline or without consent.
     */
    public void loadNativeAdMob() {
        FrameLayout frameLayoutContainer = findViewById(R.id.container);
        if (Constants.isNetworkAvailable(this)) {
            if(googleMobileAdsConsentManager.getCanRequestAds()) {

                adUtil.refreshNativeAd(this, R.layout.native_ad_bottom, frameLayoutContainer, getResources().getString(R.string.native_ad_unit_id), "large");
            }
        }
    }

    /**
     * Loads one interstitial into both fields. Only a dismissal starts a new load, so the next
     * third tap can show a fresh ad.
     */
    private void initInterstitialAdmob() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(DigitalCallTypes.this, getString(R.string.interstitial_id_1),
                adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd loadedAd) {
                        // Taps check interstitialAd. Dismissal and a failed show clear it, so an
                        // ad is shown at most once.
                        interstitialAd = loadedAd;
                        interstitialAd_admob = loadedAd;

                        Log.d("TAG_ADMOB", "Interstitial Ad loaded.");

                        loadedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Set the ad reference to null so the ad isn't shown a second time.
                                interstitialAd_admob = null;
                                interstitialAd = null;
                                Log.d("TAG_ADMOB", "The ad was dismissed.");
                                Next();
                                // The reload starts only after Next has run; a failed show below
                                // does not reload.
                                initInterstitialAdmob();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                interstitialAd_admob = null;
                                interstitialAd = null;
                                Log.d("TAG_ADMOB", "The ad failed to show.");
                                Next();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                Log.d("TAG_ADMOB", "The ad was shown.");
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d("TAG_ADMOB", "The ad failed to load: " + loadAdError.getMessage());
                        interstitialAd = null;
                        // Each failed load shows this toast, including the reload that follows a
                        // dismissal.
                        Toast.makeText(DigitalCallTypes.this, "Failed to load Ad", Toast.LENGTH_SHORT).show();
                    }
                });
    }

}
