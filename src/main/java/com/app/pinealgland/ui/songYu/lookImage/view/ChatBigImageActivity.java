/*
 * Shows chat images full screen in a swipeable pager, one page per ChatImageBean from the intent,
 * opening at the requested index. Every page view is inflated up front and tagged with its bean,
 * and the adapter wires listeners and loads the picture each time a page is instantiated. A page
 * loads the file at the local path, then the sgFile path. Only when neither exists does it
 * download the remote path through the EMClient chat manager into a temp file, which is renamed on
 * success. A long press on a locally stored image reveals a save overlay that copies the file into
 * the public Pictures folder on a background thread.
 */
package com.app.pinealgland.ui.songYu.lookImage.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.pinealgland.AppApplication;
import com.app.pinealgland.R;
import com.app.pinealgland.data.entity.ChatImageBean;
import com.app.pinealgland.ui.base.core.HackyViewPager;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.songYu.lookImage.presenter.ChatBigImagePresenter;
import com.base.pinealagland.ui.PicUtils;
import com.base.pinealagland.util.thread.BackgroundExecutor;
import com.base.pinealagland.util.toast.ToastUtils;
import com.github.chrisbanes.photoview.PhotoView;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 全屏浏览聊天图片，本地没有时下载，长按可保存到相册
 */
public class ChatBigImageActivity extends RBaseActivity implements ChatBigImageView {

    /**
     * setUpData and onDestroy dereference this, so the inject call in setUpView must already have
     * run.
     */
    @Inject
    ChatBigImagePresenter presenter;
    private HackyViewPager viewPager;
    private Bitmap bitmap;

    /**
     * One inflated page per image, in intent order. The adapter indexes it by pager position and
     * hands out these same view objects as page keys.
     */
    private ArrayList<View> views = new ArrayList<>();

    @Override
    protected void setUpContentView() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_chat_big_image);
    }


    @Override
    protected void setUpView() {
        getActivityComponent().inject(this);
        viewPager = findViewById(R.id.vp_content);
    }

    @Override
    protected void setUpData() {
        presenter.attachView(this);
        // The loop below dereferences this list, so a missing imageList extra throws a
        // NullPointerException; position defaults to 0.
        ArrayList<ChatImageBean> imageList = getIntent().getParcelableArrayListExtra("imageList");
        int pos = getIntent().getIntExtra("position", 0);
        for (ChatImageBean chatImageBean : imageList) {
            views.add(createItemView(chatImageBean));
        }
        // The adapter is set only after all views exist because getCount reads views.size(). For
        // example, pos 2 with five images opens the third page.
        viewPager.setAdapter(new ImagePagerAdapter());
        viewPager.setCurrentItem(pos);
    }

    private View createItemView(ChatImageBean chatImageBean) {
        // Inflated without a parent, so it is not attached yet; the pager adds it to the container
        // in instantiateItem.
        View rootView = LayoutInflater.from(this).inflate(R.layout.vp_big_image, null);
        // The tag is the only link from a page view back to its bean; instantiateItem reads it
        // back with a cast.
        rootView.setTag(chatImageBean);
        return rootView;
    }

    @Override
    protected void onDestroy() {
        // Detaches the presenter before the base teardown and drops the page views so the list no
        // longer holds them.
        presenter.detachView();
        views.clear();
        super.onDestroy();
    }


    @SuppressLint("NewApi")
    private void downloadImage(
            final String remoteFilePath, final String localPath, Map<String, String> headers,
            final TextView progressTv, final ImageView imgageView, final View rlytProgress) {
        //show the progress view
        rlytProgress.setVisibility(View.VISIBLE);
        // The download targets a temp_ file beside the final one, so a partial file never sits at
        // localPath. For example, /x/a.jpg downloads to /x/temp_a.jpg.
        final File file = new File(localPath);
        final String tempPath = file.getParent() + "/temp_" + file.getName();
        EMCallBack callback = new EMCallBack() {

            @Override
            public void onSuccess() {
                // If the activity is already destroyed, the rename and the image load are both
                // skipped.
                if (!isDestroyed()) {
                    runOnUiThread(new Runnable() {
                        @SuppressLint("NewApi")
                        public void run() {
                            //rename the temp file to the final path after download success
                            File temp = new File(tempPath);
                            File finalFile = new File(localPath);
                            // Moving the finished file to localPath means loadLocalImage finds it
                            // the next time this page is instantiated, with no second download.
                            temp.renameTo(finalFile);
                            PicUtils.loadPic(imgageView, localPath);
                            rlytProgress.setVisibility(View.INVISIBLE);
                        }
                    });
                }
            }


            @Override
            public void onError(int error, String msg) {
                // download the file to temp file path,if fail then delete temp file
                File tempFile = new File(tempPath);
                // Only a regular file is deleted. This runs on the callback's own thread, before
                // switching to the UI thread to reset the view.
                if (tempFile.exists() && tempFile.isFile()) {
                    tempFile.delete();
                }
                runOnUiThread(new Runnable() {
                    public void run() {
                        // isDestroyed exists only from JELLY_BEAN_MR1, so older devices rely on
                        // isFinishing alone.
                        if (!isFinishing() && (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1
                                || !isDestroyed())) {
                            imgageView.setImageResource(R.drawable.default_image);
                            rlytProgress.setVisibility(View.INVISIBLE);
                        }
                    }
                });
            }

            @Override
            public void onProgress(final int progress, String status) {
                // The shown text is this prefix followed by the percent; for example, progress 40
                // appends 40%.
                final String progressPrefix = getResources().getString(R.string.Download_the_pictures_new);
                runOnUiThread(new Runnable() {
                    public void run() {
                        if (!isFinishing() && (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1
                                || !isDestroyed())) {
                            progressTv.setText(progressPrefix + progress + "%");
                        }
                    }
                });
            }
        };

        // Headers pass straight through; instantiateItem adds share-secret only when the bean
        // carries a secret.
        EMClient.getInstance().chatManager().downloadFile(remoteFilePath, tempPath, headers, callback);
    }

    /**
     * Copies the image into Pictures/songguo on a BackgroundExecutor thread, then broadcasts a
     * media-scanner intent so the gallery indexes the copy. Every path, whether the file exists,
     * is missing or throws, ends in a toast, and exceptions are caught and printed.
     */
    private void saveImageToGallery(final ChatImageBean chatImageBean) {
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    //保存文件
                    File localFile = new File(chatImageBean.getLocalUrl());
                    // Falls back to the sgFile path when the local file is missing, the same order
                    // loadLocalImage uses.
                    if (!localFile.exists())
                        localFile = new File(chatImageBean.getSgFile());
                    String fileName = localFile.getName();
                    File sdcardFile = new File(Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_PICTURES), "songguo");
                    // mkdir creates only the songguo folder, not missing parents; if it fails, the
                    // output stream below throws and the catch handles it.
                    if (!sdcardFile.exists())
                        sdcardFile.mkdir();
                    // Keeps the source file name, so saving the same image twice overwrites the
                    // earlier copy.
                    File newFile = new File(sdcardFile, fileName);
                    // Both streams are closed when the copy fails too.
                    try (FileInputStream inStream = new FileInputStream(localFile);
                         FileOutputStream outStream = new FileOutputStream(newFile)) {
                        FileChannel inChannel = inStream.getChannel();
                        FileChannel outChannel = outStream.getChannel();
                        // Copies from byte 0 for the whole source size, channel to channel,
                        // without a user-space buffer.
                        inChannel.transferTo(0, inChannel.size(), outChannel);
                        outStream.flush();
                    }

                    //更新系统图库
                    if (newFile.exists()) {
                        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        Uri uri = Uri.fromFile(newFile);
                        intent.setData(uri);
                        // Uses the application context, so the broadcast does not depend on the
                        // activity still being alive.
                        AppApplication.getAppContext().sendBroadcast(intent);

                        ToastUtils.show("");
                    } else {
                        ToastUtils.show("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.show("");
                }

            }
        });
    }

    /**
     * Serves the prebuilt views list. Each page view is its own key object, which is why
     * isViewFromObject compares by identity.
     */
    class ImagePagerAdapter extends PagerAdapter {


        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(View container, int position) {

            // Listeners and loading are redone on every instantiation because ViewPager destroys
            // pages that scroll out of its offscreen range and instantiates them again on return.
            final View child = views.get(position);
            final ChatImageBean chatImageBean = (ChatImageBean) child.getTag();
            final PhotoView photoView = child.findViewById(R.id.iv_pic);
            final FrameLayout fl_save_bg = child.findViewById(R.id.fl_save_bg);
            final TextView tv_save_btn = child.findViewById(R.id.tv_save_btn);
            // Placeholder shown until a local load or a download completes.
            photoView.setImageResource(R.drawable.default_image);

            //点击大图退出
            photoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });

            //保存效果
            photoView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // The save overlay appears only when the file at localUrl exists, so an image
                    // found only at sgFile, or still downloading, offers no save.
                    File localFile = new File(chatImageBean.getLocalUrl());
                    if (localFile.exists())
                        fl_save_bg.setVisibility(View.VISIBLE);
                    // Returning true consumes the long press, so the click listener does not also
                    // fire and close the activity.
                    return true;
                }
            });
            // Tapping the dimmed overlay dismisses it without saving.
            fl_save_bg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fl_save_bg.setVisibility(View.GONE);
                }
            });
            tv_save_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    saveImageToGallery(chatImageBean);
                    fl_save_bg.setVisibility(View.GONE);
                }
            });

            final LinearLayout rlytProgress = child.findViewById(R.id.ll_progress);
            final TextView progressTv = child.findViewById(R.id.tv_progress);
            // Downloads only when neither local path has the file and a remote path is known; with
            // no remote path the placeholder stays.
            if (!loadLocalImage(chatImageBean, photoView)) {
                if (!TextUtils.isEmpty(chatImageBean.getRemotePath())) {
                    Map<String, String> header = new HashMap<>();
                    if (!TextUtils.isEmpty(chatImageBean.getSecret())) {
                        header.put("share-secret", chatImageBean.getSecret());
                    }
                    //本地没有才下载
                    downloadImage(chatImageBean.getRemotePath(), chatImageBean.getLocalUrl(), header, progressTv, photoView, rlytProgress);
                } else {
                    photoView.setImageResource(R.drawable.default_image);
                }
            }

            ((ViewPager) container).addView(child);
            // The same view object returned here is what isViewFromObject later matches.
            return views.get(position);
        }

        /**
         * 检查本地图片，若图片存在，则loadImage并返回true
         */
        public boolean loadLocalImage(ChatImageBean chatImageBean, PhotoView photoView) {
            // localUrl is checked first and sgFile second; an empty sgFile is skipped rather than
            // turned into a File.
            File localFile = new File(chatImageBean.getLocalUrl());
            if (localFile.exists()) {
                PicUtils.loadPic(photoView, localFile);
                return true;
            } else if (!TextUtils.isEmpty(chatImageBean.getSgFile())) {
                File file = new File(chatImageBean.getSgFile());
                if (file.exists()) {
                    PicUtils.loadPic(photoView, file);
                    return true;
                }
            }
            return false;
        }

        /**
         * The view leaves the container but stays in views, so instantiateItem can add the same
         * object back later.
         */
        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView(views.get(position));
        }
    }
}
