/*
 * Rings on creation and, once its surface exists, opens the front camera as a live preview on it.
 * Accept stops the ringtone, swaps the ringing layouts for the in-call ones, starts the
 * character's clip in the VideoView and runs C_FBVoiceCall's callTimer into txtwaktu. Either
 * decline button stops sound and video and finishes. onDestroy removes the timer and releases the
 * ringtone player, while surfaceDestroyed releases the camera.
 */
package com.solletor.circus.fakecall.fakechat.livechat.callmodes;

import android.hardware.Camera;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.SurfaceHolder;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.solletor.circus.fakecall.fakechat.livechat.R;
import com.solletor.circus.fakecall.fakechat.livechat.databinding.ActivityCFbvideoCallBinding;
import com.solletor.circus.fakecall.fakechat.livechat.utils.SessionManager;

/**
 * Facebook-style incoming video call. It rings with fb_tunes and shows the front camera on the
 * surface. On accept it plays the character's bundled video and shows the time since accept.
 */
public class C_FBVideoCall extends AppCompatActivity implements SurfaceHolder.Callback {

    ActivityCFbvideoCallBinding binding;
    SessionManager sessionCallManager;
    MediaPlayer mp;
    Camera cam;
    Handler handler = new Handler();
    Runnable runnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCFbvideoCallBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        sessionCallManager = new SessionManager(this);

        String image = sessionCallManager.getCallImg();
        binding.tvCallerName.setText(sessionCallManager.GetCallerName());
        // The picture is found by the name stored in the session. For example, "char3" resolves to
        // R.drawable.char3, and an unknown name resolves to 0.
        int resourceId = getResources().getIdentifier(image, "drawable", getPackageName());
        binding.fbimguser.setImageResource(resourceId);
        binding.imgback.setImageResource(resourceId);
        binding.imgback2.setImageResource(resourceId);

        // The same clip for each character as C_WAVideoCall plays.
        int video = "char1".equals(image) ? R.raw.video : "char2".equals(image) ? R.raw.video_three : R.raw.video_two;
        // With the choice above, char1 plays video, char2 plays video_three, and any other name,
        // char3 to char6 included, plays video_two. The raw id becomes an android.resource URI
        // that the VideoView can open.
        binding.videoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + video));
        // Looping is set on the player the VideoView creates, which exists only once the clip is
        // prepared.
        binding.videoView.setOnPreparedListener(player -> player.setLooping(true));
        // Camera work waits for surfaceCreated, because a preview needs a live surface.
        binding.surfaceView.getHolder().addCallback(this);

        mp = MediaPlayer.create(this, R.raw.fb_tunes);
        mp.setLooping(true);
        // The ringtone starts at once and loops until accept or decline stops it.
        mp.start();

        binding.layterima.setOnClickListener(v -> {
            // The ringtone player is only stopped here; it is released in onDestroy.
            mp.stop();
            binding.layutama.setVisibility(View.GONE);
            binding.laybawah1.setVisibility(View.GONE);
            binding.imgback.setVisibility(View.GONE);
            binding.laybawah2.setVisibility(View.VISIBLE);
            binding.videoView.setVisibility(View.VISIBLE);
            binding.videoView.start();
            // A fresh timer is built at this tap, so the time shown counts from the moment of
            // accept.
            runnable = C_FBVoiceCall.callTimer(handler, binding.txtwaktu);
            // Once posted, the runnable keeps reposting itself until onDestroy removes it.
            handler.post(runnable);
        });
        binding.laytolak.setOnClickListener(v -> CloseCallActivity());
        binding.laytolak2.setOnClickListener(v -> CloseCallActivity());
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        cam = Camera.open(Camera.CameraInfo.CAMERA_FACING_FRONT);
        // setDisplayOrientation(90) turns the preview a quarter turn clockwise.
        cam.setDisplayOrientation(90);
        // A failed preview leaves the surface blank while the call goes on.
        try {
            cam.setPreviewDisplay(holder);
            // The preview is started only after the display is attached to this surface.
            cam.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The camera is released when the surface goes away, so it can be opened again later, here
        // or elsewhere.
        cam.stopPreview();
        cam.release();
        cam = null;
    }

    private void CloseCallActivity() {
        // Decline before or after accept both end here. MediaPlayer allows stop() from the stopped
        // state, so stopping again a ringtone already stopped at accept is permitted.
        mp.stop();
        binding.videoView.stopPlayback();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // With no accept, runnable is null and removeCallbacks removes nothing. Otherwise this is
        // what ends the self-reposting timer.
        handler.removeCallbacks(runnable);
        mp.release();
    }
}
