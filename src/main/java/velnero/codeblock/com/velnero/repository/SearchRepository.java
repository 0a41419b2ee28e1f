/*
 * Runs one search request asynchronously and reports the outcome to an ApiCallback. An HTTP
 * success passes the parsed body to onSuccess, and an HTTP error passes the status message to
 * onFailure. A network or parsing failure passes the exception message to onFailure and also logs
 * it.
 */
package velnero.codeblock.com.velnero.repository;

import android.util.Log;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import velnero.codeblock.com.velnero.model.search.SearchResult;
import velnero.codeblock.com.velnero.network.response.ApiCallback;
import velnero.codeblock.com.velnero.network.response.ListResponse;
import velnero.codeblock.com.velnero.network.service.ServiceFactory;

public class SearchRepository {

    public void search(String part, String fields, int maxResults, String order, String pageToken, String q, String regionCode, String topicId, String type, String key, final ApiCallback<ListResponse<SearchResult>> callback) {

        // Every call builds a new Retrofit service and HTTP client. enqueue returns at once, and
        // on Android Retrofit runs the callback on the main thread.
        ServiceFactory.createSearchService()
                .searchVideos(part, maxResults, order, pageToken, q,regionCode,topicId,type, key)
                .enqueue(new Callback<ListResponse<SearchResult>>() {
                    @Override
                    public void onResponse(Call<ListResponse<SearchResult>> call, Response<ListResponse<SearchResult>> response) {
                        if (response.isSuccessful()) {
                            // callback may be null, and then the result is dropped.
                            if (callback != null) {
                                callback.onSuccess(response.body());
                            }
                        } else if (callback != null) {
                            callback.onFailure(response.message());
                        }
                    }
                    @Override
                    public void onFailure(Call<ListResponse<SearchResult>> call, Throwable t) {
                        if (callback != null) {
                            callback.onFailure(t.getMessage());
                        }
                        Log.d("dev", "retrofit fail : " + t.getMessage());
                    }
                });
    }
}
