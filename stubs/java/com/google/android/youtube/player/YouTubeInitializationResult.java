// Stand-in for the YouTube Android Player API's YouTubeInitializationResult (a video player, not
// rebuilt here).
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
}
