/*
 * Runs a search through the repository, feeds the results into the adapter, then tells the
 * attached view whether to show the list or the empty state. setRepository and setAdapter must be
 * called before loadVideos. attachView must be called before any row is clicked, because the
 * adapter's click handlers pass positions straight to the view. detach() clears the view, so a
 * late response still updates the adapter but not the screen.
 */
package velnero.codeblock.com.velnero.view.latest.presenter;

import android.content.Context;

import velnero.codeblock.com.velnero.contract.Contract;
import velnero.codeblock.com.velnero.model.search.SearchResult;
import velnero.codeblock.com.velnero.repository.SearchRepository;
import velnero.codeblock.com.velnero.network.response.ApiCallback;
import velnero.codeblock.com.velnero.network.response.ListResponse;
import velnero.codeblock.com.velnero.view.latest.Adapter.LatestAdapter;

public class LatestPresenter {
    private LatestContract.LatestView view;
    private SearchRepository repository;
    private LatestAdapter adapter;

    public void detach() {
        view = null;
    }

    public void loadVideos(Context context, String part, String fields, int maxResults, String order, String pageToken, String q, String regionCode, String topicId, String type, String key, boolean refresh) {
        repository.search(part, fields, maxResults, order, pageToken, q, regionCode, topicId, type, key, new ApiCallback<ListResponse<SearchResult>>() {
            @Override
            public void onFailure(String message) {
                // On failure the adapter keeps its current items, but the view is still told to
                // show the empty state.
                if (view != null) {
                    view.showEmpty();
                    view.hideLoading();
                }
            }

            @Override
            public void onSuccess(ListResponse<SearchResult> response) {
                // With refresh true the current items are removed first. With false the new items
                // go after the existing ones.
                if (refresh) {
                    adapter.clear();
                }

                adapter.addItems(response.getItems());
                adapter.notifyDataChanged();

                // The view may have been detached while the request was running.
                if (view == null) {
                    return;
                }

                // The count covers all items after merging, so an empty page appended to a filled
                // list still shows the list. For example, 10 existing items plus 0 new ones with
                // refresh false gives 10, so showList() is called.
                if (adapter.getItemCount() <= 0) {
                    view.showEmpty();
                } else {
                    view.showList();
                }

                if (view != null) {
                    view.hideLoading();
                }
            }
        });
    }

    public void attachView(Contract.Callback view) {
        this.view = (LatestContract.LatestView) view;
    }

    public void setRepository(SearchRepository repository) {
        this.repository = repository;
    }

    public void setAdapter(LatestAdapter adapter) {
        this.adapter = adapter;
        // Both clicks and long clicks reach the view with the row's adapter position.
        this.adapter.setOnItemClickListener(position -> view.openVideo(position));
        this.adapter.setOnItemLongClickListener(position -> view.showItemMenu(position));
    }
}
