/*
 * Builds a campus picker popup. The constructor inflates the layout, binds its views and sets up
 * the list. It then wraps the view in a separate inner PopupWindow, and every open and dismiss
 * method acts on that inner window rather than on this object's own window. The RecyclerView shows
 * the tag adapter, which setTagsData fills. The name adapter receives the lists passed to setData.
 * Click listeners go straight through to the matching adapter.
 */
package com.zalnemex.stu.module.e_mall.index.ui.view;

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

/**
 * Description:商家定位弹窗
 */
public class CampusPop extends PopupWindow {
    private final View                  mContentView;
    private       PopupWindow           mPopupWindow;
    @BindView(R.id.recycle_view)
    RecyclerView                        mRecycleView;
    public        CampusNameAdapter mAdapter;
    public        CampusTagsAdapter tagsAdapter;
    private       List<String>          mCampusData;
    private       List<TagsBean>        tagsBeanList = new ArrayList<>();
    private       int                   oldSelectedPosition;
    @BindView(R.id.layout_popupwindow)
    RelativeLayout layoutPopupwindow;

    public CampusPop(Context context) {
        super(context);
        oldSelectedPosition = 0;
        //弹窗视图
        mContentView = LayoutInflater.from(context).inflate(R.layout.item_campus_list, null, false);
        AbViewUtil.scaleContentView((ViewGroup) mContentView);
        // Binding has to run before initRecycle and the listeners below, because they use the
        // bound mRecycleView and layoutPopupwindow.
        ButterKnife.bind(this, mContentView);
        initRecycle(context);
        //实例化PopupWindow
        mPopupWindow = new PopupWindow(mContentView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable lets the popup receive key events, which the back-key listener below
        // relies on.
        mPopupWindow.setFocusable(true);//获得焦点
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0x70000000));
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setAnimationStyle(R.style.AnimBottom);

        //弹窗监听返回按钮 消失窗口
        mRecycleView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the back key closes the window, and the event is consumed only when the
                // window was showing. Other keys return false and pass on.
                if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK)) {
                    if ((mPopupWindow != null) && mPopupWindow.isShowing()) {
                        mPopupWindow.dismiss();
                        return true;
                    }
                }
                return false;
            }
        });
        //弹窗监听点击，消失窗口
        layoutPopupwindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click anywhere on the root layout closes the inner window.
                mPopupWindow.dismiss();
            }
        });
    }

    private void initRecycle(Context context) {
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        mRecycleView.setLayoutManager(manager);
        mRecycleView.setHasFixedSize(true);
        if (tagsAdapter == null) {
            //多标签
            tagsAdapter= new CampusTagsAdapter(context, tagsBeanList);
        }
        mRecycleView.setAdapter(tagsAdapter);
        // The name adapter starts with mCampusData, which is still null at this point. It is kept
        // apart from the list, which shows tagsAdapter.
        mAdapter = new CampusNameAdapter(context, mCampusData);
    }

    /**
     * A non-null list replaces the current one, and null clears any existing list. An empty result
     * is then filled with placeholders, so passing null or an empty list shows five placeholder
     * entries before the adapter refreshes.
     */
    public void setData(List<String> campusData) {
        if (campusData != null) {
            this.mCampusData = campusData;
        } else if (mCampusData != null) {
            mCampusData.clear();
        }
        if (mCampusData == null || mCampusData.size() == 0) {
            this.mCampusData = getmCampusData();
        }
        this.mAdapter.setData(mCampusData);
        this.mAdapter.notifyDataSetChanged();
    }

    /**
     * The held tag list is emptied first, then the given list is handed to the tag adapter and the
     * list is redrawn.
     */
    public void setTagsData(List<TagsBean> campusData) {
        this.tagsBeanList.clear();
        this.tagsAdapter.setData(campusData);
        this.tagsAdapter.notifyDataSetChanged();
    }
    /**
     * Creates the list if needed, then appends five entries numbered 0 to 4. It does this on every
     * call, so the list grows by five each time instead of being reset.
     */
    public List<String> getmCampusData() {
        if (this.mCampusData == null) {
            this.mCampusData = new ArrayList<>();
        }

        for (int i = 0; i < 5; i++) {
            this.mCampusData.add("我是" + i);
        }

        return this.mCampusData;
    }

    public void setOnItemClickListener(RecyclerViewItemClicklistener clicklistener) {
        this.mAdapter.setOnItemClickListener(clicklistener);
    }

    public void setTagsClickListener(RecyclerViewItemClicklistener clicklistener) {
        this.tagsAdapter.setOnItemClickListener(clicklistener);
    }

    /**
     * 根据控件下方弹出
     *
     * @param v
     */
    public void openPopWindow(View v) {
        if (mPopupWindow != null) {
            // Places the window directly below the anchor view, with no offset.
            mPopupWindow.showAsDropDown(v, 0, 0);
        }
    }

    /**
     * Closes the inner window, not this object's own PopupWindow.
     */
    @Override
    public void dismiss() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }

    /**
     * 从顶部弹出
     */
    public void openTopPopWindow() {
        if (mPopupWindow != null) {
            mPopupWindow.showAtLocation(mContentView, Gravity.TOP, 0, 0);
        }
    }

    /**
     * 从底部弹出
     */
    public void openBottomPopWindow() {
        if (mPopupWindow != null) {
            mPopupWindow.showAtLocation(mContentView, Gravity.BOTTOM, 0, 0);
        }
    }
}
