/*
 * Binds BestFragment's two view fields from the inflated layout and clears them on unbind.
 */
package velnero.codeblock.com.velnero.view.best;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import velnero.codeblock.com.velnero.focusing.R;

public class BestFragment_ViewBinding implements Unbinder {

    private BestFragment target;

    public BestFragment_ViewBinding(BestFragment target, View source) {
        this.target=target;
        // Throws if the view id is missing or the view has another type, so a layout change fails
        // at bind time.
        target.refreshLayout= Utils.findRequiredViewAsType(source,R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.bestRv=Utils.findRequiredViewAsType(source, R.id.rv_best, "field 'bestRv'", RecyclerView.class);

    }

    @Override
    public void unbind() {
        BestFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so a second unbind throws instead of running again.
        this.target = null;

        target.refreshLayout = null;
        target.bestRv = null;
    }
}
