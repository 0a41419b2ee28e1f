/*
 * Forwards a Facebook Audience Network banner's callbacks to AdMob's custom-event banner listener,
 * so mediation sees the Facebook banner as its own. Its only state is the mediation listener and
 * the Facebook AdView, both set at construction.
 */
package velnero.codeblock.com.velnero.Ads;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;

public class FacebookBannerAdListener implements AdListener {

    private static final String TAG = "FacebookBannerAdListener";

    private CustomEventBannerListener listener;
    private AdView adView;

    public FacebookBannerAdListener(CustomEventBannerListener listener,
                                    AdView adView) {
        this.listener = listener;
        this.adView = adView;
    }

    // banner loaded
    @Override
    public void onAdLoaded(Ad facebookAd) {
        // Passes the stored AdView because the mediation listener takes a View, not the Facebook
        // Ad.
        listener.onAdLoaded(adView);
    }

    @Override
    public void onError(Ad facebookAd, AdError facebookAdError) {
        Log.d(TAG, "FacebookCustomEventBanner Error:" + facebookAdError.getErrorMessage());
        int err;
        switch (facebookAdError.getErrorCode()) {
            case 1000: { // network error
                err = AdRequest.ERROR_CODE_NETWORK_ERROR;
                break;
            }
            case 2001: { // internal error
                err = AdRequest.ERROR_CODE_INTERNAL_ERROR;
                break;
            }
            // Any other Facebook error code is reported to mediation as no fill.
            default: {
                err = AdRequest.ERROR_CODE_NO_FILL;
                break;
            }
        }
        listener.onAdFailedToLoad(err);
    }

    // banner clicked
    @Override
    public void onAdClicked(Ad facebookAd) {
        // A single Facebook click is reported to mediation as a click, an open and leaving the
        // app, in that order.
        listener.onAdClicked();
        listener.onAdOpened();
        listener.onAdLeftApplication();
    }

    // impression logged
    @Override
    public void onLoggingImpression(Ad facebookAd) {
        Log.d(TAG, "FacebookCustomEventBanner impression logged!");
    }
}
