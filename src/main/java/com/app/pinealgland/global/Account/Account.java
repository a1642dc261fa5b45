/*
 * Keeps the signed-in user as one JSON object, held in memory and mirrored to SharePref under the
 * key "account". getInstance makes one shared instance. user() loads the stored JSON on first use,
 * or an empty object when nothing is stored, and every getter reads from that object. signIn
 * replaces the object and setMoney changes it; both then call save, which writes the whole object
 * back.
 */
package com.app.pinealgland.global.Account;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.base.pinealagland.util.file.SharePref;

/**
 * The signed-in user, kept in SharePref. Signing in is outside this program: whoever signs a user
 * in stores it with {@link #signIn(JSONObject)}.
 */
public class Account {
    private static final String KEY = "account";
    private static Account instance;

    private JSONObject user;

    public static synchronized Account getInstance() {
        if (instance == null) {
            instance = new Account();
        }
        return instance;
    }

    private JSONObject user() {
        if (user == null) {
            String stored = SharePref.getInstance().getString(KEY);
            // An empty stored string means no user. Getters then read an empty object: getUid
            // gives null, the boolean getters give false and getMoney gives 0.
            user = stored.isEmpty() ? new JSONObject() : JSON.parseObject(stored);
        }
        return user;
    }

    /** Stores the user (uid, username, type flags, money, config) as the signed-in one. */
    public void signIn(JSONObject user) {
        this.user = user;
        save();
    }

    private void save() {
        // Writes the full JSON each time, so a money change also rewrites uid, username, the flags
        // and config.
        SharePref.getInstance().saveString(KEY, user().toJSONString());
    }

    public String getUid() {
        return user().getString("uid");
    }

    public String getUsername() {
        return user().getString("username");
    }

    public boolean isListener() {
        return user().getBooleanValue("isListener");
    }

    public boolean isApplying() {
        return user().getBooleanValue("isApplying");
    }

    public boolean isTalker() {
        return user().getBooleanValue("isTalker");
    }

    public float getMoney() {
        return user().getFloatValue("money");
    }

    public void setMoney(float money) {
        user().put("money", money);
        save();
    }

    /** The account's config, loaded with it; null when it has none. */
    public JSONObject getConfing() {
        return user().getJSONObject("config");
    }
}
