/*
 * Shows an incoming-call screen for the caller stored in SessionManager. A looping default
 * ringtone plays while the ringing layout is shown. Accepting swaps to the in-call layout, starts
 * an elapsed-time label and loops the bundled R.raw.audio clip. The single field mp holds first
 * the ringtone player and then the clip player, so the close path and onDestroy act on whichever
 * one is current. The message, end-call and cancel buttons all go through CloseCallActivity, and
 * onDestroy then removes the timer runnable and releases the player.
 */
package com.solletor.circus.fakecall.fakechat.livechat.callmodes;

import android.content.res.Resources;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.solletor.circus.fakecall.fakechat.livechat.R;
import com.solletor.circus.fakecall.fakechat.livechat.utils.SessionManager;

import de.hdodenhof.circleimageview.CircleImageView;

public class C_SystemCall extends AppCompatActivity {


    private RelativeLayout relMain;
    private TextView callingT,nameuser;
    private LinearLayout ringingLayout,callLayout;
    private ImageView imgUserOne,imguser2;
    private RelativeLayout relMessage,relAccept,relEndCall,cancel;
    Handler handler;
    private ImageView addUser;
    CircleImageView circleImgView;
    SessionManager sessionCallManager;
    TextView caller_name;
    MediaPlayer mp ;

    /**
     * Bookkeeping for the call timer: startCallTime is set on accept, milisecsTime is the time
     * since then, and TimeBuff is added on top. Nothing here assigns TimeBuff, so it stays 0 and
     * UpdateCallTime equals milisecsTime.
     */
    long milisecsTime, startCallTime, TimeBuff, UpdateCallTime = 0L ;

    int hours, mint, secs, miliSecs;

    /**
     * Formats the elapsed time as HH:MM:SS by splitting milliseconds into seconds, minutes and
     * hours. For example, 3,725,400 ms gives secs 3725, then mint 62 and secs 5, then hours 1 and
     * mint 2, shown as 01:02:05. Hours are not wrapped, so after 99 hours they print with more
     * than two digits.
     */
    public Runnable runnable = new Runnable() {
        public void run() {
            milisecsTime = SystemClock.uptimeMillis() - startCallTime;
            UpdateCallTime = TimeBuff + milisecsTime;
            secs = (int) (UpdateCallTime / 1000);
            mint = secs / 60;
            secs = secs % 60;
            hours = mint / 60;
            mint = mint % 60;
            miliSecs = (int) (UpdateCallTime % 1000);
            callingT.setText(String.format("%02d", hours) + ":"
                    + String.format("%02d", mint) + ":"
                    + String.format("%02d", secs) );
            // A zero delay re-posts the runnable straight away, so the label is rewritten on every
            // pass of the main thread's queue until onDestroy removes the callback.
            handler.postDelayed(this, 0);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_c_system_call);
        sessionCallManager = new SessionManager(this);
        ringingLayout = findViewById(R.id.atas);
        relMain = findViewById(R.id.rlMain);
        callLayout = findViewById(R.id.bawah);
        callingT = findViewById(R.id.txtcall);
        imguser2 = findViewById(R.id.imguser2);
        addUser = findViewById(R.id.adduser);
        addUser.setVisibility(View.INVISIBLE);
        cancel = findViewById(R.id.layclose2);
        relEndCall = findViewById(R.id.layclose);
        relMessage = findViewById(R.id.laypesan);
        relMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CloseCallActivity();

            }
        });

        // Created in onCreate on the main thread, so the runnable runs there and can update
        // callingT directly.
        handler = new Handler();

        relEndCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CloseCallActivity();
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CloseCallActivity();
            }
        });

        mp = MediaPlayer.create(getApplicationContext(), RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));
        // create() returns null when the device has no ringtone that can be played; the call then
        // comes in silently.
        if (mp != null) {
            mp.start();
            mp.setLooping(true);
        }

        caller_name = findViewById(R.id.tv_caller_name);
        circleImgView = findViewById(R.id.imguser);

        // for caller name
        caller_name.setText(sessionCallManager.GetCallerName());

        // for caller image
        String imageUrl = sessionCallManager.getCallImg();
        Resources resources = getResources();
        // getIdentifier looks up a drawable whose name equals the stored image string and returns
        // 0 when none matches. The same id feeds both the ringing avatar and the in-call avatar.
        int resourceId = resources.getIdentifier(imageUrl, "drawable", getPackageName());
        circleImgView.setImageResource(resourceId);
        imguser2.setImageResource(resourceId);

        relAccept = findViewById(R.id.layterima);
        relAccept.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ringingLayout.setVisibility(View.GONE);
                relEndCall.setVisibility(View.VISIBLE);
                callLayout.setVisibility(View.VISIBLE);
                imguser2.setVisibility(View.VISIBLE);
                // The start time is captured before the first post so the timer begins at
                // 00:00:00.
                startCallTime = SystemClock.uptimeMillis();
                handler.postDelayed(runnable, 0);
                // The ringtone is stopped and released before the call clip is created, so the two
                // never overlap.
                if (mp != null) {
                    mp.stop();
                    mp.release();
                }

                try {
                    // The clip is created with the activity as context. An
                    // IllegalArgumentException or IllegalStateException from creating or starting
                    // it is only printed, and the screen stays in the in-call state.
                    mp = MediaPlayer.create(C_SystemCall.this, R.raw.audio);
                    mp.setLooping(true);
                    mp.start();
                } catch (IllegalArgumentException iae) {
                    iae.printStackTrace();
                } catch (IllegalStateException ise) {
                    ise.printStackTrace();
                }
            }
        });

    }


   /**
    * Only stops the player. Release is left to onDestroy, which finish() leads to, so the player
    * is released in one place.
    */
   private  void CloseCallActivity(){
        if (mp != null) {
            mp.stop();
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the runnable ends the self-reposting timer chain so it stops touching callingT
        // once the activity is gone.
        handler.removeCallbacks(runnable);
        // The player is stopped if it is still playing, and released in any case.
        if (mp != null) {
            if (mp.isPlaying()){
                mp.stop();
            }
            mp.release();
        }
    }


}
