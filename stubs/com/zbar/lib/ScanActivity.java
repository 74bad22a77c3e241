// Stand-in for the scanner library's ScanActivity (a camera scanner). There is no camera here:
// the code is typed into a field and confirmed.
package com.zbar.lib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Confirming a non-empty code finishes with RESULT_OK and the code in the "value" extra; leaving
 * any other way gives RESULT_CANCELED.
 */
public class ScanActivity extends Activity {
    private static final String EXTRA_VALUE = "value";

    private EditText mCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        mCode = new EditText(this);
        mCode.setSingleLine(true);
        mCode.setHint(com.zalnemex.stu.R.string.stb_scan_hint);
        Button confirm = new Button(this);
        confirm.setText(android.R.string.ok);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = mCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    return;
                }
                setResult(RESULT_OK, new Intent().putExtra(EXTRA_VALUE, code));
                finish();
            }
        });
        layout.addView(mCode);
        layout.addView(confirm);
        setContentView(layout);
    }
}
