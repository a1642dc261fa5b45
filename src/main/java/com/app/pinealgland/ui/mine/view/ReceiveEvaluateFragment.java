/*
 * Fragment that injects its presenter through the host activity's component when its view is
 * created, then returns the default view, and declares an empty nested enum.
 */
package com.app.pinealgland.ui.mine.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.mine.presenter.ReceiveEvaluateFragmentPresenter;

/**
 * A fragment that is not in this program: only what {@link ReceiveEvaluateFragmentMembersInjector} sets.
 */
public class ReceiveEvaluateFragment extends Fragment {
    /** The kind of evaluations the list shows. */
    public enum TYPE {
    }

    /**
     * Null until onCreateView has run the injection.
     */
    ReceiveEvaluateFragmentPresenter presenter;

    /**
     * Needs an RBaseActivity host, because the host is cast to reach its component; any other host
     * throws ClassCastException.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((RBaseActivity) getActivity()).getActivityComponent().inject(this);
        // By this point the presenter has been injected, so it is set before the default view is
        // handed back.
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
