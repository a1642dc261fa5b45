/*
 * Lets the user write an encouragement text for a buyer, tick labels in a grid, and submit both
 * through EncouragePresenter. Labels come from AppApplication.localEncourageLabel split on
 * underscores. The grid shows at most 11 of them, and a throttled link reshuffles the selection.
 * Buyer name, avatar uid, order id, skip flag and url all arrive as intent extras. Unsent text is
 * kept per order in SharePref: it is restored in setUpData and saved or cleared in onDestroy.
 */
package com.app.pinealgland.ui.mine.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.app.pinealgland.AppApplication;
import com.app.pinealgland.R;
import com.app.pinealgland.tools.web.SimpleWebActivity;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.base.widgets.CustomGridView;
import com.app.pinealgland.ui.mine.presenter.EncouragePresenter;
import com.app.pinealgland.utils.ImageLoader;
import com.base.pinealagland.util.file.SharePref;
import com.base.pinealagland.util.toast.ToastUtils;
import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class WriteEncourageActivity extends RBaseActivity implements WriteEncourageView {

    /**
     * Appended to the order id to form the draft key. For order id "42" the key is "42
     * sp_save_encourage", including the space.
     */
    private static final String SP_SAVE_KEY_SUFFIX = " sp_save_encourage";

    /**
     * Copies the bundle's entries into the intent extras; the screen reads "skip", "buyer",
     * "buy_uid", "orderId" and "url" from them. FLAG_ACTIVITY_NEW_TASK lets a context that is not
     * an activity start this screen.
     */
    public static Intent createIntent(Context context, Bundle bundle) {
        Intent intent = new Intent(context, WriteEncourageActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtras(bundle);
        return intent;
    }

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.iv_level)
    ImageView ivLevel;
    @BindView(R.id.tv_username)
    TextView tvUsername;

    @BindView(R.id.change_label_set_tv)
    TextView changeLabelSetTv;
    @BindView(R.id.label_gv)
    CustomGridView labelGv;

    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    @BindView(R.id.activity_encourage_activirty)
    RelativeLayout activityEncourageActivity;

    @Inject
    EncouragePresenter encouragePresenter;

    /**
     * Holds both click subscriptions so that onDestroy can cancel them together.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * Every label available to the grid. pickLabels shuffles this list in place and returns its
     * first entries.
     */
    private List<String> labelList;

    @Override
    protected void setUpContentView() {

        // A value of "a_b_c" gives [a, b, c]. The Arrays.asList result has a fixed size but allows
        // the element swaps that Collections.shuffle makes. An unset or empty value gives an empty
        // list, so the grid shows no labels.
        if (TextUtils.isEmpty(AppApplication.localEncourageLabel)) {
            labelList = new ArrayList<>();
        } else {
            labelList = Arrays.asList(AppApplication.localEncourageLabel.split("_"));
        }

        // skip 为 true 时带上跳过菜单
        if (getIntent().getBooleanExtra("skip", false)) {
            // The four-argument form adds the activity_encourage menu, which holds the skip item
            // handled in onMenuItemClick.
            setContentView(R.layout.activity_encourage_activirty,
                    R.string.activity_encourage_give, R.menu.activity_encourage, 0);
        } else {
            setContentView(R.layout.activity_encourage_activirty,
                    R.string.activity_encourage_give);
        }
    }

    @Override
    protected void setUpView() {

        /**
         * Label更换逻辑
         * 点击更换之后随机出来11个(或者labelList中所有的Label)
         */
        subscriptions.add(RxView.clicks(changeLabelSetTv).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Each accepted click builds a new adapter over a reshuffled pick. throttleFirst
                // passes only the first click in any 500 ms window.
                labelGv.setAdapter(new LabelAdapter(pickLabels(true)));
            }
        }));

        // The first fill uses labelList in its stored order, without shuffling.
        labelGv.setAdapter(new LabelAdapter(pickLabels(false)));

        subscriptions.add(RxView.clicks(btnConfirm).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Only zero-length text is refused, so text made only of spaces is submitted
                // untrimmed. Labels are read by getSelectedLabels at the moment of the click.
                if (TextUtils.isEmpty(etContent.getText().toString())) {
                    ToastUtils.show("鼓励内容为必填");
                } else {
                    encouragePresenter.submit(
                            etContent.getText().toString(),
                            getSelectedLabels());
                }
            }
        }));

    }

    @Override
    protected void setUpData() {
        // inject assigns encouragePresenter, which the confirm handler and onDestroy both use, so
        // it must run before either of them.
        getActivityComponent().inject(this);
        encouragePresenter.attachView(this);

        String buyer_name = getIntent().getStringExtra("buyer"); // 购买者的昵称
        String buyer_uid = getIntent().getStringExtra("buy_uid"); // 购买者的UID
        String orderKey = getIntent().getStringExtra("orderId");

        // A draft is restored only when an order id is present; otherwise the text box starts
        // empty.
        if (!TextUtils.isEmpty(orderKey)) {
            restoreDraft(orderKey);
        }

        tvUsername.setText(buyer_name);
        // The avatar is loaded by the buyer's uid.
        ImageLoader.load(this,ivHead,buyer_uid);
    }

    private void restoreDraft(String orderKey) {
        // A missing or empty draft leaves the text box unchanged.
        String draft = SharePref.getInstance().getString(orderKey + SP_SAVE_KEY_SUFFIX);
        if (!TextUtils.isEmpty(draft)) {
            etContent.setText(draft);
        }
    }

    /**
     * The order id is read from the intent again, so nothing is saved when that extra is absent.
     */
    private void saveDraft(String content) {
        String orderKey = getIntent().getStringExtra("orderId");
        if (!TextUtils.isEmpty(orderKey)) {
            SharePref.getInstance().saveString(orderKey + SP_SAVE_KEY_SUFFIX, content);
        }
    }

    /**
     * Removes the stored draft for this order, and does nothing when there is no order id.
     */
    private void clearDraft() {
        String orderKey = getIntent().getStringExtra("orderId");
        if (!TextUtils.isEmpty(orderKey)) {
            SharePref.getInstance().popString(orderKey + SP_SAVE_KEY_SUFFIX);
        }
    }

    /**
     * Emptying the box also means the next onDestroy drops the stored draft instead of saving it.
     */
    public void clearContent() {
        etContent.setText("");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        encouragePresenter.detachView();
        subscriptions.unsubscribe();

        // The text is trimmed here, so a draft made only of spaces is cleared rather than kept.
        // finish() also leads here, so leaving through the skip item saves the draft as well.
        String content = etContent.getText().toString().trim();

        if (!TextUtils.isEmpty(content)) {
            saveDraft(content);
        } else {
            clearDraft();
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // 进入订单详情页
        switch (item.getItemId()) {
            case R.id.skip:

                // Opens SimpleWebActivity at the "url" extra in SHOW_ORDER mode and passes this
                // screen's intent along; this screen then closes. Any other item goes to the base
                // handler.
                startActivity(SimpleWebActivity.getStartIntent(
                        this,
                        null,
                        getIntent().getStringExtra("url"),
                        SimpleWebActivity.SKIP_TYPE.SHOW_ORDER, getIntent()));

                this.finish();
                return true;
        }
        return super.onMenuItemClick(item);
    }


    /**
     * Adapter for the label grid, in which each cell is a CheckBox whose text is a label.
     */
    class LabelAdapter extends BaseAdapter {

        private List<String> labels;

        LabelAdapter(List<String> labels) {
            this.labels = labels;
        }

        @Override
        public int getCount() {
            // A null list counts as empty, so the grid shows no cells.
            if (labels == null) return 0;
            else return labels.size();
        }

        @Override
        public Object getItem(int position) {
            return getLabel(position);
        }

        public String getLabel(int position) {
            return labels.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            CheckBox checkBox;

            // 因为GridView会重用已经加载进来的子view,所以需要判断是否初始化过了
            if (convertView != null) {

                // A recycled cell only gets new text, so it keeps the checked state it had for the
                // label it showed before.
                checkBox = ((CheckBox) convertView);
                checkBox.setText(getLabel(position));

            } else {

                // Inflating with the parent and false takes layout params from the grid without
                // attaching the cell; the grid attaches it itself.
                checkBox = ((CheckBox) LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.item_vip_labels_d,
                        parent, false));
                checkBox.setText(getLabel(position));

            }
            return checkBox;
        }
    }

    /**
     * Joins the texts of the checked boxes among the grid's attached children with single spaces.
     * With "A" and "C" ticked, the loop builds "A C " and the substring drops the last space to
     * give "A C". With nothing ticked it returns "".
     */
    public String getSelectedLabels() {

        String checkBoxLabel = "";

        for (int i = 0; i < labelGv.getChildCount(); i++) {
            CheckBox checkBox = (CheckBox) labelGv.getChildAt(i);

            checkBoxLabel += checkBox.isChecked() ? (checkBox.getText().toString() + " ") : "";
        }

        return !TextUtils.isEmpty(checkBoxLabel) ?
                checkBoxLabel.substring(0, checkBoxLabel.length() - 1) : // 删掉最后一个空格
                checkBoxLabel;

    }

    public List<String> pickLabels(boolean reload) {

        // The count is the smaller of 11 and the list size: 15 labels give 11, 4 give 4, and none
        // give an empty result.
        int size = 11 > labelList.size() ? labelList.size() : 11;

        if (reload) {
            Collections.shuffle(labelList);
        }

        // subList returns a view over labelList, not a copy.
        return labelList.subList(0, size);
    }

}
