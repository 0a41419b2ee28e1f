/*
 * Checks that a NativeAdsDialog, made through an empty anonymous subclass and shown over a bare
 * activity, puts its layout on screen and holds the same view with id adView in its mAdView field.
 */
package velnero.codeblock.com.velnero.view.dialogs;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import velnero.codeblock.com.velnero.focusing.R;

import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class NativeAdsDialogTest {

    @Test
    public void showsItsLayoutWithTheAdBound() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NativeAdsDialog dialog = new NativeAdsDialog(activity) {};
        dialog.show();
        assertSame(dialog.findViewById(R.id.adView), dialog.mAdView);
    }
}
