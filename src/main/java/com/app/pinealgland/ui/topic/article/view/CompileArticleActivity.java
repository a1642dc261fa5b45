/*
 * Lets the user write an article with a cover image, a title and a body, and then publish it or
 * keep it as a draft. Three flags record which parts are filled: titleFilled, contentFilled and
 * coverSelected. Text watchers and the cover loader update them, updateSubmitButton colours the
 * button from them, and checkInputValid gates publishing. With no articleId the screen restores a
 * draft from shared preferences; otherwise it asks the presenter to load the article. Leaving a
 * new article that has any input opens an exit dialog. The dialog either clears the local draft,
 * sends a server draft, or writes the fields to preferences.
 */
package com.app.pinealgland.ui.topic.article.view;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.pinealgland.R;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.base.widgets.BasePhotoPresenter;
import com.app.pinealgland.ui.topic.article.presenter.CompileArticlePresenter;
import com.app.pinealgland.utils.ImageLoader;
import com.app.pinealgland.window.ExitConfirmDialog;
import com.base.pinealagland.ui.PicUtils;
import com.base.pinealagland.ui.core.callback.PicLoadCallback;
import com.base.pinealagland.util.color.ColorUtil;
import com.base.pinealagland.util.file.SharePref;
import com.base.pinealagland.util.toast.ToastUtils;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.theartofdev.edmodo.cropper.CropImage;

import javax.inject.Inject;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

/**
 * Description : 编辑文章页
 */
public class CompileArticleActivity extends RBaseActivity implements CompileArticleView {

    // 正文最大字数限制
    private static final int MAX_CONTENT_LENGTH = 10000;

    //文章正文最小字数限制
    private static final int MIN_CONTENT_LENGTH = 300;

    //发布
    private static final String TYPE_PUBLISH
            = "1";

    //草稿
    private static final String TYPE_DRAFT
            = "2";

    /**
     * Compared with the "state" intent extra. When they match, the article counts as new, and
     * saving on exit sends a server draft instead of writing preferences.
     */
    private static final String STATE_NEW = "-2";

    @Inject
    CompileArticlePresenter presenter;

    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_content)
    EditText etContent;

    @BindView(R.id.text_count_tv)
    TextView textCountTv;

    @BindView(R.id.iv_change)
    ImageView ivChange;

    /**
     * Together with the two flags below, decides the button colour, the validity checks and
     * whether back opens the exit dialog.
     */
    private boolean titleFilled = false;

    private boolean contentFilled = false;

    /**
     * Becomes true only when a cover image loads. A failed load clears it only if no cover URI was
     * set before.
     */
    private boolean coverSelected = false;

    /**
     * Set by a successful load or by setCoverUri. It is written to preferences on exit only while
     * coverSelected is true.
     */
    private Uri coverUri;

    /**
     * From the intent. When empty, the screen works on the draft kept in preferences.
     */
    private String articleId;

    private String state;

    private ExitConfirmDialog exitDialog;

    /**
     * Holds the body-text subscription. It is unsubscribed in onDestroy so the counter stops
     * touching views.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();
    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_compile_article);
    }

    @Override
    protected void setUpView() {
        getActivityComponent().inject(this);

        // RxTextView.textChanges emits the current text on subscribe, so the counter reads 0/10000
        // before any typing.
        subscriptions.add(RxTextView.textChanges(etContent).subscribe( new Action1<CharSequence>() {
            @Override
            public void call(CharSequence content) {
                updateCount(content);
            }

            public void updateCount(CharSequence content) {
                // Pasting 10050 chars briefly shows a red "10050/10000", then cuts the text to
                // 10000. That setText re-emits and the counter becomes "10000/10000".
                if (!TextUtils.isEmpty(content) && content.length() > MAX_CONTENT_LENGTH) {
                    SpannableStringBuilder contentBuilder = new SpannableStringBuilder();
                    SpannableString num = new SpannableString(String.valueOf(content.length()));
                    num.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_color_red)), 0, num.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    contentBuilder.append(num);
                    contentBuilder.append("/" + MAX_CONTENT_LENGTH);

                    textCountTv.setText(contentBuilder);

                    etContent.setText(content.toString().substring(0, MAX_CONTENT_LENGTH));
                    // Moves the cursor to the end after the truncating setText.
                    etContent.setSelection(etContent.length());

                    ToastUtils.show("正文内容不多于" + MAX_CONTENT_LENGTH + "字");

                }else{
                    textCountTv.setText(content.length() + "/" + MAX_CONTENT_LENGTH);
                }
                // True for any non-empty body, even one under the 300-character minimum. That
                // minimum is checked only in checkInputValid.
                contentFilled = content.length()>0?true:false;

                updateSubmitButton();
            }
        }));


        etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A title over 100 characters is cut to 100. That setText re-enters this watcher
                // with the shorter text, which then passes and updates the flags.
                if (editable.length() > 100) {
                    etTitle.setText(editable.toString().substring(0, 100));
                    etTitle.setSelection(etTitle.length());
                    ToastUtils.show("文章标题不多于100字");
                }
                titleFilled = editable.length()>0?true:false;
                updateSubmitButton();
            }
        });

        exitDialog = new ExitConfirmDialog(
                this,
                new ExitConfirmDialog.ExitConfirmListener() {
                    @Override
                    public void discardAndExit() {
                        // Clearing all three keys means the next open without an id restores
                        // nothing.
                        SharePref.getInstance().saveString("articleContent","");
                        SharePref.getInstance().saveString("articleTitle","");
                        SharePref.getInstance().saveString("articleUri","");

                        // Calls the superclass back handling directly, so this class's
                        // onBackPressed and its dialog check do not run again.
                        CompileArticleActivity.super.onBackPressed();
                    }

                    @Override
                    public void saveAndExit() {
                        // A new-state article is sent to the server as a draft when
                        // checkInputValid passes; when it fails, the screen stays and the toast
                        // tells what is missing. Otherwise the screen exits right after, without
                        // waiting for a publish result.
                        if (STATE_NEW.equals(state)) {
                            if (checkInputValid()) {
                                //调用发布接口
                                presenter.publishArticle(coverUri, etTitle.getText().toString(), etContent
                                        .getText().toString(), articleId, TYPE_DRAFT);
                            } else {
                                return;
                            }
                        } else {

                            //保存内容到本地
                            // An emptied field is stored empty, so the old value does not come back.
                            SharePref.getInstance().saveString("articleContent", contentFilled ? etContent.getText().toString() : "");
                            SharePref.getInstance().saveString("articleTitle", titleFilled ? etTitle.getText().toString() : "");
                            // coverUri is read only when coverSelected is true. coverSelected
                            // becomes true only together with a non-null coverUri in loadCover.
                            SharePref.getInstance().saveString("articleUri", coverSelected ? coverUri.toString() : "");
                        }

                        CompileArticleActivity.super.onBackPressed();
                    }
                }
        );

        // Either extra may be missing. A null or empty articleId makes setUpData restore the local
        // draft.
        articleId = getIntent().getStringExtra("articleId");
        state = getIntent().getStringExtra("state");
    }

    /**
     * True with no article id or with the new-state marker. For example, articleId "7" with state
     * "-2" still counts as new.
     */
    public boolean isNewArticle(){
        return TextUtils.isEmpty(articleId) || STATE_NEW.equals(state);
    }

    @Override
    public void onBackPressed() {
       // The dialog opens only for a new article that has at least one filled part and only while
       // it is not already showing. Every other case leaves at once.
       if (isNewArticle() && (coverSelected || titleFilled || contentFilled)
               && !exitDialog.isShowing()) {
            exitDialog.show(llRoot);
       }else{
           super.onBackPressed();
       }
    }


    //发布按钮颜色
    private void updateSubmitButton() {
        // Blue only when all three parts are present. The 300-character body minimum is left to
        // checkInputValid.
        if (coverSelected && titleFilled && contentFilled) {
            tvRight.setBackgroundResource(R.drawable.solid_default_blue_r5);
            tvRight.setTextColor(Color.WHITE);
        } else {
            tvRight.setBackgroundResource(R.drawable.stroke_bebebe_solid_ffffff_r5);
            tvRight.setTextColor(ColorUtil.parseColor("#bcbcbc"));
        }
    }

    /**
     * Checks cover, title, body and length in that order, and toasts only the first failure. The
     * body must be strictly longer than 300: 300 characters fail and 301 pass.
     */
    private boolean checkInputValid() {
        if (!coverSelected) {
            ToastUtils.show("请选择一张封面图");
            return false;
        }

        if (!titleFilled) {
            ToastUtils.show("请填写标题");
            return false;
        }

        if (!contentFilled) {
            ToastUtils.show("请填写文章正文");
            return false;
        }

        if (etContent.getText().toString().length()<=MIN_CONTENT_LENGTH){
            ToastUtils.show("文章字数需超过"+MIN_CONTENT_LENGTH+"字");
            return false;
        }
        return true;
    }

    @Override
    protected void setUpData() {
        // Attached before loadArticle, so the presenter has a view to deliver results to.
        presenter.attachView(this);

        // An empty or missing id restores the local draft. Empty preference values are skipped by
        // restoreDraft.
        if (TextUtils.isEmpty(articleId)) {
            //无文章id，恢复本地保存的内容
            restoreDraft(
                    SharePref.getInstance().getString("articleContent"),
                    SharePref.getInstance().getString("articleTitle"),
                    SharePref.getInstance().getString("articleUri")
            );
        } else {
            //按id加载文章
            presenter.loadArticle(articleId);
        }
    }


    /**
     * Applies only non-empty values. Setting the body fires the counter subscription, and setting
     * the title fires its watcher. The cover flag is set later, only if loadCover succeeds.
     */
    public void restoreDraft(String content, String title, String uri) {
        if (!TextUtils.isEmpty(content)) {
            etContent.setText(content);
            etContent.setSelection(etContent.length());
            contentFilled = true;
        }

        if (!TextUtils.isEmpty(title)) {
            etTitle.setText(title);
            etTitle.setSelection(etTitle.length());
            titleFilled = true;
        }

        if (!TextUtils.isEmpty(uri)) {
            loadCover(Uri.parse(uri));
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        // Stops the counter subscription so it no longer reaches this destroyed activity's views.
        subscriptions.unsubscribe();
    }

    @OnClick({R.id.btn_back,R.id.fl_add_cover,R.id.tv_right})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.fl_add_cover:
                // Only after the camera permission result does the presenter open the picture
                // chooser.
                grant(Manifest.permission.CAMERA, new GrantResultCallBack() {
                    @Override
                    public void callBack(int grantResult) {
                        // A result of 0 or 1 counts as granted here. Any other value shows the
                        // toast.
                        if (grantResult == 0 || 1 == grantResult) {//已授权
                            presenter.selectUploadPic();
                        } else {
                            ToastUtils.show("请授予拍照权限");
                        }
                    }
                });

                break;
            case R.id.tv_right:
                // Publishing runs only when every check passes, with TYPE_PUBLISH and the current
                // articleId, which may be null.
                if (checkInputValid()) {
                    //发布
                    presenter.publishArticle(coverUri, etTitle.getText().toString(), etContent
                            .getText().toString(), articleId, TYPE_PUBLISH);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are handled, so a cancelled pick or crop changes nothing.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // 选择单张图片的返回
                case CompileArticlePresenter.REQUEST_SELECT_PIC: {
                    Uri uri = BasePhotoPresenter.fetchSinglePicture(data);
                    if (uri != null) {
                        ImageLoader.cropImage(uri, this);
                    } else {
                        ToastUtils.show("获取失败, 请重试!");
                    }
                }
                break;

                case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE: {
                    CropImage.ActivityResult result = CropImage.getActivityResult(data);
                    if (result != null) {
                        loadCover(result.getUri());
                    }
                }
                break;
            }

        }
    }

    /**
     * Flags change only in the load callbacks. A failure keeps coverSelected if a cover URI was
     * already set, but still hides ivChange.
     */
    private void loadCover(Uri uri) {
        PicUtils.loadPic(ivCover, uri, new PicLoadCallback() {
            @Override
            public void onLoadSuccess() {
                coverUri = uri;
                coverSelected = true;
                updateSubmitButton();//更新提交按钮状态

                ivChange.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoadFailed() {
                if (coverUri==null){
                    coverSelected = false;
                }

                updateSubmitButton();//更新提交按钮状态

                ivChange.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * Sets only the URI. coverSelected and the button colour stay as they are.
     */
    @Override
    public void setCoverUri(Uri coverUri) {
        this.coverUri = coverUri;
    }
}
