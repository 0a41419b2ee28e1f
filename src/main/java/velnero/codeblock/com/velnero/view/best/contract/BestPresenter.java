/*
 * Connects a search repository, a BestAdapter and a BestView. loadVideos passes its query
 * parameters to the repository; on success it puts the returned results into the adapter and gives
 * the view the next page token. The three setters must all run before loadVideos, and setAdapter
 * routes row taps from the adapter back to the view.
 */
package velnero.codeblock.com.velnero.view.best.contract;

import velnero.codeblock.com.velnero.contract.Contract;
import velnero.codeblock.com.velnero.model.search.SearchResult;
import velnero.codeblock.com.velnero.network.response.ApiCallback;
import velnero.codeblock.com.velnero.network.response.ListResponse;
import velnero.codeblock.com.velnero.repository.SearchRepository;
import velnero.codeblock.com.velnero.view.best.Adapter.BestAdapter;

public class BestPresenter {
    private BestContract.BestView view;
    private SearchRepository model;
    private BestAdapter adapter;


    public void loadVideos(String part, String fields, int maxResults, String order, String pageToken,
                           String q, String regionCode, String topicId, String type, String key, boolean refresh) {

        model.search(part, fields, maxResults, order, pageToken, q, regionCode, topicId, type, key, new ApiCallback<ListResponse<SearchResult>>() {

            @Override
            public void onFailure(String error) {
                if (view != null) view.showLoadFailure();
            }

            @Override
            public void onSuccess(ListResponse<SearchResult> response) {

                // With refresh true the old rows are dropped so the response replaces the list;
                // with false the results are appended after the existing rows, as when loading a
                // next page.
                if (refresh) {
                    adapter.clear();
                }

                adapter.addItems(response.getItems());

                adapter.notifyDataChanged();

                // Pagetoken
                if (view != null)
                    view.setNextPageToken(response.getNextPageToken());

                if (view != null)
                    view.hideLoading();
            }
        });
    }

    public void setView(Contract.Callback view) {
        // Throws ClassCastException unless the callback is a BestView.
        this.view = (BestContract.BestView) view;
    }

    public void setModel(SearchRepository model) {
        this.model = model;
    }

    public void setAdapter(BestAdapter adapter) {
        this.adapter = adapter;

        // Listeners
        this.adapter.setOnItemClickListener(position -> {
            // view is read at tap time without a null check, so setView must have been called
            // before any row is tapped.
            view.onItemClick(position);
        });
        this.adapter.setOnItemLongClickListener(position -> {
            view.onItemLongClick(position);
        });
    }
}
