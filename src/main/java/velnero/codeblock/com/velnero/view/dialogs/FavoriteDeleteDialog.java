/*
 * Shows a confirm-or-cancel dialog with no title, built from the dialog_delete_favorite layout.
 * Callers store the two click listeners through the setters. onCreate then binds the views and
 * attaches whichever listeners are stored at that moment.
 */
package velnero.codeblock.com.velnero.view.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import velnero.codeblock.com.velnero.focusing.R;

public class FavoriteDeleteDialog extends Dialog {
    @BindView(R.id.tv_confirm)
    TextView confirm;
    @BindView(R.id.tv_cancel)
    TextView cancel;

    private View.OnClickListener confirmListener = null;
    private View.OnClickListener cancelListener = null;

    public FavoriteDeleteDialog(Context context) {
        super(context);
    }

    public void bindListeners() {
        // Listeners set after onCreate has run are stored but are not attached unless this method
        // is called again.
        confirm.setOnClickListener(confirmListener);
        cancel.setOnClickListener(cancelListener);
    }


    public void setConfirmListener(View.OnClickListener listener) {
        dismiss();
        confirmListener = listener;
    }

    public void setCancelListener(View.OnClickListener listener) {
        dismiss();
        cancelListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView; Android rejects window features
        // requested after the content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_delete_favorite);
        ButterKnife.bind(this);
        bindListeners();
    }

}
