/*
 * Retrofit declaration of a single GET to the search path, resolved against the base URL that is
 * set where the service is built.
 */
package velnero.codeblock.com.velnero.network.service;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

import velnero.codeblock.com.velnero.model.search.SearchResult;
import velnero.codeblock.com.velnero.network.response.ListResponse;

public interface SearchService {

    /**
     * Each argument becomes a query parameter. Retrofit leaves out a parameter whose value is
     * null, but it still sends an empty string.
     */
    @GET("search")
    Call<ListResponse<SearchResult>> searchVideos(
            @Query("part") String part,
            @Query("maxResults") int maxResults,
            @Query("order")String order,
            @Query("pageToken")String pageToken,
            @Query("q") String query,
            @Query("regionCode")String regionCode,
            @Query("topicId")String topicId,
            @Query("type")String searchtype,
            @Query("key") String key);
}
