/*
 * Injects its presenter and event bus through the activity component during setUpView, and offers
 * a static factory for the intent that reopens the player.
 */
package com.app.pinealgland.ui.discover.speech.view;

import android.content.Context;
import android.content.Intent;

import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.discover.speech.presenter.MediaPlayerActivityPresenter;
import com.squareup.otto.Bus;

/**
 * A screen that is not in this program: only what {@link MediaPlayerActivityMembersInjector} sets.
 */
public class MediaPlayerActivity extends RBaseActivity {
    MediaPlayerActivityPresenter presenter;
    Bus bus;

    @Override
    protected void setUpView() {
        getActivityComponent().inject(this);
    }

    /** Opens the player on the audio that is playing. */
    public static Intent getResumeIntent(Context context, long audioId) {
        // The id travels as a long under the extra key "audioId", so whatever reads it must use
        // that same key and type.
        return new Intent(context, MediaPlayerActivity.class).putExtra("audioId", audioId);
    }
}
