/*
 * Shows a tabbed, paged selection dialog built from a list of SubListbean passed in the arguments,
 * and reports the chosen positions to an OnItemClickListener. onCreateView reads the arguments and
 * hands the data and an empty fragment list to a MultipleChoicePresenterImpl, with the dialog
 * itself as callback. It then wires a TeamPagerAdapter over the presenter's pages and links the
 * TabLayout to it. The presenter reaches back through multipleChoiceSelect, close and
 * notifyDataChange, which forward to the listener or refresh the pager. Callbacks check the
 * listener when they fire, but the close on missing data in onCreateView needs setOnItemClickL
 * called before the view is created.
 */
package com.zalnemex.stu.ui.views.MultipleChoiceDialog.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnemex.stu.R;
import com.zalnemex.stu.bean.SubListbean;
import com.zalnemex.stu.module.repair.create_repair.view.NoScrollViewPager;
import com.zalnemex.stu.ui.views.MultipleChoiceDialog.adapter.TeamPagerAdapter;
import com.zalnemex.stu.ui.views.MultipleChoiceDialog.fragment.ChoiceBaseFragment;
import com.zalnemex.stu.ui.views.MultipleChoiceDialog.presenter.MultipleChoicePresenter;
import com.zalnemex.stu.ui.views.MultipleChoiceDialog.presenter.MultipleChoicePresenterImpl;
import com.zalnemex.stu.utils.AbViewUtil;
import com.zalnemex.stu.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用dialogfragment
 */

public class MultipleChoiceDialogFragment extends DialogFragment
        implements MultipleChoicePresenterImpl.MultipleChoiceSelectlistener {
    /**
     *  不显示右上角图标
     */
    public static final int NO_SHOW_RIGHT_TOP_ICON = -2;

    /**
     * Argument keys read in onCreateView; the three select keys hold positions, with -1 meaning no
     * preselection, and SET_TITLE_STATE shows the title bar for any value other than -1.
     */
    public static final String SELECT_CAMPUS = "select_campus";
    public static final String SELECT_CANTEEN = "select_canteen";
    public static final String SELECT_TEAM = "select_team";
    public static final String ALL_DATA = "all_data";
    public static final String SET_TITLE = "set_title";
    public static final String SET_TITLE_STATE = "set_title_state";
    public static final String SET_ICON="set_icon";
    public static final String SET_INIT_TITLE = "set_init_title";
    private int selectCampus = -1;
    private int selectCanteen = -1;
    private int selectTeam = -1;
    private List<SubListbean> mDatalist;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.vp_view)
    NoScrollViewPager vpView;
    @BindView(R.id.iv_close)
    ImageView ivClose;

    @BindView(R.id.ll_title)
    RelativeLayout llTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private OnItemClickListener mListener;
    private ArrayList<ChoiceBaseFragment> fragmentList;

    private MultipleChoicePresenter multipleChoicePresenter;
    private ArrayList<String> initTitleList;
    private TeamPagerAdapter mAdapter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // Inflating through an AppCompat theme wrapper lets the layout's TabLayout, which requires
        // an AppCompat theme, inflate even when the hosting activity uses another theme.
        Context contextThemeWrapper = new ContextThemeWrapper(getActivity(), R.style.Theme_AppCompat_Light_NoActionBar);
        LayoutInflater localInflater = inflater.cloneInContext(contextThemeWrapper);
        View view = localInflater.inflate(R.layout.item_materail_group, container, false);
        if (view instanceof ViewGroup) {
            AbViewUtil.scaleContentView(((ViewGroup) view));
        } else {
            AbViewUtil.scaleView(view);
        }
        // Binding has to happen before the icon, title and title-state setters below, since they
        // read the bound views.
        ButterKnife.bind(this, view);
        Bundle bundle = getArguments();//接受传递过来的所有布局必要的参数


        if (bundle != null) {//判断数据的有效性
            mDatalist = bundle.getParcelableArrayList(ALL_DATA);
            selectCampus = bundle.getInt(SELECT_CAMPUS, -1);
            selectCanteen = bundle.getInt(SELECT_CANTEEN, -1);
            selectTeam = bundle.getInt(SELECT_TEAM, -1);
            initTitleList = bundle.getStringArrayList(SET_INIT_TITLE);

            setRightTopIcon(bundle.getInt(SET_ICON,-1));
            setTitle(bundle.getString(SET_TITLE));
            setTitleState(bundle.getInt(SET_TITLE_STATE,-1));


        } else {
            // Without arguments, a set listener is told to close and the view is returned with no
            // pages built; the empty-data check below does the same.
            if(mListener!=null){
                mListener.close();
                return view;
            }
        }

        if (mDatalist == null || mDatalist.size() <= 0) {
            LogUtils.e("数据不存在 请传入数据");
            if(mListener!=null){//没有数据，我就直接让页面消失
                mListener.close();
                return view;
            }
        }

        fragmentList = new ArrayList<>();
        multipleChoicePresenter = new MultipleChoicePresenterImpl(getActivity(), mDatalist, this);

        // The list and the initial titles are handed to the presenter before either page-building
        // call below, which then works with them.
        multipleChoicePresenter.setFragmentlist(fragmentList);
        // 设置初始化标题
        multipleChoicePresenter.setTitle(initTitleList);

        // A missing SELECT_CAMPUS argument leaves -1 and builds only the first page; a preselected
        // campus passes all three positions to createAllPage, with canteen and team possibly still
        // -1.
        if (selectCampus == -1) {//没有定位，从第一页开始
            //进入页面进行一些初始化
            multipleChoicePresenter.createOnePage();

        } else {//如果有定位，那么直接定位到本页
            multipleChoicePresenter.createAllPage(selectCampus, selectCanteen, selectTeam);
        }
        mAdapter = new TeamPagerAdapter(getChildFragmentManager());
        vpView.setNoScroll(false);//允许滑动

        mAdapter.setFragment(multipleChoicePresenter.getDragmentList());
        mAdapter.setTitles(initTitleList);
        vpView.setAdapter(mAdapter);//设置页面适配器
        //跳到最后一页
        int pageCount = 0;
        if (multipleChoicePresenter.getDragmentList() != null) {
            pageCount = multipleChoicePresenter.getDragmentList().size();
        }
        // ViewPager clamps an index past the end to its last page, so passing the page count, for
        // example 3 for three pages, opens on the third page.
        if (pageCount > 0) {
            vpView.setCurrentItem(pageCount);
        }

        //连接tab与viewPage
        tabs.setupWithViewPager(vpView);
        tabs.setTabMode(TabLayout.MODE_SCROLLABLE);
        return view;
    }

    /**
     * 设置右上角icon
     */
    public void setRightTopIcon(int icon) {
        // NO_SHOW_RIGHT_TOP_ICON hides the icon, -1 (the default when SET_ICON is absent) leaves
        // it as the layout defines it, and any other value is used as a drawable resource; before
        // the view is bound nothing happens.
        if(icon==NO_SHOW_RIGHT_TOP_ICON){
            if(ivClose != null){
                ivClose.setVisibility(View.GONE);
            }
        }else if(icon!=-1){
            if (ivClose != null) {
                ivClose.setVisibility(View.VISIBLE);
                ivClose.setImageResource(icon);
            }
        }
    }


    private void setTitleState(int titleState) {
        // Only -1, the value when SET_TITLE_STATE is missing, hides the title bar.
        if(llTitle!=null &&titleState!=-1){
            llTitle.setVisibility(View.VISIBLE);
        }else{
            llTitle.setVisibility(View.GONE);
        }
    }

    private void setTitle(String title){
        // An empty or missing title keeps whatever text the layout supplies.
        if(tvTitle!=null && !TextUtils.isEmpty(title)){
            tvTitle.setText(title);
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public interface OnItemClickListener {
        void onItemClick(int oneselectPosition, int twoPosition, int threePosition);

        void clickRightTopIcon();//点击右上角的icon

        void close();//关闭对话框
    }

    public void setOnItemClickL(OnItemClickListener l) {
        mListener = l;
    }

    /**
     * The icon only notifies the listener; closing or any other action is left to it.
     */
    @OnClick(R.id.iv_close)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                if (mListener != null) {
                    mListener.clickRightTopIcon();
                }
                break;
        }
    }

    @Override
    public void multipleChoiceSelect(int oneselectPosition, int twoPosition, int threePosition) {
        if (mListener != null) {
            mListener.onItemClick(oneselectPosition, twoPosition, threePosition);
        }
    }

    /**
     * Dismisses and notifies only when a listener is set; without one the dialog stays open.
     */
    @Override
    public void close() {
        if (mListener != null) {
            dismiss();
            mListener.close();
        }
    }

    /**
     * Rebuilds the pages from the presenter's list rather than from the argument, then moves to
     * currentPage; nothing happens before onCreateView has created the adapter.
     */
    @Override
    public void notifyDataChange(ArrayList<ChoiceBaseFragment> fragmentList, int currentPage) {

        if (mAdapter != null) {
            //重新设置数据源
            mAdapter.setFragment(multipleChoicePresenter.getDragmentList());
            mAdapter.notifyDataSetChanged();
            if (vpView != null) {
                vpView.setCurrentItem(currentPage);
            }
        }


    }


}
