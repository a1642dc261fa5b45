/*
 * Bean pairing a category's type code and display text with a check flag; check starts false and
 * changes only through setCheck, so the chosen state lives on the item itself.
 */
package com.app.pinealgland.data.entity;

/**
 * A promotion category and whether the listener has chosen it.
 */
public class GeneralizeTopic {
    private String type;
    private String text;
    private boolean check;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
