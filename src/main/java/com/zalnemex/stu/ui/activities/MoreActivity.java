/*
 * Builds the More page. After the layout is bound, it sets up the action bar, whose back button
 * closes the page, and writes the installed version name into the version text. Each of the two
 * rows opens MoreH5Activity with its own URL. The FAQ intent also carries "from", while the
 * agreement intent carries a title instead.
 */
package com.zalnemex.stu.ui.activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnemex.stu.R;
import com.zalnemex.stu.constant.ApiUrls;
import com.zalnemex.stu.ui.BaseActivity;
import com.zalnemex.stu.ui.BaseFragmentActivity;
import com.zalnemex.stu.utils.LogUtils;

/**
 * "More" page of the mine tab: the FAQ and the user agreement (both shown by MoreH5Activity) and
 * the installed version.
 */
public class MoreActivity extends BaseActivity {

    /**
     * MoreH5Activity loads the page with a signed POST when "from" carries this value.
     */
    private static final String FROM_MORE = "MoreActivity";

    /**
     * Filled by ButterKnife.bind in onCreate and read right after it, so it is non-null from there
     * until the binding is cleared.
     */
    @BindView(R.id.tv_more_version)
    TextView mTvVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sui_activity_more);
        // Must come after setContentView, because binding looks the views up in the layout that
        // was just set; mTvVersion is used a few lines below.
        ButterKnife.bind(this);
        new BaseFragmentActivity.ActionBarBuilder()
                .setTitleStringId(R.string.sui_more_title)
                .setRightDrawableId(0)
                .setBackClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }).build();
        // getVersionName never returns null, so setText always receives real text.
        mTvVersion.setText(getVersionName());
    }

    private String getVersionName() {
        try {
            // Flag 0 asks only for the basic package info. A null versionName and a missing
            // package both end up as an empty string.
            String name = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.e(e);
            return "";
        }
    }

    @OnClick(R.id.rl_more_faq)
    void clickFaq() {
        // Tagging the intent with FROM_MORE tells MoreH5Activity which page opened it.
        Intent intent = new Intent(this, MoreH5Activity.class);
        intent.putExtra("url", ApiUrls.INTRO_QA);
        intent.putExtra("from", FROM_MORE);
        startActivity(intent);
    }

    @OnClick(R.id.rl_more_licence)
    void clickLicence() {
        Intent intent = new Intent(this, MoreH5Activity.class);
        intent.putExtra("url", ApiUrls.INTRO_PROTOCOL);
        // This intent has no "from" extra, so MoreH5Activity gets a null there for the agreement
        // page.
        intent.putExtra("title", getString(R.string.licence));
        startActivity(intent);
    }
}
