/*
 * Sets the presenter field of an existing RadioPostListFragment from a
 * RadioPostListFragmentPresenter provider under Dagger's MembersInjector contract; unlike the
 * activity injectors here, it injects nothing else.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.ui.mine.presenter.RadioPostListFragmentPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RadioPostListFragmentMembersInjector implements MembersInjector<RadioPostListFragment> {
  private final Provider<RadioPostListFragmentPresenter> presenterProvider;

  public RadioPostListFragmentMembersInjector(Provider<RadioPostListFragmentPresenter> presenterProvider) {
    // Checked only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RadioPostListFragment> create(Provider<RadioPostListFragmentPresenter> presenterProvider) {
    return new RadioPostListFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RadioPostListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static variant with no null check on instance, so a null instance throws a plain
   * NullPointerException.
   */
  public static void injectPresenter(
      RadioPostListFragment instance, Provider<RadioPostListFragmentPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
