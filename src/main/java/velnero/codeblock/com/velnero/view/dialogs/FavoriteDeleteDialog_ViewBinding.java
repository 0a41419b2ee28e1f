/*
 * Attaches FavoriteDeleteDialog's confirm and cancel text views by id from the dialog's root view,
 * and detaches them on unbind.
 */
package velnero.codeblock.com.velnero.view.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import velnero.codeblock.com.velnero.focusing.R;

public class FavoriteDeleteDialog_ViewBinding implements Unbinder {
    private FavoriteDeleteDialog target;

    public FavoriteDeleteDialog_ViewBinding(FavoriteDeleteDialog target, View source) {
        this.target = target;

        // A missing id, or a view of another type, makes the lookup throw.
        target.confirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'confirm'", TextView.class);
        target.cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'cancel'", TextView.class);
    }

    @Override
    public void unbind() {
        FavoriteDeleteDialog target = this.target;
        // Unbinding twice throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.confirm = null;
        target.cancel = null;
    }
}
