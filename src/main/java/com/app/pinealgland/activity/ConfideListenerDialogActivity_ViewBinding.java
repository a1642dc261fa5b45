/*
 * Wires ConfideListenerDialogActivity to its layout in the ButterKnife style: the constructor
 * looks up each view, stores it in the activity's fields and routes clicks on four views to
 * onViewClicked, and unbind reverses all of it. Each listener is a DebouncingOnClickListener, so a
 * second click is ignored until the first one has been handled on the main thread. The four
 * clickable views are also kept here so unbind can detach their listeners. unbind may run once; a
 * second call throws.
 */
package com.app.pinealgland.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.pinealgland.R;

public class ConfideListenerDialogActivity_ViewBinding<T extends ConfideListenerDialogActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind sets it to null to mark the bindings as
     * cleared.
     */
    protected T target;
    /**
     * These four views are remembered only so unbind can remove their click listeners; the close
     * view has no matching field on the activity.
     */
    private View cancelView;
    private View confirmView;
    private View oneTapView;
    private View closeView;

    @UiThread
    public ConfideListenerDialogActivity_ViewBinding(final T target, View source) {
        this.target = target;
        // Throws IllegalStateException if the layout lacks the id or the view is not a TextView;
        // the quoted text names the field in that error message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvUsername'", TextView.class);
        target.tvNameSecond = Utils.findRequiredViewAsType(source, R.id.tv_name_second, "field 'tvNameSecond'", TextView.class);
        target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        View view;
        // A single lookup serves both the field and the click handler, which is why the
        // description names both.
        view = Utils.findRequiredView(source, R.id.tv_one_press_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_one_press_cancel, "field 'tvCancel'", TextView.class);
        cancelView = view;
        // Every listener forwards the clicked view itself, so onViewClicked tells the buttons
        // apart by their ids.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_one_press_confirm, "field 'tvOnePressConfirm' and method 'onViewClicked'");
        target.tvOnePressConfirm = Utils.castView(view, R.id.tv_one_press_confirm, "field 'tvOnePressConfirm'", TextView.class);
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_one_press, "field 'tvOnePress' and method 'onViewClicked'");
        target.tvOnePress = Utils.castView(view, R.id.tv_one_press, "field 'tvOnePress'", TextView.class);
        oneTapView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound only for clicks, so it is never cast and nothing on the activity is assigned.
        view = Utils.findRequiredView(source, R.id.iv_cancel, "method 'onViewClicked'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper public void unbind() {
        T target = this.target;
        // Calling unbind a second time fails here instead of hitting a null pointer on the views
        // below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvTitle = null;
        target.tvUsername = null;
        target.tvNameSecond = null;
        target.tvReason = null;
        target.tvTips = null;
        target.ivAvatar = null;
        target.tvCancel = null;
        target.tvOnePressConfirm = null;
        target.tvOnePress = null;

        // Clearing each listener stops the views from keeping this binding and its target
        // reachable after unbind.
        cancelView.setOnClickListener(null);
        cancelView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
        oneTapView.setOnClickListener(null);
        oneTapView = null;
        closeView.setOnClickListener(null);
        closeView = null;

        // Cleared last, so a later unbind fails fast at the check above.
        this.target = null;
    }
}
