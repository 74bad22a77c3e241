/*
 * Drives the bottom popup where a user picks a repair item and one of its sub-items, then writes
 * the choice into a text view. comeHere has to be called first to supply the anchor layout, the
 * description field whose keyboard is hidden, and the text view that shows the choice;
 * showFixProductDialog uses all three. Inside the popup a radio group lists the items and a list
 * view shows the sub-items of the item currently shown. Picking a sub-item records both as the
 * selection, closes the popup and writes the item and sub-item names in dark text. The selection
 * getters return null until a sub-item is picked.
 */
package com.zalnemex.stu.model;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalnemex.stu.R;
import com.zalnemex.stu.bean.RepairTermBean;
import com.zalnemex.stu.ui.adapter.RepairSubItemAdapter;
import com.zalnemex.stu.ui.views.FixProductPopupWindow;
import com.zalnemex.stu.utils.AbViewUtil;
import com.zalnemex.stu.utils.AppUtils;
import com.zalnemex.stu.utils.MyInputMethodUtil;

import java.util.List;

/**
 * 选择维修项目的辅助类
 */
public class RepairProjectHelper {

    private Activity mContext;

    private RelativeLayout ll_repair_project_pop;

    private EditText et_repair_discribe;

    private TextView tv_reapir_project;

    private FixProductPopupWindow fixProductPopupWindow;

    /**
     * Set together with selectSubListBean only when a sub-item is clicked; the setters let a
     * caller preset or clear them.
     */
    private RepairTermBean.ItemListBean selectItemListBean = null;

    private RepairTermBean.ItemListBean.SubListBean selectSubListBean = null;

    /**
     * The item whose sub-items the list view currently shows; it can differ from
     * selectItemListBean while the user is browsing.
     */
    private RepairTermBean.ItemListBean shownItemListBean = null;

    public RepairProjectHelper(Activity context) {
        this.mContext = context;

    }

    public RepairTermBean.ItemListBean getSelectItemListBean() {
        return selectItemListBean;
    }

    public void setSelectItemListBean(RepairTermBean.ItemListBean selectItemListBean) {
        this.selectItemListBean = selectItemListBean;
    }

    public RepairTermBean.ItemListBean.SubListBean getSelectSubListBean() {
        return selectSubListBean;
    }

    public void setSelectSubListBean(RepairTermBean.ItemListBean.SubListBean selectSubListBean) {
        this.selectSubListBean = selectSubListBean;
    }

    public void comeHere(RelativeLayout ll_repair_project_pop, EditText et_repair_discribe, TextView tv_reapir_project) {
        this.ll_repair_project_pop = ll_repair_project_pop;
        this.et_repair_discribe = et_repair_discribe;
        this.tv_reapir_project = tv_reapir_project;
    }



    /**
     * Index of the radio button checked when the popup opens; it matches project_list.get(0),
     * whose sub-items are shown first.
     */
    int defaultId = 0;

    /**
     * A null or empty list still opens an empty popup, but attaches no listeners and leaves the
     * keyboard open.
     */
    public void showFixProductDialog(final List<RepairTermBean.ItemListBean> project_list) {

        View view = View.inflate(mContext, R.layout.item_select_project_pop_window, null);
        AbViewUtil.scaleContentView((ViewGroup) view);
        final PopupWindow popupWindow = AppUtils.showBottomPopup(mContext, view, ll_repair_project_pop,null);
        final RadioGroup radioGroup = (RadioGroup) view.findViewById(R.id.radioGroup);

        if (null != project_list && project_list.size() != 0) {
            for (int i = 0; i < project_list.size(); i++) {
                // Each button's id is its index in project_list, so three items give ids 0, 1 and
                // 2.
                createRadioButton(radioGroup, i, project_list.get(i).getName());
            }
            AbViewUtil.scaleContentView(radioGroup);


            final ListView sub_item_listview = (ListView) view.findViewById(R.id.sub_item_listview);
            // This also sets shownItemListBean, so a sub-item click has a parent even when no
            // radio button was tapped.
            showSubItem(sub_item_listview, project_list.get(0));


            radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

                // 单选按钮的 id 即项目在列表中的下标
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // Tapping the second of three buttons gives checkedId 1, so
                    // project_list.get(1) is shown; this depends on the ids set in
                    // createRadioButton.
                    RepairTermBean.ItemListBean itemListBean = project_list.get(checkedId);
                    if (itemListBean != null) {
                        showSubItem(sub_item_listview, itemListBean);
                    }

                }
            });

            sub_item_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The position indexes the sub-list of the project shown last, which
                    // showSubItem keeps in shownItemListBean.
                    List<RepairTermBean.ItemListBean.SubListBean> listBean = shownItemListBean.getSub_list();
                    RepairTermBean.ItemListBean.SubListBean subListBean = listBean.get(position);

                    selectItemListBean = shownItemListBean;
                    selectSubListBean = subListBean;
                    popupWindow.dismiss();
                    // With item name Water and sub-item name Tap, the text becomes Water-Tap.
                    String projtct = String.format("%s-%s", selectItemListBean.getName(), selectSubListBean.getName());
                    //项目黑色字体
                    showBlackTextProject(projtct);
                }
            });


            // 隐藏软键盘
            closeInputMethod();
        }

    }


    private void createRadioButton(RadioGroup radioGroup, int id, String title) {
        // Inflates the repair_item layout and takes its RadioButton rb_title, whose id is then
        // replaced by the index.
        RadioButton tempButton = (RadioButton) LayoutInflater.from(mContext).inflate(R.layout.repair_item, null).findViewById(R.id.rb_title);
        tempButton.setId(id);
        tempButton.setText(title);
        // The button is checked before the group's listener is attached in showFixProductDialog,
        // so this first check triggers no onCheckedChanged.
        if (id == defaultId) {
            tempButton.setChecked(true);
        }
        radioGroup.addView(tempButton, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void showSubItem(ListView listView, RepairTermBean.ItemListBean itemListBean) {
        // Showing a project's sub-items makes it the shown project; it is selected only when a sub-item is picked.
        this.shownItemListBean = itemListBean;
        // A new adapter replaces the old one on every switch, so the list always shows the
        // sub_list of the item just passed in.
        RepairSubItemAdapter subItemAdapter = new RepairSubItemAdapter(mContext, itemListBean.getSub_list());
        listView.setAdapter(subItemAdapter);

    }

    //隐藏键盘
    private void closeInputMethod() {
        MyInputMethodUtil.hideInputMethod(et_repair_discribe);
    }

    private void showBlackTextProject(String project) {
        // tv_reapir_project is the view supplied through comeHere; it is null if comeHere was
        // never called.
        tv_reapir_project.setTextColor(mContext.getResources().getColor(R.color.gray_333333));
        tv_reapir_project.setText(project);
    }

    private void showInitTextProject() {
        tv_reapir_project.setTextColor(mContext.getResources().getColor(R.color.gray_999999));
        tv_reapir_project.setText(String.format("%s", "请选择维修项目"));
    }


}
