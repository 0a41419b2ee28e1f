/*
 * Checks the favourites store on a Robolectric database: adding, looking up by video id, reading
 * fields back in order and removing by id. The remove helper turns the callback API into a return
 * value, which relies on removeFavorite calling back before it returns.
 */
package velnero.codeblock.com.velnero.database;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import velnero.codeblock.com.velnero.model.search.FavoriteItem;
import velnero.codeblock.com.velnero.network.response.ApiCallback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MusicDbHelperTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final MusicDbHelper store = new MusicDbHelper(context);

    private Object remove(String videoId) {
        List<Object> results = new ArrayList<>();
        store.removeFavorite(context, videoId, new ApiCallback() {
            @Override
            public void onSuccess(Object result) {
                results.add(result);
            }

            @Override
            public void onFailure(String error) {
                results.add(error);
            }
        });
        // The first callback decides the value: the result on success, or the error string on
        // failure.
        return results.get(0);
    }

    @Test
    public void keepsFieldsInColumnOrderAndRemovesById() {
        assertFalse(store.isFavorite("v1"));
        store.addFavorite(new FavoriteItem("v1", "title", "content", "thumb"));
        // A row with a missing field breaks NOT NULL and is not saved.
        store.addFavorite(new FavoriteItem("v2", "title", null, "thumb"));
        assertTrue(store.isFavorite("v1"));
        assertFalse(store.isFavorite("v2"));

        // v2 was refused, so v1 is the only row and index 0 is v1.
        FavoriteItem item = store.getFavorites(context).get(0);
        assertEquals("v1", item.getVideoId());
        assertEquals("title", item.getTitle());
        assertEquals("content", item.getContent());
        assertEquals("thumb", item.getThumbnail());

        // Removing an id that is not there still reports success and removes nothing.
        assertEquals(true, remove("missing"));
        assertEquals(1, store.getFavorites(context).size());
        // Removing an existing id reports true, and isFavorite no longer finds it.
        assertEquals(true, remove("v1"));
        assertFalse(store.isFavorite("v1"));
    }
}
