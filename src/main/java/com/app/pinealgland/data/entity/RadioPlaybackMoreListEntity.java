/*
 * An immutable list row whose only value, total, is fixed by the constructor and has no setter.
 */
package com.app.pinealgland.data.entity;

/**
 * The "more playbacks" row above the playbacks: how many there are in all.
 */
public class RadioPlaybackMoreListEntity {
    private int total;

    public RadioPlaybackMoreListEntity(int total) {
        this.total = total;
    }

    public int getTotal() {
        return total;
    }
}
