/*
 * Lists selectable states in a RecyclerView, each row showing a name and a description taken from
 * two parallel arrays. A row shows the selected or unselected icon depending on whether its name
 * equals the state passed to the constructor. Tapping a row posts a StateEvent with that row's
 * name on the default EventBus. Each new holder gets its own click listener, created in
 * onCreateViewHolder just before the holder and pointed at the bound row's name on every bind.
 */
package com.zalnemex.stu.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalnemex.stu.R;
import com.zalnemex.stu.bean.StateEvent;
import com.zalnemex.stu.ui.interfaces.OnAdapterItemClickListener;
import com.zalnemex.stu.utils.AbViewUtil;

import org.greenrobot.eventbus.EventBus;

public class StateAdapter extends RecyclerView.Adapter {
    private final String[] stateNameArr;
    private final String[] stateInfoArr;
    private String infoArr;
    private OnAdapterItemClickListener selectState;
    private StateClickListener listener;
    private int position;
    private int selectPosition;


    public StateAdapter(String[] stateNameArr, String[] stateInfoArr, String selectState) {
        this.stateNameArr = stateNameArr;
        this.stateInfoArr = stateInfoArr;
        this.infoArr = selectState;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sound_state, null);
        AbViewUtil.scaleContentView((ViewGroup) view);
        // The listener must be created before the holder, because the holder's constructor takes
        // it from this field. It starts with the first name, which is replaced on bind.
        listener = new StateClickListener(stateNameArr[0]);
        RecyclerView.ViewHolder vh = new StateHoler(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof StateHoler) {
            StateHoler stateHolder = (StateHoler) holder;
            if (position >= 0) {
                // The two arrays are indexed together, so stateInfoArr needs at least as many
                // entries as stateNameArr.
                stateHolder.stateName.setText(stateNameArr[position]);
                stateHolder.stateInfo.setText(stateInfoArr[position]);
                // Selection is marked by string equality with the name given to the constructor.
                // TextUtils.equals treats two nulls as equal.
                stateHolder.selectSate.setBackgroundResource(TextUtils.equals
                        (infoArr, stateNameArr[position]) ?
                        R.mipmap.icon_kejian_sel : R.mipmap.icon_kejian_cer);
                //点击事件
                stateHolder.clickListener.setDate(stateNameArr[position]);
            }
        }
    }

    @Override
    public int getItemCount() {
        return stateNameArr == null ? 0 : stateNameArr.length;
    }

    private class StateHoler extends RecyclerView.ViewHolder {
        TextView stateName;
        TextView stateInfo;
        ImageView selectSate;
        LinearLayout llState;
        StateClickListener clickListener;

        public StateHoler(View itemView) {
            super(itemView);
            stateName = (TextView) itemView.findViewById(R.id.tv_state_name);
            stateInfo = (TextView) itemView.findViewById(R.id.tv_state_info);
            selectSate = (ImageView) itemView.findViewById(R.id.iv_select_state);
            llState = (LinearLayout) itemView.findViewById(R.id.ll_sound_state);
            // Copies the adapter's listener field, which onCreateViewHolder has just replaced, so
            // no two holders share a listener.
            clickListener = listener;
            llState.setOnClickListener(clickListener);
        }
    }

    private class StateClickListener implements View.OnClickListener {

        private String state;

        public void setDate(String s) {
            this.state = s;
        }

        public StateClickListener(String s) {
            this.state = s;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ll_sound_state:
                    EventBus.getDefault().post(new StateEvent(this.state));
                    break;
            }

        }
    }
}
