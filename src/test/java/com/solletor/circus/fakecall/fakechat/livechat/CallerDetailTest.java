/*
 * Drives the caller-detail screen in Robolectric to check three things: the stored name, number
 * and picture are shown, a complete save persists them, and a blank field blocks the save. Each
 * test opens the screen from home through the shared host helper. The save helper fills both
 * fields and clicks the save icon, so validation and storage run as they would on a tap. Stored
 * values are read back either by reopening the screen or through CircusDB, which both tests treat
 * as the store the screen writes to.
 */
package com.solletor.circus.fakecall.fakechat.livechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ImageView;

import com.solletor.circus.fakecall.fakechat.livechat.activities.DigitalCallerDetail;
import com.solletor.circus.fakecall.fakechat.livechat.utils.CircusDB;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

/** The caller's stored name, number and picture, and the rule that empty fields save nothing. */
@RunWith(RobolectricTestRunner.class)
public class CallerDetailTest {

    /**
     * Each call opens a fresh instance from the home screen, so a reopened screen shows what was
     * stored rather than what an earlier instance still holds in its fields.
     */
    private static Activity openDetails() {
        return AppHost.fromHome(R.id.callerDetails, DigitalCallerDetail.class);
    }

    /**
     * Reads an EditText's current contents as a plain String; the cast means the id must belong to
     * an EditText.
     */
    private static String text(Activity screen, int id) {
        return ((EditText) screen.findViewById(id)).getText().toString();
    }

    /**
     * Both fields are set before the click, so the click sees exactly the given pair; passing an
     * empty string here is how the tests exercise the blank-field rule.
     */
    private static void save(Activity screen, String name, String number) {
        ((EditText) screen.findViewById(R.id.edit_enter_name)).setText(name);
        ((EditText) screen.findViewById(R.id.edit_enter_contact)).setText(number);
        screen.findViewById(R.id.iv_save).performClick();
    }

    /** The picture shown is the picked one, not the default drawable. */
    private static void assertPicked(Activity screen) {
        ImageView picture = screen.findViewById(R.id.iv_circular);
        // Compares the resource the drawable was created from against the default icon, so any
        // picture not loaded from that resource passes.
        assertNotEquals(R.drawable.theme_icon_one, shadowOf(picture.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void storedDetailsShowAndSaveAndThePickedPictureStays() {
        Activity details = openDetails();
        // Robolectric gives each test a fresh application, so these are the values the store holds
        // before any save, shown with the default icon.
        assertEquals("Pomini", text(details, R.id.edit_enter_name));
        assertEquals("+00-000-0000000", text(details, R.id.edit_enter_contact));
        ImageView picture = details.findViewById(R.id.iv_circular);
        assertEquals(R.drawable.theme_icon_one, shadowOf(picture.getDrawable()).getCreatedFromResId());

        save(details, "Ringmaster", "555-0100");
        // A valid save both shows the confirmation toast and closes the screen.
        assertEquals("Settings Saved", ShadowToast.getTextOfLatestToast());
        assertTrue(details.isFinishing());

        // Reopening proves the values were stored, not just left in the closed screen's fields.
        Activity again = openDetails();
        assertEquals("Ringmaster", text(again, R.id.edit_enter_name));
        assertEquals("555-0100", text(again, R.id.edit_enter_contact));

        // The gallery lists the user's photos and answers the pick with one's content Uri.
        again.findViewById(R.id.iv_circular).performClick();
        // The tap must launch the picker for a result, with the pick action and the external
        // images Uri as its data.
        ShadowActivity.IntentForResult pick = shadowOf(again).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.intent.getData());
        Uri photo = Uri.parse("content://media/external/images/media/7");
        // A real 40x30 PNG is encoded so the screen finds decodable bytes behind the Uri rather
        // than an empty stream.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // Registering the stream on the shadow content resolver makes opening this Uri return
        // those PNG bytes.
        shadowOf(again.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(png.toByteArray()));
        // Delivers RESULT_OK with the photo Uri as data, as if the user had picked it, which runs
        // the screen's result handling.
        shadowOf(again).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo));
        // The stored image value must no longer be the default icon's name, showing that the pick
        // was saved.
        assertNotEquals("theme_icon_one", new CircusDB(again).getCaller_image());
        assertPicked(again);
        // A new instance also shows the picked picture, so it is loaded from the store and not
        // kept in memory.
        assertPicked(openDetails());
    }

    @Test
    public void anEmptyNameOrNumberShowsItsErrorAndSavesNothing() {
        Activity details = openDetails();
        // With an empty name the field shows its error, no toast appears and the screen stays
        // open.
        save(details, "", "555-0100");
        assertEquals("Please enter a name", ((EditText) details.findViewById(R.id.edit_enter_name)).getError());
        // No toast has been shown in this test yet, so the latest toast text is null.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(details.isFinishing());

        // An empty number with a valid name is refused too, so each field is checked on its own.
        save(details, "Ringmaster", "");
        assertEquals("Please enter a number", ((EditText) details.findViewById(R.id.edit_enter_contact)).getError());
        assertFalse(details.isFinishing());
        // The defaults survive both refused saves, which shows that neither save wrote a partial
        // value.
        assertEquals("Pomini", new CircusDB(details).getCaller_name());
        assertEquals("+00-000-0000000", new CircusDB(details).getCaller_number());
    }
}
