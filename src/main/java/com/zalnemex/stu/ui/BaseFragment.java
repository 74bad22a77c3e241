package com.zalnemex.stu.ui;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.zalnemex.stu.ui.interfaces.IFragmentVisible;
import com.zalnemex.stu.utils.AbViewUtil;

/**
 * Base of the app's fragments: keeps the host activity, inflates and scales the content view,
 * reports visibility changes (as a ViewPager page) through onVisible/onInvisible and shows
 * messages through the host.
 */
public class BaseFragment extends Fragment implements IFragmentVisible {
    protected BaseFragmentActivity mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BaseFragmentActivity) {
            mActivity = (BaseFragmentActivity) context;
        }
    }

    /**
     * Inflates the layout into the container without attaching it and scales it to the screen.
     */
    protected View getContentView(LayoutInflater inflater, @Nullable ViewGroup container, @LayoutRes int layoutId) {
        View view = inflater.inflate(layoutId, container, false);
        if (view instanceof ViewGroup) {
            AbViewUtil.scaleContentView((ViewGroup) view);
        } else {
            AbViewUtil.scaleView(view);
        }
        return view;
    }

    /**
     * Page title, e.g. for a pager tab.
     */
    public CharSequence getTitle() {
        return null;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A pager sets the hint before the page has a view; the callbacks need the view.
        if (!isAdded() || getView() == null) {
            return;
        }
        if (isVisibleToUser) {
            onVisible();
        } else {
            onInvisible();
        }
    }

    @Override
    public void onVisible() {
    }

    @Override
    public void onInvisible() {
    }

    public void showMsg(CharSequence msg) {
        if (mActivity != null) {
            mActivity.showMsg(msg);
        } else if (getContext() != null) {
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }
}
