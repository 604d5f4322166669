/*
 * Walks the first-run path in the order a new user meets it. It covers the agreement screen, which
 * opens a policy page and is skipped once agreed; the onboarding slider; the language picker,
 * whose choice localizes Home; and Home's entries, menu and ad gating. Screens are opened through
 * the host helper, and the intents they start are checked in order. Remembered state, such as the
 * agreement, the chosen language and the Constants call flags, is read back from the next screen
 * or from the store.
 */
package com.solletor.circus.fakecall.fakechat.livechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.solletor.circus.fakecall.fakechat.livechat.activities.Agrement;
import com.solletor.circus.fakecall.fakechat.livechat.activities.DigitalCallTypes;
import com.solletor.circus.fakecall.fakechat.livechat.activities.DigitalCallerDetail;
import com.solletor.circus.fakecall.fakechat.livechat.activities.DigitalChat;
import com.solletor.circus.fakecall.fakechat.livechat.activities.DigitalChracters;
import com.solletor.circus.fakecall.fakechat.livechat.activities.DigitalLiveChat;
import com.solletor.circus.fakecall.fakechat.livechat.activities.Home;
import com.solletor.circus.fakecall.fakechat.livechat.activities.LanguageSelection;
import com.solletor.circus.fakecall.fakechat.livechat.activities.Slider;
import com.solletor.circus.fakecall.fakechat.livechat.utils.Constants;
import com.solletor.circus.fakecall.fakechat.livechat.utils.LangManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;

/** Agreement, onboarding, language and home, as a new user meets them. */
@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {

    /**
     * Reports which drawable resource an ImageView shows, using the resource id its drawable was
     * created from.
     */
    private static int shownImage(View view) {
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void agreeingOpensSliderAndIsRemembered() {
        Activity agreement = AppHost.open(Agrement.class);
        agreement.findViewById(R.id.privacyTv).performClick();
        // Tapping the policy text starts a VIEW intent, which is checked by its action and its
        // exact address.
        Intent policy = AppHost.nextStarted();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals("https://privacy.example/privacy-policy.html", policy.getDataString());

        // Agreeing starts the slider and closes the agreement screen.
        agreement.findViewById(R.id.agreeBtn).performClick();
        AppHost.assertStarted(Slider.class);
        assertTrue(agreement.isFinishing());

        // A second opening finishes at once and goes straight to the slider, so the agreement is
        // remembered.
        Activity later = AppHost.open(Agrement.class);
        assertTrue(later.isFinishing());
        AppHost.assertStarted(Slider.class);
    }

    @Test
    public void nextSlidePagesOnAndTheLastOpensLanguages() {
        Activity slider = AppHost.open(Slider.class);
        ViewPager2 pager = slider.findViewById(R.id.rollPager);
        // ViewPager2 keeps its pages in an inner RecyclerView as its first child, which is how the
        // page views are reached.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        assertEquals(R.drawable.pager1, shownImage(pages.findViewHolderForAdapterPosition(0).itemView));
        // On the first page the first dot shows as selected.
        assertEquals(R.drawable.selected, shownImage(slider.findViewById(R.id.bar1)));

        slider.findViewById(R.id.nxtslide).performClick();
        // Idling lets the pager's page change and its callbacks run.
        ShadowLooper.idleMainLooper();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(R.drawable.pager2, shownImage(pages.findViewHolderForAdapterPosition(1).itemView));
        // On the second page the dots swap and the next-slide button is hidden, leaving nxt to
        // continue.
        assertEquals(R.drawable.unselected_drawable, shownImage(slider.findViewById(R.id.bar1)));
        assertEquals(R.drawable.selected, shownImage(slider.findViewById(R.id.bar2)));
        assertEquals(View.GONE, slider.findViewById(R.id.nxtslide).getVisibility());

        slider.findViewById(R.id.nxt).performClick();
        AppHost.assertStarted(LanguageSelection.class);
    }

    @Test
    public void chosenLanguageReachesHome() {
        // Built with a controller so the test can tell whether the same instance is still current
        // after the language changes.
        ActivityController<LanguageSelection> screen = Robolectric.buildActivity(LanguageSelection.class).setup();
        Activity languages = screen.get();
        // Choosing the span entry and confirming stores "es" as the selected language.
        languages.findViewById(R.id.span).performClick();
        languages.findViewById(R.id.select).performClick();
        assertEquals("es", new LangManager(AppHost.app()).getSelectedLang());
        // The screen leaves for Home as it is: no rebuilt language screen stays behind.
        ShadowLooper.idleMainLooper();
        assertSame(languages, screen.get());
        assertTrue(languages.isFinishing());

        // follow opens the started screen, which must be Home.
        Activity home = AppHost.follow();
        assertEquals(Home.class, home.getClass());
        ViewGroup voiceEntry = (ViewGroup) home.findViewById(R.id.voiceCall).getParent();
        // The voice entry's label is the second child of its parent and is shown in Spanish once
        // the choice applies.
        assertEquals("Llamada de voz", ((TextView) voiceEntry.getChildAt(1)).getText().toString());
    }

    @Test
    @Config(shadows = {TestAds.Consented.class, TestAds.Interstitials.class})
    public void anEntryLeadsOnWhenItsAdCantShowAndAnotherAdLoads() {
        Activity home = AppHost.open(Home.class);
        // One ad is ready before the tap.
        TestAds.Interstitial ad = TestAds.Interstitials.serve();
        home.findViewById(R.id.chat).performClick();
        // The chat entry shows the ad and holds the screen back; when the ad fails to show, chat
        // opens and one further ad load is left waiting.
        assertEquals(1, ad.shows);
        assertNull(AppHost.nextStarted());
        ad.failToShow();
        AppHost.assertStarted(DigitalChat.class);
        assertEquals(1, TestAds.Interstitials.waiting());
    }

    @Test
    public void homeEntriesOpenTheirScreensAndTheMenuActs() {
        Activity home = AppHost.open(Home.class);
        home.findViewById(R.id.voiceCall).performClick();
        AppHost.assertStarted(DigitalCallTypes.class);
        // The voice and video entries open the same type screen but set the audio and video flags
        // opposite ways, so the flags, not the screen, carry the choice.
        assertTrue(Constants.IS_AudioCall);
        assertFalse(Constants.IS_VidCall);
        home.findViewById(R.id.videoCall).performClick();
        AppHost.assertStarted(DigitalCallTypes.class);
        assertFalse(Constants.IS_AudioCall);
        assertTrue(Constants.IS_VidCall);
        home.findViewById(R.id.characterSelect).performClick();
        AppHost.assertStarted(DigitalChracters.class);
        home.findViewById(R.id.chat).performClick();
        AppHost.assertStarted(DigitalChat.class);
        home.findViewById(R.id.liveChat).performClick();
        AppHost.assertStarted(DigitalLiveChat.class);
        home.findViewById(R.id.callerDetails).performClick();
        AppHost.assertStarted(DigitalCallerDetail.class);

        // The menu's consent item is hidden here, and the item listener is called directly for
        // each item.
        home.findViewById(R.id.menu).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        Menu menu = popup.getMenu();
        assertFalse(menu.findItem(R.id.consent).isVisible());
        PopupMenu.OnMenuItemClickListener listener = shadowOf(popup).getOnMenuItemClickListener();
        listener.onMenuItemClick(menu.findItem(R.id.share));
        Intent chooser = AppHost.nextStarted();
        // Share starts a chooser that wraps an ACTION_SEND intent.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class).getAction());
        listener.onMenuItemClick(menu.findItem(R.id.rate));
        // Rate opens the store page for this package, and policy reopens the agreement screen.
        assertEquals("market://details?id=" + home.getPackageName(), AppHost.nextStarted().getDataString());
        listener.onMenuItemClick(menu.findItem(R.id.policy));
        AppHost.assertStarted(Agrement.class);
    }
}
