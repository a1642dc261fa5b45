/*
 * Carries four strings describing one chat image and can be passed between components as a
 * Parcelable. Any field may be null; after the no-argument constructor, the fields are set through
 * the setters. The Parcel constructor reads localUrl, sgFile, remotePath and secret in exactly the
 * order writeToParcel writes them, so adding or reordering a field means changing both methods.
 */
package com.app.pinealgland.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One image of a chat: where it is kept on this device (or its sgFile copy), where it is on the
 * server and the secret that a protected one needs.
 */
public class ChatImageBean implements Parcelable {
    private String localUrl;
    private String sgFile;
    private String remotePath;
    private String secret;

    public ChatImageBean() {
    }

    protected ChatImageBean(Parcel in) {
        localUrl = in.readString();
        sgFile = in.readString();
        remotePath = in.readString();
        secret = in.readString();
    }

    /**
     * Android rebuilds the bean from a Parcel through this field, which must be public static
     * final and named CREATOR.
     */
    public static final Creator<ChatImageBean> CREATOR = new Creator<ChatImageBean>() {
        @Override
        public ChatImageBean createFromParcel(Parcel in) {
            return new ChatImageBean(in);
        }

        @Override
        public ChatImageBean[] newArray(int size) {
            return new ChatImageBean[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(localUrl);
        dest.writeString(sgFile);
        dest.writeString(remotePath);
        dest.writeString(secret);
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public void setLocalUrl(String localUrl) {
        this.localUrl = localUrl;
    }

    public String getSgFile() {
        return sgFile;
    }

    public void setSgFile(String sgFile) {
        this.sgFile = sgFile;
    }

    public String getRemotePath() {
        return remotePath;
    }

    public void setRemotePath(String remotePath) {
        this.remotePath = remotePath;
    }

    public String getSecret() {
        return secret;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }
}
