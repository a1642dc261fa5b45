/*
 * Screen class whose one step is to have the activity component fill its presenter field in
 * setUpView.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.ui.base.core.RBaseActivity;

/**
 * A screen that is not in this program: only what {@link ActivityWorkRoomMemberStatisticsMembersInjector} sets.
 */
public class ActivityWorkRoomMemberStatistics extends RBaseActivity {
    /**
     * The presenter type is in this package, so no import is needed.
     */
    WorkRoomMemberStatisticsPresenter presenter;

    @Override
    protected void setUpView() {
        getActivityComponent().inject(this);
    }
}
