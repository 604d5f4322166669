/*
 * Exercises the call flow: choosing a template and a time, starting a call now or by alarm, the ad
 * that comes with the third start, and the character picker that sets who calls. The Constants
 * flags are static state shared by the screens and the alarm receiver, so each test starts from
 * cleared flags. The schedule screen and CallReceiverDigital both read those flags to pick which
 * call screen to open. Opening the schedule screen drains its permission requests first, so later
 * checks of started activities see only what the test's taps caused.
 */
package com.solletor.circus.fakecall.fakechat.livechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.solletor.circus.fakecall.fakechat.livechat.activities.DigitalCallSchedule;
import com.solletor.circus.fakecall.fakechat.livechat.activities.DigitalCallTypes;
import com.solletor.circus.fakecall.fakechat.livechat.activities.DigitalChracters;
import com.solletor.circus.fakecall.fakechat.livechat.callmodes.C_FBVideoCall;
import com.solletor.circus.fakecall.fakechat.livechat.callmodes.C_FBVoiceCall;
import com.solletor.circus.fakecall.fakechat.livechat.callmodes.C_SystemCall;
import com.solletor.circus.fakecall.fakechat.livechat.callmodes.C_WAVideoCall;
import com.solletor.circus.fakecall.fakechat.livechat.callmodes.C_WAVoiceCall;
import com.solletor.circus.fakecall.fakechat.livechat.utils.CallReceiverDigital;
import com.solletor.circus.fakecall.fakechat.livechat.utils.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;


/** Calls now and later, the five call screens, and the caller's character. */
@RunWith(RobolectricTestRunner.class)
public class CallsTest {

    @Before
    public void nothingChosenYet() {
        // The flags are static and outlive a test, so each one is cleared here; otherwise a flag
        // set in one test would steer another test's call screen.
        Constants.IS_AudioCall = false;
        Constants.IS_VidCall = false;
        Constants.IS_Fb = false;
        Constants.IS_WhatsAud = false;
        Constants.IS_Sys = false;
        // TRIMER is static as well and is reset along with the flags.
        Constants.TRIMER = 0;
    }

    /** Opens the schedule screen and passes what it asks for first: the camera and the overlay page. */
    private static Activity openSchedule() {
        Activity schedule = AppHost.open(DigitalCallSchedule.class);
        Set<String> asked = new HashSet<>();
        // Collects the action of every started intent until nextStarted returns null; the order of
        // the two requests does not matter, so the actions are compared as a set.
        for (Intent intent = AppHost.nextStarted(); intent != null; intent = AppHost.nextStarted()) {
            asked.add(intent.getAction());
        }
        // Exactly the overlay settings page and one runtime permission request must be asked for,
        // and nothing else.
        assertEquals(Set.of(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, PackageManager.ACTION_REQUEST_PERMISSIONS), asked);
        return schedule;
    }

    /**
     * Clicks the views in argument order; the order matters, for example a radio choice must come
     * before the start button.
     */
    private static void choose(Activity screen, int... ids) {
        for (int id : ids) {
            screen.findViewById(id).performClick();
        }
    }

    @Test
    public void voiceFromWhatsAppNowOpensItsScreenAfterTheChoices() {
        Activity types = AppHost.fromHome(R.id.voiceCall, DigitalCallTypes.class);
        // Pressing next with no template chosen shows a toast and starts nothing.
        choose(types, R.id.iv_next);
        assertEquals("Please Select Template first", ShadowToast.getTextOfLatestToast());
        assertNull(AppHost.nextStarted());
        // Selecting the WhatsApp option and then next moves on to scheduling.
        choose(types, R.id.rdWA, R.id.iv_next);
        AppHost.assertStarted(DigitalCallSchedule.class);

        Activity schedule = openSchedule();
        choose(schedule, R.id.iv_start);
        // Start with no time chosen shows a toast and starts nothing; with Now chosen it opens the
        // voice screen matching the WhatsApp choice.
        assertEquals("Please select time", ShadowToast.getTextOfLatestToast());
        assertNull(AppHost.nextStarted());
        choose(schedule, R.id.rdNow, R.id.iv_start);
        AppHost.assertStarted(C_WAVoiceCall.class);
    }

    @Test
    @Config(shadows = {TestAds.Consented.class, TestAds.Interstitials.class})
    public void theThirdStartShowsTheLoadedAdAndTheCallComesAfterIt() {
        // WhatsApp voice is preset so that every start targets C_WAVoiceCall without going through
        // the template screen.
        Constants.IS_WhatsAud = true;
        Activity schedule = openSchedule();
        // One interstitial is readied before the taps, so the third start finds an ad loaded.
        TestAds.Interstitial ad = TestAds.Interstitials.serve();
        // The first two starts open the call directly.
        choose(schedule, R.id.rdNow, R.id.iv_start, R.id.iv_start);
        AppHost.assertStarted(C_WAVoiceCall.class);
        AppHost.assertStarted(C_WAVoiceCall.class);
        choose(schedule, R.id.iv_start);
        // The third start shows the ad once and holds the call back while the ad is up.
        assertEquals(1, ad.shows);
        assertNull(AppHost.nextStarted());
        // When the ad fails to show, the held call is started anyway, so the call is not lost.
        ad.failToShow();
        AppHost.assertStarted(C_WAVoiceCall.class);
    }

    @Test
    public void theFlagsPickTheScreenNowAndWhenTheAlarmFires() {
        // Each row is IS_VidCall, IS_Fb, IS_WhatsAud and the expected screen; for example, video
        // with both Fb and WhatsApp set still gives the Facebook video screen, and no brand flag
        // falls back to the system call for both voice and video.
        Object[][] cases = {
            {true, true, false, C_FBVideoCall.class}, {true, false, true, C_WAVideoCall.class},
            {true, true, true, C_FBVideoCall.class}, {true, false, false, C_SystemCall.class},
            {false, true, false, C_FBVoiceCall.class}, {false, false, true, C_WAVoiceCall.class},
            {false, false, false, C_SystemCall.class}};
        for (Object[] c : cases) {
            Constants.IS_VidCall = (boolean) c[0];
            Constants.IS_Fb = (boolean) c[1];
            Constants.IS_WhatsAud = (boolean) c[2];
            // Starting now opens whichever screen the flags choose at that moment.
            choose(openSchedule(), R.id.rdNow, R.id.iv_start);
            AppHost.assertStarted((Class<? extends Activity>) c[3]);
            // The alarm receiver, called directly with an empty intent, must pick the same screen
            // from the same flags, so the immediate and delayed paths agree.
            new CallReceiverDigital().onReceive(AppHost.app(), new Intent());
            AppHost.assertStarted((Class<? extends Activity>) c[3]);
        }
    }

    @Test
    public void aDelayedCallIsAnAlarmThatOpensTheScreenWhenItFires() {
        // Facebook video is preset, so the fired alarm must open C_FBVideoCall.
        Constants.IS_VidCall = true;
        Constants.IS_Fb = true;
        Activity schedule = openSchedule();
        // The screen reads the wall clock through Calendar, which the host does not stop.
        long before = Calendar.getInstance().getTimeInMillis();
        choose(schedule, R.id.rd30Sec, R.id.iv_start);
        long after = Calendar.getInstance().getTimeInMillis();
        // A delayed start closes the schedule screen at once.
        assertTrue(schedule.isFinishing());
        AlarmManager alarms = AppHost.app().getSystemService(AlarmManager.class);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).peekNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        // The trigger must be 30000 ms after the clock reading taken at the tap; bracketing it
        // with the before and after readings tolerates the time the tap takes, so before=1000 and
        // after=1005 accept any trigger from 31000 to 31005.
        assertTrue(before + 30_000 <= alarm.getTriggerAtMs() && alarm.getTriggerAtMs() <= after + 30_000);
        // Nothing starts until the alarm fires.
        assertNull(AppHost.nextStarted());

        // Firing the alarm sends its broadcast, and idling the main looper lets the receiver run
        // and open the call screen.
        shadowOf(alarms).fireAlarm(alarm);
        ShadowLooper.idleMainLooper();
        AppHost.assertStarted(C_FBVideoCall.class);
    }

    @Test
    public void aTappedCharacterCallsNext() {
        Activity characters = AppHost.open(DigitalChracters.class);
        // Tapping the second character closes the picker.
        choose(characters, R.id.iv_char2);
        assertTrue(characters.isFinishing());

        // A call screen opened afterwards shows the chosen character's name, picture and clip, so
        // the choice reaches the next call.
        Activity call = AppHost.open(C_WAVideoCall.class);
        assertEquals("Jax", ((TextView) call.findViewById(R.id.tv_caller_name)).getText().toString());
        ImageView picture = call.findViewById(R.id.imguser);
        assertEquals(R.drawable.char2, shadowOf(picture.getDrawable()).getCreatedFromResId());
        VideoView clip = call.findViewById(R.id.videoView);
        // The video Uri ends with the raw resource id, so matching only the suffix checks which
        // clip was set without fixing the package prefix.
        assertTrue(shadowOf(clip).getVideoURIString().endsWith("/" + R.raw.video_three));

        Activity back = AppHost.open(DigitalChracters.class);
        // The back button closes the picker.
        choose(back, R.id.iv_back);
        assertTrue(back.isFinishing());
    }
}
