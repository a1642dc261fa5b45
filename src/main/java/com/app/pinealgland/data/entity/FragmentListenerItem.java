/*
 * Plain bean filled from the server's listener profile, plus three view states that no setter
 * writes. There are two AtomicBoolean expand flags, returned as the objects themselves so a caller
 * can flip them in place, and an introduction open flag that revertOpen toggles. All three start
 * false, so a freshly built item shows everything collapsed. The rest are getters and setters
 * holding values as they arrive; most numbers are kept as strings and nothing here converts or
 * checks them.
 */
package com.app.pinealgland.data.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A listener's profile as the server gives it, with hasFollow "1" when the signed-in user follows
 * the listener. The expand states of the label rows and of the introduction live with the item.
 */
public class FragmentListenerItem {
    private String id;
    private String uid;
    private String username;
    private boolean female;
    private String age;
    /** "_"-separated, e.g. "慢必赔_准时". */
    private String label;
    /**
     * Both lists start empty, so a reader gets an empty list rather than null when no setter has
     * run, unless a setter is later given null.
     */
    private List<String> experience = new ArrayList<>();
    private List<String> undergo = new ArrayList<>();
    private String introduce;
    private String personalIntroduce;
    private String helpPeopleNum;
    private String goodRate;
    private String totalTime;
    private String hasFollow;
    private String adId;

    /**
     * Final, so the same flag object lasts for the item's whole life and a caller holding it sees
     * later changes.
     */
    private final AtomicBoolean manbipeiExp = new AtomicBoolean(false);
    private final AtomicBoolean zhunshiExp = new AtomicBoolean(false);
    private boolean open;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    /**
     * female is a primitive boolean, so a profile that never sets it reads as false.
     */
    public boolean isFemale() {
        return female;
    }

    public void setFemale(boolean female) {
        this.female = female;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public List<String> getExperience() {
        return experience;
    }

    /**
     * The given list is stored as it is, so later changes to that list show through this getter.
     */
    public void setExperience(List<String> experience) {
        this.experience = experience;
    }

    public List<String> getUndergo() {
        return undergo;
    }

    public void setUndergo(List<String> undergo) {
        this.undergo = undergo;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getPersonalIntroduce() {
        return personalIntroduce;
    }

    public void setPersonalIntroduce(String personalIntroduce) {
        this.personalIntroduce = personalIntroduce;
    }

    public String getHelpPeopleNum() {
        return helpPeopleNum;
    }

    public void setHelpPeopleNum(String helpPeopleNum) {
        this.helpPeopleNum = helpPeopleNum;
    }

    public String getGoodRate() {
        return goodRate;
    }

    public void setGoodRate(String goodRate) {
        this.goodRate = goodRate;
    }

    public String getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(String totalTime) {
        this.totalTime = totalTime;
    }

    public String getHasFollow() {
        return hasFollow;
    }

    public void setHasFollow(String hasFollow) {
        this.hasFollow = hasFollow;
    }

    /** "3" a work room's advert, "1" an advert that opens a chat. */
    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    /** Whether the "慢必赔" explanation is expanded. */
    public AtomicBoolean isManbipeiExp() {
        // Returns the flag object itself; callers read it with get() and change it with set() or
        // compareAndSet() rather than through a setter.
        return manbipeiExp;
    }

    /** Whether the "准时" explanation is expanded. */
    public AtomicBoolean isZhunshiExp() {
        return zhunshiExp;
    }

    /** Whether the introduction is expanded. */
    public boolean isOpen() {
        return open;
    }

    /**
     * Flips the flag: false, the starting value, becomes true on the first call and false again on
     * the second.
     */
    public void revertOpen() {
        open = !open;
    }
}
