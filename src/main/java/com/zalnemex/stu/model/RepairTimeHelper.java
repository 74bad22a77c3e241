/*
 * Drives a bottom popup for choosing a repair appointment: the left column is a radio group of
 * dates, the right a list of time slots, and a tapped slot is written into a caller-supplied text
 * view. comeHere must run before showTimeProductDialog, because the dialog uses the description
 * field, the project layout and the time view that comeHere stores. The chosen date and slot stay
 * in selectDate and selectAppintment for later reads. shownDate tracks which date the slot list
 * currently belongs to, so a tapped slot is paired with that date.
 */
package com.zalnemex.stu.model;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.zalnemex.stu.R;
import com.zalnemex.stu.bean.RepairTermBean;
import com.zalnemex.stu.ui.adapter.RepairSubTimeAdapter;
import com.zalnemex.stu.ui.views.TimeProductPopWindow;
import com.zalnemex.stu.utils.AbViewUtil;
import com.zalnemex.stu.utils.MyInputMethodUtil;

import java.util.List;

public class RepairTimeHelper {
    private Activity mContext;
    private TimeProductPopWindow timeProductPopWindow;
    /**
     * Empty until a slot is tapped; then it holds the date that was on screen at that moment.
     */
    private String selectDate = "";
    /**
     * Date whose slots are on screen, set by showSubTime and copied to selectDate when a slot is
     * tapped.
     */
    private String shownDate = "";
    private RepairTermBean.AppointmentListBean selectAppintment = null;
    /**
     * Index of the date radio button that is checked when the popup opens; 0 picks the first date.
     */
    int defaultId = 0;
    private LinearLayout ll_repair_project_pop;
    private EditText et_repair_discribe;
    private TextView tv_reapir_time;

    public String getSelectDate() {
        return selectDate;
    }

    public void setSelectDate(String selectDate) {
        this.selectDate = selectDate;
    }

    public RepairTermBean.AppointmentListBean getSelectAppintment() {
        return selectAppintment;
    }

    public void setSelectAppintment(RepairTermBean.AppointmentListBean selectAppintment) {
        this.selectAppintment = selectAppintment;
    }

    public RepairTimeHelper(Activity context) {
        mContext = context;
    }


    public void comeHere(LinearLayout ll_repair_project_pop, EditText et_repair_discribe, TextView tv_reapir_time) {
        this.ll_repair_project_pop = ll_repair_project_pop;
        this.et_repair_discribe = et_repair_discribe;
        this.tv_reapir_time = tv_reapir_time;
    }

    /**
     * 时间选择
     */

    public void showTimeProductDialog(final List<String> dateList, final List<RepairTermBean.AppointmentListBean> appointment_list) {
        View popupWindowView = View.inflate(mContext, R.layout.item_select_time_pop_window, null);
        timeProductPopWindow = new TimeProductPopWindow(mContext, popupWindowView);

        RadioGroup radioGroup = (RadioGroup) popupWindowView.findViewById(R.id.radioGroup_time);
        // With no dates there is nothing to select, so the popup is built but not shown.
        if (dateList == null || dateList.size() == 0) {
            return;
        }
        // Each button's view id is its index in dateList, which lets the change listener map
        // checkedId straight back to a date.
        for (int i = 0; i < dateList.size(); i++) {
            createRadioButton(radioGroup, i, dateList.get(i));
        }
        AbViewUtil.scaleContentView(radioGroup); //把父view全屏幕缩放

        final ListView sub_time_listview = (ListView) popupWindowView.findViewById(R.id.sub_time_listview);
        // The first button is checked before the listener is attached, so no change event fires
        // for it. Its slots are loaded here directly, making shownDate dateList.get(0).
        shownDate = "";
        showSubTime(sub_time_listview, dateList.get(0), appointment_list);

        //响应左边的时间点击
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // checkedId equals the list index set in createRadioButton; for example, checking
                // the third button gives id 2 and dateList.get(2).
                String date = dateList.get(checkedId);
                if (!TextUtils.isEmpty(date)) {
                    showSubTime(sub_time_listview, date, appointment_list);
                }
            }
        });

        //响应右边的时间段点击,回调选中的时间
        sub_time_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Every date uses the same appointment_list, so position indexes it directly; only
                // shownDate tells which date the slot belongs to.
                RepairTermBean.AppointmentListBean bean = appointment_list.get(position);
                selectDate = shownDate;
                selectAppintment = bean;
                timeProductPopWindow.dismiss();


                // Joins date, start and end; for example, date D with start 09:00 and end 11:00
                // gives "D 09:00-11:00".
                String time = String.format("%s %s-%s", selectDate, selectAppintment.getAppoint_start_time(),
                        selectAppintment.getAppoint_end_time());
                showBlackTextTime(time);

            }
        });
        // Relies on comeHere having stored the description field and the anchor layout; before
        // that call these fields are null.
        MyInputMethodUtil.hideInputMethod(et_repair_discribe);
        timeProductPopWindow.showAtLocation(ll_repair_project_pop, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

    }

    /**
     * Inflates one row per date and adds its RadioButton to the group; the id argument doubles as
     * the date's list index and decides the default check.
     */
    private void createRadioButton(RadioGroup radioGroup, int id, String title) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.repair_item, null);
        RadioButton tempButton = (RadioButton) view.findViewById(R.id.rb_title);
        tempButton.setId(id);
        tempButton.setText(title);
        if (id == defaultId) {
            tempButton.setChecked(true);
        }
        radioGroup.addView(tempButton, RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * 显示时间段
     */
    private void showSubTime(ListView listView, String date, List<RepairTermBean.AppointmentListBean> appointment_list) {
        // Records the date first so a later slot tap reads the date whose list is visible; a new
        // adapter is set each time, although the slots come from the same list.
        shownDate = date;
        RepairSubTimeAdapter subTimeAdapter = new RepairSubTimeAdapter(mContext, appointment_list);
        listView.setAdapter(subTimeAdapter);
    }

    /**
     * Dark grey marks a chosen time, in contrast with the lighter grey that showInitTextTime uses
     * for the placeholder.
     */
    private void showBlackTextTime(String time) {
        tv_reapir_time.setTextColor(mContext.getResources().getColor(R.color.gray_333333));
        tv_reapir_time.setText(time);
    }

    private void showInitTextTime() {
        tv_reapir_time.setTextColor(mContext.getResources().getColor(R.color.gray_999999));
        tv_reapir_time.setText(String.format("%s", "请选择维修时间"));
    }

}
