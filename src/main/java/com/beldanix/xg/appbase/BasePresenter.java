/*
 * Holds the view only through a WeakReference, so the presenter never keeps an activity or
 * fragment alive.
 */
package com.beldanix.xg.appbase;

import java.lang.ref.WeakReference;

public abstract class BasePresenter<T> {
    private WeakReference<T> mIView;

    protected void attacthView(T view) {
        if (view != null) {
            mIView = new WeakReference<>(view);
        }
    }

    protected void detacthView() {
        if (mIView != null) {
            mIView.clear();
            mIView = null;
        }
    }

    protected T getIView() {
        // Throws NullPointerException before attacthView or after detacthView; check
        // isViewAttached first.
        return mIView.get();
    }

    protected boolean isViewAttached() {
        return mIView != null && mIView.get() != null;
    }
}
