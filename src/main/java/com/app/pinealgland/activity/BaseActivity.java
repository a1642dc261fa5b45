/*
 * Gives screens shared helpers whose resources are all released in onDestroy: an activity
 * component built on first use from the app component, a CompositeSubscription for Rx work, a
 * reusable loading dialog and an optional binding to MediaPlayService. A screen must call
 * bindMediaPlayService() itself. mAudioService stays null until the connection callback fires, and
 * it becomes null again if the service disconnects, so callers must check it before use.
 */
package com.app.pinealgland.activity;

import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.support.v7.app.AppCompatActivity;

import com.app.pinealgland.AppApplication;
import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.injection.component.ActivityComponent;
import com.app.pinealgland.service.MediaPlayService;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * The older base of the screens: no template and no automatic binding; the screens set their
 * content and bind themselves.
 */
public class BaseActivity extends AppCompatActivity {
    public DataManager mDataManager;
    public Account mAccount;
    /** The app's audio player, set once bindMediaPlayService() has connected. */
    protected MediaPlayService mAudioService;

    private ActivityComponent activityComponent;
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private ProgressDialog loadingDialog;
    /**
     * True only after bindService reported success, so unbinding happens at most once and never
     * after a failed bind.
     */
    private boolean mediaBound;

    private final ServiceConnection mediaConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mAudioService = ((MediaPlayService.LocalBinder) service).getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mAudioService = null;
        }
    };

    public ActivityComponent getActivityComponent() {
        if (activityComponent == null) {
            activityComponent = new ActivityComponent(AppApplication.getComponent());
        }
        return activityComponent;
    }

    public void addSubscription(Subscription subscription) {
        subscriptions.add(subscription);
    }

    public void showLoadingDialog() {
        // The dialog is created once and reused, so repeated calls show the same dialog rather
        // than stacking new ones.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
        }
        loadingDialog.show();
    }

    public void cancelLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    protected void bindMediaPlayService() {
        // bindService returns false when the service cannot be bound; mediaBound then stays false
        // and onDestroy skips unbindService.
        mediaBound = bindService(new Intent(this, MediaPlayService.class), mediaConnection, Context.BIND_AUTO_CREATE);
    }

    protected void unBindMediaPlayService() {
        if (mediaBound) {
            unbindService(mediaConnection);
            mediaBound = false;
        }
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing stops Rx results from reaching the views of a screen that is going away.
        // With RxJava's CompositeSubscription, anything added after this point is unsubscribed at
        // once.
        subscriptions.unsubscribe();
        cancelLoadingDialog();
        unBindMediaPlayService();
        super.onDestroy();
    }
}
