/*
 * Declares how a picker builds up to three levels of ChoiceBaseFragment pages, shares the page
 * list, and creates all pages for a preset selection.
 */
package com.zalnemex.stu.ui.views.MultipleChoiceDialog.presenter;

import com.zalnemex.stu.ui.views.MultipleChoiceDialog.fragment.ChoiceBaseFragment;

import java.util.ArrayList;
import java.util.List;

public interface MultipleChoicePresenter {
    void setFragmentlist(ArrayList<ChoiceBaseFragment> fragmentList);
    ArrayList<ChoiceBaseFragment> getDragmentList();
    void  setTitle(ArrayList<String> initTitleList);
    ChoiceBaseFragment createOnePage();
    ChoiceBaseFragment createTwoPage(int selectPosition);
    ChoiceBaseFragment createThreePage(int onePosition,int twoPostion);
    List<ChoiceBaseFragment> createAllPage(int onePosition,int twoPostion,int threePostion);
}
