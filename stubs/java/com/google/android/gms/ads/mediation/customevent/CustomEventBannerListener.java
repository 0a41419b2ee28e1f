// Stand-in for Google Mobile Ads' CustomEventBannerListener (play-services-ads is not served here):
// what a mediation banner reports back to the SDK.
package com.google.android.gms.ads.mediation.customevent;

import android.view.View;

public interface CustomEventBannerListener {

    void onAdLoaded(View view);

    void onAdFailedToLoad(int errorCode);

    void onAdClicked();

    void onAdOpened();

    void onAdLeftApplication();
}
