/*
 * Checks the intro screen's timing while frames advance only with the clock. With INTERNET granted
 * it shimmers its title and, three seconds after setup, starts MainActivity and finishes. With
 * INTERNET denied it shows a toast at the same mark and stays open, nothing fires while paused,
 * and a resume starts a fresh three-second wait.
 */
package velnero.codeblock.com.velnero.view.intro;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import com.romainpiel.shimmer.ShimmerTextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import velnero.codeblock.com.velnero.AppTestSupport;
import velnero.codeblock.com.velnero.focusing.R;
import velnero.codeblock.com.velnero.view.main.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest extends AppTestSupport {

    /**
     * The toast text the intro shows when INTERNET is denied, matched whole by
     * ShadowToast.showedToast.
     */
    private static final String DENIED = "권한 설정이 거부되었습니다";

    @Before
    public void frameByFrame() {
        // Frames run only as the clock is moved on, so the 3 s wait is measured from resume.
        ShadowChoreographer.setPaused(true);
    }

    /**
     * Moves the main looper's clock on by millis, running each task that falls due within that
     * span.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void grantedInternetOpensMainScreenAfterThreeSeconds() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        idle(100);
        assertTrue(((ShimmerTextView) intro.findViewById(R.id.tv_title_eng)).isShimmering());

        // After 2900 ms in total nothing has started; the next 100 ms reaches the 3000 ms mark.
        idle(2800);
        assertNull(shadowOf(intro).getNextStartedActivity());
        idle(100);
        Intent started = shadowOf(intro).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(intro.isFinishing());
    }

    @Test
    public void deniedInternetShowsToastAndLeavingRestartsTheWait() {
        shadowOf(app).denyPermissions(Manifest.permission.INTERNET);
        ActivityController<IntroActivity> controller = Robolectric.buildActivity(IntroActivity.class).setup();
        idle(3000);
        assertTrue(ShadowToast.showedToast(DENIED));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        assertFalse(controller.get().isFinishing());

        ShadowToast.reset();
        idle(1000);
        // The pause comes 1 s after the toast, and the 5 s idle while paused would pass any
        // pending wait, yet no toast shows.
        controller.pause();
        idle(5000);
        assertFalse(ShadowToast.showedToast(DENIED));
        controller.resume();
        // After resume, 2900 ms bring no toast and the next 100 ms do, so the wait is timed from
        // resume, not from before the pause.
        idle(2900);
        assertFalse(ShadowToast.showedToast(DENIED));
        idle(100);
        assertTrue(ShadowToast.showedToast(DENIED));
    }
}
