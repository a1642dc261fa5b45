/*
 * Nests the order type two levels deep, as MessageIMExtend.ExtBean.InfoBean; only InfoBean has
 * fields. InfoBean is Parcelable, so an order can be passed between Android components, and it is
 * the object that ConfideEvent and ConfideAcceptEvent carry. Its parcel form is seven strings in
 * one fixed order, which the Parcel constructor and writeToParcel must both follow.
 */
package com.app.pinealgland.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The extension of an IM message; its info is the one-press order that the dialog shows.
 */
public class MessageIMExtend {

    /**
     * Has no members of its own and only namespaces InfoBean.
     */
    public static class ExtBean {

        /** One order: who asks, what for and at what price. */
        public static class InfoBean implements Parcelable {
            /**
             * All seven fields are strings, price included, so any arithmetic on the price needs
             * parsing first.
             */
            private String title;
            private String username;
            private String uid;
            private String price;
            private String theme;
            private String questions;
            private String tips;

            /**
             * Leaves every field null until the setters fill it.
             */
            public InfoBean() {
            }

            /**
             * Reads the strings in exactly the order writeToParcel writes them. Reordering or
             * adding a field on one side only would shift every later value into the wrong field.
             */
            protected InfoBean(Parcel in) {
                title = in.readString();
                username = in.readString();
                uid = in.readString();
                price = in.readString();
                theme = in.readString();
                questions = in.readString();
                tips = in.readString();
            }

            /**
             * Android looks up this public static final field by name to rebuild InfoBean objects
             * from a Parcel, so it must keep this name and these modifiers.
             */
            public static final Creator<InfoBean> CREATOR = new Creator<InfoBean>() {
                @Override
                public InfoBean createFromParcel(Parcel in) {
                    return new InfoBean(in);
                }

                @Override
                public InfoBean[] newArray(int size) {
                    return new InfoBean[size];
                }
            };

            @Override
            public int describeContents() {
                // Zero, because the parcel holds no file descriptors.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The write order here is the contract that the Parcel constructor reads back:
                // title, username, uid, price, theme, questions, tips.
                dest.writeString(title);
                dest.writeString(username);
                dest.writeString(uid);
                dest.writeString(price);
                dest.writeString(theme);
                dest.writeString(questions);
                dest.writeString(tips);
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getTheme() {
                return theme;
            }

            public void setTheme(String theme) {
                this.theme = theme;
            }

            public String getQuestions() {
                return questions;
            }

            public void setQuestions(String questions) {
                this.questions = questions;
            }

            public String getTips() {
                return tips;
            }

            public void setTips(String tips) {
                this.tips = tips;
            }
        }
    }
}
