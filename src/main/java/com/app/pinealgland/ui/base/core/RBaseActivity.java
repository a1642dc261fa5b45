/*
 * Gives AppCompat screens a fixed startup order, a toolbar helper, a loading dialog, Rx
 * subscription tracking and a permission request that handles one answer at a time. Subclasses
 * fill setUpContentView, setUpView and setUpData, in that order. ButterKnife binds between the
 * first two, so bound views are ready in setUpView but not yet in setUpContentView. onDestroy
 * tears down the tracked subscriptions and the loading dialog.
 */
package com.app.pinealgland.ui.base.core;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.app.pinealgland.AppApplication;
import com.app.pinealgland.R;
import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.injection.component.ActivityComponent;

import butterknife.ButterKnife;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Base of the AppCompat screens: onCreate runs setUpContentView(), binds ButterKnife, then
 * setUpView() and setUpData().
 */
public class RBaseActivity extends AppCompatActivity implements Toolbar.OnMenuItemClickListener {
    /**
     * The request code that ties onRequestPermissionsResult back to grant.
     */
    private static final int REQUEST_GRANT = 0x6e7;

    /**
     * Written by BaseActivityInjector; this class itself never assigns it.
     */
    protected DataManager mDataManager;
    protected Account mAccount;

    private ActivityComponent activityComponent;
    /**
     * Final and unsubscribed only in onDestroy. Anything added after that is unsubscribed at once
     * by CompositeSubscription.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private ProgressDialog loadingDialog;
    /**
     * Holds only the latest grant's callback. A second grant before the answer replaces it, and
     * the first callback then never runs.
     */
    private GrantResultCallBack grantCallBack;

    /** The result of grant: 0 already granted, 1 granted now, anything else refused. */
    public interface GrantResultCallBack {
        void callBack(int grantResult);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpContentView();
        // Must follow setUpContentView, since ButterKnife can only find views once the layout is
        // set.
        ButterKnife.bind(this);
        setUpView();
        setUpData();
    }

    protected void setUpContentView() {
    }

    protected void setUpView() {
    }

    protected void setUpData() {
    }

    public ActivityComponent getActivityComponent() {
        // Built on first use and reused for the rest of the activity's life.
        if (activityComponent == null) {
            activityComponent = new ActivityComponent(AppApplication.getComponent());
        }
        return activityComponent;
    }

    public void addSubscription(Subscription subscription) {
        subscriptions.add(subscription);
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing first stops pending requests from calling back into a destroyed screen.
        // hideLoading keeps the dialog from staying attached to the closing window.
        subscriptions.unsubscribe();
        hideLoading();
        super.onDestroy();
    }

    /** Sets the layout and its toolbar with the given title and back navigation. */
    public void setContentView(int layoutId, int titleRes) {
        setContentView(layoutId, titleRes, 0, 0);
    }

    /** Sets the layout and its toolbar with the given title, back navigation and menu. */
    public void setContentView(int layoutId, int titleRes, int menuRes, int flags) {
        // With no toolbar in the layout only the layout is set; the title, back navigation and
        // menu are skipped.
        setContentView(layoutId);
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar == null) {
            return;
        }
        TextView title = findViewById(R.id.toolbar_title);
        // A titleRes of 0 leaves the layout's title text as it is.
        if (title != null && titleRes != 0) {
            title.setText(titleRes);
        }
        // The toolbar's own title is blanked so that only the layout's toolbar_title text shows.
        toolbar.setTitle("");
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Menu clicks go to onMenuItemClick, which returns false here unless a subclass overrides
        // it.
        if (menuRes != 0) {
            toolbar.inflateMenu(menuRes);
            toolbar.setOnMenuItemClickListener(this);
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }

    public void showLoading(String message) {
        // One dialog is created and reused. The user cannot cancel it, so hideLoading has to close
        // it.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setCancelable(false);
        }
        loadingDialog.setMessage(message);
        loadingDialog.show();
    }

    public void hideLoading() {
        // Does nothing when no dialog was ever created or it is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void closeSoftKeyboard(EditText editText, Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    public View getRootView() {
        return findViewById(android.R.id.content);
    }

    /** Asks for a permission through the platform's request; the answer reaches callBack. */
    public void grant(String permission, GrantResultCallBack callBack) {
        // Already granted: answers 0 at once, without storing the callback or asking the user.
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            callBack.callBack(0);
            return;
        }
        grantCallBack = callBack;
        ActivityCompat.requestPermissions(this, new String[]{permission}, REQUEST_GRANT);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_GRANT && grantCallBack != null) {
            // An empty result array counts as refused, so the callback gets -1.
            boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
            // The field is cleared before calling back, so a grant made inside the callback keeps
            // its own stored callback.
            GrantResultCallBack callBack = grantCallBack;
            grantCallBack = null;
            callBack.callBack(granted ? 1 : -1);
        }
    }
}
