/*
 * Drives the mediation banner adapter under Robolectric. A listener records each callback as a
 * string, so the test can check the order of load, click, open and leave events. It also checks
 * how the ad network's error codes map to the ad request's codes, and that destroying the banner
 * stops later events.
 */
package velnero.codeblock.com.velnero.Ads;

import android.view.View;

import com.facebook.ads.AdError;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FacebookCustomEventBannerTest {

    /**
     * Callback names are kept in arrival order, so whole sequences can be compared as lists.
     */
    private final List<String> events = new ArrayList<>();
    private View loaded;

    private final CustomEventBannerListener listener = new CustomEventBannerListener() {
        @Override
        public void onAdLoaded(View view) {
            loaded = view;
            events.add("loaded");
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
            events.add("failed " + errorCode);
        }

        @Override
        public void onAdClicked() {
            events.add("clicked");
        }

        @Override
        public void onAdOpened() {
            events.add("opened");
        }

        @Override
        public void onAdLeftApplication() {
            events.add("left");
        }
    };

    @Test
    public void mediationBannerReportsLoadClicksAndErrors() {
        // The README's example: what the ad SDK does with the class it loads by name.
        FacebookCustomEventBanner banner = new FacebookCustomEventBanner();
        // onDestroy is called before any request, so destroying a banner that never loaded must
        // not throw.
        banner.onDestroy();
        // The server parameter carries the placement id; the mediation request and the extras are
        // null.
        banner.requestBannerAd(RuntimeEnvironment.getApplication(), listener, "PLACEMENT_ID", AdSize.BANNER, null, null);
        assertEquals(Arrays.asList("loaded"), events);
        assertTrue(loaded instanceof AdView);
        // The loaded view's text echoes the placement id, showing that the id reached the ad view.
        assertEquals("Ad PLACEMENT_ID", ((AdView) loaded).getText().toString());

        loaded.performClick();
        // One click yields three events in order: clicked, opened, left.
        assertEquals(Arrays.asList("loaded", "clicked", "opened", "left"), events);

        events.clear();
        // The forwarding listener is built directly, so errors can be fed to it without loading
        // again.
        FacebookBannerAdListener forward = new FacebookBannerAdListener(listener, (AdView) loaded);
        forward.onError((AdView) loaded, new AdError(1000, "Network Error"));
        forward.onError((AdView) loaded, new AdError(2001, "Internal Error"));
        forward.onError((AdView) loaded, new AdError(1001, "No Fill"));
        forward.onLoggingImpression((AdView) loaded);
        // Each error maps by its code: 1000 to network error, 2001 to internal error and 1001 to
        // no fill. The logged impression adds no event.
        assertEquals(Arrays.asList("failed " + AdRequest.ERROR_CODE_NETWORK_ERROR,
                "failed " + AdRequest.ERROR_CODE_INTERNAL_ERROR, "failed " + AdRequest.ERROR_CODE_NO_FILL), events);

        events.clear();
        banner.onDestroy();
        // After destroy a click reports nothing, and the view shows its destroyed text.
        loaded.performClick();
        assertEquals(new ArrayList<String>(), events);
        assertEquals("Ad destroyed", ((AdView) loaded).getText().toString());
    }
}
