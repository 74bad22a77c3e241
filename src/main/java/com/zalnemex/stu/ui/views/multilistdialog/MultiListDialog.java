/*
 * Wraps a MultiListView in an AlertDialog that sits at the bottom of the screen. The constructor
 * inflates the dialog layout and turns on tab hiding and title refreshing. The fluent setters pass
 * data and listeners through to the view. show() applies the bottom gravity, full width and stored
 * height before attaching the content, so a height set after show() only takes effect on the next
 * show().
 */
package com.zalnemex.stu.ui.views.multilistdialog;

import android.app.AlertDialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.zalnemex.stu.R;

import java.util.LinkedHashMap;
import java.util.List;

public class MultiListDialog extends AlertDialog {
    private MultiListView mMultiListView;
    private View mView;
    /**
     * Height in pixels that show() applies; it stays 500 unless setDialogHeight or
     * setDialogHeightDp changes it.
     */
    private int mDialogHeightPx = 500;
    private Context mContext;

    public MultiListDialog(Context context) {
        super(context);
        mContext = context;
        init();
    }

    private void init() {
        mView = View.inflate(mContext, R.layout.view_multilistview_dialog, null);
        mMultiListView = (MultiListView) mView.findViewById(R.id.mlv_popup);
        //基本功能
        setHideTab(true);
        setRefreshTitle(true);
    }

    public MultiListDialog setDialogHeight(int px) {
        mDialogHeightPx = px;
        return this;
    }

    public MultiListDialog setDialogHeightDp(int dp) {
        // Converted once, at call time, with the current display density; for example, 300 dp at
        // density 2.0 becomes 600 px.
        mDialogHeightPx = dp2Px(dp);
        return this;
    }

    public MultiListDialog setHideTab(boolean hide) {
        mMultiListView.setHideTab(hide);
        return this;
    }

    public MultiListDialog setRefreshTitle(boolean refresh) {
        mMultiListView.setRefreshTab(refresh);
        return this;
    }

    public MultiListDialog setData(LinkedHashMap<String, List<String>> dataMap) {
        mMultiListView.setChoiceLists(dataMap);
        mMultiListView.notifyDatasetChanged();
        return this;
    }

    public MultiListDialog setOnChoiceListItemClickListener(MultiListView.OnChoiceListItemClickListener onChoiceListItemClickListener) {
        mMultiListView.setOnChoiceListItemClickListener(onChoiceListItemClickListener);
        return this;
    }

    public void showNextList() {
        mMultiListView.showNextCol();
    }

    @Override
    public void show() {
        // The window attributes are changed only after super.show(), once the dialog's window has
        // been shown.
        super.show();
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        attrs.gravity = Gravity.BOTTOM;
        attrs.width = WindowManager.LayoutParams.MATCH_PARENT;
        attrs.height = mDialogHeightPx;
        getWindow().setAttributes(attrs);
        setContentView(mView);
    }

    private int dp2Px(int dp) {
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, dm);
    }
}
