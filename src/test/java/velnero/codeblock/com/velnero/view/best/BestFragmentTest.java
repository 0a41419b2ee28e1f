/*
 * Exercises the best list end to end on the main screen against the local search server. It checks
 * the first page of 50 rows with the first row's texts and thumbnail, and paging to 64 rows when
 * the end is reached. It also checks that nothing loads past the last page, that refresh returns
 * to the first page, and that a failed refresh keeps the rows, shows a toast and stops the
 * spinner.
 */
package velnero.codeblock.com.velnero.view.best;

import android.app.Dialog;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import velnero.codeblock.com.velnero.AppTestSupport;
import velnero.codeblock.com.velnero.focusing.R;
import velnero.codeblock.com.velnero.view.main.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BestFragmentTest extends AppTestSupport {

    @Test
    public void bestListLoadsPagesRefreshesAndReportsFailure() throws Exception {
        MainActivity activity = startMain();
        RecyclerView list = activity.findViewById(R.id.rv_best);
        assertEquals(50, list.getAdapter().getItemCount());
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        assertEquals("집중력음악 빗소리 | 업무 집중 음악 2시간", ((TextView) first.itemView.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("업무 집중 집중력음악 #1", ((TextView) first.itemView.findViewById(R.id.tv_content)).getText().toString());
        ImageView thumbnail = first.itemView.findViewById(R.id.iv_thumbnail);
        // The thumbnail loads asynchronously, so the test waits until a drawable arrives.
        waitFor(() -> thumbnail.getDrawable() != null);

        // Reaching the last row asks for the next page, which is appended, once however often the
        // list moves there before it comes.
        list.scrollBy(0, 100000);
        list.scrollBy(0, -10);
        list.scrollBy(0, 10);
        waitFor(() -> list.getAdapter().getItemCount() >= 64);
        // Settling lets any duplicate page request land before the count is checked, so an extra
        // page would show as more than 64 rows.
        settle();
        // 64 rows are 50 from the first page and 14 from the second, which is the last.
        assertEquals(64, list.getAdapter().getItemCount());
        // The loading indicator was shown for it and hidden when it came.
        Dialog loading = ShadowDialog.getLatestDialog();
        // The dialog's content is a ProgressBar, the same indicator ToastUtils.showLoading builds.
        assertTrue(((ViewGroup) loading.findViewById(android.R.id.content)).getChildAt(0) instanceof ProgressBar);
        assertTrue(shadowOf(loading).hasBeenDismissed());

        // After the last page, reaching the end loads nothing more.
        list.scrollBy(0, 100000);
        settle();
        assertEquals(64, list.getAdapter().getItemCount());

        BestFragment fragment = fragment(activity, BestFragment.class);
        fragment.onRefresh();
        // Refresh reloads only the first page, so the 64 rows become 50.
        waitFor(() -> list.getAdapter().getItemCount() == 50);

        server.stop();
        SwipeRefreshLayout refresh = fragment.getView().findViewById(R.id.refreshLayout);
        // The spinner is turned on by hand so the test can see the failure path turn it off.
        refresh.setRefreshing(true);
        fragment.onRefresh();
        String failed = activity.getString(R.string.list_load_fail_message);
        waitFor(() -> ShadowToast.showedToast(failed));
        // Rows already shown stay after a failed refresh.
        assertEquals(50, list.getAdapter().getItemCount());
        assertFalse(refresh.isRefreshing());
    }

    /** Lets half a second of replies arrive. */
    private static void settle() throws InterruptedException {
        // Waits out wall-clock time through waitFor, so the main looper keeps running, unlike a
        // plain sleep.
        long end = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > end);
    }
}
