/*
 * Inflates the subclass's layout into rootView and then calls initView, so rootView is already set
 * when initView looks up its views.
 */
package com.app.pinealgland.ui.base.core;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the tab fragments: inflates getLayoutId() into rootView, then calls initView.
 */
public abstract class RBaseFragment extends Fragment {
    protected View rootView;

    protected abstract int getLayoutId();

    protected abstract void initView(Bundle savedInstanceState);

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(getLayoutId(), container, false);
        initView(savedInstanceState);
        return rootView;
    }
}
