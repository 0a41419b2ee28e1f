/*
 * Binds IntroActivity's shimmering title from the given root view and clears it on unbind; a
 * second unbind throws because the stored target is already null.
 */
package velnero.codeblock.com.velnero.view.intro;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.romainpiel.shimmer.ShimmerTextView;

import velnero.codeblock.com.velnero.focusing.R;

public class IntroActivity_ViewBinding implements Unbinder {

    private IntroActivity target;

    public IntroActivity_ViewBinding(IntroActivity target, View source) {
        this.target = target;

        // Fails at bind time if the layout lacks tv_title_eng or the view there is not a
        // ShimmerTextView.
        target.titleEngTv = Utils.findRequiredViewAsType(source, R.id.tv_title_eng, "field 'titleEngTv'", ShimmerTextView.class);
    }

    @Override
    public void unbind() {
        IntroActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleEngTv = null;
    }
}
