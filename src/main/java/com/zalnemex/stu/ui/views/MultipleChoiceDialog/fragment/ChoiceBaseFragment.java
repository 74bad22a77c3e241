/*
 * A list page for one level of a cascading picker. It reads its level number (tag) and its item
 * list from the arguments and shows them through a SelectChoiceAdapter. When an item is clicked,
 * the adapter calls click, and the fragment passes the position and tag to the registered
 * OnClickItemListener. setSelect and setTitle can run before the view exists; onCreateView and
 * updateData push selectPosition into the adapter.
 */
package com.zalnemex.stu.ui.views.MultipleChoiceDialog.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnemex.stu.R;
import com.zalnemex.stu.bean.SubListbean;
import com.zalnemex.stu.ui.BaseFragment;
import com.zalnemex.stu.ui.views.MultipleChoiceDialog.adapter.SelectChoiceAdapter;
import com.zalnemex.stu.utils.AbViewUtil;
import com.zalnemex.stu.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class ChoiceBaseFragment extends BaseFragment implements SelectChoiceAdapter.OnLastItemlistener {
    @BindView(R.id.listview)
    ListView listview;
    public static final String CHOICE_DATA = "choice_data";
    public static final String SELECT_DATA_TAG = "select_data_tag";
    public static final String SET_TITLE = "set_title";
    private int tag;
    private int selectPosition = -1;
    private String title;
    List<SubListbean> mDataList;
    private SelectChoiceAdapter mAdapter;
    private ArrayList<String> mTitleList;
    private OnClickItemListener mListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null here. A level title list is optional, and when it is
        // absent mTitleList stays null.
        if (getArguments().getStringArrayList(SET_TITLE)!=null){
            mTitleList=getArguments().getStringArrayList(SET_TITLE);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = getContentView(inflater, container, R.layout.item_listview);
        ButterKnife.bind(this, view);
        if (view instanceof ViewGroup) {
            AbViewUtil.scaleContentView((ViewGroup) view);
        } else {
            AbViewUtil.scaleView(view);
        }
        // The tag is the level index, 0 to 2. It defaults to 0 when missing and is also handed to
        // the adapter.
        tag = getArguments().getInt(SELECT_DATA_TAG, 0);
        if (mDataList != null) {
            mDataList = null;
        }
        // When no list is present, the adapter is still attached but gets no data, and only an
        // error is logged.
        mDataList = getArguments().getParcelableArrayList(CHOICE_DATA);
        mAdapter = new SelectChoiceAdapter(getActivity(), tag, this);
        listview.setAdapter(mAdapter);
        if (mDataList != null) {
            // selectPosition is whatever setSelect stored before the view was created, or -1 for
            // no selection.
            mAdapter.setData(mDataList, selectPosition);
        }else {
            LogUtils.e("数据为空");
        }

        return view;
    }

    /**
     * Stores the new list and sends it to the adapter along with the current selectPosition, so
     * call setSelect first to change the highlight. The adapter is created here if the view has
     * not been built yet.
     */
    public void updateData(List<SubListbean> dataList) {
        mDataList = dataList;
        if (mAdapter==null){
            mAdapter=new SelectChoiceAdapter(getActivity(), tag, this);
        }
        mAdapter.setData(dataList,selectPosition);
    }

    public int getTeamTag() {
        return tag;
    }

    @Override
    public String getTitle() {
        // An explicit title takes priority. Next comes mTitleList entry number tag, if it is in
        // range. Otherwise a fixed fallback is used. For example, with title empty, tag 2 and two
        // titles, the fallback is returned.
        return TextUtils.isEmpty(title) ? (mTitleList!=null&&(mTitleList.size()>tag)?mTitleList.get(tag):"未知"):title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
    public void setOnItemClickListener(OnClickItemListener listener) {
        mListener = listener;
    }

    public void setSelect(int select) {
        selectPosition = select;
    }
    public int getSelectPosition() {
        return selectPosition;
    }

    @Override
    public void click(int position) {
        // mListener must be set before any click arrives, because it is not null-checked.
        mListener.clickItem(position, tag);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public interface OnClickItemListener {
        void clickItem(int position, int tag);
    }

    public void clearData() {
        if (mAdapter!=null){
            mAdapter.clearData();
        }

    }
}
