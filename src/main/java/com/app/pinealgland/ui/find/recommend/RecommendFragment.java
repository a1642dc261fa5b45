/*
 * Shows the topic feed loaded from the recommend URL, and otherwise changes nothing.
 */
package com.app.pinealgland.ui.find.recommend;

import com.app.pinealgland.injection.util.network.HttpUrl;
import com.app.pinealgland.ui.topic.view.FragmentTopicContent;

/**
 * The discover tab's recommend feed: every topic.
 */
public class RecommendFragment extends FragmentTopicContent {

    public static RecommendFragment newInstance() {
        return new RecommendFragment();
    }

    @Override
    protected String getUrl() {
        // The recommend feed's endpoint; FocusFragment overrides this same method with the follow
        // URL.
        return HttpUrl.FIND_RECOMMEND;
    }
}
