/*
 * Fragment base that builds its view once and reports changes in visibility. The first
 * onCreateView calls initData, which must call inflateLayout, then findView, initViews and
 * initListeners; later calls return the same root view after detaching it from its old parent.
 * Each lifecycle, hint and hidden change runs dispatchVisibility, which calls the visibility hooks
 * only when the combined state flips. The toast and loading helpers forward to the host
 * BaseActivity_CG.
 */
package com.talvonor.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment基类：布局、控件绑定，以及懒加载的可见回调
 * (onFirstVisible 首次可见，onVisible 每次可见，onInvisible 不可见)
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Set in onAttach; host() casts it, so the helpers need a BaseActivity_CG host.
     */
    protected Activity activity;
    private View rootView;
    /**
     * inflater and container are held only during the first onCreateView, so inflateLayout works
     * from initData or from the hooks called after it in that same call.
     */
    private LayoutInflater inflater;
    private ViewGroup container;
    private Unbinder unbinder;
    /**
     * Cleared on the first visible dispatch and never set back, so onFirstVisible runs at most
     * once per instance.
     */
    private boolean firstVisible = true;
    /**
     * The last dispatched state. It starts false, so the first visible check produces onVisible.
     */
    private boolean visible = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is kept when a pager destroys the view of an off-screen page, so initData
        // (and the EventBus registration some subclasses do there) runs once per fragment.
        if (rootView == null) {
            this.inflater = inflater;
            this.container = container;
            // initData must call inflateLayout; otherwise rootView stays null and so does the
            // returned view.
            initData(savedInstanceState);
            findView(savedInstanceState);
            initViews(savedInstanceState);
            initListeners();
            // Released after the build; a later inflateLayout call would find them null.
            this.inflater = null;
            this.container = null;
        } else if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        // On later calls the same view is returned, detached above from its previous parent,
        // because a View can have only one parent.
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // isResumed is false here during normal creation, so the first onVisible usually comes
        // from onResume.
        dispatchVisibility();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        dispatchVisibility();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        dispatchVisibility();
    }

    @Override
    public void onResume() {
        super.onResume();
        dispatchVisibility();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Both pause and resume re-check, so leaving the screen or coming back to it flips the
        // visible state.
        dispatchVisibility();
    }

    /**
     * Visible means shown in a pager (user visible hint), not hidden and resumed with its activity;
     * nothing is dispatched before the view exists. The first time, onFirstVisible runs before onVisible.
     */
    private void dispatchVisibility() {
        if (getView() == null) {
            return;
        }
        // Example: a pager page with hint true, not hidden and resumed gives true; after a swipe
        // away the hint is false, nowVisible false differs from visible true, and onInvisible
        // runs.
        boolean nowVisible = getUserVisibleHint() && !isHidden() && isResumed();
        // Repeated callbacks with no change are dropped, so onVisible and onInvisible alternate.
        if (nowVisible == visible) {
            return;
        }
        visible = nowVisible;
        if (nowVisible) {
            if (firstVisible) {
                firstVisible = false;
                onFirstVisible();
            }
            onVisible();
        } else {
            onInvisible();
        }
    }

    @Override
    public void onDestroy() {
        // Views stay bound across onDestroyView because the root view is reused; they are unbound
        // only here.
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * 加载布局并绑定控件，在initData中首先调用
     */
    protected void inflateLayout(int layoutRes) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(layoutRes, container, false);
        unbinder = ButterKnife.bind(this, rootView);
    }

    protected View findView(int id) {
        // Valid only after inflateLayout has set rootView.
        return rootView.findViewById(id);
    }

    protected abstract void initData(Bundle savedInstanceState);

    protected void findView(Bundle savedInstanceState) {
    }

    protected void initViews(Bundle savedInstanceState) {
    }

    protected void initListeners() {
    }

    protected void onFirstVisible() {
    }

    protected void onVisible() {
    }

    protected void onInvisible() {
    }

    private BaseActivity_CG host() {
        // A host that is not a BaseActivity_CG fails this cast in every helper below.
        return (BaseActivity_CG) activity;
    }

    public void logMessage(String message) {
        host().logMessage(message);
    }

    public void logMessageResource(int resId) {
        host().logMessageResource(resId);
    }

    public void showLoading4() {
        host().showLoading2();
    }

    public void showLoadingDialog() {
        host().showLoadingDialog();
    }

    /**
     * @param cancelable 是否可用返回键取消
     */
    public void showLoadingDialog(boolean cancelable) {
        // true picks the back-key-cancellable dialog, which finishes the host page on cancel while
        // its finishOnCancel is true.
        if (cancelable) {
            host().showLoading2();
        } else {
            host().showLoadingDialog();
        }
    }

    public void dismissLoadingDialog() {
        host().dismissLoadingDialog();
    }
}
