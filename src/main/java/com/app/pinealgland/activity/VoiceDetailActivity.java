/*
 * Shows one voice post (its owner, length, praise count and comments) and lets the user play,
 * praise or share it, or open a chat with the owner. onCreate takes the post from the "item"
 * extra; when that is absent it fetches the post by the "id" extra, and bindVoiceData fills the
 * header views only once the post is known. Playback runs through mAudioService under a
 * three-value playState. MediaInfo events from the bus start the progress task on prepare and
 * reset playback on completion.
 */
package com.app.pinealgland.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.pinealgland.R;
import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.data.entity.BusEvent;
import com.app.pinealgland.data.entity.MyVoiceListItem;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.logic.ActivityIntentHelper;
import com.app.pinealgland.ui.base.widgets.CommentListView;
import com.app.pinealgland.ui.base.widgets.CustomProgressbar;
import com.app.pinealgland.utils.BinGoUtils;
import com.app.pinealgland.utils.ShareHelper;
import com.base.pinealagland.ui.PicUtils;
import com.base.pinealagland.util.toast.ToastUtils;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import org.json.JSONObject;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class VoiceDetailActivity extends BaseActivity {

	/**
	 * Delivers BusEvent.MediaInfo to onReceivedBoradcast. Registration lasts only from onStart to
	 * onStop, so events sent while the activity is stopped are not received.
	 */
	@Inject
	Bus bus;

	private static boolean sAutoPlay=true;
	/**
	 * playState takes only these three values: IDLE before the first play or after completion,
	 * PLAYING while audio runs, PAUSED after a pause tap.
	 */
	private static final int STATE_IDLE=0;
	private static final int STATE_PLAYING=1;
	private static final int STATE_PAUSED=2;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.iv_thumb)
    ImageView ivThumb;
    @BindView(R.id.iv_play_btn)
    ImageView ivPlayBtn;
    @BindView(R.id.cp_progress)
    CustomProgressbar cpProgress;
    @BindView(R.id.tv_voice_time)
    TextView tvVoiceTime;
    @BindView(R.id.tv_praise_num)
    TextView tvPraiseNum;
    @BindView(R.id.tv_comment_num)
    TextView tvCommentNum;

    /**
     * Created in bindVoiceData, so the progress task is scheduled only after a post has been
     * bound; it is cancelled in onDestroy.
     */
    private Timer progressTimer;
    private TimerTask progressTask;
    private String voiceId;
    private boolean playing;
    private View headView;
    private MyVoiceListItem voiceItem;
    private CommentListView commentList;
    private Subscription subscription;
    private int playState;

    @Inject
    DataManager apiService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_voice_detail);
        voiceItem = getIntent().getExtras().getParcelable("item");

        voiceId = getIntent().getExtras().getString("id","");
        commentList = findViewById(R.id.clv_list);
        headView = LinearLayout.inflate(this, R.layout.head_voice_detail, null);
        // The bound views live in the header layout, not the activity layout, which is why
        // ButterKnife binds against headView; the same header is later handed to commentList.
        ButterKnife.bind(this, headView);
        bindMediaPlayService();

        // A passed-in item is shown at once; without one, the post is loaded by id and bound when
        // the response arrives.
        if (voiceItem==null)
        {
            fetchVoiceDetail();
        }
        else
        {
            bindVoiceData();
        }
    }

    private void bindVoiceData() {

        tvName.setText(voiceItem.getOwnUsername());
        tv_time.setText(voiceItem.getTime());
        PicUtils.loadCircleHead(ivHead,1,voiceItem.getOwnUid());
        PicUtils.loadHead(ivThumb,1,voiceItem.getOwnUid());
        // The content value is also the length the progress task divides by; here it is displayed
        // with a trailing double-quote mark.
        tvVoiceTime.setText(voiceItem.getContent()+"\"");
        tvCommentNum.setText(voiceItem.getCommentNum());

        updatePraiseState();

        progressTimer=new Timer();
        commentList.initData(voiceItem.getId(),voiceItem.getOwnUid(),headView);
        // With the showKeyboard extra set, the keyboard opens 500 ms later, after the comment list
        // has been set up.
        if (getIntent().getExtras().getBoolean("showKeyboard",false))
        {
            commentList.postDelayed(new Runnable() {
                @Override
                public void run() {
                    commentList.showKeyboard();
                }
            },500);
        }
    }

    private void updatePraiseState() {
        tvPraiseNum.setText(voiceItem.getPraiseNum());
        if (voiceItem.getIsPraise()) {
            tvPraiseNum.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.btn_like_on), null, null, null);
        }else {
            tvPraiseNum.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.btn_like_off), null, null, null);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        bus.register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        bus.unregister(this);
    }

    @OnClick({R.id.iv_back, R.id.iv_share, R.id.iv_head, R.id.tv_praise_num, R.id.tv_comment_num, R.id.iv_play_btn})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_head:
                ActivityIntentHelper.toChatActivity(this,voiceItem.getOwnUid(),voiceItem.getOwnUsername());
                break;
            case R.id.iv_share:
                BinGoUtils.getInstances().track("portal_click_share","share_voice");
                ShareHelper.getInstance().share(this,
                        "我在声语发了一段魅力语音，快一起来听听吧。",
                        PicUtils.getHeadUrl(voiceItem.getOwnUid(),2),
                        voiceItem.getOwnUsername(),
                        "http://www.voiceshare.example/html/audio/index.html?id="+voiceItem.getId()); 
                break;
            case R.id.tv_praise_num:
                togglePraise();
                break;
            case R.id.tv_comment_num:
                commentList.openComment();
                break;
            case R.id.iv_play_btn:
                // Taps move playState from IDLE to PLAYING, from PLAYING to PAUSED and from PAUSED
                // back to PLAYING; only a completion event returns it to IDLE.
                if (playState==STATE_IDLE)
                {
                    startPlayback();
                }
                else if(playState==STATE_PLAYING)
                {
                    pausePlayback();
                }
                else if(playState==STATE_PAUSED)
                {
                    resumePlayback();
                }
                break;
        }
    }

    private void fetchVoiceDetail() {
        showLoadingDialog();
        // onNext binds the post, while an error only closes the loading dialog and leaves the
        // views unfilled.
        apiService.getVoiceDetail(voiceId).subscribe(new Subscriber<MyVoiceListItem>() {
            @Override
            public void onCompleted() {
                cancelLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                cancelLoadingDialog();
            }

            @Override
            public void onNext(MyVoiceListItem item) {
                handleVoiceItem(item);
            }
        });
    }


    private void handleVoiceItem(MyVoiceListItem item)
    {
        voiceItem = item;
        bindVoiceData();
    }

    protected void togglePraise() {
        Map<String, String> map = new HashMap<>();
        // The request sends the current account's uid and the post id as topic_id.
        map.put("uid", String.valueOf(Account.getInstance().getUid()));
        map.put("topic_id", voiceItem.getId());
        showLoadingDialog();
        addSubscription(apiService.praiseTopic(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<JSONObject>() {

                    @Override
                    public void onCompleted() {
                        cancelLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        cancelLoadingDialog();
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(JSONObject object) {
                        handlePraiseResult(object);
                    }
                }));
    }


    private void handlePraiseResult(JSONObject object)
    {

        // Any non-empty server message is shown, whether or not the request succeeded.
        if (!TextUtils.isEmpty(object.optString("msg"))) {
            ToastUtils.show(object.optString("msg"));
        }
        // Only code 0 changes local state. The flag is flipped first and the count then moves by
        // the new state: not praised with 5 becomes praised with 6, and praised with 6 becomes not
        // praised with 5.
        if (object.optInt("code") == 0) {
            voiceItem.setIsPraise(!voiceItem.getIsPraise());
            voiceItem.addPraiseNum(!voiceItem.getIsPraise()?-1:1);
            updatePraiseState();
            cancelLoadingDialog();
        }

    }


    /**
     * Returns playback to IDLE. It stops the player and cancels the progress task but keeps
     * progressTimer, so a later prepare event can schedule a new task. It also clears the progress
     * bar.
     */
    private void resetPlayback(){
        playState=STATE_IDLE;
        ivPlayBtn.setSelected(false);
        mAudioService.stopPlayer();
        if (progressTask!=null)
            progressTask.cancel();
        playing=false;
        cpProgress.setPercent(0f);
    }


    /**
     * Pausing leaves the progress task running, so the bar keeps reading the player's current
     * position.
     */
    private void pausePlayback()
    {
        playState=STATE_PAUSED;
        ivPlayBtn.setSelected(false);
        mAudioService.pausePlayer();
        playing=false;
    }

    private void resumePlayback()
    {
        playState=STATE_PLAYING;
        ivPlayBtn.setSelected(true);
        mAudioService.play(voiceItem.getVoiceUrl());
    }

    private void startPlayback()
    {
        try {
            ivPlayBtn.setSelected(true);
            // playState becomes PLAYING only after initPlayer returns. If initPlayer throws, the
            // state stays IDLE and the next tap tries again, though the button remains selected.
            mAudioService.initPlayer(voiceItem.getVoiceUrl(), -1L);
            playState=STATE_PLAYING;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Timer work is cancelled and the player stopped before the audio service is unbound.
        if (progressTask!=null)
            progressTask.cancel();
        if (progressTimer!=null)
            progressTimer.cancel();
        if (mAudioService!=null){
            mAudioService.stopPlayer();
        }
        unBindMediaPlayService();
        /* 清除引用 */
        if(subscription!=null){subscription.unsubscribe();}
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Subscribe
    public void onReceivedBoradcast(BusEvent.MediaInfo event) {
        switch (event.getMediaStatus()) {
            // A cancelled TimerTask cannot be scheduled again, so each prepare event builds a new
            // task, run every 100 ms with no initial delay. Example: a 20-second voice at position
            // 5000 ms gives 5000 / 20000 = 0.25.
            case MEDIA_PLAYER_STATUS_PREPARE:
                if (progressTimer!=null)
                {
                    progressTask=new TimerTask() {
                        @Override
                        public void run() {
                            // played milliseconds against the voice length in seconds
                            cpProgress.setPercent(((float)mAudioService.getCurrentPosition())/(voiceItem.getContent()*1000));
                        }
                    };
                    progressTimer.schedule(progressTask,0,100);
                }
                break;
            // Completion resets the state to IDLE, so the next tap starts again from initPlayer.
            case MEDIA_PLAYER_STATUS_COMPLETE:
                resetPlayback();
                break;
        }
    }

}
