/*
 * Holds the Activity given to its constructor and a last-click time that starts at zero.
 */
package velnero.codeblock.com.velnero.utility;

import android.app.Activity;

public class ClickGuard {

    private Activity activity;

    public ClickGuard(Activity activity) {
        this.activity = activity;
    }

    private long lastClickTime = 0;

}
