/*
 * Fills the four view fields of a FavoriteAdapter.FavoriteViewHolder from its inflated row and
 * clears them again later. The constructor looks up each view by id and checks its type, and
 * unbind may run only once after that.
 */
package velnero.codeblock.com.velnero.view.favorite.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import velnero.codeblock.com.velnero.focusing.R;

public class FavoriteAdapter$FavoriteViewHolder_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private FavoriteAdapter.FavoriteViewHolder target;

    public FavoriteAdapter$FavoriteViewHolder_ViewBinding(FavoriteAdapter.FavoriteViewHolder target, View source) {
        this.target = target;

        // Binding fails with an error naming the field if the row layout lacks the id or the view
        // there has another type.
        target.ivThumbnail = Utils.findRequiredViewAsType(source, R.id.iv_thumbnail, "field 'ivThumbnail'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.relWrapper = Utils.findRequiredViewAsType(source, R.id.rel_wrapper, "field 'relWrapper'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        FavoriteAdapter.FavoriteViewHolder target = this.target;
        // A repeated unbind fails loudly instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivThumbnail = null;
        target.tvTitle = null;
        target.tvContent = null;
        target.relWrapper = null;
    }
}
