/*
 * Exercises MainActivity: the three tabs kept in step with the pager, the banner through the
 * lifecycle, the player opened from a row in each list, the exit dialog's three buttons, and the
 * tour prompt from the floating button. The banner's state is read from its text, which AdView
 * sets on load, pause, resume and destroy. Counter.count is reset before the row taps and checked
 * after them.
 */
package velnero.codeblock.com.velnero.view.main;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

import app.tour.guide.prompt.TourPrompt;
import velnero.codeblock.com.velnero.AppTestSupport;
import velnero.codeblock.com.velnero.database.MusicDbHelper;
import velnero.codeblock.com.velnero.focusing.R;
import velnero.codeblock.com.velnero.model.search.FavoriteItem;
import velnero.codeblock.com.velnero.utility.Counter;
import velnero.codeblock.com.velnero.view.player.VideoPlayerActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTestSupport {

    /**
     * Runs every task now due on the main looper without moving the clock forward.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void threeTabsFollowThePagerAndTheBannerFollowsTheActivity() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        TabLayout tabs = activity.findViewById(R.id.tabs);
        ViewPager pager = activity.findViewById(R.id.vp_main);
        assertEquals(3, tabs.getTabCount());
        assertEquals(activity.getString(R.string.tab_favorite), tabs.getTabAt(2).getText());
        assertNotNull(activity.findViewById(R.id.rv_best));
        assertNotNull(activity.findViewById(R.id.rv_latest));

        // Selecting the third tab moves the pager to page 2 and creates the favourites list;
        // moving the pager to page 1 selects tab 1, so the link works both ways.
        tabs.getTabAt(2).select();
        idle();
        assertEquals(2, pager.getCurrentItem());
        assertNotNull(activity.findViewById(R.id.rv_favorite));
        pager.setCurrentItem(1);
        assertEquals(1, tabs.getSelectedTabPosition());

        AdView banner = activity.findViewById(R.id.adView);
        assertEquals("Ad loaded", banner.getText().toString());
        // Pause, resume and the full teardown each reach the banner, as its text shows after each
        // step.
        controller.pause();
        assertEquals("Ad paused", banner.getText().toString());
        controller.resume();
        assertEquals("Ad loaded", banner.getText().toString());
        controller.pause().stop().destroy();
        assertEquals("Ad destroyed", banner.getText().toString());
    }

    /**
     * Clicks the row at adapter position 0 and returns the intent the activity then started, or
     * null when none was started.
     */
    private static Intent tapFirstRow(MainActivity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void tappingARowInAnyListOpensThePlayer() throws Exception {
        // Saved before the activity starts, so the favourites tab has a row to tap.
        new MusicDbHelper(app).addFavorite(new FavoriteItem("vid042", "title", "content", "thumb"));
        MainActivity activity = startMain();
        // Reset after startMain, so only the three taps below are counted.
        Counter.count = 0;

        Intent best = tapFirstRow(activity, R.id.rv_best);
        assertEquals(VideoPlayerActivity.class.getName(), best.getComponent().getClassName());
        assertEquals("vid001", best.getStringExtra("key_video_id"));
        Intent latest = tapFirstRow(activity, R.id.rv_latest);
        assertEquals("vid017", latest.getStringExtra("key_video_id"));
        ((TabLayout) activity.findViewById(R.id.tabs)).getTabAt(2).select();
        waitFor(() -> activity.findViewById(R.id.rv_favorite) != null);
        waitFor(() -> ((RecyclerView) activity.findViewById(R.id.rv_favorite)).getChildCount() > 0);
        assertEquals("vid042", tapFirstRow(activity, R.id.rv_favorite).getStringExtra("key_video_id"));
        // Three row taps, one from each list, take Counter.count from 0 to 3.
        assertEquals(3, Counter.count);
    }

    @Test
    public void backOpensTheExitDialog() throws Exception {
        MainActivity activity = startMain();
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog cannot be cancelled, so it closes only through its buttons, and it carries
        // its own banner, already loaded.
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals("Ad loaded", ((AdView) dialog.findViewById(R.id.adView)).getText().toString());

        // The negative button closes the dialog and starts nothing.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());

        activity.onBackPressed();
        // The neutral button starts an ACTION_VIEW intent on the app's market: page.
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        idle();
        Intent review = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, review.getAction());
        assertEquals("market://details?id=velnero.codeblock.com.velnero.focusing", review.getDataString());
        // With no store to handle the link, the failure is ignored.
        shadowOf(app).checkActivities(true);
        activity.onBackPressed();
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        idle();
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.onBackPressed();
        // The positive button kills the app's own process, which ShadowProcess records.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void fabShowsTheTourAndATapRemovesIt() throws Exception {
        MainActivity activity = startMain();
        // The button adds a TourPrompt as the decor view's last child; its content description
        // holds the title and message strings.
        activity.findViewById(R.id.fab).performClick();
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View prompt = decor.getChildAt(decor.getChildCount() - 1);
        assertTrue(prompt instanceof TourPrompt);
        String text = prompt.getContentDescription().toString();
        assertTrue(text.contains(activity.getString(R.string.fab_title)));
        assertTrue(text.contains(activity.getString(R.string.fab_message)));
        // A second of clock lets the prompt's show animation run before one draw onto a bitmap the
        // size of the decor view.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        prompt.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));

        // A down at (10, 10) alone leaves the prompt attached; the matching up removes it from the
        // decor view.
        prompt.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertEquals(decor, prompt.getParent());
        prompt.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
        assertNull(prompt.getParent());
    }
}
