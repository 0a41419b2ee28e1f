/*
 * Binds LatestFragment's refresh layout, list and empty placeholder from the inflated fragment
 * view, and clears them again on unbind.
 */
package velnero.codeblock.com.velnero.view.latest;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import velnero.codeblock.com.velnero.focusing.R;

public class LatestFragment_ViewBinding implements Unbinder {

    private LatestFragment target;

    public LatestFragment_ViewBinding(LatestFragment target, View source) {
        this.target = target;

        // Each lookup fails at once, naming the field, if the view is missing or has the wrong
        // type.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.latestRv = Utils.findRequiredViewAsType(source, R.id.rv_latest, "field 'latestRv'", RecyclerView.class);
        target.emptyWrapper = Utils.findRequiredViewAsType(source, R.id.lin_empty, "field 'emptyWrapper'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        LatestFragment target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.latestRv = null;
        target.emptyWrapper = null;
    }
}
