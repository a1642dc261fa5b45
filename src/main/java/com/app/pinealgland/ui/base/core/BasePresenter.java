/*
 * Keeps the attached view. getMvpView returns null before attachView and after detachView, which
 * is exactly what isViewAttached reports.
 */
package com.app.pinealgland.ui.base.core;

/**
 * The presenters' base: holds the view between attachView and detachView.
 */
public class BasePresenter<V extends BaseView> {
    private V mvpView;

    public void attachView(V mvpView) {
        this.mvpView = mvpView;
    }

    public void detachView() {
        mvpView = null;
    }

    public boolean isViewAttached() {
        return mvpView != null;
    }

    public V getMvpView() {
        return mvpView;
    }
}
