/*
 * Shows a voice call screen with the peer's avatar, name and a status line. It closes on hang-up,
 * on pause, or ten seconds after a status message. setUpData injects a CallVoicePresenter and
 * attaches this activity as its view. The presenter then drives the screen through the
 * CallVoiceView callbacks and supplies the avatar and name. onDestroy detaches it again.
 */
package com.app.pinealgland.ui.songYu.call.voice.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.pinealgland.R;
import com.app.pinealgland.agoranative.CCPHelper;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.songYu.call.voice.presenter.CallVoicePresenter;
import com.app.pinealgland.widget.CircleImageView;
import com.base.pinealagland.ui.PicUtils;
import com.base.pinealagland.util.thread.BackgroundExecutor;

import javax.inject.Inject;


public class CallVoiceActivity extends RBaseActivity implements CallVoiceView {
    /**
     * The two extras keys differ and each newIntent overload fills only one, so whoever reads the
     * intent must check which key is present.
     */
    public static final String PAPAM_CALL_DATA = "com.app.pinealgland.ui.mine.view.CallVoiceActivity.calldata";
    public static final String PAPAM_JSON = "com.app.pinealgland.ui.mine.view.CallVoiceActivity.json";
    @BindView(R.id.thumb)
    CircleImageView thumb;

    @BindView(R.id.nameLabel)
    TextView nameLabel;
    @BindView(R.id.statusLabel)
    TextView statusLabel;
    @BindView(R.id.callTimeLabel)
    TextView callTimeLabel;
    @Inject
    CallVoicePresenter presenter;
    @BindView(R.id.ll_layout)
    RelativeLayout llLayout;
    @BindView(R.id.ll_start)
    LinearLayout llStart;
    @BindView(R.id.ll_SLstart)
    LinearLayout llSLstart;
    @BindView(R.id.llHandup)
    LinearLayout llHandup;
    @BindView(R.id.rootLayout)
    RelativeLayout rootLayout;

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_call);
    }

    @Override
    protected void setUpView() {

    }

    @Override
    protected void setUpData() {
        // Injection must come before attachView, because presenter is null until the component
        // fills it.
        getActivityComponent().inject(this);
        presenter.attachView(this);
    }

    public static Intent newIntent(Context packageContext,String json) {
        Intent intent = new Intent(packageContext, CallVoiceActivity.class);
        intent.putExtra(PAPAM_JSON, json);
        return intent;
    }

    /**
     * CallData goes into the intent as an extra, so this putExtra call compiles only if it is
     * Serializable or Parcelable.
     */
    public static Intent newIntent(Context packageContext, CCPHelper.CallData data) {
        Intent intent = new Intent(packageContext, CallVoiceActivity.class);
        intent.putExtra(PAPAM_CALL_DATA, data);
        return intent;
    }

    /**
     * Exposes the call-time label so callers can write to it; nothing in this activity sets its
     * text.
     */
    public TextView getTvTime() {
        return callTimeLabel;
    }

    @Override
    public void callRelased() {
        finish();
    }

    @Override
    public void setPlayerView() {
        // Reads avatar and name from the presenter, so this is valid only after setUpData has
        // injected it.
        PicUtils.loadHead(thumb, 2, presenter.getAvatar());
        nameLabel.setText(presenter.getName());
        thumb.setVisibility(View.VISIBLE);
        nameLabel.setVisibility(View.VISIBLE);
        statusLabel.setText("正在呼叫...");
        llStart.setVisibility(View.GONE);
    }

    @Override
    public void setCallView(String msg) {
        statusLabel.setText(msg);
        // close the screen ten seconds after showing the status
        BackgroundExecutor.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 10000);
    }

    @Override
    public void setCallInView() {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing finishes the activity, so any interruption, such as another activity coming on
        // top, closes the call screen.
        callRelased();
    }

    @OnClick(R.id.llHandup)
    public void onClick() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the presenter's link to this activity as it is destroyed.
        presenter.detachView();
    }
}
