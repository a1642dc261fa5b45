/*
 * Fragment that injects its presenter from the host activity's component as its view is created,
 * then falls back to the default view.
 */
package com.app.pinealgland.ui.mine.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.mine.presenter.MyConcernPresenter;

/**
 * A fragment that is not in this program: only what {@link MyConcernFragmentMembersInjector} sets.
 */
public class MyConcernFragment extends Fragment {
    /**
     * Null until onCreateView has run the injection.
     */
    MyConcernPresenter myConcernPresenter;

    /**
     * Must be hosted by an RBaseActivity: the host is cast to reach its component, and any other
     * host throws ClassCastException.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((RBaseActivity) getActivity()).getActivityComponent().inject(this);
        // Injection has already happened by this point, so the presenter is set before the default
        // view is returned.
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
