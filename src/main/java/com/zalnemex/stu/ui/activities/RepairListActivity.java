/*
 * Shows the repair-list screen with a custom action-bar layout. The back icon and the
 * finished-orders entry both close the screen; the finished-orders entry first shows a short
 * toast. The activity's own onClick is empty, so registering it as a listener has no effect.
 */
package com.zalnemex.stu.ui.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.zalnemex.stu.R;
import com.zalnemex.stu.ui.BaseActivity;
import com.zalnemex.stu.ui.BaseFragmentActivity;

public class RepairListActivity extends BaseActivity implements View.OnClickListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_list);
        showActionBar();
    }

    @Override
    public void onClick(View view) {

    }

    private void showActionBar() {
        // The builder returns the inflated action-bar view, so its children can be looked up and
        // wired here.
        View view = new BaseFragmentActivity.ActionBarBuilder()
                .setLayoutId(R.layout.item_repair_list_actionbar)
                .build();
        view.findViewById(R.id.iv_repair_list_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        view.findViewById(R.id.tv_repair_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toast appears and then the screen closes. No other activity is started here.
                Toast.makeText(RepairListActivity.this, "跳转到已完成订单页面", Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

}
