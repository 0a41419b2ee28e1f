/*
 * Sets FavoriteDialog's confirm and cancel text views from the view ids under the source view, and
 * nulls them on unbind.
 */
package velnero.codeblock.com.velnero.view.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import velnero.codeblock.com.velnero.focusing.R;

public class FavoriteDialog_ViewBinding implements Unbinder {
    private FavoriteDialog target;

    public FavoriteDialog_ViewBinding(FavoriteDialog target, View source) {
        this.target = target;

        // Throws when either id is missing or the view found is not a TextView.
        target.confirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'confirm'", TextView.class);
        target.cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'cancel'", TextView.class);
    }

    @Override
    public void unbind() {
        FavoriteDialog target = this.target;
        // A second unbind throws, since target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.confirm = null;
        target.cancel = null;
    }
}
