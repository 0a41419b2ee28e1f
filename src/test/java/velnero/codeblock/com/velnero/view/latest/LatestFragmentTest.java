/*
 * Checks LatestFragment against the search server: 50 rows with vid017's content first and the
 * empty view hidden; a refresh reloads the list and stops the spinner; when the server is stopped,
 * or answers with no videos, the empty view appears and the spinner stops.
 */
package velnero.codeblock.com.velnero.view.latest;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import search.SearchServer;
import velnero.codeblock.com.velnero.AppTestSupport;
import velnero.codeblock.com.velnero.focusing.R;
import velnero.codeblock.com.velnero.view.main.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class LatestFragmentTest extends AppTestSupport {

    @Test
    public void latestListShowsNewestFirstAndEmptyStateWhenNothingComes() throws Exception {
        MainActivity activity = startMain();
        LatestFragment fragment = fragment(activity, LatestFragment.class);
        View page = fragment.getView();
        RecyclerView list = page.findViewById(R.id.rv_latest);
        SwipeRefreshLayout refresh = page.findViewById(R.id.refreshLayout);
        View empty = page.findViewById(R.id.lin_empty);
        assertEquals(50, list.getAdapter().getItemCount());
        assertEquals("독서할 때 듣는 집중력음악 #17",
                ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_content)).getText().toString());
        assertEquals(View.GONE, empty.getVisibility());

        // A refresh replaces the list and stops the spinner.
        refresh.setRefreshing(true);
        fragment.onRefresh();
        waitFor(() -> !refresh.isRefreshing());
        assertEquals(50, list.getAdapter().getItemCount());

        // With the server stopped the next request fails, and the failure must still stop the
        // spinner and show the empty view.
        server.stop();
        refresh.setRefreshing(true);
        fragment.onRefresh();
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertFalse(refresh.isRefreshing());

        // A new server on a free port with no videos, with the base-URL property pointed at it, so
        // the next refresh gets an empty result rather than an error.
        server = new SearchServer(0, Collections.emptyList());
        System.setProperty("search.base.url", "http://127.0.0.1:" + server.getPort() + "/");
        // The empty view is hidden by hand first, so the wait below passes only when the empty
        // reply shows it again.
        empty.setVisibility(View.GONE);
        fragment.onRefresh();
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
