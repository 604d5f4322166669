/*
 * Shows an incoming video-call screen. The default ringtone loops while the front camera previews
 * on surView. Accepting stops the ringtone, hides the caller details, moves the camera preview to
 * surfView2 and starts one of three bundled videos in vidView. The activity is the
 * SurfaceHolder.Callback for both surfaces, so surfaceCreated and surfaceDestroyed open and
 * release the one Camera held in cam as each surface appears or goes away. The field mp holds only
 * the ringtone player; VideoView manages the video's own player.
 */
package com.solletor.circus.fakecall.fakechat.livechat.callmodes;

import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.solletor.circus.fakecall.fakechat.livechat.R;
import com.solletor.circus.fakecall.fakechat.livechat.utils.SessionManager;

import de.hdodenhof.circleimageview.CircleImageView;

public class C_WAVideoCall extends AppCompatActivity implements SurfaceHolder.Callback{

    Camera cam;
    Handler handler;
    SurfaceHolder surfHolder;
    SurfaceView surView, surfView2;
    private TextView callingT;
    private LinearLayout ringingLayout,callLayout;
    private CircleImageView circleImgView;
    VideoView vidView;
    private RelativeLayout relMessage,relAccept,relEndCall,cancel;
    MediaPlayer mp ;
    SessionManager sessionCallManager;
    TextView caller_name;
    private ImageView addCallUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_c_wavideo_call);
        sessionCallManager = new SessionManager(this);
        mp = MediaPlayer.create(getApplicationContext(), RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));
        // create() returns null when the device has no ringtone that can be played; the call then
        // comes in silently.
        if (mp != null) {
            mp.start();
            mp.setLooping(true);
        }
        ringingLayout = findViewById(R.id.atas);
        callLayout = findViewById(R.id.bawah);
        vidView = findViewById(R.id.videoView);

        // for  videos
        if("char1".equals(sessionCallManager.getCallImg())){
            try
            {
                vidView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.video));
            }
            catch(Exception e) {
                e.printStackTrace();
            }
        }else if("char2".equals(sessionCallManager.getCallImg())){
            try
            {
                vidView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.video_three));
            }
            catch(Exception e) {
                e.printStackTrace();
            }
        }else {
            try
            {
                vidView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.video_two));
            }
            catch(Exception e) {
                e.printStackTrace();
            }
        }

        vidView.requestFocus();


        surView = findViewById(R.id.surfaceView);
        surfView2 = findViewById(R.id.surfaceView2);
        surfView2.setVisibility(View.GONE);
        // The camera is opened from surfaceCreated rather than here, because the holder has no
        // surface to preview on until that callback fires.
        surfHolder = surView.getHolder();

        surfHolder.addCallback(this);

        surfHolder.setFormat(PixelFormat.OPAQUE);

        surfHolder.setType(SurfaceHolder.SURFACE_TYPE_NORMAL);



        // Inside this listener, mp is the parameter, which is the VideoView's own player, not the
        // ringtone field. Setting looping on it makes the clip repeat once accept starts it.
        vidView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

            @Override
            public void onPrepared(MediaPlayer mp) {
                surView.setVisibility(View.VISIBLE);
                mp.setLooping(true);
            }

        });


        handler = new Handler();

        callingT = findViewById(R.id.txtcall);


        circleImgView = findViewById(R.id.imguser);

        caller_name = findViewById(R.id.tv_caller_name);

        // for image
        String imageUrl = sessionCallManager.getCallImg();
        Resources resources = getResources();
        // Returns 0 when no drawable has the stored name.
        int resourceId = resources.getIdentifier(imageUrl, "drawable", getPackageName());

        // for caller name
        caller_name.setText(sessionCallManager.GetCallerName());


        // for caller image
        circleImgView.setImageResource(resourceId);


        addCallUser= findViewById(R.id.adduser);
        addCallUser.setVisibility(View.INVISIBLE);
        cancel = findViewById(R.id.layclose2);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CloseCallActivity();
            }
        });
        relMessage = findViewById(R.id.laypesan);
        relMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CloseCallActivity();
            }
        });
        relEndCall = findViewById(R.id.layclose);
        relEndCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CloseCallActivity();
            }
        });
        relAccept = findViewById(R.id.layterima);

        relAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only stops the ringtone; the player is released later in onDestroy.
                if (mp != null) {
                    mp.stop();
                }
                callingT.setVisibility(View.GONE);

                caller_name.setVisibility(View.GONE);

                circleImgView.setVisibility(View.GONE);

                addCallUser.setVisibility(View.VISIBLE);

                // Hiding surView destroys its surface, whose callback stops and releases the
                // camera. Showing surfView2 creates a new surface, and because this activity is
                // also registered on that holder, surfaceCreated reopens the front camera and
                // previews on it.
                surView.setVisibility(View.GONE);

                surfView2.setVisibility(View.VISIBLE);

                surfHolder = surfView2.getHolder();

                surfHolder.addCallback(C_WAVideoCall.this);

                surfHolder.setFormat(PixelFormat.OPAQUE);

                surfHolder.setType(SurfaceHolder.SURFACE_TYPE_NORMAL);


                // The video is started only here, so it does not play while the call is ringing.
                vidView.start();
                ringingLayout.setVisibility(View.GONE);
                callLayout.setVisibility(View.VISIBLE);
                relEndCall.setVisibility(View.VISIBLE);

            }
        });

    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The camera parameters are read and written back unchanged, and the preview is rotated by
        // 90 degrees. Any exception from attaching the holder or starting the preview is
        // swallowed.
        cam = Camera.open(Camera.CameraInfo.CAMERA_FACING_FRONT);
        Camera.Parameters param = cam.getParameters();

        cam.setParameters(param);
        cam.setDisplayOrientation(90);

        try {
// Подготавливаем превью
            cam.setPreviewDisplay(holder);
// Производим превью
            cam.startPreview();
        } catch (Exception e) {
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Releases the camera and clears cam so the next surfaceCreated opens it afresh. This runs
        // both when accept hides surView and when the activity's surfaces go away on close.
        cam.stopPreview();
        cam.release();
        cam = null;
    }

    @Override
    public void onBackPressed() {
        // The default back handling finishes the activity; CloseCallActivity adds stopping the
        // ringtone.
        super.onBackPressed();
        CloseCallActivity();
    }

    /**
     * Stops mp without releasing it; onDestroy, reached through finish(), does the release.
     */
    private void CloseCallActivity(){
        if (mp != null) {
            mp.stop();
        }
       finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After a stop, isPlaying is false, so a player already stopped by accept or a close
        // button is only released here.
        if (mp != null) {
            if (mp.isPlaying()){
                mp.stop();
            }
            mp.release();
        }
    }

}
