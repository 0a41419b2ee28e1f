/*
 * Gson model of one search result: the video id under id, and the title, description and thumbnail
 * URLs under snippet. Fields that the JSON lacks stay null, so a chain such as
 * getSnippet().getThumbnails().getDefaultThumbnail().getUrl() throws NullPointerException when any
 * link is missing.
 */
package velnero.codeblock.com.velnero.model.search;

import com.google.gson.annotations.SerializedName;

public class SearchResult {

    @SerializedName("id")
    private VideoId id;
    @SerializedName("snippet")
    private Snippet snippet;

    public VideoId getId(){
        return id;
    }

    public Snippet getSnippet(){
        return snippet;
    }

    public class VideoId{
        /**
         * Only videoId is mapped; Gson ignores any other keys inside id.
         */
        @SerializedName("videoId")
        private String videoId;
        public String getVideoId(){return videoId;}

    }

    public class Snippet{
        @SerializedName("title")
        private String title;
        @SerializedName("description")
        private String description;
        @SerializedName("thumbnails")
        private Thumbnails thumbnails;

        public String getTitle(){
            return title;
        }

        public String getDescription(){
            return description;
        }

        public Thumbnails getThumbnails(){
            return thumbnails;
        }

        public class Thumbnails{
            /**
             * The JSON key default is a Java keyword, so the field takes another name and the
             * annotation maps it.
             */
            @SerializedName("default")
            private Thumbnail defaultThumbnail;

            public Thumbnail getDefaultThumbnail(){return defaultThumbnail;}

            @SerializedName("high")
            private Thumbnail high;

            public Thumbnail getHigh(){return high;}

            public class Thumbnail{

                @SerializedName("url")
                private String url;
                public String getUrl(){
                    return url;
                }
            }
        }
    }
}
