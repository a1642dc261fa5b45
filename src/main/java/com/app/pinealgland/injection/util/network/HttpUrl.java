/*
 * Holds the server's API paths as string constants, each relative to NetworkBase.getDOMAIN().
 * Callers such as PayBaseActivity and CommentListView pass one, with a map of parameters, to the
 * data manager's request methods. The domain always ends in "/" and no path starts with one, so
 * joining them gives a single slash.
 */
package com.app.pinealgland.injection.util.network;

/**
 * The API paths, relative to NetworkBase.getDOMAIN().
 */
public class HttpUrl {
    // listener profile and follow
    public static final String LISTENER_ITEM = "listener/item";
    public static final String UPDATE_FOLLOW = "user/follow";


    // voice posts and comments
    public static final String VOICE_DETAIL = "voice/detail";
    public static final String PRAISE_TOPIC = "voice/praise";
    /**
     * CommentListView fetches this with a topic_id parameter and reads each item's username and
     * content.
     */
    public static final String VOICE_COMMENTS = "voice/comments";
    /**
     * CommentListView sends topic_id and the trimmed content here, then reloads the list through
     * VOICE_COMMENTS once the answer arrives.
     */
    public static final String VOICE_COMMENT_ADD = "voice/comment/add";


    // discover feeds
    public static final String FIND_RECOMMEND = "find/recommend";
    public static final String FIND_FOCUS = "find/focus";
    

    // radio
    public static final String RADIO_LIVE_LIST = "radio/live/list";
    public static final String RADIO_PLAYBACK_LIST = "radio/playback/list";
    public static final String RADIO_ONLINE_NUM = "radio/online";
    

    // promotion categories, Q&A pricing, service prices
    public static final String GET_APPLEAL_ANSWER = "appeal/answer/get";
    public static final String SET_APPLEAL_ANSWER = "appeal/answer/set";
    public static final String GET_GENERALIZE_TOPIC = "generalize/topic/get";
    public static final String SET_GENERALIZE_TOPIC = "generalize/topic/set";
    public static final String SET_SERVICE_PRICE = "listener/price/set";


    // articles
    public static final String ARTICLE_LIST = "article/list";
    public static final String ARTICLE_DETAIL = "article/detail";
    public static final String ARTICLE_SAVE = "article/save";
    public static final String ARTICLE_UPLOAD_PIC = "article/pic/upload";

    // encouragement and app config
    public static final String APP_CONFIG = "app/config";
    public static final String SAVE_ENCOURAGE = "order/encourage";
    

    // orders and payment
    public static final String CREATE_ORDER = "order/create";
    public static final String PAY_WITH_BALANCE = "order/pay/balance";
    /**
     * PayBaseActivity posts uid and orderId here only after the payment SDK reports the payment
     * done, and reads data.money from the answer.
     */
    public static final String CONFIRM_THIRD_PAY = "order/pay/confirm";
    

    // images
    
}
