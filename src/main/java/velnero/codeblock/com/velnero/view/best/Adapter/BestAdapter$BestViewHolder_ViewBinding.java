/*
 * Wires a BestViewHolder's four view fields to the views found by id under the row's root view,
 * and clears them again on unbind.
 */
package velnero.codeblock.com.velnero.view.best.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import velnero.codeblock.com.velnero.focusing.R;

public class BestAdapter$BestViewHolder_ViewBinding implements Unbinder {
    private BestAdapter.BestViewHolder target;

    public BestAdapter$BestViewHolder_ViewBinding(BestAdapter.BestViewHolder target, View source) {
        this.target = target;

        // Each lookup throws when the id is absent from the source view or the view has another
        // type, so the row layout must hold all four.
        target.ivThumbnail = Utils.findRequiredViewAsType(source, R.id.iv_thumbnail, "field 'ivThumbnail'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.relWrapper = Utils.findRequiredViewAsType(source, R.id.rel_wrapper, "field 'relWrapper'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        BestAdapter.BestViewHolder target = this.target;
        // A second unbind throws, since the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivThumbnail = null;
        target.tvTitle = null;
        target.tvContent = null;
        target.relWrapper = null;
    }
}
