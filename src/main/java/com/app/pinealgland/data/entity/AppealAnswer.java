/*
 * Holds one category's id and title plus a DataBean of three string values, and can make a deep
 * copy. clone copies the outer object and then clones data, so the copy and the original can be
 * edited separately. The three values are kept as strings, and nothing here parses or checks them.
 */
package com.app.pinealgland.data.entity;

/**
 * One Q&A category with the listener's values for it.
 */
public class AppealAnswer implements Cloneable {
    private String cateId;
    private String title;
    private DataBean data;

    public String getCateId() {
        return cateId;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /** A copy with its own data, so edits to one do not reach the other. */
    @Override
    public AppealAnswer clone() throws CloneNotSupportedException {
        AppealAnswer copy = (AppealAnswer) super.clone();
        // A null data stays null in the copy.
        if (data != null) {
            // Object.clone on DataBean is shallow, which is enough because its fields are
            // immutable Strings.
            copy.data = (DataBean) data.clone();
        }
        return copy;
    }

    public static class DataBean implements Cloneable {
        private String forecastPrice;
        private String askNum;
        private String askPrice;

        public String getForecastPrice() {
            return forecastPrice;
        }

        public void setForecastPrice(String forecastPrice) {
            this.forecastPrice = forecastPrice;
        }

        public String getAskNum() {
            return askNum;
        }

        public void setAskNum(String askNum) {
            this.askNum = askNum;
        }

        public String getAskPrice() {
            return askPrice;
        }

        public void setAskPrice(String askPrice) {
            this.askPrice = askPrice;
        }

        /**
         * DataBean implements Cloneable, which is what lets super.clone() return a field-by-field
         * copy instead of throwing CloneNotSupportedException.
         */
        @Override
        protected Object clone() throws CloneNotSupportedException {
            return super.clone();
        }
    }
}
