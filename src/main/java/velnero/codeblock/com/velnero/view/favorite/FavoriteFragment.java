/*
 * Displays saved favorites in a swipe-to-refresh list backed by a MusicDbHelper store.
 * onCreateView binds the views, builds the presenter, adapter and store, and starts the first
 * load. showEmpty, showList and hideLoading are the FavoriteView callbacks that toggle the empty
 * placeholder and stop the spinner. A tap opens the video player for that item. A long tap asks
 * for confirmation and removes the favorite from the store. Both a successful removal and a swipe
 * reload the list with refresh set to true.
 */
package velnero.codeblock.com.velnero.view.favorite;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnykov.fab.FloatingActionButton;

import velnero.codeblock.com.velnero.database.MusicDbHelper;
import velnero.codeblock.com.velnero.focusing.R;
import velnero.codeblock.com.velnero.model.search.FavoriteItem;
import velnero.codeblock.com.velnero.network.response.ApiCallback;
import velnero.codeblock.com.velnero.repository.SearchRepository;
import velnero.codeblock.com.velnero.utility.Counter;
import velnero.codeblock.com.velnero.utility.ToastUtils;
import velnero.codeblock.com.velnero.view.dialogs.FavoriteDeleteDialog;
import velnero.codeblock.com.velnero.view.favorite.Adapter.FavoriteAdapter;
import velnero.codeblock.com.velnero.view.favorite.contract.FavoriteContract;
import velnero.codeblock.com.velnero.view.favorite.contract.FavoritePresenter;
import velnero.codeblock.com.velnero.view.player.VideoPlayerActivity;

public class FavoriteFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, FavoriteContract.FavoriteView {
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.rv_favorite)
    RecyclerView favoriteRv;
    @BindView(R.id.lin_empty)
    LinearLayout emptyWrapper;

    private FavoritePresenter presenter;
    private FavoriteAdapter adapter;
    private MusicDbHelper store;
    private LinearLayoutManager layoutManager;


    private void initViews() {
        // The store must exist before loadFavorites runs, because that call reads it.
        store = new MusicDbHelper(getContext());
        presenter = new FavoritePresenter();
        presenter.setView(this);

        layoutManager = new LinearLayoutManager(getContext());
        adapter = new FavoriteAdapter(getContext());
        presenter.setAdapter(adapter);
        presenter.setDataSource(new SearchRepository());

        favoriteRv.setAdapter(adapter);
        favoriteRv.setLayoutManager(layoutManager);

        // Refresh
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeColors(getResources().getIntArray(R.array.google_colors));


        // FAB
        FloatingActionButton fab = getActivity().findViewById(R.id.fab);
        fab.attachToRecyclerView(favoriteRv);
    }

    private void loadFavorites() {
        // Passes refresh false, unlike onRefresh and the delete path, which both pass true.
        presenter.loadFavorites(getContext(), store, false);
    }

    private void initListeners() {
    }


    public static FavoriteFragment newInstance() {
        FavoriteFragment frag = new FavoriteFragment();
        Bundle fragmentData = new Bundle();
        frag.setArguments(fragmentData);
        return frag;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_favorite, container, false);
        ButterKnife.bind(this, view);
        // Order matters: the views must be bound before initViews uses them, and initViews must
        // create the presenter and store before loadFavorites.
        initViews();
        loadFavorites();
        initListeners();
        return view;
    }


    @Override
    public void showEmpty() {
        emptyWrapper.setVisibility(View.VISIBLE);
    }

    @Override
    public void showList() {
        emptyWrapper.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        // Stops the spinner only when a swipe refresh is in progress; after a load started another
        // way, this does nothing.
        if (refreshLayout.isRefreshing()) refreshLayout.setRefreshing(false);
    }

    @Override
    public void onItemClick(int position) {
        // The cast assumes every adapter item is a FavoriteItem. Its id reaches the player under
        // the extra key key_video_id.
        String videoId = ((FavoriteItem) adapter.getItem(position)).getVideoId();

        // Start Activity
        Intent intent = new Intent(getContext(), VideoPlayerActivity.class);
        intent.putExtra("key_video_id", videoId);

        // + Counter
        Counter.count++;

        startActivity(intent);

    }

    @Override
    public void onItemLongClick(int position) {
        FavoriteDeleteDialog deleteDialog = new FavoriteDeleteDialog(getContext());
        // position is captured at the long tap, but the item is read again only when confirm is
        // pressed. The favorite removed is whichever item sits at that position at that moment.
        deleteDialog.setConfirmListener(v -> {

            // Remove Favorite
            store.removeFavorite(getContext(), ((FavoriteItem) adapter.getItem(position)).getVideoId(), new ApiCallback() {
                @Override
                public void onSuccess(Object model) {
                    // Reloads the favorite list from the store with refresh set to true.
                    presenter.loadFavorites(getContext(), store, true);
                }

                @Override
                public void onFailure(String error) {
                    ToastUtils.show(getContext(), error);
                }
            });

            // The dialog closes as soon as removeFavorite returns, whether or not its callback has
            // run yet.
            deleteDialog.dismiss();
        });
        deleteDialog.setCancelListener(v -> {
            deleteDialog.dismiss();
        });

        deleteDialog.show();
    }


    @Override
    public void onRefresh() {
        presenter.loadFavorites(getContext(), store, true);
    }

}
