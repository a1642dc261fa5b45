/*
 * Backs the article editor with three flows. selectUploadPic starts a single-picture pick whose
 * result the screen handles. loadArticle fetches one article by id and passes its content, title
 * and cover to restoreDraft. publishArticle first turns the cover into a server URL, then saves
 * the article with that URL, shows the returned cover and, for a publish, closes the screen.
 * Results reach the view only while it is attached, and no subscription is kept.
 */
package com.app.pinealgland.ui.topic.article.presenter;

import android.net.Uri;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.app.pinealgland.AppApplication;
import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.injection.util.network.HttpUrl;
import com.app.pinealgland.ui.base.widgets.BasePhotoPresenter;
import com.app.pinealgland.ui.topic.article.view.CompileArticleView;
import com.base.pinealagland.util.toast.ToastUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * The article editor's work: picking a cover, loading an article, uploading the cover and saving
 * the article on the server.
 */
public class CompileArticlePresenter extends BasePhotoPresenter<CompileArticleView> {
    /** The request of the single-picture pick; the screen crops what comes back. */
    public static final int REQUEST_SELECT_PIC = 36042;
    private static final String TYPE_PUBLISH = "1";

    private final DataManager dataManager = AppApplication.getComponent().dataManager();

    public void selectUploadPic() {
        getMvpView().startActivityForResult(singlePictureIntent(), REQUEST_SELECT_PIC);
    }

    public void loadArticle(String articleId) {
        Map<String, String> params = new HashMap<>();
        // Sent as "id". The answer's "content", "title" and "cover" come back from fastjson's
        // getString as null when a key is absent.
        params.put("id", articleId);
        dataManager.request(HttpUrl.ARTICLE_DETAIL, params, JSONObject.class)
                .subscribe(new Subscriber<JSONObject>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.show("文章加载失败");
                    }

                    @Override
                    public void onNext(JSONObject article) {
                        if (isViewAttached()) {
                            getMvpView().restoreDraft(article.getString("content"), article.getString("title"),
                                    article.getString("cover"));
                        }
                    }
                });
    }

    /**
     * Uploads the cover, then saves the article as published ("1") or draft ("2"), new when
     * articleId is empty. The work goes on when the screen has already left (saving a draft on exit).
     */
    public void publishArticle(final Uri coverUri, final String title, final String content,
                               final String articleId, final String type) {
        // fromCallable runs the upload only when subscribed, and subscribeOn puts it on the IO
        // scheduler, so reading and uploading the picture happen off the calling thread.
        Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                return uploadCover(coverUri);
            }
        }).subscribeOn(Schedulers.io()).flatMap(new Func1<String, Observable<JSONObject>>() {
            @Override
            public Observable<JSONObject> call(String cover) {
                Map<String, String> params = new HashMap<>();
                // A null or empty id leaves the key out; for example, articleId "" with type "2"
                // sends only title, content, cover and type.
                if (articleId != null && !articleId.isEmpty()) {
                    params.put("id", articleId);
                }
                params.put("title", title);
                params.put("content", content);
                params.put("cover", cover);
                params.put("type", type);
                return dataManager.request(HttpUrl.ARTICLE_SAVE, params, JSONObject.class);
            }
        }).subscribe(new Subscriber<JSONObject>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Any failure ends here with the same toast: reading the picture, a non-zero
                // upload code, or the save request.
                ToastUtils.show("保存失败，请重试");
            }

            @Override
            public void onNext(JSONObject article) {
                if (isViewAttached()) {
                    // Shows the server's cover URL. If the screen passes it back on a later save,
                    // uploadCover sees an http or https scheme and returns it without uploading.
                    getMvpView().setCoverUri(Uri.parse(article.getString("cover")));
                }
                if (TYPE_PUBLISH.equals(type)) {
                    ToastUtils.show("发布成功");
                    if (isViewAttached()) {
                        getMvpView().finish();
                    }
                }
            }
        });
    }

    /** The cover's URL on the server: one already there is kept, a local picture is uploaded. */
    private String uploadCover(Uri uri) throws Exception {
        // Only these two schemes count as already on the server; a content or file Uri, or one
        // with no scheme, is read as a local picture.
        if ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme())) {
            return uri.toString();
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        InputStream in = AppApplication.getAppContext().getContentResolver().openInputStream(uri);
        try {
            byte[] buffer = new byte[8192];
            int n;
            // Each chunk of up to 8192 bytes is appended whole; the loop stops when read returns
            // -1 at the end of the stream.
            while ((n = in.read(buffer)) > 0) {
                bytes.write(buffer, 0, n);
            }
        } finally {
            in.close();
        }
        // The whole picture is held in memory and sent as the field "file" named cover.jpg, with
        // no extra parameters; the answer must carry "code", "msg" and a "data" object.
        JSONObject answer = JSON.parseObject(dataManager.getHttpClient().upload(HttpUrl.ARTICLE_UPLOAD_PIC,
                null, "file", "cover.jpg", bytes.toByteArray()));
        // Any non-zero code becomes an ApiException with that code and message, which fails the
        // chain before the save is tried.
        if (answer.getIntValue("code") != 0) {
            throw new DataManager.ApiException(answer.getIntValue("code"), answer.getString("msg"));
        }
        return answer.getJSONObject("data").getString("url");
    }
}
