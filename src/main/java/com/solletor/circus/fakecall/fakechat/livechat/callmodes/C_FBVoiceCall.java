/*
 * Follows the same ring, accept and close flow as C_FBVideoCall, but accept replaces the player.
 * The ringtone player is stopped and released, and mp then holds a looping player for R.raw.audio.
 * callTimer, which C_FBVideoCall also uses, writes the elapsed time into txtwaktu. Closing stops
 * whatever mp holds at that moment, and onDestroy cancels the timer and releases that player.
 */
package com.solletor.circus.fakecall.fakechat.livechat.callmodes;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.solletor.circus.fakecall.fakechat.livechat.R;
import com.solletor.circus.fakecall.fakechat.livechat.databinding.ActivityCFbVoiceCallBinding;
import com.solletor.circus.fakecall.fakechat.livechat.utils.SessionManager;

/**
 * Facebook-style incoming voice call. It rings with fb_tunes until accept, then loops the bundled
 * audio clip and shows the time since accept.
 */
public class C_FBVoiceCall extends AppCompatActivity {

    ActivityCFbVoiceCallBinding binding;
    SessionManager sessionCallManager;
    MediaPlayer mp;
    Handler handler = new Handler();
    Runnable runnable;

    /**
     * A timer that shows the time since now in view as HH:MM:SS, reposting itself with no delay.
     */
    static Runnable callTimer(Handler handler, TextView view) {
        // start is captured when the timer is built, which the call screens do at accept.
        // uptimeMillis does not advance during deep sleep.
        long start = SystemClock.uptimeMillis();
        return new Runnable() {
            public void run() {
                // For example, 3,725,000 ms elapsed gives secs 3725: 3725/3600 is 1 hour, 3725/60
                // is 62 and 62 % 60 is 2 minutes, and 3725 % 60 is 5 seconds, so the text shows
                // 01:02:05. From 100 hours on, the hour field shows three digits.
                int secs = (int) ((SystemClock.uptimeMillis() - start) / 1000);
                view.setText(String.format("%02d:%02d:%02d", secs / 3600, secs / 60 % 60, secs % 60));
                // A delay of 0 puts the runnable straight back on the queue, so the text is
                // rewritten on every turn of the looper until the runnable is removed.
                handler.postDelayed(this, 0);
            }
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCFbVoiceCallBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        sessionCallManager = new SessionManager(this);

        binding.tvCallerName.setText(sessionCallManager.GetCallerName());
        // The stored name is resolved to a drawable id, so "char3" gives R.drawable.char3.
        int resourceId = getResources().getIdentifier(sessionCallManager.getCallImg(), "drawable", getPackageName());
        binding.fbimguser.setImageResource(resourceId);
        binding.imgback.setImageResource(resourceId);
        binding.imgback2.setImageResource(resourceId);

        mp = MediaPlayer.create(this, R.raw.fb_tunes);
        mp.setLooping(true);
        mp.start();

        binding.layterima.setOnClickListener(v -> {
            binding.laybawah1.setVisibility(View.GONE);
            binding.imgback.setVisibility(View.GONE);
            binding.laybawah2.setVisibility(View.VISIBLE);
            binding.imgback2.setVisibility(View.VISIBLE);
            // The timer starts before the players are swapped, so its zero is the moment of the
            // tap.
            runnable = callTimer(handler, binding.txtwaktu);
            handler.post(runnable);
            mp.stop();
            // The ringtone player is released here because mp is about to point at the call audio,
            // and onDestroy frees only what mp holds at that time.
            mp.release();
            mp = MediaPlayer.create(this, R.raw.audio);
            mp.setLooping(true);
            mp.start();
        });
        binding.laytolak.setOnClickListener(v -> CloseCallActivity());
        binding.laytolak2.setOnClickListener(v -> CloseCallActivity());
    }

    private void CloseCallActivity() {
        // This stops the ringtone or the call audio, whichever mp holds; release is left to
        // onDestroy.
        mp.stop();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // With no accept, runnable is null and nothing is removed; after accept this stops the
        // timer that keeps reposting itself.
        handler.removeCallbacks(runnable);
        mp.release();
    }
}
