/*
 * Adds the JSON items array to the page token inherited from PageResponse.
 */
package velnero.codeblock.com.velnero.network.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ListResponse<T> extends PageResponse{

    @SerializedName("items")
    ArrayList<T> items;

    public ArrayList<T> getItems() {
        return items;
    }
}
