/*
 * Abstract base that holds nextPageToken, which is null when the response has no such key.
 */
package velnero.codeblock.com.velnero.network.response;

import com.google.gson.annotations.SerializedName;

public abstract class PageResponse {

    @SerializedName("nextPageToken")
    private String nextPageToken;

    public String getNextPageToken() {
        return nextPageToken;
    }

}
