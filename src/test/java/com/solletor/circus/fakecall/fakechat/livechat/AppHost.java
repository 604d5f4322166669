package com.solletor.circus.fakecall.fakechat.livechat;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.solletor.circus.fakecall.fakechat.livechat.activities.Home;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

/**
 * The host's part under Robolectric: the device knows the app's media, the launcher opens the
 * manifest's launcher activity, and each activity that the app starts is created in turn.
 */
public final class AppHost {
    private AppHost() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Opens the manifest's launcher activity, as a tap on the app's icon does. */
    public static Activity launch() {
        return open(app().getPackageManager().getLaunchIntentForPackage(app().getPackageName()));
    }

    public static Activity open(Intent intent) {
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        try {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(screen, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps an entry on Home and returns the screen that it opens, which must be of class screen. */
    public static Activity fromHome(int entry, Class<? extends Activity> screen) {
        open(Home.class).findViewById(entry).performClick();
        Activity opened = follow();
        if (opened.getClass() != screen) {
            throw new AssertionError("expected " + screen.getSimpleName() + ", got " + opened);
        }
        return opened;
    }

    /** The intent of the next activity that the app started, or null. */
    public static Intent nextStarted() {
        return shadowOf(app()).getNextStartedActivity();
    }

    public static void assertStarted(Class<? extends Activity> screen) {
        Intent next = nextStarted();
        if (next == null || !screen.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + screen.getSimpleName() + " to start, got " + next);
        }
    }

    /** Creates the next activity that the app started; fails if it started none. */
    public static Activity follow() {
        Intent intent = nextStarted();
        if (intent == null) {
            throw new AssertionError("no activity was started");
        }
        return open(intent);
    }

    public static Activity open(Class<? extends Activity> screen) {
        return open(new Intent(app(), screen));
    }

    /** Lets time pass on the main looper, in steps, running what falls due. */
    public static void pass(Duration time) {
        for (long ms = 0; ms < time.toMillis(); ms += 100) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Launches the app and follows the screens that it opens, printing each, until one has waited
     * for the user for ten seconds; returns that one.
     */
    public static Activity startApp() {
        Activity screen = launch();
        System.out.println("screen: " + screen.getClass().getSimpleName());
        for (int quiet = 0; quiet < 100; quiet++) {
            pass(Duration.ofMillis(100));
            if (shadowOf(app()).peekNextStartedActivity() != null) {
                screen = follow();
                System.out.println("screen: " + screen.getClass().getSimpleName());
                quiet = 0;
            }
        }
        System.out.println("waiting for the user on " + screen.getClass().getSimpleName());
        return screen;
    }
}
