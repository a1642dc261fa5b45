/*
 * Sets the presenter field of an existing ReceiveEvaluateFragment from a
 * ReceiveEvaluateFragmentPresenter provider under Dagger's MembersInjector contract.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.ui.mine.presenter.ReceiveEvaluateFragmentPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ReceiveEvaluateFragmentMembersInjector implements MembersInjector<ReceiveEvaluateFragment> {
  private final Provider<ReceiveEvaluateFragmentPresenter> presenterProvider;

  public ReceiveEvaluateFragmentMembersInjector(Provider<ReceiveEvaluateFragmentPresenter> presenterProvider) {
    // Enforced only when assertions are enabled; otherwise a null provider fails at the first
    // get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Factory equivalent to calling the constructor.
   */
  public static MembersInjector<ReceiveEvaluateFragment> create(
      Provider<ReceiveEvaluateFragmentPresenter> presenterProvider) {
    return new ReceiveEvaluateFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ReceiveEvaluateFragment instance) {
    // Guards injectMembers only; the static injectPresenter below dereferences instance without
    // this check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      ReceiveEvaluateFragment instance,
      Provider<ReceiveEvaluateFragmentPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
