/*
 * Shows the topic feed loaded from the follow URL, and adds hooks to reload that list and to stop
 * the app's audio service.
 */
package com.app.pinealgland.ui.find.focus;

import android.content.Intent;

import com.app.pinealgland.injection.util.network.HttpUrl;
import com.app.pinealgland.service.MediaPlayService;
import com.app.pinealgland.ui.topic.view.FragmentTopicContent;

/**
 * The discover tab's follow feed: the topics of the users the signed-in user follows.
 */
public class FocusFragment extends FragmentTopicContent {

    public static FocusFragment newInstance() {
        return new FocusFragment();
    }

    @Override
    protected String getUrl() {
        // The follow feed's endpoint; RecommendFragment overrides this same method with its own
        // URL.
        return HttpUrl.FIND_FOCUS;
    }

    /** Reloads the feed; does nothing before the view exists. */
    public void refresh() {
        // The list is null before the view is created, which is why this check is needed.
        if (getPullRecycler() != null) {
            getPullRecycler().setRefreshing();
        }
    }

    /**
     * Stops the app's audio service; a screen still bound to it (a voice post's detail) keeps its
     * playback until it leaves.
     */
    public void stopVoice() {
        if (getContext() != null) {
            // stopService needs a context, so the call is skipped once the fragment has no
            // context.
            getContext().stopService(new Intent(getContext(), MediaPlayService.class));
        }
    }
}
