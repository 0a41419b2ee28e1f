/*
 * Shows a two-button dialog with no title, built from the dialog_favorite layout. The confirm and
 * cancel listeners are stored by the setters and attached once, when onCreate binds the views.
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

public class FavoriteDialog extends Dialog {
    @BindView(R.id.tv_confirm)
    TextView confirm;
    @BindView(R.id.tv_cancel)
    TextView cancel;

    private View.OnClickListener confirmListener = null;
    private View.OnClickListener cancelListener = null;

    public FavoriteDialog(Context context) {
        super(context);
    }

    public void bindListeners() {
        // Attaches whatever listeners are stored now; a listener set after onCreate takes effect
        // only if this method runs again.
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
        // The no-title feature has to be requested before setContentView adds the layout, or the
        // window rejects it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_favorite);
        ButterKnife.bind(this);
        bindListeners();
    }

}
