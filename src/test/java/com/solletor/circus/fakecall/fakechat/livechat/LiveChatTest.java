/*
 * Checks the live-chat screen: its camera permission and preview binding, a scripted comment list
 * revealed over time, reaction buttons with Lottie animations, a chronometer and a random view
 * count. CameraX and Lottie do work off the main thread, so passUntil alternates host clock steps
 * with short real sleeps until a condition holds. Every test shuts CameraX down afterwards so its
 * process-wide state does not carry over. queuedBy counts the tasks the screen has posted by
 * reading the main looper's message queue through reflection, which is how the tests tell whether
 * the timers stop when the screen is destroyed.
 */
package com.solletor.circus.fakecall.fakechat.livechat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.solletor.circus.fakecall.fakechat.livechat.activities.DigitalLiveChat;
import com.solletor.circus.fakecall.fakechat.livechat.database.DataLiveChat;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.Future;
import java.util.function.BooleanSupplier;

/** The live chat's camera, scripted comments, reactions, chronometer and view count. */
@RunWith(RobolectricTestRunner.class)
public class LiveChatTest {

    /** CameraX and Lottie work on their own threads too: the host's clock moves in small steps until done. */
    private static void passUntil(BooleanSupplier done) throws InterruptedException {
        // At most 200 rounds of 100 ms host time plus a 10 ms real sleep, so about 20 s of host
        // time and 2 s of wall time, before the final assert fails.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            AppHost.pass(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        // The condition is checked again after the loop so that a timeout fails the test instead
        // of passing silently.
        assertTrue(done.getAsBoolean());
    }

    @After
    public void shutDownCameraX() throws Exception {
        // ProcessCameraProvider is process-wide, so it is shut down after each test and the
        // shutdown is waited for.
        Future<Void> shutdown = ProcessCameraProvider.shutdown();
        passUntil(shutdown::isDone);
    }

    private static int shown(View image) {
        return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
    }

    private static View comment(RecyclerView comments, int position, int id) {
        return comments.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /** The screen's own tasks that wait on the main looper. */
    private static int queuedBy(Class<?> screen) {
        int tasks = 0;
        // mMessages and next are private fields of the platform queue that form its linked list of
        // pending messages; walking them sees each message still waiting.
        Message message = ReflectionHelpers.getField(Looper.getMainLooper().getQueue(), "mMessages");
        for (; message != null; message = ReflectionHelpers.getField(message, "next")) {
            Runnable task = message.getCallback();
            // Only Runnable callbacks whose class name starts with the screen's class name, which
            // includes its nested classes, are counted; messages without a callback are skipped.
            if (task != null && task.getClass().getName().startsWith(screen.getName())) {
                tasks++;
            }
        }
        return tasks;
    }

    @Test
    public void returningKeepsOneViewCountAndClosingStopsTheScreensTimers() {
        ActivityController<DigitalLiveChat> screen = Robolectric.buildActivity(DigitalLiveChat.class).setup();
        // Three pause and resume rounds must still leave one of each task, not one per round.
        for (int i = 0; i < 3; i++) {
            screen.pause().resume();
        }
        // The view count and the auto-scroll.
        assertEquals(2, queuedBy(DigitalLiveChat.class));
        screen.pause().stop().destroy();
        // After destroy, none of the screen's tasks is left in the queue.
        assertEquals(0, queuedBy(DigitalLiveChat.class));
    }

    @Test
    public void aRowShowsItsOwnCommentWhenBoundAgainOrLate() {
        Activity live = AppHost.open(DigitalLiveChat.class);
        RecyclerView comments = live.findViewById(R.id.recycleView);
        RecyclerView.Adapter adapter = comments.getAdapter();
        // chitlist is the screen's comment script, read by reflection so the expectations follow
        // it.
        List<DataLiveChat> script = ReflectionHelpers.getField(live, "chitlist");
        // A holder is bound to 20 and then rebound to 1, as recycling does; after 61 s it must
        // show comment 1, so nothing left over from the first bind may overwrite it.
        RecyclerView.ViewHolder row = adapter.createViewHolder(comments, 0);
        adapter.bindViewHolder(row, 20);
        adapter.bindViewHolder(row, 1);
        AppHost.pass(Duration.ofSeconds(61));
        assertEquals(script.get(1).getMessage(), ((TextView) row.itemView.findViewById(R.id.message)).getText().toString());

        // A holder bound once to position 20 shows that comment after 100 ms, so a late position
        // is not left hidden.
        RecyclerView.ViewHolder late = adapter.createViewHolder(comments, 0);
        adapter.bindViewHolder(late, 20);
        AppHost.pass(Duration.ofMillis(100));
        assertEquals(View.VISIBLE, late.itemView.findViewById(R.id.message).getVisibility());
        assertEquals(script.get(20).getMessage(), ((TextView) late.itemView.findViewById(R.id.message)).getText().toString());
    }

    @Test
    public void cameraCommentsReactionsAndCountersRun() throws Exception {
        Activity live = AppHost.fromHome(R.id.liveChat, DigitalLiveChat.class);
        // The device shows the window in front, which this host leaves hidden; the chronometer and
        // the animations wait for it.
        ReflectionHelpers.callInstanceMethod(live.getWindow().getDecorView().getViewRootImpl(),
                "dispatchAppVisibility", ReflectionHelpers.ClassParameter.from(boolean.class, true));

        RecyclerView comments = live.findViewById(R.id.recycleView);
        // Row 0 shows its name at once, while row 1's name stays invisible until its turn, which
        // comes within 3 s.
        assertEquals("Caine", ((TextView) comment(comments, 0, R.id.name)).getText().toString());
        assertEquals(View.INVISIBLE, comment(comments, 1, R.id.name).getVisibility());
        AppHost.pass(Duration.ofSeconds(3));
        assertEquals(View.VISIBLE, comment(comments, 1, R.id.message).getVisibility());
        assertEquals("Jax", ((TextView) comment(comments, 1, R.id.name)).getText().toString());
        AppHost.pass(Duration.ofSeconds(30));
        // After 30 s more, the list has scrolled by itself past the first row.
        assertTrue(((LinearLayoutManager) comments.getLayoutManager()).findFirstVisibleItemPosition() > 0);

        TextView chronometer = live.findViewById(R.id.simpleChronometer);
        // 33 s have passed on the host clock (3 plus 30), so the chronometer reads 00:33.
        assertEquals("00:33", chronometer.getText().toString());
        TextView views = live.findViewById(R.id.Views);
        // The count is cleared, so after the 4 s wait the text shows the next update, which must
        // be a number from 1 to 100.
        views.setText("");
        AppHost.pass(Duration.ofSeconds(4));
        int count = Integer.parseInt(views.getText().toString());
        assertTrue(count >= 1 && count <= 100);

        ShadowActivity.PermissionsRequest request = shadowOf(live).getLastRequestedPermission();
        // Only the camera permission is requested; granting it and replaying the result starts the
        // preview binding.
        assertArrayEquals(new String[] {Manifest.permission.CAMERA}, request.requestedPermissions);
        shadowOf(AppHost.app()).grantPermissions(Manifest.permission.CAMERA);
        live.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});
        // No camera here: binding the preview fails where the screen catches it, and it goes on.
        passUntil(() -> ShadowLog.getLogsForTag(DigitalLiveChat.Companion.getTAG()).stream()
                .anyMatch(log -> log.msg.equals("Use case binding failed")));
        // The screen stays open after the binding failure.
        assertFalse(live.isFinishing());

        ImageView like = live.findViewById(R.id.likeemoji);
        ImageView haha = live.findViewById(R.id.hahaemoji);
        LottieAnimationView liking = live.findViewById(R.id.likeanimation);
        LottieAnimationView laughing = live.findViewById(R.id.hahaanimation);
        // Both Lottie compositions load off the main thread, so they are awaited before the
        // reaction taps.
        passUntil(() -> liking.getComposition() != null && laughing.getComposition() != null);
        like.performClick();
        // Tapping like turns it on, with the dark icon and a visible, playing animation; a second
        // tap restores the plain icon and hides the animation.
        assertEquals(R.drawable.likedark, shown(like));
        assertEquals(View.VISIBLE, liking.getVisibility());
        assertTrue(liking.isAnimating());
        like.performClick();
        assertEquals(R.drawable.like, shown(like));
        assertEquals(View.GONE, liking.getVisibility());
        haha.performClick();
        assertEquals(R.drawable.hahadark, shown(haha));
        // Tapping haha turns it on while like stays off.
        assertEquals(R.drawable.like, shown(like));
        assertEquals(View.VISIBLE, laughing.getVisibility());
        assertTrue(laughing.isAnimating());
    }
}
