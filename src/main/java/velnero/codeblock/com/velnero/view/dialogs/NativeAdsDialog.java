/*
 * Shows a dialog whose content is the dialog_native_ads layout, and binds its AdView field once
 * that layout is set.
 */
package velnero.codeblock.com.velnero.view.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdView;

import velnero.codeblock.com.velnero.focusing.R;

public class NativeAdsDialog extends Dialog {

    @BindView(R.id.adView)
    AdView mAdView;

    private void init() {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_native_ads);
        // Binding must follow setContentView, since the AdView is looked up inside the content
        // just set.
        ButterKnife.bind(this);

        init();
    }

    protected NativeAdsDialog(Context context) {
        super(context);
    }

}
