/*
 * Checks that the player shows the video id passed under key_video_id, and that the interstitial
 * is not shown when Counter.count is 0 but is shown once when it is 2. The InterstitialAd log is
 * read to see which events happened, in order.
 */
package velnero.codeblock.com.velnero.view.player;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

import velnero.codeblock.com.velnero.AppTestSupport;
import velnero.codeblock.com.velnero.focusing.R;
import velnero.codeblock.com.velnero.utility.Counter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerActivityTest extends AppTestSupport {

    /**
     * Keeps only the first word of each InterstitialAd log line, the event name, dropping the ad
     * unit id after it.
     */
    private List<String> interstitialLog() {
        return ShadowLog.getLogsForTag("InterstitialAd").stream()
                .map(item -> item.msg.split(" ")[0]).collect(Collectors.toList());
    }

    private VideoPlayerActivity play(String videoId) {
        Intent intent = new Intent(app, VideoPlayerActivity.class).putExtra("key_video_id", videoId);
        return Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().get();
    }

    @Test
    public void loadsTheVideoAndShowsThePendingInterstitialOnce() {
        ShadowLog.clear();
        Counter.count = 0;
        VideoPlayerActivity first = play("vid007");
        assertEquals("Playing vid007", ((TextView) first.findViewById(R.id.player)).getText().toString());
        // At a count of 0 the interstitial may load, but it must not be shown.
        assertFalse(interstitialLog().contains("shown"));

        ShadowLog.clear();
        Counter.count = 2;
        play("vid008");
        // Shown once, then loaded again when it closes.
        assertEquals(List.of("shown", "loaded"), interstitialLog());
        // The count goes back to 0 once the interstitial has been shown.
        assertEquals(0, Counter.count);
    }
}
