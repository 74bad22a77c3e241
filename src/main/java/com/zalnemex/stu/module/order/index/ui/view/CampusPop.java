/*
 * Shows a vertical list of tags in a PopupWindow that this class builds itself; the open and
 * dismiss methods act on that inner window, not on this object. The constructor inflates and
 * scales the layout, binds views through ButterKnife and attaches tagsAdapter to the recycler
 * before the window is created. Callers feed lists with setData and setTagsData and receive clicks
 * through the two listener setters. A second adapter for names is kept alongside and is not
 * attached to the recycler.
 */
package com.zalnemex.stu.module.order.index.ui.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnemex.stu.R;
import com.zalnemex.stu.module.order.index.adapter.CampusNameAdapter;
import com.zalnemex.stu.module.order.index.adapter.CampusTagsAdapter;
import com.zalnemex.stu.module.order.index.ui.bean.TagsBean;
import com.zalnemex.stu.module.order.index.ui.inter.RecyclerViewItemClicklistener;
import com.zalnemex.stu.utils.AbViewUtil;

import java.util.ArrayList;
import java.util.List;

public class CampusPop extends PopupWindow {

    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;
    @BindView(R.id.layout_popupwindow)
    RelativeLayout layoutPopupwindow;
    private PopupWindow mPopupWindow;
    private final View mContentView;
    private List<String> mCampusData;
    public CampusNameAdapter mAdapter;
    public CampusTagsAdapter tagsAdapter;
    private List<TagsBean> tagsBeanList = new ArrayList<>();
    private int oldSelectedPosition = 0;


    public CampusPop(Context context) {
        super(context);
        mContentView = LayoutInflater.from(context).inflate(R.layout.item_campus_list, null, false);
        AbViewUtil.scaleContentView((ViewGroup) mContentView);
        // Binding must come before initRecycle, because the injected view fields are null until
        // then.
        ButterKnife.bind(this, mContentView);
        initRecycle(context);
        mPopupWindow = new PopupWindow(mContentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focus lets the back key reach the content. With a background drawable set and outside
        // touch enabled, taps outside the window dismiss it.
        mPopupWindow.setFocusable(true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0x70000000));
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setAnimationStyle(R.style.AnimBottom);
        // The back key closes the window only while it is showing, and then consumes the event;
        // otherwise the event passes through.
        mRecycleView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK)) {
                    if (mPopupWindow != null && mPopupWindow.isShowing()) {
                        mPopupWindow.dismiss();
                        return true;
                    }
                }
                return false;
            }
        });
        // A tap on the root layout closes the window.
        layoutPopupwindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
    }

    private void initRecycle(Context context) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        mRecycleView.setLayoutManager(layoutManager);
        mRecycleView.setHasFixedSize(true);
        if (tagsAdapter == null) {
            tagsAdapter = new CampusTagsAdapter(context, tagsBeanList);
        }
        mRecycleView.setAdapter(tagsAdapter);
        // mCampusData is still null at this point, so the name adapter starts with no list until
        // setData is called.
        mAdapter = new CampusNameAdapter(context, mCampusData);
    }

    /**
     * Adopts the caller's list itself, not a copy. A null argument clears the current list. If the
     * result is null or empty, five placeholder entries are added, so setData(null) on first use
     * shows entries 0 to 4.
     */
    public void setData(List<String> campusData) {
        if (campusData != null) {
            mCampusData = campusData;
        } else if (mCampusData != null) {
            mCampusData.clear();
        }
        if (mCampusData == null || mCampusData.size() == 0) {
            mCampusData = getmCampusData();
        }
        mAdapter.setData(mCampusData);
        mAdapter.notifyDataSetChanged();
    }

    public void setTagsData(List<TagsBean> campusData) {
        // Empties the list that was given to tagsAdapter at construction before passing the new
        // list.
        tagsBeanList.clear();
        tagsAdapter.setData(campusData);
        tagsAdapter.notifyDataSetChanged();
    }

    /**
     * Appends five placeholder strings on every call and creates the list if needed, so two calls
     * yield ten entries.
     */
    public List<String> getmCampusData() {
        if (mCampusData == null) {
            mCampusData = new ArrayList<>();
        }
        for (int i = 0; i < 5; i++) {
            mCampusData.add("我是" + i);
        }
        return mCampusData;
    }


    public void setOnItemClickListener(RecyclerViewItemClicklistener clicklistener) {
        mAdapter.setOnItemClickListener(clicklistener);
    }

    public void setTagsClickListener(RecyclerViewItemClicklistener clicklistener) {
        tagsAdapter.setOnItemClickListener(clicklistener);
    }


    public void openPopWindow(View v) {
        if (mPopupWindow != null) {
            mPopupWindow.showAsDropDown(v, 0, 0);
        }
    }

    /**
     * Closes the inner window instead of the superclass window.
     */
    @Override
    public void dismiss() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }

    public void openTopPopWindow() {
        if (mPopupWindow != null) {
            mPopupWindow.showAtLocation(getParentView(), Gravity.TOP, 0, 0);
        }
    }

    public void openBottomPopWindow() {
        if (mPopupWindow != null) {
            mPopupWindow.showAtLocation(getParentView(), Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * Top and bottom placement anchors to the activity's decor view when the inflating context is
     * an Activity, and to the content view otherwise.
     */
    private View getParentView() {
        Context context = mContentView.getContext();
        if (context instanceof Activity) {
            return ((Activity) context).getWindow().getDecorView();
        }
        return mContentView;
    }
}
