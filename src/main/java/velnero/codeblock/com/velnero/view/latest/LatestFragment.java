/*
 * Shows video search results for one fixed query in a swipe-to-refresh list, and lets the user
 * open a video or save it as a favorite. onCreateView binds the views, builds the presenter,
 * adapter, repository and database helper, then starts the first load; pulling to refresh repeats
 * the same query with the refresh flag set. The presenter calls back into this fragment to end the
 * spinner, switch the empty placeholder, open the player on a tap, or show the favorite dialog on
 * a long press.
 */
package velnero.codeblock.com.velnero.view.latest;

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
import velnero.codeblock.com.velnero.repository.SearchRepository;
import velnero.codeblock.com.velnero.model.search.FavoriteItem;
import velnero.codeblock.com.velnero.model.search.SearchResult;
import velnero.codeblock.com.velnero.utility.Counter;
import velnero.codeblock.com.velnero.utility.ToastUtils;
import velnero.codeblock.com.velnero.view.dialogs.FavoriteDialog;
import velnero.codeblock.com.velnero.view.latest.Adapter.LatestAdapter;
import velnero.codeblock.com.velnero.view.latest.presenter.LatestContract;
import velnero.codeblock.com.velnero.view.latest.presenter.LatestPresenter;
import velnero.codeblock.com.velnero.view.player.VideoPlayerActivity;

public class LatestFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener,LatestContract.LatestView {
    @BindView(R.id.refreshLayout) SwipeRefreshLayout refreshLayout;
    @BindView(R.id.rv_latest) RecyclerView latestRv;
    @BindView(R.id.lin_empty) LinearLayout emptyWrapper;


    private LinearLayoutManager layoutManager;
    private LatestAdapter adapter;
    private LatestPresenter presenter;
    private MusicDbHelper favoriteStore;

    /**
     * Needs the ButterKnife fields already bound, since it uses latestRv and refreshLayout.
     */
    private void initViews() {
        favoriteStore = new MusicDbHelper(getContext());
        // 초기화
        presenter = new LatestPresenter();
        presenter.attachView(this);
        adapter = new LatestAdapter(getContext());
        presenter.setAdapter(adapter);
        presenter.setRepository(new SearchRepository());

        // 리사이클러뷰 어댑터 설정
        latestRv.setAdapter(adapter);

        layoutManager = new LinearLayoutManager(getContext());
        latestRv.setLayoutManager(layoutManager);


        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeColors(
                getResources().getIntArray(R.array.google_colors));

        // The button is looked up in the host activity's layout, not this fragment's view, so the
        // activity must contain R.id.fab; attaching ties the button's show and hide to this list's
        // scrolling.
        FloatingActionButton fab = getActivity().findViewById(R.id.fab);
        fab.attachToRecyclerView(latestRv);
    }

    /**
     * Same arguments as onRefresh except the last flag, which is false for this first load and
     * true for a pull to refresh.
     */
    private void loadVideos() {
        presenter.loadVideos(getContext(),"snippet", ""
                , 50, "date", "", "집중력음악", "kr", "/m/04rlf"
                , "video", "YOUR_YOUTUBE_API_KEY", false);
    }
    private void initData() {

    }

    public LatestFragment() {
        // Required empty public constructor
    }

    public static LatestFragment newInstance() {
        LatestFragment fragment = new LatestFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onRefresh() {
        presenter.loadVideos(getContext(),"snippet", ""
                , 50, "date", "", "집중력음악", "kr", "/m/04rlf"
                , "video", "YOUR_YOUTUBE_API_KEY", true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.frag_latest, container, false);
        // Must come before initViews, which reads the bound fields.
        ButterKnife.bind(this, v);
        initViews();
        // Runs every time the view is recreated, so each new view starts with a fresh load.
        loadVideos();
        initData();
        return v;
    }

    @Override
    public void hideLoading() {
        // Only a running refresh is stopped, so an initial load that never showed the spinner is
        // left alone.
        if (refreshLayout.isRefreshing())
            refreshLayout.setRefreshing(false);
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
    public void openVideo(int position) {
        // Adapter items come back untyped and are cast to SearchResult; position must be a valid
        // index into the adapter.
        String videoId = ((SearchResult) adapter.getItem(position)).getId().getVideoId();

        Intent intent = new Intent(getContext(), VideoPlayerActivity.class);
        intent.putExtra("key_video_id", videoId);
        // Raises the shared static counter by one for each video opened.
        Counter.count = Counter.count + 1;
        startActivity(intent);
    }

    @Override
    public void showItemMenu(int position) {
        FavoriteDialog dialog = new FavoriteDialog(getContext());
        dialog.setConfirmListener(v -> {
            // The row's data is read when the user confirms, not when the dialog opens.
            String id = ((SearchResult) adapter.getItem(position)).getId().getVideoId();
            String title = ((SearchResult) adapter.getItem(position)).getSnippet().getTitle();
            String description = ((SearchResult) adapter.getItem(position)).getSnippet().getDescription();
            String thumbnail = ((SearchResult) adapter.getItem(position)).getSnippet().getThumbnails().getHigh().getUrl();
            FavoriteItem item = new FavoriteItem(id, title, description, thumbnail);

            // Favorites are matched by video id. For a duplicate the dialog stays open after the
            // toast; only a successful add closes it.
            if (favoriteStore.isFavorite(id)) {
                ToastUtils.show(getContext(),  getContext().getResources().getString(R.string.favorite_already));
            } else {
                favoriteStore.addFavorite(item);
                ToastUtils.show(getContext(),  getContext().getResources().getString(R.string.favorite_complete));
                dialog.dismiss();
            }
        });
        dialog.setCancelListener(v -> {
            dialog.dismiss();
        });
        dialog.show();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with attachView in initViews; recreating the view builds and attaches a new
        // presenter.
        presenter.detach();
    }

}
