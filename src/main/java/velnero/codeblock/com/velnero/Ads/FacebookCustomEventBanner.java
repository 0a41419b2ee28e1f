/*
 * Acts as an AdMob custom-event banner backed by Facebook Audience Network. requestBannerAd builds
 * a Facebook banner, attaches the forwarding listener and starts loading, and onDestroy releases
 * that banner. Pause and resume do nothing.
 */
package velnero.codeblock.com.velnero.Ads;

import android.content.Context;
import android.os.Bundle;

import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.mediation.customevent.CustomEventBanner;
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;

public class FacebookCustomEventBanner implements CustomEventBanner {

    private AdView adView;

    @Override
    public void onDestroy() {
        // adView stays null until requestBannerAd has run.
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public void onPause() {
        //Not Implemented
    }

    @Override
    public void onResume() {
        //Not Implemented
    }

    @Override
    public void requestBannerAd(Context context,
                                CustomEventBannerListener customEventBannerListener,
                                String placementId,
                                AdSize adSize,
                                MediationAdRequest mediationAdRequest,
                                Bundle bundle) {
        // placementId is the server parameter string from mediation. The height is fixed by
        // BANNER_HEIGHT_50 whatever adSize AdMob asks for.
        adView = new AdView(context, placementId, com.facebook.ads.AdSize.BANNER_HEIGHT_50);// create banner
        adView.setAdListener(new FacebookBannerAdListener(customEventBannerListener, adView));
        adView.loadAd();
    }
}
