/*
 * Plays one video whose id comes from the launching intent's key_video_id extra. onCreate first
 * shows a pending interstitial, then starts player initialization. The id is stored before
 * initialize is called, so onInitializationSuccess can load it.
 */
package velnero.codeblock.com.velnero.view.player;

import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

import velnero.codeblock.com.velnero.Ads.InterstitialAdManager;
import velnero.codeblock.com.velnero.focusing.R;
import velnero.codeblock.com.velnero.utility.Counter;

public class VideoPlayerActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {
    @BindView(R.id.player) YouTubePlayerView player;
    private String videoId;

    private void showPendingAd() {
        // Counter.count acts as a shared pending flag. Any positive value shows one interstitial
        // and resets the count to 0, so a count of 2 still yields a single ad.
        if (Counter.count > 0) {
            // Show interstitial ad.
            InterstitialAdManager.getInstance(this).show();
            Counter.count = 0;
        }
    }

    private void loadVideoFromIntent() {
        Intent intent = getIntent();
        // With no intent, the player is never initialized and nothing loads.
        if (intent != null) {
            videoId = intent.getStringExtra("key_video_id");
            player.initialize("YOUR_YOUTUBE_API_KEY", this);
        }
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {

    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
        youTubePlayer.loadVideo(videoId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_video_player);
        ButterKnife.bind(this);

        // display interstitial ads if it's pending.
        showPendingAd();

        loadVideoFromIntent();
    }
}
