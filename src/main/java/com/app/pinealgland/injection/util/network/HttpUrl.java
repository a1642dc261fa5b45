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


    // discover feeds
    

    // radio
    

    // promotion categories, Q&A pricing, service prices
    public static final String GET_APPLEAL_ANSWER = "appeal/answer/get";
    public static final String SET_APPLEAL_ANSWER = "appeal/answer/set";


    // articles
    

    // encouragement and app config
    

    // orders and payment
    

    // images
    
}
