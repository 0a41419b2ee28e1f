// Stand-in for Google Mobile Ads' banner AdView (an ad service, not rebuilt here): a plain
// placeholder that shows the state its owner put it in.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.BLACK);
        setText("Ad");
    }

    public void loadAd(AdRequest request) {
        setText("Ad loaded");
    }

    public void pause() {
        setText("Ad paused");
    }

    public void resume() {
        setText("Ad loaded");
    }

    public void destroy() {
        setText("Ad destroyed");
    }
}
