/*
 * Drives the fake chat screen. Tapping a canned message from R.array.Messges adds it to the chat
 * list, and after a delay its paired reply from R.array.Answers is added too; both are stored and
 * shown again on reopening until deleted. The helpers tap a message row, render the chat list as a
 * "yes:"/"no:" transcript, and walk the overflow menu to the delete dialog. The tests rely on the
 * host helper's clock to let the reply's delay pass. They also rely on the screen reading its
 * store through a field named databaseHelper, which one test swaps for a counting subclass.
 */
package com.solletor.circus.fakecall.fakechat.livechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.solletor.circus.fakecall.fakechat.livechat.activities.DigitalChat;
import com.solletor.circus.fakecall.fakechat.livechat.callmodes.C_SystemCall;
import com.solletor.circus.fakecall.fakechat.livechat.callmodes.C_WAVideoCall;
import com.solletor.circus.fakecall.fakechat.livechat.database.DbHelper;
import com.solletor.circus.fakecall.fakechat.livechat.utils.Counter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The fake chat, its canned messages and replies, its history and its delete. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    private static Activity openChat() {
        return AppHost.fromHome(R.id.chat, DigitalChat.class);
    }

    /**
     * Reads a string array from the app's resources, so expectations follow the resources rather
     * than copied text.
     */
    private static String[] array(int id) {
        return AppHost.app().getResources().getStringArray(id);
    }

    /** Taps canned message number position, and waits for its reply. */
    private static void send(Activity chat, int position) {
        RecyclerView messages = chat.findViewById(R.id.rv_messges);
        // The list is scrolled first so that the row at this position is laid out, because
        // findViewHolderForAdapterPosition returns null for a row that is not bound.
        messages.scrollToPosition(position);
        AppHost.pass(Duration.ofMillis(100));
        messages.findViewHolderForAdapterPosition(position).itemView.performClick();
        // The longer pass lets the delayed reply arrive before the caller reads the rows.
        AppHost.pass(Duration.ofMillis(300));
    }

    /** The rows that the chat list shows, as "yes: text" for the user's and "no: text" for replies. */
    private static String rows(Activity chat) {
        ListView list = chat.findViewById(R.id.chatlist);
        ListAdapter adapter = list.getAdapter();
        StringBuilder shown = new StringBuilder();
        // A null adapter counts as an empty chat and gives an empty string.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            // Calling getView with no convertView inflates each row afresh, so every row is
            // checked, not just the ones on screen.
            View row = adapter.getView(i, null, list);
            boolean sent = row.findViewById(R.id.senderLayout).getVisibility() == View.VISIBLE;
            // Exactly one side of each row is visible: a sent row hides the receiver layout, and a
            // reply row shows it.
            assertEquals(sent ? View.GONE : View.VISIBLE, row.findViewById(R.id.receiverLayout).getVisibility());
            TextView text = row.findViewById(sent ? R.id.send : R.id.receive);
            TextView time = row.findViewById(sent ? R.id.sendtime : R.id.receivetime);
            // Each row's time must be two-digit hours and minutes, like 09:05.
            assertTrue(time.getText().toString().matches("\\d\\d:\\d\\d"));
            shown.append(sent ? "yes: " : "no: ").append(text.getText()).append('\n');
        }
        return shown.toString();
    }

    private static void menuDelete(Activity chat, int button) {
        // The more button opens a PopupWindow, and its list is found by descending through its
        // content view.
        chat.findViewById(R.id.more).performClick();
        PopupWindow popup = shadowOf(AppHost.app()).getLatestPopupWindow();
        ListView items = findList(popup.getContentView());
        // The first menu item is clicked, and the tests treat it as delete.
        items.performItemClick(items.getChildAt(0), 0, 0);
        AppHost.pass(Duration.ofMillis(100));
        // The latest dialog is the confirmation, and clicking the given button either cancels or
        // confirms.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getButton(button).performClick();
        AppHost.pass(Duration.ofMillis(100));
    }

    /**
     * Always descends to child 0, so it depends on the list being the first child at each level of
     * the popup's layout.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        ViewGroup group = (ViewGroup) view;
        return findList(group.getChildAt(0));
    }

    @Test
    public void aTappedMessageShowsWithItsReplyAndTheButtonsLeadOn() {
        Activity chat = openChat();
        RecyclerView messages = chat.findViewById(R.id.rv_messges);
        // The message list offers one row per canned message.
        assertEquals(array(R.array.Messges).length, messages.getAdapter().getItemCount());

        send(chat, 0);
        // One tap gives exactly two rows: sent message 0 followed by reply 0.
        assertEquals("yes: " + array(R.array.Messges)[0] + "\nno: " + array(R.array.Answers)[0] + "\n", rows(chat));

        // The call button opens the system call screen and the video button opens the WhatsApp
        // video screen.
        chat.findViewById(R.id.imCall).performClick();
        AppHost.assertStarted(C_SystemCall.class);
        chat.findViewById(R.id.videocall).performClick();
        AppHost.assertStarted(C_WAVideoCall.class);
        chat.findViewById(R.id.iv_back).performClick();
        assertTrue(chat.isFinishing());
    }

    @Test
    @Config(shadows = {TestAds.Consented.class, TestAds.Interstitials.class})
    public void theThirdButtonTapShowsTheLoadedAdAndItsActionFollows() {
        Activity chat = openChat();
        // Resetting the click counter starts the count at zero, so the third tap is the one that
        // brings the ad.
        Counter.INSTANCE.resetClickCount(chat);
        TestAds.Interstitial ad = TestAds.Interstitials.serve();
        chat.findViewById(R.id.imCall).performClick();
        chat.findViewById(R.id.imCall).performClick();
        // The first two taps start the call directly.
        AppHost.assertStarted(C_SystemCall.class);
        AppHost.assertStarted(C_SystemCall.class);
        chat.findViewById(R.id.videocall).performClick();
        // The third tap shows the ad and holds its action back; when the ad then fails to show,
        // the action still runs.
        assertEquals(1, ad.shows);
        assertNull(AppHost.nextStarted());
        ad.failToShow();
        AppHost.assertStarted(C_WAVideoCall.class);
    }

    /** The chat's store, counting the history cursors that it hands out. */
    private static class WatchedDb extends DbHelper {
        /**
         * Keeps every cursor handed out, so the test can check that each one was closed.
         */
        final List<Cursor> opened = new ArrayList<>();

        WatchedDb() {
            super(AppHost.app());
        }

        @Override
        public Cursor getUserChatHistory(String uid) {
            Cursor cursor = super.getUserChatHistory(uid);
            opened.add(cursor);
            return cursor;
        }
    }

    @Test
    public void sendingClosesTheHistoryCursorsThatItReads() {
        Activity chat = openChat();
        WatchedDb db = new WatchedDb();
        // The screen's store is swapped by reflection so that its reads go through the counting
        // subclass; the field name must match the screen's own field.
        ReflectionHelpers.setField(chat, "databaseHelper", db);
        send(chat, 0);
        // One send reads the history twice, and both cursors must be closed afterwards.
        assertEquals(2, db.opened.size());
        for (Cursor cursor : db.opened) {
            assertTrue(cursor.isClosed());
        }
    }

    @Test
    public void eachMessageGetsThePairedReplyInTurn() {
        Activity chat = openChat();
        String[] sent = array(R.array.Messges);
        String[] replies = array(R.array.Answers);
        // The two arrays must have the same length so that every message has a reply.
        assertEquals(sent.length, replies.length);
        int last = sent.length - 1;
        // Sending the last message and then message 2 checks that replies pair by position, not by
        // send order: each reply's index equals its message's index.
        send(chat, last);
        send(chat, 2);
        assertEquals("yes: " + sent[last] + "\nno: " + replies[last] + "\nyes: " + sent[2] + "\nno: " + replies[2] + "\n", rows(chat));
    }

    @Test
    public void reopeningShowsTheHistory() {
        Activity chat = openChat();
        // A fresh chat has no history and gives the empty transcript.
        assertEquals("", rows(chat));
        send(chat, 1);
        String history = rows(chat);
        // The first screen is finished, and a new one must rebuild the same transcript from the
        // store.
        chat.finish();

        assertEquals(history, rows(openChat()));
    }

    @Test
    public void deleteClearsTheHistoryOnlyWhenConfirmed() {
        Activity chat = openChat();
        send(chat, 3);
        String history = rows(chat);

        // Cancelling keeps the screen open and leaves the history intact.
        menuDelete(chat, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(chat.isFinishing());
        assertEquals(history, rows(openChat()));

        // Confirming closes the screen, and a reopened chat is empty.
        menuDelete(chat, DialogInterface.BUTTON_POSITIVE);
        assertTrue(chat.isFinishing());
        assertEquals("", rows(openChat()));
    }
}
