/*
 * Shows an incoming voice-call screen for the caller stored in SessionManager. The default
 * ringtone loops while the top layout atas is shown. Accepting hides atas, shows bawah, starts an
 * HH:MM:SS elapsed-time label and loops the R.raw.audio clip. The field mp first holds the
 * ringtone player and is reassigned to the clip player on accept, so CloseCallActivity and
 * onDestroy act on the current one. All three close controls finish through CloseCallActivity, and
 * onDestroy removes the timer runnable and releases the player.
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

public class C_WAVoiceCall extends AppCompatActivity {

    private TextView calling;
    private LinearLayout atas,bawah;
    private ImageView imguser2;
    private RelativeLayout pesan,terima,cancel,rlCancelCall;
    MediaPlayer mp ;
    Handler handler;
    private ImageView adduser;
    CircleImageView circleImgView;
    TextView caller_name;

    SessionManager sessionCallManager;

    /**
     * stTime is set on accept. TimeBuff is never assigned here and stays 0, so UpdateTime is just
     * the time since accept.
     */
    long milisecsTime, stTime, TimeBuff, UpdateTime = 0L ;

    int hours, mint, sec, miliSecs;

    /**
     * Splits elapsed milliseconds into hours, minutes and seconds. For example, 59,999 ms gives
     * sec 59, mint 0 and hours 0, shown as 00:00:59, while 60,000 ms rolls over to 00:01:00.
     */
    public Runnable runnable = new Runnable() {

        public void run() {

            milisecsTime = SystemClock.uptimeMillis() - stTime;
            UpdateTime = TimeBuff + milisecsTime;
            sec = (int) (UpdateTime / 1000);
            mint = sec / 60;
            sec = sec % 60;
            hours = mint / 60;
            mint = mint % 60;
            miliSecs = (int) (UpdateTime % 1000);
            calling.setText(String.format("%02d", hours) + ":"
                    + String.format("%02d", mint) + ":"
                    + String.format("%02d", sec) );
            // Re-posting with no delay keeps the label updating on every pass of the main queue
            // until onDestroy removes the runnable.
            handler.postDelayed(this, 0);
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_c_wavoice_call);
        sessionCallManager = new SessionManager(this);

        atas = findViewById(R.id.atas);
        bawah = findViewById(R.id.bawah);
        calling = findViewById(R.id.txtcall);
        imguser2 = findViewById(R.id.imguser2);
        adduser = findViewById(R.id.adduser);
        adduser.setVisibility(View.INVISIBLE);
        cancel = findViewById(R.id.layclose2);
        rlCancelCall = findViewById(R.id.layclose);
        pesan = findViewById(R.id.laypesan);
        // The message button ends the call just like the two close buttons.
        pesan.setOnClickListener(view -> CloseCallActivity());
        handler = new Handler();
        rlCancelCall.setOnClickListener(new View.OnClickListener() {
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
        circleImgView = findViewById(R.id.ivUser);
        caller_name = findViewById(R.id.tv_caller_name);
        caller_name.setText(sessionCallManager.GetCallerName());

        // for image
        String imageUrl = sessionCallManager.getCallImg();
        Resources resources = getResources();
        // getIdentifier returns 0 when no drawable has the stored name. The same id is used for
        // the ringing avatar and the in-call avatar.
        int resourceId = resources.getIdentifier(imageUrl, "drawable", getPackageName());
        circleImgView.setImageResource(resourceId);
        imguser2.setImageResource(resourceId);

        terima = findViewById(R.id.layterima);
        terima.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                atas.setVisibility(View.GONE);
                rlCancelCall.setVisibility(View.VISIBLE);
                bawah.setVisibility(View.VISIBLE);
                imguser2.setVisibility(View.VISIBLE);
                // Captured before the first post, so the timer starts from 00:00:00.
                stTime = SystemClock.uptimeMillis();
                handler.postDelayed(runnable, 0);
                // The ringtone must stop and be released before mp is reassigned, because after
                // reassignment nothing else refers to the ringtone player.
                if (mp != null) {
                    mp.stop();
                    mp.release();
                }
                // The clip player is created with the activity as context and loops until a close
                // control stops it.
                mp = MediaPlayer.create(C_WAVoiceCall.this, R.raw.audio);
                mp.setLooping(true);
                mp.start();
            }
        });

    }


        /**
         * Stops whichever player mp currently holds; release happens in onDestroy after finish().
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
        // Stops the self-reposting timer. The runnable is posted only if the call was accepted,
        // and removing a callback that was never posted has no effect.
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
