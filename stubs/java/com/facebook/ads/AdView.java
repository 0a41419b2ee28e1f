// Stand-in for the Facebook Audience Network SDK's banner AdView (an ad service, not rebuilt here):
// a plain placeholder. loadAd reports loaded, or no fill (1001) for an empty placement id; a click
// on it reports a click.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView implements Ad {

    private final String placementId;
    private AdListener listener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.BLACK);
        setMinHeight((int) (adSize.height * context.getResources().getDisplayMetrics().density));
        setText("Ad");
        setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClicked(this);
            }
        });
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener == null) {
            return;
        }
        if (TextUtils.isEmpty(placementId)) {
            listener.onError(this, new AdError(1001, "No fill"));
        } else {
            setText("Ad " + placementId);
            listener.onAdLoaded(this);
        }
    }

    public void destroy() {
        listener = null;
        setText("Ad destroyed");
    }
}
