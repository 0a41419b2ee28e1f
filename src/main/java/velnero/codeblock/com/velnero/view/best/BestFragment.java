/*
 * Fragment that lists search results for a fixed query in a RecyclerView, fetched page by page
 * through BestPresenter with a SearchRepository as its model. onCreateView binds the views, wires
 * the presenter, adapter and scroll listener, then requests the first page. Scrolling to the last
 * row requests the next page using the token last stored by setNextPageToken, and the loading flag
 * blocks a second request until hideLoading or showLoadFailure clears it. A tap opens the player
 * for that video, and a long press offers to save it to the local favorites table.
 */
package velnero.codeblock.com.velnero.view.best;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import velnero.codeblock.com.velnero.view.best.Adapter.BestAdapter;
import velnero.codeblock.com.velnero.view.best.contract.BestContract;
import velnero.codeblock.com.velnero.view.best.contract.BestPresenter;
import velnero.codeblock.com.velnero.view.dialogs.FavoriteDialog;
import velnero.codeblock.com.velnero.view.player.VideoPlayerActivity;

public class BestFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, BestContract.BestView {

    @BindView(R.id.rv_best)
    RecyclerView bestRv;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    private BestPresenter presenter;
    private BestAdapter adapter;
    private MusicDbHelper database;
    /**
     * Null until setNextPageToken stores a non-empty token; while it is null, scrolling to the end
     * requests nothing.
     */
    private String nextPageToken;
    /**
     * True from the start of a next-page request until hideLoading or showLoadFailure runs.
     */
    private boolean loading;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.frag_best, container, false);
        // Binding must come before initViews, which uses bestRv and refreshLayout.
        ButterKnife.bind(this, view);
        initViews();
        // initViews must run first so the presenter and adapter exist when the first page is
        // requested.
        loadVideos();
        setupExtras();

        return view;
    }

    private void initViews() {
        database = new MusicDbHelper(getContext());
        presenter = new BestPresenter();
        presenter.setView(this);
        adapter = new BestAdapter(getContext());
        presenter.setAdapter(adapter);
        presenter.setModel(new SearchRepository());

        bestRv.setAdapter(adapter);
        bestRv.setLayoutManager(new LinearLayoutManager(getContext()));

        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeColors(getResources().getIntArray(R.array.google_colors));

        bestRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // The cast holds because initViews installs a LinearLayoutManager.
                LinearLayoutManager layoutManager= (LinearLayoutManager) recyclerView.getLayoutManager();

                // 마지막 아이템까지 스크롤하면 다음 페이지를 불러온다
                // One page at a time, and none once the last page has come.
                if(!loading && nextPageToken!=null && layoutManager.findLastCompletelyVisibleItemPosition()==recyclerView.getAdapter().getItemCount()-1){
                    // Set before the request so that further scroll events during the fetch skip
                    // this block. For example, with 50 rows loaded, a last fully visible index of
                    // 49 equals 50 - 1 and starts page two.
                    loading=true;
                    ToastUtils.showLoading(getContext());
                    // Same arguments as the first load except the next page's token, in the fifth
                    // slot. It is null before the first page and after the last one.
                    presenter.loadVideos("snippet", "", 50, "relevance", nextPageToken, "집중력음악", "kr", "/m/04rlf", "video", "YOUR_API_KEY",false);
                }
            }
        });

        // The button is looked up in the host activity's layout, not the fragment's, so the
        // fragment must be attached. The button hides and shows as bestRv scrolls.
        FloatingActionButton favoriteBtn = getActivity().findViewById(R.id.fab);
        favoriteBtn.attachToRecyclerView(bestRv);
    }

    private void loadVideos(){
        // Same query as the scroll and refresh calls, with an empty page token for the first page.
        presenter.loadVideos("snippet", "", 50, "relevance", "", "집중력음악", "kr", "/m/04rlf", "video", "YOUR_API_KEY", false);
    }

    private void setupExtras(){

    }

    public static BestFragment newInstance(){
        // The arguments are an empty Bundle, and nothing reads them back.
        BestFragment fragment=new BestFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void hideLoading() {
        // Stops the pull-to-refresh spinner if a refresh started this load.
        if(refreshLayout.isRefreshing()){
            refreshLayout.setRefreshing(false);
        }
        // Clearing loading lets the next scroll to the end request another page.
        loading=false;
        ToastUtils.hideLoading();
    }

    @Override
    public void showLoadFailure() {
        //실패했을때 보여주는부분.  api 호출을 실패할 경우
        ToastUtils.showToast(getContext(),R.string.list_load_fail_message);
        refreshLayout.setRefreshing(false);
        // The token is left unchanged, so scrolling to the end again retries the same page.
        loading=false;
        ToastUtils.hideLoading();
    }

    @Override
    public void setNextPageToken(String nextPageToken) {

        // An empty or null token means there is no next page, so scrolling to the end loads nothing.
        if(!TextUtils.isEmpty(nextPageToken)){

            this.nextPageToken=nextPageToken;
        }else{
            this.nextPageToken=null;
        }
    }


    //아이템 클릭하고 실행하는 메소드
    @Override
    public void onItemClick(final int position) {

        //위에서 받아온 아이템안에서 필요한 값을 추출하기
        String videoId=((SearchResult) adapter.getItem(position)).getId().getVideoId();

        //플레이어 화면을 띄우기 위한 인텐트 생성
        Intent intent=new Intent(getContext(),VideoPlayerActivity.class);
        intent.putExtra("key_video_id",videoId);
        // Counted before the player starts; Counter.count is shared by the whole process.
        Counter.count++;
        startActivity(intent);
    }

    // 롱클릭하면 즐겨찾기 추가 다이얼로그를 띄운다
    @Override
    public void onItemLongClick(int position) {

        // The dialog stays open when the video is already saved. It closes only after a new
        // favorite is stored or on cancel.
        final FavoriteDialog dialog=new FavoriteDialog(getContext());

        dialog.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position comes from the long press, but the item is read when confirm is tapped,
                // so the adapter must still hold that row.
                String videoId=((SearchResult) adapter.getItem(position)).getId().getVideoId();
                String title=((SearchResult) adapter.getItem(position)).getSnippet().getTitle();
                String content=((SearchResult) adapter.getItem(position)).getSnippet().getDescription();
                // Only the default thumbnail URL is stored, not the high one.
                String thumbnail=((SearchResult) adapter.getItem(position)).getSnippet().getThumbnails().getDefaultThumbnail().getUrl();

                FavoriteItem item=new FavoriteItem(videoId,title,content,thumbnail);

                // Checking first keeps one row per video id, because the table accepts duplicates.
                if(database.isFavorite(videoId)){
                    ToastUtils.showToast(getContext(),getContext().getResources().getString(R.string.favorite_already));
                }else {
                    database.addFavorite(item);
                    ToastUtils.showToast(getContext(), getContext().getResources().getString(R.string.favorite_complete));
                    dialog.dismiss();
                }
            }
        });

        dialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();

            }
        });

        dialog.show();
    }

    @Override
    public void onRefresh() {
        // Passes true where the scroll and first loads pass false. It also sends an empty string
        // instead of the stored token.
        presenter.loadVideos("snippet", "", 50, "relevance", "", "집중력음악", "kr", "/m/04rlf", "video", "YOUR_API_KEY",true);

    }
}
