package com.base.view.widget.videoplayer;

/**
 * One playable quality of a video: a grade label ("Default", "Hight", "Low"), its resolution
 * label ("720P", "1080P", "360P") and the URL to play.
 */
public class Clarity {

    public String grade;
    public String p;
    public String videoUrl;

    public Clarity(String grade, String p, String videoUrl) {
        this.grade = grade;
        this.p = p;
        this.videoUrl = videoUrl;
    }
}
