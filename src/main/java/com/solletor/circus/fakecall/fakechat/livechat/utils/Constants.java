package com.solletor.circus.fakecall.fakechat.livechat.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import com.solletor.circus.fakecall.fakechat.livechat.R;

/**
 * The call choices that DigitalCallTypes and DigitalCallSchedule write and the call screens and
 * CallReceiverDigital read, and the helpers the screens share.
 */
public class Constants {

    public static boolean IS_AudioCall = false;
    public static boolean IS_VidCall = false;
    public static boolean IS_Fb = false;
    public static boolean IS_WhatsAud = false;
    public static boolean IS_Sys = false;
    /**
     * The call delay in sixtieths of a second; 0 calls at once.
     */
    public static int TRIMER = 0;

    private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=";

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    public static void ShareApp(Context context) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
        share.putExtra(Intent.EXTRA_TEXT, STORE_PAGE + context.getPackageName());
        context.startActivity(Intent.createChooser(share, context.getString(R.string.app_name)));
    }

    /**
     * Opens the market app's page of packageName, or the web store page when no app takes it.
     */
    public static void Rate(Context context, String packageName) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_PAGE + packageName)));
        }
    }
}
