/*
 * Drives the favourites flow against the search server started by AppTestSupport. Long-pressing a
 * row in the best or latest list opens FavoriteDialog: confirm stores that video through
 * MusicDbHelper, and a second save of the same video is refused with a toast. The favourites tab
 * lists what is stored, shows its empty view when nothing is stored, and removes a row through
 * FavoriteDeleteDialog. Each test reads the app's database through its own MusicDbHelper on the
 * activity.
 */
package velnero.codeblock.com.velnero.view.favorite;

import android.app.Dialog;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import velnero.codeblock.com.velnero.AppTestSupport;
import velnero.codeblock.com.velnero.database.MusicDbHelper;
import velnero.codeblock.com.velnero.focusing.R;
import velnero.codeblock.com.velnero.model.search.FavoriteItem;
import velnero.codeblock.com.velnero.view.dialogs.FavoriteDeleteDialog;
import velnero.codeblock.com.velnero.view.dialogs.FavoriteDialog;
import velnero.codeblock.com.velnero.view.main.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FavoritesTest extends AppTestSupport {

    /**
     * Long-presses the row at adapter position 0, which must already be laid out or
     * findViewHolderForAdapterPosition gives null, and returns the latest dialog, failing unless
     * it is still showing.
     */
    private static Dialog longPressFirstRow(MainActivity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        list.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void longPressSavesAVideoOnce() throws Exception {
        MainActivity activity = startMain();
        MusicDbHelper store = new MusicDbHelper(activity);

        Dialog dialog = longPressFirstRow(activity, R.id.rv_best);
        assertTrue(dialog instanceof FavoriteDialog);
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(ShadowToast.showedToast(activity.getString(R.string.favorite_complete)));
        // Index 0 is the only favourite saved so far, so its fields must match the first row of
        // the best list as served from videos.tsv.
        FavoriteItem saved = store.getFavorites(activity).get(0);
        assertEquals("vid001", saved.getVideoId());
        assertEquals("집중력음악 빗소리 | 업무 집중 음악 2시간", saved.getTitle());
        assertEquals("업무 집중 집중력음악 #1", saved.getContent());
        // Only the end of the thumbnail is compared; the best list's row ends in default.png,
        // while the latest list's row, checked below, ends in high.png.
        assertTrue(saved.getThumbnail().endsWith("/thumb/vid001/default.png"));

        dialog = longPressFirstRow(activity, R.id.rv_best);
        dialog.findViewById(R.id.tv_confirm).performClick();
        // Saving the same video again keeps the dialog open and shows the already-saved toast
        // instead of adding a second row, so cancel is needed to close it.
        assertTrue(dialog.isShowing());
        assertTrue(ShadowToast.showedToast(activity.getString(R.string.favorite_already)));
        dialog.findViewById(R.id.tv_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1, store.getFavorites(activity).size());

        longPressFirstRow(activity, R.id.rv_latest).findViewById(R.id.tv_confirm).performClick();
        // The latest list's first video is saved after vid001, so it is read back at index 1.
        FavoriteItem latest = store.getFavorites(activity).get(1);
        assertEquals("vid017", latest.getVideoId());
        assertTrue(latest.getThumbnail().endsWith("/thumb/vid017/high.png"));
    }

    @Test
    public void favouritesTabListsRefreshesAndDeletes() throws Exception {
        MainActivity activity = startMain();
        MusicDbHelper store = new MusicDbHelper(activity);
        ((TabLayout) activity.findViewById(R.id.tabs)).getTabAt(2).select();
        // The favourites page is looked up only after its list exists, so fragment() below can
        // find FavoriteFragment.
        waitFor(() -> activity.findViewById(R.id.rv_favorite) != null);
        FavoriteFragment fragment = fragment(activity, FavoriteFragment.class);
        RecyclerView list = fragment.getView().findViewById(R.id.rv_favorite);
        View empty = fragment.getView().findViewById(R.id.lin_empty);
        // Nothing has been saved in this test yet, so the list starts with no rows and the empty
        // view is visible.
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, empty.getVisibility());

        store.addFavorite(new FavoriteItem("vid001", "first", "one", "thumb1"));
        store.addFavorite(new FavoriteItem("vid002", "second", "two", "thumb2"));
        // Rows written straight to the database show only after onRefresh reloads them; the wait
        // counts laid-out children because the long press below needs a view holder at position 0.
        fragment.onRefresh();
        waitFor(() -> list.getChildCount() == 2);
        assertEquals(View.GONE, empty.getVisibility());

        Dialog dialog = longPressFirstRow(activity, R.id.rv_favorite);
        assertTrue(dialog instanceof FavoriteDeleteDialog);
        dialog.findViewById(R.id.tv_cancel).performClick();
        assertFalse(dialog.isShowing());
        // Cancel leaves both favourites in the adapter.
        assertEquals(2, list.getAdapter().getItemCount());

        longPressFirstRow(activity, R.id.rv_favorite).findViewById(R.id.tv_confirm).performClick();
        // Confirm deletes the pressed first row, vid001, from both the adapter and the database,
        // leaving only vid002.
        assertEquals(1, list.getAdapter().getItemCount());
        List<FavoriteItem> left = store.getFavorites(activity);
        assertEquals(1, left.size());
        assertEquals("vid002", left.get(0).getVideoId());
    }
}
