/*
 * A plain bean for one live radio room in a list. topicId identifies the room's topic, title is
 * its caption, and uid and username name the host. It does nothing beyond its getters and setters.
 */
package com.app.pinealgland.data.entity;

/**
 * A live radio room: its topic and its host.
 */
public class RadioLivingListEntity {
    private String topicId;
    private String title;
    private String uid;
    private String username;

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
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
