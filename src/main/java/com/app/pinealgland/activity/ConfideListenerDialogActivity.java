/*
 * Shows a dialog-styled summary of one dispatch order and lets the user close it, send the
 * one-press request or accept it. The order and a confirm flag arrive as intent extras; setUpView
 * reads them on first launch and onNewIntent reads them again when the screen is reused, and both
 * then call bindData to fill the views. Every button first records a tracker event, then may post
 * an EventBus event carrying the same info object, and then finishes the activity.
 */
package com.app.pinealgland.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.pinealgland.R;
import com.app.pinealgland.data.entity.MessageIMExtend;
import com.app.pinealgland.event.ConfideAcceptEvent;
import com.app.pinealgland.event.ConfideEvent;
import com.app.pinealgland.maidian.MaiDianManager;
import com.app.pinealgland.maidian.MaiDianTracker;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.base.pinealagland.ui.PicUtils;

import org.greenrobot.eventbus.EventBus;

public class ConfideListenerDialogActivity extends RBaseActivity {
    /**
     * Extra keys read by setUpView and onNewIntent: PARAM_INFO holds the parcelable order and
     * PARAM_CONFIRM picks which buttons show.
     */
    public static final String PARAM_INFO = "FragmentApplyRadioDialog_INFO";
    public static final String PARAM_CONFIRM = "FragmentApplyRadioDialog_confirm";
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvUsername;
    @BindView(R.id.tv_name_second)
    TextView tvNameSecond;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_one_press_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_one_press_confirm)
    TextView tvOnePressConfirm;
    @BindView(R.id.tv_one_press)
    TextView tvOnePress;

    private MessageIMExtend.ExtBean.InfoBean info;
    private boolean confirm;

    /**
     * Created once per instance when the field is initialised, so every click on this screen
     * reports through the same tracker.
     */
    private MaiDianTracker tracker = MaiDianManager.getInstance().getTracker(33);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setUpContentView() {
        super.setUpContentView();
        // Must run before setContentView, because Android rejects window features requested after
        // content is added; ButterKnife.bind then needs the inflated layout to find its views.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_accept_one_press);
        ButterKnife.bind(this);
    }

    @Override
    protected void setUpData() {
        super.setUpData();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Requires the launching intent to carry extras; the confirm flag defaults to false when
        // the key is absent.
        Bundle arguments = intent.getExtras();
        this.info = arguments.getParcelable(PARAM_INFO);
        this.confirm = arguments.getBoolean(PARAM_CONFIRM,false);
        bindData();
    }

    @Override
    protected void setUpView() {
        Bundle arguments = getIntent().getExtras();
        this.info = arguments.getParcelable(PARAM_INFO);
        this.confirm = arguments.getBoolean(PARAM_CONFIRM,false);
        bindData();
    }

    /**
     * Does nothing when info is null, so the views keep whatever they showed before. The confirm
     * flag switches between two button sets: true shows only the confirm button, and false shows
     * cancel plus one-press.
     */
    private void bindData() {
        if(info!=null){
            tvTitle.setText(info.getTitle());
            tvUsername.setText(info.getUsername());
            PicUtils.loadCircleHead(ivAvatar, 1, info.getUid());
            // Price and theme share one line with a space between them, so a price of 30 and a
            // theme of T display as "30 T".
            tvNameSecond.setText(info.getPrice()+" "+info.getTheme());
            tvReason.setText(info.getQuestions());
            tvTips.setText(info.getTips());
            if(confirm){
                tvOnePressConfirm.setVisibility(View.VISIBLE);
                tvCancel.setVisibility(View.GONE);
                tvOnePress.setVisibility(View.GONE);
            }else{
                tvOnePressConfirm.setVisibility(View.GONE);
                tvCancel.setVisibility(View.VISIBLE);
                tvOnePress.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * iv_cancel has no field and is bound only for this handler. Both close paths log code 6,
     * one-press logs 5 and confirm logs 7, all with the same page label.
     */
    @OnClick({R.id.tv_one_press_cancel,R.id.tv_one_press,R.id.tv_one_press_confirm,R.id.iv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_one_press_cancel:
                tracker.maidian(6,"","一键测派单_弹窗");
                finish();
                break;
            case R.id.iv_cancel:
                tracker.maidian(6,"","一键测派单_弹窗");
                finish();
                break;
            case R.id.tv_one_press:
                tracker.maidian(5,"","一键测派单_弹窗");
                // Posted before finish() so subscribers receive the order even though this screen
                // closes straight after; info may be null if the extra was missing.
                EventBus.getDefault().post(new ConfideEvent(info));
                finish();
                break;
            case R.id.tv_one_press_confirm:
                tracker.maidian(7,"","一键测派单_弹窗");
                EventBus.getDefault().post(new ConfideAcceptEvent(info));
                finish();
                break;
        }
    }
}
