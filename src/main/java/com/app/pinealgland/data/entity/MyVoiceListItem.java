/*
 * Describes one voice post and parcels it between screens. The Parcel constructor and
 * writeToParcel share one field order: the strings and the int interleaved as declared, then the
 * praise flag as a byte. Counts are kept as text, so addPraiseNum parses praiseNum, adjusts it and
 * stores it back as a string.
 */
package com.app.pinealgland.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One voice post: its owner, length in seconds (content), audio, and comment and praise counts;
 * isPraise is whether the signed-in user praises it.
 */
public class MyVoiceListItem implements Parcelable {
    private String id;
    private String ownUid;
    private String ownUsername;
    private String time;
    /**
     * The only int field, holding the length in seconds despite its name; it is parcelled with
     * writeInt and readInt.
     */
    private int content;
    private String voiceUrl;
    /**
     * The comment and praise counts are text; only praiseNum is ever changed here, through
     * addPraiseNum.
     */
    private String commentNum;
    private String praiseNum;
    private boolean isPraise;

    public MyVoiceListItem() {
    }

    /**
     * Must read in exactly the order writeToParcel writes. The boolean comes back from a byte, and
     * any non-zero value means true.
     */
    protected MyVoiceListItem(Parcel in) {
        id = in.readString();
        ownUid = in.readString();
        ownUsername = in.readString();
        time = in.readString();
        content = in.readInt();
        voiceUrl = in.readString();
        commentNum = in.readString();
        praiseNum = in.readString();
        isPraise = in.readByte() != 0;
    }

    public static final Creator<MyVoiceListItem> CREATOR = new Creator<MyVoiceListItem>() {
        @Override
        public MyVoiceListItem createFromParcel(Parcel in) {
            return new MyVoiceListItem(in);
        }

        @Override
        public MyVoiceListItem[] newArray(int size) {
            return new MyVoiceListItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(ownUid);
        dest.writeString(ownUsername);
        dest.writeString(time);
        dest.writeInt(content);
        dest.writeString(voiceUrl);
        dest.writeString(commentNum);
        dest.writeString(praiseNum);
        // The flag is stored as byte 1 or 0, which matches the != 0 test in the Parcel
        // constructor.
        dest.writeByte((byte) (isPraise ? 1 : 0));
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOwnUid() {
        return ownUid;
    }

    public void setOwnUid(String ownUid) {
        this.ownUid = ownUid;
    }

    public String getOwnUsername() {
        return ownUsername;
    }

    public void setOwnUsername(String ownUsername) {
        this.ownUsername = ownUsername;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /** The voice's length in seconds. */
    public int getContent() {
        return content;
    }

    public void setContent(int content) {
        this.content = content;
    }

    public String getVoiceUrl() {
        return voiceUrl;
    }

    public void setVoiceUrl(String voiceUrl) {
        this.voiceUrl = voiceUrl;
    }

    public String getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(String commentNum) {
        this.commentNum = commentNum;
    }

    public String getPraiseNum() {
        return praiseNum;
    }

    public void setPraiseNum(String praiseNum) {
        this.praiseNum = praiseNum;
    }

    public boolean getIsPraise() {
        return isPraise;
    }

    public void setIsPraise(boolean isPraise) {
        this.isPraise = isPraise;
    }

    /** Moves the praise count by delta. */
    public void addPraiseNum(int delta) {
        // Parses the count, adds delta and stores the sum as text: "12" with delta -1 becomes
        // "11". A null or non-numeric praiseNum makes Integer.parseInt throw
        // NumberFormatException, and nothing here keeps the result at zero or above.
        praiseNum = String.valueOf(Integer.parseInt(praiseNum) + delta);
    }
}
