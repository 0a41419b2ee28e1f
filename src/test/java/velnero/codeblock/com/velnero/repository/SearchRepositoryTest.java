/*
 * Runs SearchRepository against the local search server from AppTestSupport and checks three
 * outcomes: a full page, a refused request and an unreachable server. Each callback records its
 * result and whether it ran on the main looper. waitFor runs that looper until a reply lands.
 */
package velnero.codeblock.com.velnero.repository;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import velnero.codeblock.com.velnero.AppTestSupport;
import velnero.codeblock.com.velnero.model.search.SearchResult;
import velnero.codeblock.com.velnero.network.response.ApiCallback;
import velnero.codeblock.com.velnero.network.response.ListResponse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SearchRepositoryTest extends AppTestSupport {

    private final List<Object> results = new ArrayList<>();
    /**
     * The flag starts true and is ANDed with every callback's check, so one call off the main
     * thread makes it false.
     */
    private boolean onMainThread = true;

    private Object search(String key) throws InterruptedException {
        results.clear();
        // Only the key changes between calls; every other argument stays fixed.
        new SearchRepository().search("snippet", "", 50, "relevance", "", "집중력음악", "kr", "/m/04rlf", "video", key,
                new ApiCallback<ListResponse<SearchResult>>() {
                    @Override
                    public void onSuccess(ListResponse<SearchResult> result) {
                        onMainThread &= Looper.myLooper() == Looper.getMainLooper();
                        results.add(result);
                    }

                    @Override
                    public void onFailure(String error) {
                        onMainThread &= Looper.myLooper() == Looper.getMainLooper();
                        results.add(error);
                    }
                });
        waitFor(() -> !results.isEmpty());
        return results.get(0);
    }

    @Test
    public void repliesReachSuccessOrFailureOnTheMainThread() throws Exception {
        @SuppressWarnings("unchecked")
        ListResponse<SearchResult> page = (ListResponse<SearchResult>) search("KEY");
        // The stub's first page holds the 50 items requested, and its next page token is P50.
        assertEquals(50, page.getItems().size());
        assertEquals("P50", page.getNextPageToken());
        assertEquals("vid001", page.getItems().get(0).getId().getVideoId());

        // A refused request reaches onFailure with the status message.
        assertEquals("Forbidden", search(""));

        // With the server stopped the request cannot connect, but a reply from one callback or the
        // other must still arrive and be non-null.
        server.stop();
        assertNotNull(search("KEY"));
        // Checked last, so it covers all three replies.
        assertTrue(onMainThread);
    }
}
