package velnero.codeblock.com.velnero.Ads;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import velnero.codeblock.com.velnero.focusing.R;

/**
 * One static interstitial is shared by all callers. It is created on the first getInstance call.
 */
public class InterstitialAdManager {

    private static InterstitialAdManager instance;
    private static Context appContext;
    private static InterstitialAd interstitialAd;

    /**
     * This constructor overwrites the static appContext, so createAd uses whichever context was
     * passed last.
     */
    public InterstitialAdManager(Context context) {
        appContext = context;
    }

    /**
     * Returns the shared instance of the manager, creating it on first use.
     * @return The instance of the Manager
     */
    public static InterstitialAdManager getInstance(Context context) {
        if (instance == null) {
            instance = new InterstitialAdManager(context);

            interstitialAd = new InterstitialAd(context);
            // createAd reads appContext, so the constructor above must run first.
            createAd();
        }
        return instance;
    }

    /**
     * Loading Ad.
     */
    public static void loadAd() {
        // getInstance must have run first, since interstitialAd is null until then.
        AdRequest request = new AdRequest.Builder().build();
        interstitialAd.loadAd(request);
    }

    /**
     * Creating Ad in general.
     *
     * @return The interstitial ad.
     */
    private static InterstitialAd createAd() {
        AdRequest request = new AdRequest.Builder().build();
        interstitialAd = new InterstitialAd(appContext);
        // The ad unit id comes from the full_ad_unit_id string resource.
        interstitialAd.setAdUnitId(appContext.getString(R.string.full_ad_unit_id));
        interstitialAd.loadAd(request);

        // Reload the next interstitial ad once this one is closed
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                loadAd();
            }
        });

        return interstitialAd;
    }

    /**
     * Shows the interstitial ad if one is loaded.
     */
    public void show() {
        // Does nothing while no ad is loaded. The request is not queued for later.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

}
