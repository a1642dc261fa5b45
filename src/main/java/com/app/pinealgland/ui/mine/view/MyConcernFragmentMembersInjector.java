/*
 * Sets the myConcernPresenter field of a MyConcernFragment from a single stored provider.
 * injectMembers and the static injectPresenter both perform this assignment, but only
 * injectMembers checks for a null target.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.ui.mine.presenter.MyConcernPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MyConcernFragmentMembersInjector implements dagger.MembersInjector<MyConcernFragment> {
  private final Provider<MyConcernPresenter> presenterProvider;

  public MyConcernFragmentMembersInjector(Provider<MyConcernPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyConcernFragment> create(Provider<MyConcernPresenter> presenterProvider) {  
      return new MyConcernFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyConcernFragment instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.myConcernPresenter = presenterProvider.get();
  }

  /**
   * With no null check, a null fragment throws when the field is written.
   */
  public static void injectPresenter(MyConcernFragment instance, Provider<MyConcernPresenter> presenterProvider) {  
    instance.myConcernPresenter = presenterProvider.get();
  }


}
