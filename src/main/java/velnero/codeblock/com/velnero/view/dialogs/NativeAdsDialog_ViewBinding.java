/*
 * Sets NativeAdsDialog's AdView field from the view with id adView under the source view, and
 * clears it on unbind.
 */
package velnero.codeblock.com.velnero.view.dialogs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

import velnero.codeblock.com.velnero.focusing.R;

public class NativeAdsDialog_ViewBinding implements Unbinder {
    private NativeAdsDialog target;

    public NativeAdsDialog_ViewBinding(NativeAdsDialog target, View source) {
        this.target = target;

        // The lookup throws when the id is absent or the view found is not an AdView.
        target.mAdView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'mAdView'", AdView.class);
    }

    @Override
    public void unbind() {
        NativeAdsDialog target = this.target;
        // A repeat unbind throws, since target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAdView = null;
    }
}
