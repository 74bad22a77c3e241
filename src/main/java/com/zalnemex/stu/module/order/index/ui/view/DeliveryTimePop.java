/*
 * Presents a two-column delivery time picker in a PopupWindow that this class builds itself: the
 * left list holds dates and the right list holds the time slots of the selected date. Picking a
 * date marks it checked, records leftIndex and reloads the right adapter with that date's slots;
 * changeLeftSelectStatus does the same when called from outside. The data list must not be empty,
 * because the right adapter starts from item 0. show dims the activity window, and every dismissal
 * path ends in deliveryPopDismiss, which restores it.
 */
package com.zalnemex.stu.module.order.index.ui.view;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnemex.stu.R;
import com.zalnemex.stu.module.order.index.adapter.DeliveryTimeLeftAdapter;
import com.zalnemex.stu.module.order.index.adapter.DeliveryTimeRightAdapter;
import com.zalnemex.stu.module.order.index.ui.bean.DeliveryDateBean;
import com.zalnemex.stu.module.order.index.ui.inter.RecyclerViewItemClicklistener;
import com.zalnemex.stu.utils.AbViewUtil;

import java.util.ArrayList;
import java.util.List;

public class DeliveryTimePop extends PopupWindow{
    @BindView(R.id.recycle_view_days)
    RecyclerView mLeftRecycleView;
    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;
    @BindView(R.id.layout_popupwindow)
    RelativeLayout layoutPopupwindow;
    private PopupWindow mPopupWindow;
    private final View mContentView;
    private DeliveryTimeLeftAdapter leftTagsAdapter;
    public DeliveryTimeRightAdapter rightTagsAdapter;
    /**
     * Index of the currently checked date. It starts at 0 and changes only through
     * changeDeliveryLeftPosition.
     */
    public int leftIndex = 0;
    private List<DeliveryDateBean> dataList = new ArrayList<>();
    private Activity mActivity;

    public DeliveryTimePop(Activity activity, List<DeliveryDateBean> data) {
        super(activity);
        // The caller's list replaces the empty default and is shared, not copied.
        dataList = data;
        mActivity = activity;
        mContentView = LayoutInflater.from(activity).inflate(R.layout.item_delivery_time_list, null, false);
        AbViewUtil.scaleContentView((ViewGroup) mContentView);
        ButterKnife.bind(this, mContentView);
        initRecycle(activity);
        mPopupWindow = new PopupWindow(mContentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setAnimationStyle(R.style.AnimBottom);
        // The back key closes the window and resets the dim even when the window is not showing,
        // and then it always consumes the event.
        mRecycleView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK)) {
                    if (mPopupWindow != null ) {
                        deliveryPopDismiss();

                        return true;
                    }
                }
                return false;
            }
        });
        // Routes outside taps and all other dismissals through deliveryPopDismiss, so the activity
        // alpha is reset to 1.
        mPopupWindow.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                deliveryPopDismiss();
            }
        });
        layoutPopupwindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deliveryPopDismiss();
            }
        });
    }

    private void initRecycle(Context context) {
        LinearLayoutManager layoutManagerLeft = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        mLeftRecycleView.setLayoutManager(layoutManagerLeft);
        mLeftRecycleView.setHasFixedSize(true);
        if (leftTagsAdapter == null) {
            leftTagsAdapter = new DeliveryTimeLeftAdapter(context, dataList);
            leftTagsAdapter.setOnItemClickListener(new RecyclerViewItemClicklistener() {
                @Override
                public void onItemClicklistener(View v, int position) {
                    changeDeliveryLeftPosition(position);
                    DeliveryDateBean dateBean = dataList.get(position);
                    List<DeliveryDateBean.DeliveryTimeBean> timeList = dateBean.timeList;
                    rightTagsAdapter.setLeftIndex(position);
                    rightTagsAdapter.setData(timeList);
                    rightTagsAdapter.notifyDataSetChanged();
                }

                @Override
                public void onItemClicklistener(View v, int leftPosition, int rightPosition) {

                }
            });
        }
        mLeftRecycleView.setAdapter(leftTagsAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        mRecycleView.setLayoutManager(layoutManager);
        mRecycleView.setHasFixedSize(true);
        if (rightTagsAdapter == null) {
            // Throws if the list is empty; the right column opens on the first date's slots.
            rightTagsAdapter = new DeliveryTimeRightAdapter(context, dataList.get(0).timeList);
        }
        mRecycleView.setAdapter(rightTagsAdapter);
    }

    /**
     * Positions at or above the list size are ignored. Otherwise item 0 and the previous date are
     * unchecked before the new one is checked. For example, with leftIndex 2 and position 4, items
     * 0 and 2 are set to 0, item 4 is set to 1, and leftIndex becomes 4.
     */
    private void changeDeliveryLeftPosition(int position){
        if(position < dataList.size()){
            dataList.get(0).setChecked(0);
            dataList.get(leftIndex).setChecked(0);
            dataList.get(position).setChecked(1);
            leftIndex = position;
            leftTagsAdapter.notifyDataSetChanged();
        }
    }

    /**更新选中状态*/
    public void changeLeftSelectStatus(int left, int right){
        // An index past the end is skipped by the check update, but the get below then throws.
        changeDeliveryLeftPosition(left);
        DeliveryDateBean dateBean = dataList.get(left);
        List<DeliveryDateBean.DeliveryTimeBean> timeList = dateBean.timeList;
        rightTagsAdapter.setLeftIndex(left);
        rightTagsAdapter.setData(timeList);
        rightTagsAdapter.notifyDataSetChanged();
    }


    /**
     * Passes clicks on time slots straight to the caller through the right adapter.
     */
    public void setRightClickListener(RecyclerViewItemClicklistener clicklistener) {
        rightTagsAdapter.setOnItemClickListener(clicklistener);
    }

    public void openPopWindow(View v) {
        if (mPopupWindow != null) {
            mPopupWindow.showAsDropDown(v, 0, 0);
        }
    }

    public void openTopPopWindow() {
        if (mPopupWindow != null) {
            mPopupWindow.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.TOP, 0, 0);
        }
    }

    public void openBottomPopWindow() {
        if (mPopupWindow != null) {
            mPopupWindow.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * Only dims the activity window to 0.7 alpha; it does not open the popup, so pair it with one
     * of the open methods.
     */
    public void show(){
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = 0.7f;
        mActivity.getWindow().setAttributes(lp);
    }



    /**
     * Closes the window and resets the activity alpha to 1, which undoes show.
     */
    public void deliveryPopDismiss(){
        if (mPopupWindow != null ) {
            mPopupWindow.dismiss();
            WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
            lp.alpha = 1f;
            mActivity.getWindow().setAttributes(lp);
        }
    }
}
