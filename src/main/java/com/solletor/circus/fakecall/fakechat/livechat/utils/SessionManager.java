/*
 * Keeps app-level call settings, including call time, type, category, caller image and name, and
 * notification and first-run switches, in the private "Charlie_prefs" SharedPreferences file. One
 * Editor is created in the constructor and shared by every setter, and each setter puts one value
 * and calls apply(). Getters fall back to fixed defaults until a value is stored.
 */
package com.solletor.circus.fakecall.fakechat.livechat.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SessionManager {

    // Shared Preferences reference
    private SharedPreferences mPrefs;

    //Editor reference for Shared preferences
    private SharedPreferences.Editor editor;

    /**
     * Held only in memory, starts false for every new instance and is never written to
     * preferences.
     */
    public boolean isRequestCompleted = false;

    private static final String PREFS_NAME = "Charlie_prefs";

    private static final String Caller_NAME = "caller_name";

    private static final String Frst_RUN = "first_run";

    private static final String Caller_IMG = "avatar_img";

    private static final String Call_TIME = "call_time";



    private static final String Call_CATEGORY = "call_category";

    private static final String Call_TYPE = "call_type";






    private static final String BACKGROUND_IMG = "background_img";

    private static final String NOTIFI = "notification";



    public SessionManager(Context context) {

        mPrefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Because one Editor is reused, any value put but not yet applied would be committed by
        // the next apply(); each setter here applies right away.
        editor = mPrefs.edit();
    }





    /*Set and Get Time*/
    public int getCallTime(){ return mPrefs
            .getInt(Call_TIME,1);
    }

    /**
     * Stored as an int under "call_time"; getCallTime returns 1 until this is called.
     */
    public void setCallTime(int time) {
        editor.putInt(Call_TIME,time);
        editor.apply();
    }

    /* Set and Get Call Type (voice or Video)*/
    public String getCallType() { return mPrefs
            .getString(Call_TYPE,"voice");
    }

    public void setCallType(String type) {
        editor.putString(Call_TYPE,type);
        editor.apply();
    }


    /*Set and Get Call category (whatsapp, fb, system)
     */
    public String getCallCategory(){

        // Defaults to "system" when no category has been stored.
        return mPrefs.getString(Call_CATEGORY,"system"); }

    public void setCallCategory(String category){
    editor.putString(Call_CATEGORY,category);
        editor.apply();
    }

    public String getCallImg(){
    return mPrefs.getString(Caller_IMG,"char1");}

    public void setCallImg(String img){
        editor.putString(Caller_IMG,img);
        editor.apply();}

    /**
     * Defaults to "POMI" until setCallerName stores a name.
     */
    public String GetCallerName() { return mPrefs
            .getString(Caller_NAME,"POMI");
    }

    public void setCallerName(String name){
        editor.putString(Caller_NAME,name);
        editor.apply();
    }

    public boolean getNotification() { return mPrefs
            .getBoolean(NOTIFI,true);
    }

    public void setNotification(boolean yesNo){
        editor.putBoolean(NOTIFI,yesNo);
        editor.apply();
    }

public boolean getFirstRun(){
    // Defaults to true, so a fresh install reads as a first run until setFirstRun(false) is
    // called.
    return mPrefs.getBoolean(Frst_RUN,true);
}

public void setFirstRun(boolean isFirst){
        editor.putBoolean(Frst_RUN,isFirst);
        editor.apply();
}



}
