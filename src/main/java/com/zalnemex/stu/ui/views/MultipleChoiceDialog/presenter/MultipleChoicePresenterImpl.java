/*
 * Builds up to three cascading ChoiceBaseFragment pages from a tree of SubListbean, using tags 0,
 * 1 and 2. Each level's items are the sub_list of the item selected one level above. fragmentList
 * is supplied through setFragmentlist and must be set before any create method runs. Each page's
 * index in it equals its tag. clickItem receives item clicks from every page, records the chosen
 * index per level, and builds or resets the deeper pages. It then reports a finished choice, or
 * the page to show next, through MultipleChoiceSelectlistener.
 */
package com.zalnemex.stu.ui.views.MultipleChoiceDialog.presenter;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import com.zalnemex.stu.bean.SubListbean;
import com.zalnemex.stu.ui.views.MultipleChoiceDialog.fragment.ChoiceBaseFragment;
import com.zalnemex.stu.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 创建选择方式，并处理数据的加载和传递
 */

public class MultipleChoicePresenterImpl implements MultipleChoicePresenter,ChoiceBaseFragment.OnClickItemListener{
    private MultipleChoiceSelectlistener mListener;
    private ChoiceBaseFragment campusFragment;
    private ChoiceBaseFragment canteenFragemnt;
    private ChoiceBaseFragment teamFragment;
    /*选中的区域*/
    private int selectCampus = -1;
    /*选中的食堂*/
    private int selectCanteen = -1;
    /*选中的第三级*/
    private int selectTeam = -1;
    /**
     * Root of the tree. Level 0 items are its entries, and deeper levels come from getSub_list().
     */
    private List<SubListbean> mDatalist;
    /**
     * Shared with the caller. Index 0 is the campus page, 1 the canteen page and 2 the third
     * level.
     */
    private ArrayList<ChoiceBaseFragment> fragmentList;
    private ArrayList<String> initTitleList;
    private Context mContext;

    public MultipleChoicePresenterImpl(Context context,List<SubListbean> dataList,MultipleChoiceSelectlistener listener) {
        mContext = context;
        mDatalist = dataList;
        mListener=listener;
    }

    /*创建第一个校区界面*/
    @Override
    public ChoiceBaseFragment createOnePage() {
        return createOnePage(-1);
    }

    /*创建第一个校区界面*/
    public ChoiceBaseFragment createOnePage(int selectPosition) {
        campusFragment = new ChoiceBaseFragment();
        campusFragment.setOnItemClickListener(this);
        Bundle bundle = new Bundle();
        bundle.putInt(ChoiceBaseFragment.SELECT_DATA_TAG, 0);
        // putParcelableArrayList needs an ArrayList, so mDatalist must really be one or this cast
        // throws.
        bundle.putParcelableArrayList(ChoiceBaseFragment.CHOICE_DATA, (ArrayList) mDatalist);
        campusFragment.setArguments(bundle);
        campusFragment.setSelect(selectPosition);
        // -1 means nothing is preselected. Otherwise the page title becomes the chosen item's
        // name.
        if (selectPosition!=-1){
            campusFragment.setTitle(mDatalist.get(selectPosition).getName());
        }
        // Clearing first keeps the campus page at index 0 and drops any deeper pages from an
        // earlier pass.
        if (fragmentList.size()>0){
            fragmentList.clear();
        }
        fragmentList.add(campusFragment);
        return campusFragment;
    }

    /*创建第二个食堂界面*/
    @Override
    public ChoiceBaseFragment createTwoPage(int selectPosition) {
      return createTwoPage(selectPosition,-1);
    }

    /*创建第二个食堂界面*/
    public ChoiceBaseFragment createTwoPage(int selectPosition,int twoSelectPosistion) {
        canteenFragemnt = new ChoiceBaseFragment();
        Bundle bundleTop = new Bundle();
        bundleTop.putInt(ChoiceBaseFragment.SELECT_DATA_TAG, 1);
        // The second level lists the sub_list of campus selectPosition, so that index must be
        // valid in mDatalist.
        bundleTop.putParcelableArrayList(ChoiceBaseFragment.CHOICE_DATA, (ArrayList) mDatalist.get(selectPosition).getSub_list());
        canteenFragemnt.setArguments(bundleTop);
        canteenFragemnt.setSelect(twoSelectPosistion);
        if (twoSelectPosistion!=-1){
            canteenFragemnt.setTitle(mDatalist.get(selectPosition).getSub_list().get(twoSelectPosistion).getName());
        }
        canteenFragemnt.setOnItemClickListener(this);
        // Drops any existing page at index 1 before appending the new one.
        if (fragmentList.size()>1){
            fragmentList.remove(1);
        }
        fragmentList.add(canteenFragemnt);
        return canteenFragemnt;
    }
    @Override
    public ChoiceBaseFragment createThreePage(int onePosition, int twoPostion) {
      return createThreePage(onePosition,twoPostion,-1);
    }
    /*创建第三个界面*/
    public ChoiceBaseFragment createThreePage(int onePosition, int twoPostion, int threePostion) {
        teamFragment = new ChoiceBaseFragment();
        Bundle bundleTop = new Bundle();
        bundleTop.putInt(ChoiceBaseFragment.SELECT_DATA_TAG, 2);
        // The third level lists the sub_list of the chosen canteen inside the chosen campus. Both
        // indexes must be valid.
        bundleTop.putParcelableArrayList(ChoiceBaseFragment.CHOICE_DATA, (ArrayList) mDatalist.get(onePosition).getSub_list().get(twoPostion).getSub_list());
        teamFragment.setArguments(bundleTop);
        teamFragment.setSelect(threePostion);
        if (threePostion!=-1){
            teamFragment.setTitle(mDatalist.get(onePosition).getSub_list().get(twoPostion).getSub_list().get(threePostion).getName());
        }
        teamFragment.setOnItemClickListener(this);
        // Appended without removing anything, so it relies on the list already holding exactly the
        // first two pages.
        fragmentList.add(teamFragment);
        return teamFragment;
    }

    /**
     * Resets the page at index tag, if it exists: no selection, a reset title, and cleared adapter
     * data.
     */
    private void initFragemnt(int tag) {
        if (fragmentList.size() > tag) {
            fragmentList.get(tag).setSelect(-1);
            fragmentList.get(tag).setTitle(initTitleList==null ? "请选择" : initTitleList.get(2));
            fragmentList.get(tag).clearData();
        }
    }

    @Override
    public List<ChoiceBaseFragment> createAllPage(int onePosition, int twoPostion, int threePostion) {
        // Storing the indexes first lets later clicks compare against this preset. Pages are built
        // only for levels not equal to -1. For example, (2, 0, -1) yields a list holding the
        // campus and canteen pages.
        selectCampus=onePosition;
        selectCanteen=twoPostion;
        selectTeam=threePostion;
        if (selectCampus!=-1){
            // createOnePage clears the list, so the pages that follow land at indexes 1 and 2.
            createOnePage(onePosition);
        }
        if (selectCanteen!=-1){
            createTwoPage(onePosition,twoPostion);
        }
        if (selectTeam!=-1){
            createThreePage(onePosition,twoPostion,threePostion);
        }
        return getDragmentList();
    }

    @Override
    public void setFragmentlist(ArrayList<ChoiceBaseFragment> fragmentList) {
        // A null argument is replaced by a new list, so the presenter then no longer shares a list
        // with the caller.
        this.fragmentList = fragmentList==null?new ArrayList<ChoiceBaseFragment>(): fragmentList;
    }

    @Override
    public ArrayList<ChoiceBaseFragment> getDragmentList() {
        return fragmentList;
    }

    @Override
    public void setTitle(ArrayList<String> initTitleList) {
        this.initTitleList=initTitleList;
    }

    @Override
    public void clickItem(int selectPosition, int tag) {
        // tag is the level of the page that was clicked.
        switch (tag) {
            case 0:
                if (selectPosition != selectCampus) {
                    selectCampus = selectPosition;
                    fragmentList.get(tag).setSelect(selectCampus);
                    fragmentList.get(tag).setTitle(mDatalist.get(selectPosition).getName());
                    LogUtils.e("selectCampus=" + selectCampus);
                    // A non-empty sub_list means a deeper level exists. Otherwise this campus is a
                    // final choice.
                    if (mDatalist.get(selectCampus).getSub_list() != null && mDatalist.get(selectCampus).getSub_list().size() > 0) {
                        // With fewer than two pages, the canteen page is created. Otherwise the
                        // existing page is reused with the new campus's data and its selection is
                        // reset.
                        if (fragmentList.size()<2){
                            createTwoPage(selectCampus);
                        }else {
                            selectCanteen = -1;
                            fragmentList.get(tag + 1).setSelect(selectCanteen);
                            fragmentList.get(tag + 1).updateData(mDatalist.get(selectCampus).getSub_list());
                            // selectCanteen was just set to -1, so this title always evaluates to
                            // an empty string.
                            fragmentList.get(tag + 1).setTitle(selectCanteen == -1 ? "" : mDatalist.get(selectCampus).getSub_list().get(selectPosition).getName());
                            if (fragmentList.size() > 2) {
                                // A stale third-level page from the earlier campus is reset, not
                                // removed.
                                initFragemnt(2);
                            }
                        }

                    } else {
                        if (mListener != null) {
                            mListener.multipleChoiceSelect(selectCampus,-1,-1);
                            mListener.close();
                        }
                        return;
                    }
                } else if (mDatalist.get(selectCampus).getSub_list() == null || mDatalist.get(selectCampus).getSub_list().size() <= 0) {
                    if (mListener != null) {
                        mListener.multipleChoiceSelect(selectCampus,-1,-1);
                        mListener.close();
                    }
                    return;
                }
                // Asks the host to refresh its pages and show index tag + 1. For example, a click
                // on campus 3 that has canteens shows page 1.
                mListener.notifyDataChange(fragmentList, tag + 1);
                break;
            case 1:
                if (selectCanteen != selectPosition) {
                    selectCanteen = selectPosition;
                    fragmentList.get(tag).setSelect(selectCanteen);
                    fragmentList.get(tag).setTitle(selectCampus != -1 && selectCanteen == -1 ? "" : mDatalist.get(selectCampus).getSub_list().get(selectCanteen).getName());
                    // Same rule one level down: the chosen canteen's own sub_list decides whether
                    // a third page is needed.
                    if (mDatalist.get(selectCampus).getSub_list().get(selectCanteen).getSub_list() != null && mDatalist.get(selectCampus).getSub_list().get(selectCanteen).getSub_list().size() > 0) {
                        if (fragmentList.size()<3){
                            createThreePage(selectCampus,selectCanteen);
                        }else {
                            selectTeam = -1;
                            fragmentList.get(tag + 1).setSelect(selectTeam);
                            // Reuses the third page with the new canteen's items and resets its
                            // selection to -1.
                            fragmentList.get(tag + 1).updateData(mDatalist.get(selectCampus).getSub_list().get(selectPosition).getSub_list());
                            fragmentList.get(tag + 1).setTitle(selectTeam == -1 ? "" : mDatalist.get(selectCampus).getSub_list().get(selectPosition).getSub_list().get(selectTeam).getName());
                        }

                    } else {
                        if (mListener != null) {
                            // A canteen with no sub-levels finishes the choice, and -1 marks the
                            // level it never reached.
                            mListener.multipleChoiceSelect(selectCampus,selectCanteen,-1);
                            mListener.close();
                        }
                        return;
                    }
                } else if (mDatalist.get(selectCampus).getSub_list().get(selectCanteen).getSub_list() == null || mDatalist.get(selectCampus).getSub_list().get(selectCanteen).getSub_list().size() <= 0) {
                    if (mListener != null) {
                        mListener.multipleChoiceSelect(selectCampus,selectCanteen,-1);
                        mListener.close();
                    }
                    return;
                }
                mListener.notifyDataChange(fragmentList,tag+1);
                break;
            case 2:
                // A third-level click counts only after a canteen is chosen. It reports all three
                // indexes and closes.
                if (selectCanteen != -1) {
                    selectTeam = selectPosition;
                    fragmentList.get(tag).setSelect(selectTeam);
                    fragmentList.get(tag).setTitle(selectTeam == -1 ? "" : mDatalist.get(selectCampus).getSub_list().get(selectCanteen).getSub_list().get(selectTeam).getName());
                    if (mListener != null) {
                        mListener.multipleChoiceSelect(selectCampus,selectCanteen,selectTeam);
                        mListener.close();
                    }
                    mListener.notifyDataChange(fragmentList,tag);
                } else {
                    // Without a canteen, the user is prompted to choose the level above. The hint
                    // comes from initTitleList at index tag - 1 when set, and the host is moved
                    // back to page 1.
                    Toast.makeText(mContext, "请先选择" + (initTitleList==null?"区域":initTitleList.get(tag  - 1)), Toast.LENGTH_SHORT).show();
                    mListener.notifyDataChange(fragmentList,tag-1);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Callbacks to the dialog host. multipleChoiceSelect gets one index per level, with -1 for
     * levels not reached. notifyDataChange gets the page list and the page index to show.
     */
    public interface MultipleChoiceSelectlistener{
        void multipleChoiceSelect(int onePosition, int twoPostion, int threePostion);
        void close();
        void notifyDataChange(ArrayList<ChoiceBaseFragment> fragmentList, int tag);
    }
}
