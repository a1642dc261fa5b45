/*
 * Shows topics as toggleable text items in a list and reports which ones are chosen. Each bound
 * row styles its text from the topic's check flag. A throttled click flips that flag in the shared
 * list, but it refuses to clear the last checked topic. getSelectedTypes later reads the same
 * flags from the list to build an underscore-joined string of types.
 */
package com.app.pinealgland.ui.mine.generalize.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.data.entity.GeneralizeTopic;
import com.app.pinealgland.event.RefreshEvent;
import com.app.pinealgland.ui.base.widgets.pull.adapter.BaseListAdapter;
import com.app.pinealgland.ui.base.widgets.pull.adapter.BaseViewHolder;
import com.base.pinealagland.ui.PicUtils;
import com.base.pinealagland.util.toast.ToastUtils;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action1;

public class GeneralizeTopicAdapter extends BaseListAdapter<GeneralizeTopic> {
    @Override
    protected BaseViewHolder createViewHolder(View convertView) {
        return new GeneralizeTopicViewHolder(convertView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_generalize_topic;
    }

    /**
     * Joins the type of every checked topic with "_" and drops the trailing separator. For checked
     * types 3 and 5 the builder holds "3_5_" and the result is "3_5". With nothing checked the
     * result is the empty string.
     */
    public String getSelectedTypes() {
        StringBuilder sb = new StringBuilder();
        for (GeneralizeTopic item : getList()) {
            if (item.isCheck()) {
                sb.append(item.getType()).append("_");
            }
        }
        return sb.length() > 1 ? sb.subSequence(0, sb.length() - 1).toString() : "";
    }

    class GeneralizeTopicViewHolder extends BaseViewHolder {

        public GeneralizeTopicViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setView(int position) {
            final GeneralizeTopic topic = getItem(position);
            TextView text = (TextView) getView();
            text.setText(topic.getText());
            applyStyle(topic.isCheck(), text);
            // throttleFirst passes the first click and drops any further clicks within the next
            // 500 ms, so a quick double tap toggles the item only once.
            RxView.clicks(text).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    //发送刷新消息
                    EventBus.getDefault().post(new RefreshEvent());
                    // Before deselecting, it counts the checked topics across the whole list. If
                    // this one is the only checked topic, the count is 1, the toast is shown and
                    // the flag stays set. The refresh event above is posted on every click that
                    // gets through the throttle, including a refused one.
                    if (topic.isCheck()) {
                        int selectedCount = 0;
                        for (GeneralizeTopic item : GeneralizeTopicAdapter.this.getList()) {
                            if (item.isCheck()) {
                                selectedCount++;
                            }
                        }
                        // at least one topic has to stay selected
                        if (selectedCount < 2) {
                            ToastUtils.show("必须选择一个推广分类");
                            return;
                        }
                        topic.setCheck(false);
                        applyStyle(false, text);
                    } else {
                        topic.setCheck(true);
                        applyStyle(true, text);
                    }
                }
            });
        }

        /**
         * Checked items get white text on a solid background and unchecked ones get default blue
         * text on an outlined background, so the look always matches the flag set just before the
         * call.
         */
        private void applyStyle(boolean checked, TextView text) {
            if (checked) {
                text.setTextColor(Color.WHITE);
                PicUtils.setBackground(text, text.getResources().getDrawable(R.drawable.solid_default_blue_r5));
            } else {
                text.setTextColor(text.getResources().getColor(R.color.default_blue));
                PicUtils.setBackground(text, text.getResources().getDrawable(R.drawable.stroke_2abbb4_r5));
            }
        }
    }
}
