/*
 * A bean for a payment order that the server created. id names the order, payMoney is the amount
 * as text and titleText is its label. Values are stored as given, with no parsing or checks.
 */
package com.app.pinealgland.entity;

/**
 * An order the server created for a payment.
 */
public class OrderEntity {
    private String id;
    /** The amount due by the third party. */
    private String payMoney;
    /** The order's name, shown by the third party. */
    private String titleText;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public String getTitleText() {
        return titleText;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }
}
