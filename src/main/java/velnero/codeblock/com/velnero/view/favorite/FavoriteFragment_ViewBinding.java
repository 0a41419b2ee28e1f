/*
 * Fills FavoriteFragment's refresh layout, favorites list and empty-state container from the
 * fragment's view by id, and clears those fields on unbind.
 */
package velnero.codeblock.com.velnero.view.favorite;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import velnero.codeblock.com.velnero.focusing.R;

public class FavoriteFragment_ViewBinding implements Unbinder {
    private FavoriteFragment target;

    public FavoriteFragment_ViewBinding(FavoriteFragment target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing from the source view or the view has another
        // type, so the bound layout must hold all three.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.favoriteRv = Utils.findRequiredViewAsType(source, R.id.rv_favorite, "field 'favoriteRv'", RecyclerView.class);
        target.emptyWrapper = Utils.findRequiredViewAsType(source, R.id.lin_empty, "field 'emptyWrapper'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        FavoriteFragment target = this.target;
        // Calling unbind a second time throws, since the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.favoriteRv = null;
        target.emptyWrapper = null;
    }
}
