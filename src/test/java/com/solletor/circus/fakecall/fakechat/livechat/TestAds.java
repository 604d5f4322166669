package com.solletor.circus.fakecall.fakechat.livechat;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.ump.ConsentInformation;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.ArrayList;
import java.util.List;

/**
 * The ad server's part, played by a test: with {@code @Config(shadows = ...)} the user has given
 * consent, and each ad load waits until the test fills it with an ad, which counts its shows and
 * can fail to show.
 */
public final class TestAds {
    private TestAds() {
    }

    @Implements(ConsentInformation.class)
    public static class Consented {
        @Implementation
        protected boolean canRequestAds() {
            return true;
        }
    }

    @Implements(InterstitialAd.class)
    public static class Interstitials {
        /**
         * The list is static because the shadowed load is static; it is shared by every load in
         * the test process until reset.
         */
        private static final List<InterstitialAdLoadCallback> waiting = new ArrayList<>();

        @Implementation
        protected static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
            waiting.add(callback);
        }

        /**
         * Robolectric runs this after each test that uses the shadow, so a callback left over from
         * one test cannot be served in the next.
         */
        @Resetter
        public static void reset() {
            waiting.clear();
        }

        public static int waiting() {
            return waiting.size();
        }

        /** Fills the loads made so far, each with its own ad, and returns the newest ad. */
        public static Interstitial serve() {
            // Returns null when no load is waiting.
            Interstitial ad = null;
            // Iterates a copy because an app's onAdLoaded may call load again, and adding to the
            // list during iteration would throw ConcurrentModificationException.
            for (InterstitialAdLoadCallback callback : new ArrayList<>(waiting)) {
                ad = new Interstitial();
                callback.onAdLoaded(ad);
            }
            waiting.clear();
            return ad;
        }
    }

    @Implements(AppOpenAd.class)
    public static class AppOpens {
        private static final List<AppOpenAd.AppOpenAdLoadCallback> waiting = new ArrayList<>();

        @Implementation
        protected static void load(Context context, String adUnitId, AdRequest request, int orientation, AppOpenAd.AppOpenAdLoadCallback callback) {
            waiting.add(callback);
        }

        @Resetter
        public static void reset() {
            waiting.clear();
        }

        /** Fills the newest load with an ad and returns it. */
        public static AppOpen serve() {
            AppOpen ad = new AppOpen();
            // Takes the last callback in the list. Older loads stay queued, and an empty queue
            // throws IndexOutOfBoundsException.
            waiting.remove(waiting.size() - 1).onAdLoaded(ad);
            return ad;
        }
    }

    /** A full-screen ad that the device can't show after all. */
    public interface Shown {
        FullScreenContentCallback getFullScreenContentCallback();

        /**
         * This only works if the app set a callback on the ad before showing it, because
         * getFullScreenContentCallback returns whatever was stored there.
         */
        default void failToShow() {
            getFullScreenContentCallback().onAdFailedToShowFullScreenContent(new AdError(0, "The ad can't be shown", "test"));
        }
    }

    public static class Interstitial extends InterstitialAd implements Shown {
        private FullScreenContentCallback callback;
        /**
         * The show method below only increments this count. It never calls the callback, so the
         * app hears no outcome until the test calls failToShow.
         */
        public int shows;

        @Override
        public FullScreenContentCallback getFullScreenContentCallback() {
            return callback;
        }

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        @Override
        public void show(Activity activity) {
            shows++;
        }
    }

    public static class AppOpen extends AppOpenAd implements Shown {
        private FullScreenContentCallback callback;
        public int shows;

        @Override
        public FullScreenContentCallback getFullScreenContentCallback() {
            return callback;
        }

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        @Override
        public void show(Activity activity) {
            shows++;
        }
    }
}
