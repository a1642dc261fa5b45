/*
 * What the editor's presenter calls: show a cover, restore an article's content, title and cover,
 * start the picture pick, and close the screen.
 */
package com.app.pinealgland.ui.topic.article.view;

import android.content.Intent;
import android.net.Uri;

import com.app.pinealgland.ui.base.core.BaseView;

/**
 * The article editor's view contract. startActivityForResult and finish are the activity's own.
 */
public interface CompileArticleView extends BaseView {
    void setCoverUri(Uri coverUri);

    void restoreDraft(String content, String title, String uri);

    void startActivityForResult(Intent intent, int requestCode);

    void finish();
}
