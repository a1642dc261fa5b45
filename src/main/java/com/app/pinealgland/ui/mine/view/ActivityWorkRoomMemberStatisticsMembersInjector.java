/*
 * Populates an ActivityWorkRoomMemberStatistics screen with a data manager, an account and a
 * WorkRoomMemberStatisticsPresenter, each from a Dagger provider held in a final field.
 * injectMembers routes the first two through BaseActivityInjector's static helpers and then
 * assigns the presenter obtained from its provider.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.BaseActivityInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityWorkRoomMemberStatisticsMembersInjector
    implements MembersInjector<ActivityWorkRoomMemberStatistics> {
  private final Provider<DataManager> dataManager;
  private final Provider<Account> account;
  /**
   * The presenter type has no import, so it resolves to this same view package rather than the
   * presenter package the neighbouring injectors import from.
   */
  private final Provider<WorkRoomMemberStatisticsPresenter> presenter;

  public ActivityWorkRoomMemberStatisticsMembersInjector(
      Provider<DataManager> dataManager,
      Provider<Account> account,
      Provider<WorkRoomMemberStatisticsPresenter> presenter) {  
    // These null checks fire only when assertions are enabled at runtime.
    assert dataManager != null;
    this.dataManager = dataManager;
    assert account != null;
    this.account = account;
    assert presenter != null;
    this.presenter = presenter;
  }

  public static MembersInjector<ActivityWorkRoomMemberStatistics> create(
      Provider<DataManager> dataManager,
      Provider<Account> account,
      Provider<WorkRoomMemberStatisticsPresenter> presenter) {  
    return new ActivityWorkRoomMemberStatisticsMembersInjector(dataManager, account, presenter);
  }

  @Override
  public void injectMembers(ActivityWorkRoomMemberStatistics instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectDataManager(instance, dataManager);
    BaseActivityInjector.injectAccount(instance, account);
    instance.presenter = presenter.get();
  }

  /**
   * Assigns just the presenter; the data manager and account stay as they were.
   */
  public static void injectPresenter(
      ActivityWorkRoomMemberStatistics instance,
      Provider<WorkRoomMemberStatisticsPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
