/*
 * Fixed holder for one favourite video's id, title, content and thumbnail. The constructor takes
 * them in the order the getters expose them, and with no setters the values stay as built.
 */
package velnero.codeblock.com.velnero.model.search;

/**
 * One saved favourite, in the column order of MusicDbHelper's Music_List table.
 */
public class FavoriteItem {

    private String videoId;
    private String title;
    private String content;
    private String thumbnail;

    public FavoriteItem(String videoId, String title, String content, String thumbnail) {
        this.videoId = videoId;
        this.title = title;
        this.content = content;
        this.thumbnail = thumbnail;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getThumbnail() {
        return thumbnail;
    }
}
