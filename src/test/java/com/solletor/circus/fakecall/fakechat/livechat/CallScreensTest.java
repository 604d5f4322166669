/*
 * A parameterized Robolectric test. screens() yields one row per call screen, the runner builds
 * one instance per row, and the single test takes that screen through decline, accept and end, and
 * a missing default ringtone where one applies. The players, camera and timer are read from the
 * activities' fields by reflection (mp, cam, handler, runnable), so those names are part of what
 * the test relies on. Time moves through ShadowSystemClock and single looper tasks, and the
 * surface is announced by hand.
 */
package com.solletor.circus.fakecall.fakechat.livechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.solletor.circus.fakecall.fakechat.livechat.callmodes.C_FBVideoCall;
import com.solletor.circus.fakecall.fakechat.livechat.callmodes.C_FBVoiceCall;
import com.solletor.circus.fakecall.fakechat.livechat.callmodes.C_SystemCall;
import com.solletor.circus.fakecall.fakechat.livechat.callmodes.C_WAVideoCall;
import com.solletor.circus.fakecall.fakechat.livechat.callmodes.C_WAVoiceCall;
import com.solletor.circus.fakecall.fakechat.livechat.utils.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/**
 * On each of the five call screens: the chosen caller shows, the phone rings, accept starts
 * the call (and its timer where the screen has one), and decline or end stops the sound and closes;
 * a closed screen leaves no timer running, and one without a playable ringtone still takes calls.
 * A screen per run: an accepted call's timer reposts itself for good.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class CallScreensTest {

    /**
     * The name pattern {0} labels each run with its screen class.
     */
    @Parameters(name = "{0}")
    public static List<Object[]> screens() {
        // screen, picture, timer (0: none), decline, end, ringtone (0: the device's default)
        return Arrays.asList(new Object[][] {
            {C_SystemCall.class, R.id.imguser, R.id.txtcall, R.id.layclose2, R.id.layclose, 0},
            {C_WAVoiceCall.class, R.id.ivUser, R.id.txtcall, R.id.layclose2, R.id.layclose, 0},
            {C_WAVideoCall.class, R.id.imguser, 0, R.id.layclose2, R.id.layclose, 0},
            {C_FBVoiceCall.class, R.id.fbimguser, R.id.txtwaktu, R.id.laytolak, R.id.laytolak2, R.raw.fb_tunes},
            {C_FBVideoCall.class, R.id.fbimguser, R.id.txtwaktu, R.id.laytolak, R.id.laytolak2, R.raw.fb_tunes}});
    }

    private final Class<? extends Activity> screen;
    private final int picture;
    private final int timer;
    private final int decline;
    private final int end;
    private final int ringtone;
    /**
     * Video screens are told apart by class. They need a surface, play a VideoView instead of
     * replacing mp on accept, and are not checked for silence after end.
     */
    private final boolean video;

    public CallScreensTest(Class<? extends Activity> screen, int picture, int timer, int decline, int end, int ringtone) {
        this.screen = screen;
        this.picture = picture;
        this.timer = timer;
        this.decline = decline;
        this.end = end;
        this.ringtone = ringtone;
        this.video = screen == C_WAVideoCall.class || screen == C_FBVideoCall.class;
    }

    private static MediaPlayer player(Activity call) {
        // The field is read by name, so renaming mp in a screen breaks this helper; it returns
        // whatever the field holds, null included.
        return ReflectionHelpers.getField(call, "mp");
    }

    private static void assertSilent(MediaPlayer player) {
        ShadowMediaPlayer.State state = shadowOf(player).getState();
        // STOPPED covers a stop and END covers a release; either means the player makes no sound.
        assertTrue(state.toString(), state == ShadowMediaPlayer.State.STOPPED || state == ShadowMediaPlayer.State.END);
    }

    /** The device's part: it creates the surface, and the screen's callbacks hear of it. */
    private static void surfaceReady(Activity call) {
        // Robolectric builds no real surface, so the callbacks registered on the fake holder are
        // called by hand, as the device would do.
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf((SurfaceView) call.findViewById(R.id.surfaceView)).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
    }

    @Test
    public void showsTheCallerRingsAndTimesTheCallUntilItEnds() {
        // Both values are written before a screen opens, because C_FBVoiceCall and C_FBVideoCall
        // read them in onCreate.
        new SessionManager(AppHost.app()).setCallImg("char3");
        new SessionManager(AppHost.app()).setCallerName("Pomini");

        Activity declined = AppHost.open(screen);
        assertEquals("Pomini", ((TextView) declined.findViewById(R.id.tv_caller_name)).getText().toString());
        ImageView shown = declined.findViewById(picture);
        // The drawable's source id shows that the stored name "char3" was resolved to the matching
        // resource.
        assertEquals(R.drawable.char3, shadowOf(shown.getDrawable()).getCreatedFromResId());
        MediaPlayer ringing = player(declined);
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(ringing).getState());
        // A 0 in this column means the screen plays the device's default ringtone URI rather than
        // a raw resource.
        if (ringtone == 0) {
            assertEquals(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE), shadowOf(ringing).getSourceUri());
        } else {
            assertEquals(ringtone, shadowOf(ringing).getSourceResId());
        }
        // On the decline path only finishing and silence are checked; this instance is never
        // destroyed.
        declined.findViewById(decline).performClick();
        assertTrue(declined.isFinishing());
        assertSilent(ringing);

        Activity answered = AppHost.open(screen);
        if (video) {
            // The camera opens only once the surface exists, so the surface is announced before
            // the camera is checked.
            surfaceReady(answered);
            Camera camera = ReflectionHelpers.getField(answered, "cam");
            assertEquals(Camera.CameraInfo.CAMERA_FACING_FRONT, ShadowCamera.getLastOpenedCameraId());
            assertTrue(shadowOf(camera).isPreviewing());
        }
        ringing = player(answered);
        // ringing is taken before the tap, because voice screens replace mp on accept.
        answered.findViewById(R.id.layterima).performClick();
        assertSilent(ringing);
        if (video) {
            VideoView clip = answered.findViewById(R.id.videoView);
            assertEquals(ShadowVideoView.START, shadowOf(clip).getCurrentVideoState());
        } else {
            MediaPlayer call = player(answered);
            // This shows that accept put a new player into mp rather than reusing the ringtone
            // player.
            assertNotSame(ringing, call);
            assertEquals(R.raw.audio, shadowOf(call).getSourceResId());
            assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(call).getState());
        }
        if (timer != 0) {
            // The timer reposts itself with no delay, so the looper is stepped, never idled.
            ShadowSystemClock.advanceBy(Duration.ofSeconds(3725));
            // Several single tasks are run because other posted work can come before the timer's
            // next run.
            for (int i = 0; i < 5; i++) {
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
            assertEquals("01:02:05", ((TextView) answered.findViewById(timer)).getText().toString());
        }
        answered.findViewById(end).performClick();
        assertTrue(answered.isFinishing());
        if (!video) {
            assertSilent(player(answered));
        }
        // The end tap only marks the activity as finishing, so onDestroy, where the timer is
        // removed, is driven by hand.
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(answered);
        if (timer != 0) {
            Handler handler = ReflectionHelpers.getField(answered, "handler");
            // The exact runnable left in the field is checked, so a timer still queued would fail
            // this.
            assertFalse(handler.hasCallbacks(ReflectionHelpers.getField(answered, "runnable")));
        }

        if (ringtone == 0) {
            // A device with no ringtone that can be played: the call comes in silently and goes on.
            Uri none = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
            // Registering an IOException for the default ringtone's data source makes the shadow
            // player fail when it loads that source.
            ShadowMediaPlayer.addException(DataSource.toDataSource(AppHost.app(), none), new IOException("no ringtone"));
            Activity silent = AppHost.open(screen);
            // A screen that cannot play the ringtone is expected to leave mp null, and the accept
            // and end taps that follow must still close the screen.
            assertNull(player(silent));
            silent.findViewById(R.id.layterima).performClick();
            silent.findViewById(end).performClick();
            assertTrue(silent.isFinishing());
            InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(silent);
        }
    }
}
