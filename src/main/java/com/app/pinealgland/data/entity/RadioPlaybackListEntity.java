/*
 * A plain bean for one recorded programme in a list. id identifies the recording, title is its
 * caption, and uid and username name the host. It has only getters and setters and checks nothing.
 */
package com.app.pinealgland.data.entity;

/**
 * A recorded radio programme and its host.
 */
public class RadioPlaybackListEntity {
    private String id;
    private String title;
    private String uid;
    private String username;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
