/*
 * Stores caller and call-screen settings in the private "shared_call" SharedPreferences file
 * through paired setters and getters. Each setter opens an editor, writes one key and calls
 * apply(). Each getter returns a fixed default while its key has never been written, so screens
 * can read a value before any setup. getUriToDrawable is a static helper that turns a drawable
 * resource id into an android.resource URI string.
 */
package com.solletor.circus.fakecall.fakechat.livechat.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.annotation.AnyRes;
import androidx.annotation.NonNull;

public class CircusDB {

    /**
     * These key fields are static but not final, so assigning one changes the key that every
     * instance reads and writes.
     */
    public static String caller_name = "caller_name";
    public static String caller_number = "caller_number";
    public static String caller_image = "caller_image";
    public static String caller_theme = "caller_theme";
    public static String screen_number = "screen_number";
    public static String adCharacters = "adCharacters";
    public static String powerRestrication = "powerRestrication";
    public static String calltime_type = "calltime_type";
    public static String calltime_seconds = "calltime_seconds";
    public static String calltime_clock = "calltime_clock";
    public static String recording_name = "recording_name";
    public static String call_tune = "call_tune";
    /**
     * Unlike the other key names, this one is an instance field, though it is used the same way.
     */
    public String vibrating_settings = "vibrating_settings";
    public static String is_Recording = "is_Recording";
    private SharedPreferences preferences;
    Context activity;

    public CircusDB(Context activity) {
        this.activity = activity;
        // This file is separate from SessionManager's "Charlie_prefs", so a "caller_name" stored
        // here is independent of the one stored there.
        preferences = activity.getSharedPreferences("shared_call", Context.MODE_PRIVATE);
    }

    //////caller_setup/////
    public void setCaller_name(String caller_nam) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // getter called right after sees the new value.
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(caller_name, caller_nam);
        editor.apply();
    }

    public String getCaller_name() {
        // Returns "Pomini" until a name has been stored.
        return preferences.getString(caller_name, "Pomini");
    }

    public void setCaller_number(String caller_numb) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(caller_number, caller_numb);
        editor.apply();
    }

    public String getCaller_number() {
        return preferences.getString(caller_number, "+00-000-0000000");
    }


    public void setCaller_image(String caller_img) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(caller_image, caller_img);
        editor.apply();
    }

    public String getCaller_image() {
        return preferences.getString(caller_image, "theme_icon_one");
    }

    public void setCaller_theme(String caller_them) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(caller_theme, caller_them);
        editor.apply();
    }

    public String getCaller_theme() {
        return preferences.getString(caller_theme, "theme_bg_one");
    }

    //////Screen number/////
    public void setScreen_number(int ScreenNumber) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(screen_number, ScreenNumber);
        editor.apply();
    }

    public int getScreen_number() {
        // Returns 3 until a screen number has been stored.
        return preferences.getInt(screen_number, 3);
    }

    public void setAdCharacters(int adCharact) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(adCharacters, adCharact);
        editor.apply();
    }

    public int getAdCharacters() {
        return preferences.getInt(adCharacters, 0);
    }

    //////PowerRestriction/////
    public void setPowerRestrication(boolean powerRestriction) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(powerRestrication, powerRestriction);
        editor.apply();
    }

    /**
     * The getter's spelling differs from its setter and key, but it reads the same
     * "powerRestrication" key, defaulting to false.
     */
    public boolean getPowerRestrictions() {
        return preferences.getBoolean(powerRestrication, false);
    }

    //////Calling Time/////
    public void setCalltime_type(int calltime_typ) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(calltime_type, calltime_typ);
        editor.apply();
    }

    public int getCalltime_type() {
        return preferences.getInt(calltime_type, 0);
    }

    /**
     * Has no setter here and reads the key with a default of 1500. The boxed Long is never null,
     * because getLong returns a primitive.
     */
    public Long getCalltime_seconds() {
        return preferences.getLong(calltime_seconds, 1500);
    }

    public void setCalltime_clock(String calltime_clokc) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(calltime_clock, calltime_clokc);
        editor.apply();
    }

    public String getCalltime_clock() {
        // The clock is kept as display text such as "1:55 PM" and is not parsed here.
        return preferences.getString(calltime_clock, "1:55 PM");
    }

    public void setIs_Recording(boolean is_Recording) {
        SharedPreferences.Editor editor = preferences.edit();
        // The parameter shadows the static key field, so the class name is needed to select the
        // key string.
        editor.putBoolean(CircusDB.is_Recording, is_Recording);
        editor.apply();
    }

    public boolean getIs_Recording() {
        // Defaults to true, so recording counts as on until it is switched off.
        return preferences.getBoolean(is_Recording, true);
    }

    public void setRecording_name(String recording_nam) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(recording_name, recording_nam);
        editor.apply();
    }

    public String getRecording_Name() {
        // Returns an empty string when no recording name has been stored.
        return preferences.getString(recording_name, "");
    }

    public void setCall_tune(String calltun) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(call_tune, calltun);
        editor.apply();
    }

    public String getCall_tune() {
        // The default is computed on every call from the system's default ringtone URI, so an
        // unset tune follows whatever the system currently reports.
        Uri defaultRingtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
        return preferences.getString(call_tune, defaultRingtoneUri.toString());
    }

    public static String getUriToDrawable(@NonNull Context context, @AnyRes int drawableId) {
        Uri imageUri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getResources().getResourcePackageName(drawableId) + '/' + context.getResources().getResourceTypeName(drawableId) + '/' + context.getResources().getResourceEntryName(drawableId));
        return imageUri.toString();
    }

    public void setIs_Vibrating(boolean isVibrating) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(vibrating_settings, isVibrating);
        editor.apply();
    }

    public boolean getIs_Vibrating() {
        return preferences.getBoolean(vibrating_settings, false);
    }

    public String getString(String key)
    {
        // Reads any string key in this file and returns an empty string when the key is absent.
        return preferences.getString(key,"");
    }


}
