package com.solletor.circus.fakecall.fakechat.livechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.solletor.circus.fakecall.fakechat.livechat.activities.Agrement;
import com.solletor.circus.fakecall.fakechat.livechat.activities.Splash;
import com.solletor.circus.fakecall.fakechat.livechat.utils.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/** The app starts, its consent gathering fails offline, and Splash leads to the agreement. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void startReachesAgreementThroughSplash() {
        // Robolectric stops echoing log lines to a stream, but it still collects them for the
        // getLogs check below.
        ShadowLog.stream = null;
        assertTrue(AppHost.app() instanceof MyApplication);
        Activity screen = AppHost.startApp();
        assertEquals(Agrement.class, screen.getClass());
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains("No consent server in reach")));
    }

    @Test
    @Config(shadows = TestAds.AppOpens.class)
    public void splashGoesOnWhenItsAdCantShow() {
        AppHost.open(Splash.class);
        AppHost.pass(Duration.ofSeconds(2));
        // Splash must have requested an app-open ad within those two seconds; otherwise serve
        // finds no waiting load and throws.
        TestAds.AppOpen ad = TestAds.AppOpens.serve();
        assertEquals(1, ad.shows);
        // Showing only counts, so Splash hears no outcome yet and must not move on.
        assertNull(AppHost.nextStarted());
        ad.failToShow();
        // failToShow reaches the callback that Splash set on the ad, and that callback leads to
        // Agrement.
        AppHost.assertStarted(Agrement.class);
    }
}
