/*
 * Lets the presenter hand the loaded promotion categories to the screen that shows them.
 */
package com.app.pinealgland.ui.mine.generalize.view;

import com.app.pinealgland.data.entity.GeneralizeTopic;
import com.app.pinealgland.ui.base.core.BaseView;

import java.util.List;

public interface GreenAisleView extends BaseView {
    void showTopics(List<GeneralizeTopic> topics);
}
