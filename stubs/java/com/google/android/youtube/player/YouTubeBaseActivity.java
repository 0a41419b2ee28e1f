// Stand-in for the YouTube Android Player API's YouTubeBaseActivity (a video player, not rebuilt
// here; the API was never on a registry).
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {
}
