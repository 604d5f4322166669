/*
 * Lets the user pick a delay, then either opens a simulated call screen at once or sets an alarm
 * that later sends a broadcast to CallReceiverDigital. The chosen delay goes into the shared
 * static Constants.TRIMER. The call screen is picked from the static IS_VidCall, IS_Fb and
 * IS_WhatsAud flags that DigitalCallTypes sets before opening this screen. Start and back taps
 * both pass through an ad gate: on every third counted tap, when online and with a loaded
 * interstitial, the ad is shown and StartCall waits for the ad's dismissal or failed-show
 * callback. onCreate also loads the ads and asks for overlay and camera permissions.
 */
package com.solletor.circus.fakecall.fakechat.livechat.activities;

import android.Manifest;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.solletor.circus.fakecall.fakechat.livechat.R;
import com.solletor.circus.fakecall.fakechat.livechat.ads.AdUtil;
import com.solletor.circus.fakecall.fakechat.livechat.ads.GoogleMobileAdsConsentManager;
import com.solletor.circus.fakecall.fakechat.livechat.callmodes.C_FBVideoCall;
import com.solletor.circus.fakecall.fakechat.livechat.callmodes.C_FBVoiceCall;
import com.solletor.circus.fakecall.fakechat.livechat.callmodes.C_SystemCall;
import com.solletor.circus.fakecall.fakechat.livechat.callmodes.C_WAVideoCall;
import com.solletor.circus.fakecall.fakechat.livechat.callmodes.C_WAVoiceCall;
import com.solletor.circus.fakecall.fakechat.livechat.utils.CallReceiverDigital;
import com.solletor.circus.fakecall.fakechat.livechat.utils.Constants;
import com.solletor.circus.fakecall.fakechat.livechat.utils.Counter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.Calendar;

public class DigitalCallSchedule extends AppCompatActivity {
    private final String TAG = DigitalCallSchedule.class.getSimpleName();
    private PendingIntent pendingIntent;
    /**
     * Fixed request code for the alarm broadcast. The code and the intent never change, so each
     * scheduling gets a matching PendingIntent, and AlarmManager replaces any pending alarm for it
     * instead of adding a second one.
     */
    private static final int ALARM_REQUEST_CODE = 134;
    public static int ACTION_MANAGE_OVERLAY_PERMISSION_REQUEST_CODE = 5469;
    private static final int MY_REQUEST_CODE = 17326;
    /**
     * 1 means the start tap and 2 means the back tap. StartCall reads it, also when it runs later
     * from an ad callback, to choose between launching a call and going back. It stays 0 until the
     * first tap.
     */
    private int clickAction = 0;
    private InterstitialAd interstitialAd_admob;
    private AlertDialog loadind_dialog;
    GoogleMobileAdsConsentManager googleMobileAdsConsentManager;
    /**
     * Becomes true on the first change in the time group. Only the start tap checks it; the back
     * tap goes to StartCall with whatever TRIMER already holds.
     */
    private boolean isCallTimeSelected = false;
    AdUtil adUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_digital_call_schedule);

        googleMobileAdsConsentManager = new GoogleMobileAdsConsentManager(this);
        adUtil = new AdUtil();

        // Back tap: it counts toward the same Counter.INSTANCE as the start tap and
        // DigitalCallTypes, so ads are spaced across all of these taps.
        findViewById(R.id.iv_back).setOnClickListener(v -> {
            clickAction = 2;
            Counter.INSTANCE.incrementClickCount(DigitalCallSchedule.this);
            // Example: at counts 1 and 2 StartCall runs directly. At count 3, online and with an
            // ad loaded, the ad is shown instead. Offline or with no ad loaded, StartCall runs
            // without resetting the counter.
            if (Counter.INSTANCE.getClickCount(DigitalCallSchedule.this) % 3 == 0) {
                if (Constants.isNetworkAvailable(DigitalCallSchedule.this)) {
                    if (interstitialAd_admob != null) {
                        interstitialAd_admob.show(DigitalCallSchedule.this);
                        // The counter resets only when an ad is actually shown. StartCall is not
                        // called here because the ad's callback runs it after the ad closes.
                        Counter.INSTANCE.resetClickCount(DigitalCallSchedule.this);
                    } else {
                        StartCall();
                    }
                } else {
                    StartCall();
                }
            } else {
                StartCall();
            }
        });

        loadNativeAdMob();

        TakePermission();

        RadioGroup rg_time = findViewById(R.id.rg_time);
        // Each selection overwrites the static TRIMER, so the last radio choice before a tap is
        // the delay StartCall uses.
        rg_time.setOnCheckedChangeListener((group, checkedId) -> {
            isCallTimeSelected = true;
            // TRIMER / 60 is the delay in seconds
            if (checkedId == R.id.rdNow) {
                Constants.TRIMER = 0; // Now
            } else if (checkedId == R.id.rd10Sec) {
                Constants.TRIMER = 600; // 10 seconds
            } else if (checkedId == R.id.rd30Sec) {
                Constants.TRIMER = 1800; // 30 seconds
            } else if (checkedId == R.id.rd1Min) {
                Constants.TRIMER = 3600; // 1 minute
            } else if (checkedId == R.id.rd5Min) {
                Constants.TRIMER = 18000; // 5 minutes
            }
        });

        // Start tap: without a selected time it only shows a toast and leaves the counter already
        // incremented above.
        findViewById(R.id.iv_start).setOnClickListener(v -> {
            clickAction = 1;
            Counter.INSTANCE.incrementClickCount(DigitalCallSchedule.this);
            int count = Counter.INSTANCE.getClickCount(DigitalCallSchedule.this);
            if (isCallTimeSelected) {
                if (count % 3 == 0) {
                    if (Constants.isNetworkAvailable(DigitalCallSchedule.this)) {
                        if (interstitialAd_admob != null) {
                            interstitialAd_admob.show(DigitalCallSchedule.this);
                            Counter.INSTANCE.resetClickCount(DigitalCallSchedule.this);
                        } else {
                            StartCall();
                        }
                    } else {
                        StartCall();
                    }
                } else {
                    StartCall();
                }
            } else {
                Toast.makeText(DigitalCallSchedule.this, "Please select time", Toast.LENGTH_SHORT).show();
            }
        });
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

    /**
     * Either launches a call screen now when TRIMER is 0, or schedules a broadcast TRIMER / 60
     * seconds ahead and closes this screen. It is called directly from taps or later from the
     * interstitial callbacks.
     */
    private void StartCall() {
        // Zero means Now: the call screen is started at once and this activity is not finished, so
        // it stays under the call screen.
        if (Constants.TRIMER == 0) {
            if (Constants.IS_VidCall) {

                // For the back tap no call is opened; navigation goes back through the back-press
                // dispatcher.
                if (clickAction == 2) {
                    getOnBackPressedDispatcher().onBackPressed();
                } else {
                    // IS_Fb is tested before IS_WhatsAud. DigitalCallTypes sets just one platform
                    // flag per choice, and if neither is set, the system-style screen is used.
                    if (Constants.IS_Fb) {
                        Intent intent_pro = new Intent(DigitalCallSchedule.this, C_FBVideoCall.class);
                        // setFlags replaces all intent flags with FLAG_ACTIVITY_NEW_TASK alone.
                        intent_pro.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent_pro);
                    } else if (Constants.IS_WhatsAud) {
                        Intent intent_pro = new Intent(DigitalCallSchedule.this, C_WAVideoCall.class);
                        intent_pro.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent_pro);
                    } else {
                        Intent intent_pro = new Intent(DigitalCallSchedule.this, C_SystemCall.class);
                        intent_pro.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent_pro);
                    }
                }
            } else {
                // Voice branch, same order as the video branch. Only the Facebook and WhatsApp
                // screens differ; both kinds share C_SystemCall.
                if (clickAction == 2) {
                    getOnBackPressedDispatcher().onBackPressed();
                } else {
                    if (Constants.IS_Fb) {
                        Intent intent_pro = new Intent(DigitalCallSchedule.this, C_FBVoiceCall.class);
                        intent_pro.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent_pro);
                    } else if (Constants.IS_WhatsAud) {
                        Intent intent_pro = new Intent(DigitalCallSchedule.this, C_WAVoiceCall.class);
                        intent_pro.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent_pro);
                    } else {
                        Intent intent_pro = new Intent(DigitalCallSchedule.this, C_SystemCall.class);
                        intent_pro.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent_pro);
                    }
                }
            }
        } else {
            // Any nonzero TRIMER takes this branch whatever clickAction is, so a back tap here
            // also schedules the call before the screen closes.
            Intent alarmIntent = new Intent(DigitalCallSchedule.this, CallReceiverDigital.class);
            // FLAG_IMMUTABLE gives the PendingIntent the explicit mutability that newer Android
            // versions require.
            pendingIntent = PendingIntent.getBroadcast(DigitalCallSchedule.this, ALARM_REQUEST_CODE, alarmIntent, PendingIntent.FLAG_IMMUTABLE);

            Calendar calendar = Calendar.getInstance();
            // Example: choosing 5 minutes stores 18000, and 18000 / 60 = 300 seconds are added to
            // the current time; 10 seconds stores 600, giving 10.
            int delaySeconds = Constants.TRIMER / 60;
            calendar.add(Calendar.SECOND, delaySeconds);
            AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
            // RTC_WAKEUP uses wall-clock time and wakes the device. set() may deliver the alarm
            // somewhat late on newer Android versions.
            alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);

            // The screen closes right after scheduling; the call then starts only from the
            // broadcast receiver.
            finish();
        }
    }

    /**
     * Runs once, from loadNativeAdMob. Nothing here reloads the ad after it is dismissed, so after
     * one shown ad every later gated tap goes straight to StartCall.
     */
    public void initInterstitialAdmob() {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(DigitalCallSchedule.this, getString(R.string.interstitial_id_1),
                adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        interstitialAd_admob = interstitialAd;
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Set the ad reference to null so the ad isn't shown a second time.
                                interstitialAd_admob = null;
                                Log.d("TAG_ADMOB", "The ad was dismissed.");
                                // The step the tap deferred runs here, after the ad is closed,
                                // or below if it fails to show, using the clickAction of that tap.
                                StartCall();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Clearing the reference before calling StartCall keeps a later
                                // tap from trying to show this ad again.
                                interstitialAd_admob = null;
                                Log.d("TAG_ADMOB", "The ad failed to show.");
                                StartCall();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                Log.d("TAG_ADMOB", "The ad was shown.");
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d("TAG_ADMOB", "The ad was error." + loadAdError.getMessage());
                        // With no ad loaded, each gated tap falls through to StartCall directly.
                        interstitialAd_admob = null;
                    }
                });
    }

    /**
     * The overlay check runs only on Android P and later. The camera request uses request code 1.
     */
    private void TakePermission() {
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) && !Settings.canDrawOverlays(this)) {
            CheckCallPermission();
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_PHONE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSPARENT);
        }

        if(checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, 1);
        }

    }

    /**
     * Returns at once if the overlay permission is granted. Otherwise it opens this package's
     * overlay settings page, and the result comes back to onActivityResult with
     * ACTION_MANAGE_OVERLAY_PERMISSION_REQUEST_CODE.
     */
    public void CheckCallPermission() {
        if (Settings.canDrawOverlays(this)) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
        startActivityForResult(intent, ACTION_MANAGE_OVERLAY_PERMISSION_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == ACTION_MANAGE_OVERLAY_PERMISSION_REQUEST_CODE) {
            // If the user returns without granting the permission, the settings page opens again,
            // and this repeats on every return until it is granted.
            if (!Settings.canDrawOverlays(this)) {
                CheckCallPermission();
            }
        }

        if (requestCode == MY_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                if (resultCode == RESULT_OK) {
                    return;
                } else {
                    Log.d("RESULT_OK  :", resultCode + "");
                }
            } else if (resultCode == RESULT_CANCELED) {
                if (resultCode == RESULT_CANCELED) {
                    return;
                } else {
                    Log.d("RESULT_CANCELED  :", resultCode + "");
                }
            } else if (resultCode == 1) {
                if (resultCode == 1) {
                    return;
                } else {
                    Log.d("RESULT_IN_APP_FAILED:", resultCode + "");
                }
            }
        }
    }


    /**
     * Both the interstitial and the native ad load only when online and when the consent manager
     * allows requests. Offline, the native slot is emptied; online without consent, nothing is
     * loaded and nothing is removed.
     */
    public void loadNativeAdMob() {
        FrameLayout frameLayoutContainer = findViewById(R.id.container);
        if (Constants.isNetworkAvailable(this)) {
            if (googleMobileAdsConsentManager.getCanRequestAds()) {
                initInterstitialAdmob();
                // The native ad goes into the container frame with the native_ad_bottom layout and
                // the large size option.
                adUtil.refreshNativeAd(this,R.layout.native_ad_bottom, frameLayoutContainer, getResources().getString(R.string.native_ad_unit_id), "large");
            }
        } else {
            RelativeLayout rl_native = findViewById(R.id.rl_native);
            rl_native.removeAllViews();
        }

    }
}
