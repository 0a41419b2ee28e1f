/*
 * Loads saved favorites from the music database into the adapter, then tells the view to show
 * either the list or the empty state. setView and setAdapter must both be called before
 * loadFavorites runs. setAdapter also routes row taps back to the view.
 */
package velnero.codeblock.com.velnero.view.favorite.contract;

import android.content.Context;

import velnero.codeblock.com.velnero.contract.Contract;
import velnero.codeblock.com.velnero.database.MusicDbHelper;
import velnero.codeblock.com.velnero.repository.SearchRepository;
import velnero.codeblock.com.velnero.view.favorite.Adapter.FavoriteAdapter;

public class FavoritePresenter {
    private FavoriteContract.FavoriteView view;
    private SearchRepository dataSource;
    private FavoriteAdapter adapter;

    /**
     * isNew true replaces the adapter's contents; false appends the stored favorites to what it
     * already holds.
     */
    public void loadFavorites(Context context, MusicDbHelper favoriteStore, boolean isNew) {
        if (isNew) {
            adapter.clear();
        }
        adapter.addItems(favoriteStore.getFavorites(context));
        // The count is taken after the add, so when appending it includes earlier items as well.
        if (adapter.getItemCount() <= 0) {
            view.showEmpty();
        } else {
            view.showList();
        }
        adapter.notifyDataSetChanged();

        if (view != null) {
            view.hideLoading();
        }
    }

    public void setView(Contract.Callback view) {
        // Throws ClassCastException unless the callback also implements FavoriteView.
        this.view = (FavoriteContract.FavoriteView) view;
    }

    public void setDataSource(SearchRepository dataSource) {
        this.dataSource = dataSource;
    }

    public void setAdapter(FavoriteAdapter adapter) {
        this.adapter = adapter;
        // The lambdas read view only when a row is tapped, so setView may come before or after
        // setAdapter, as long as it comes before the first tap.
        this.adapter.setOnItemClickListener(i -> {
            view.onItemClick(i);
        });
        this.adapter.setOnItemLongClickListener(i -> {
            view.onItemLongClick(i);
        });
    }

}
