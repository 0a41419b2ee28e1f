/*
 * Sends a default AdMob request into whatever AdView the caller passes, through one shared
 * instance that keeps the context given when it was first created.
 */
package velnero.codeblock.com.velnero.Ads;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class BannerAdLoader {

    private static BannerAdLoader instance;
    private static Context appContext;

    private BannerAdLoader(Context context) {
        appContext = context;
    }

    /**
     * Returns the shared instance of BannerAdLoader.
     * @return The instance
     */
    public static BannerAdLoader getInstance(Context context) {
        // Once the instance exists, later calls ignore their context argument.
        if (instance == null) {
            instance = new BannerAdLoader(context);
        }
        return instance;
    }

    /**
     * Loading BannerAd.
     */
    public void loadAd(AdView adView) {
        AdRequest request = new AdRequest.Builder().build();
        adView.loadAd(request);
    }

}
