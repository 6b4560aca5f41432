/*
 * Plain bean with no logic of its own. Both fields start null and stay null until their setters
 * run, and the tests build instances only through these setters.
 */
package com.jalnodex.dpdownload.POJO;

/**
 * One picture: the thumbnail shown in its card and the full-size source opened on a tap.
 */
public class Pic {
    private String thumbnail_src;
    private String display_src;

    public String getThumbnail_src() {
        return thumbnail_src;
    }

    public void setThumbnail_src(String thumbnail_src) {
        this.thumbnail_src = thumbnail_src;
    }

    public String getDisplay_src() {
        return display_src;
    }

    public void setDisplay_src(String display_src) {
        this.display_src = display_src;
    }
}
