/*
 * Binds and releases the four views of a LatestAdapter row holder. The constructor looks each id
 * up under the given row view and stores it in the holder's matching field, and unbind() later
 * nulls those fields again.
 */
package velnero.codeblock.com.velnero.view.latest.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import velnero.codeblock.com.velnero.focusing.R;

public class LatestAdapter$LatestViewHolder_ViewBinding implements Unbinder {
    private LatestAdapter.LatestViewHolder target;

    public LatestAdapter$LatestViewHolder_ViewBinding(LatestAdapter.LatestViewHolder target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is absent from source or its view is not
        // the requested class. The row layout must therefore contain all four ids.
        target.ivThumbnail = Utils.findRequiredViewAsType(source, R.id.iv_thumbnail, "field 'ivThumbnail'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.relWrapper = Utils.findRequiredViewAsType(source, R.id.rel_wrapper, "field 'relWrapper'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        LatestAdapter.LatestViewHolder target = this.target;
        // A second unbind() throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivThumbnail = null;
        target.tvTitle = null;
        target.tvContent = null;
        target.relWrapper = null;
    }
}
