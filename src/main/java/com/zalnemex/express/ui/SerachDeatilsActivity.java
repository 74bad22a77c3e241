/*
 * Shows the details of one received parcel, passed in as a Bill under the "bill" intent extra:
 * tracking number, arrival time, storage address and courier phone. The delivery section is made
 * visible only when the bill's charge info marks packup as available, and the two pickup rows send
 * their clicks to onClick.
 */
package com.zalnemex.express.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalnemex.express.entity.Bill;
import com.zalnemex.stu.R;

public class SerachDeatilsActivity extends  AppCompatActivity implements  View.OnClickListener{
    private Bill bill;
    private String order_status;
    private String order_storage_type;
    private TextView tv_expressNumValue, tv_inTimeValue, tv_saveAddrValue, tv_couierPhoneNum,tv_company_name;
    private LinearLayout ll_delivery , ll_a_key_to_take , ll_scan_to_take;
    private boolean packup_aviliable;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_received_express_detail);

        ll_delivery = (LinearLayout) findViewById(R.id.ll_delivery);

        // When no bill is passed, only ll_delivery is looked up; the other views stay unfilled and
        // without listeners.
        bill = (Bill) getIntent().getSerializableExtra("bill");
        if (bill != null) {
            order_storage_type = bill.storage_type;
            order_status = bill.status;
            tv_expressNumValue = (TextView) findViewById(R.id.tv_expressNumValue);
            tv_inTimeValue = (TextView) findViewById(R.id.tv_inTimeValue);
            tv_saveAddrValue = (TextView) findViewById(R.id.tv_saveAddrValue);
            tv_couierPhoneNum = (TextView) findViewById(R.id.tv_couierPhoneNum);
            tv_company_name = (TextView) findViewById(R.id.tv_company_name);
            ll_a_key_to_take = (LinearLayout) findViewById(R.id.ll_a_key_to_take);
            ll_scan_to_take = (LinearLayout) findViewById(R.id.ll_scan_to_take);
            tv_expressNumValue.setText(bill.exp_code);
            tv_inTimeValue.setText(bill.in_time);
            // Reads addr_info, courier_info and charge_info directly, so the bill must carry all
            // three.
            tv_saveAddrValue.setText(bill.addr_info.addr);
            String cursor = bill.courier_info.phone;
            tv_couierPhoneNum.setText(cursor);
            ll_a_key_to_take.setOnClickListener(this);
            ll_scan_to_take.setOnClickListener(this);
            packup_aviliable = bill.charge_info.packup_aviliable;
            // Visibility is only ever switched to VISIBLE here; otherwise the section keeps its
            // layout default.
            if (packup_aviliable) {
                ll_delivery.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_a_key_to_take:

                break;
            case R.id.ll_scan_to_take:

                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
