/*
 * Pairs a url with a long position; it has no Gson annotations, and the no-argument constructor
 * leaves url null and position 0.
 */
package com.base.common.apiData;

public class PlayPositionData {

    private String url;
    private long position;

    public PlayPositionData() {

    }

    public PlayPositionData(String url, long position) {
        this.url = url;
        this.position = position;
    }

    public long getPosition() {
        return position;
    }

    public String getUrl() {
        return url;
    }

    public void setPosition(long position) {
        this.position = position;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
