package com.app.pinealgland.ui.mine.view;

/**
 * The presenter of a screen that is not in this program.
 */
public class WorkRoomMemberStatisticsPresenter {
}
