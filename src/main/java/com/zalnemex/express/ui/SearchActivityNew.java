/*
 * Lets the user look up a parcel's tracking by number and courier company, and keeps a local
 * history of past lookups. The number is typed or comes back from a scan screen, and the company
 * comes back from a picker screen. Both return through onActivityResult into fields that the
 * search button and the keyboard search action read. A search through the button saves the company
 * and number pair to the FinalDb database once, then, if the network is up, opens the logistics
 * detail screen. onResume reloads the history newest-first, and tapping a history row repeats that
 * lookup.
 */
package com.zalnemex.express.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.zalnemex.express.adapter.ExpressListAdapter;
import com.zalnemex.express.entity.ExpressCompany;
import com.zalnemex.express.entity.QueryExpressInfo;
import com.zalnemex.express.ui.receive.ExpressLogisticsDetailActivity;
import com.zalnemex.express.view.ScrolledListView;
import com.zalnemex.stu.R;
import com.zalnemex.stu.ui.BaseActivity;
import com.zalnemex.stu.ui.BaseFragmentActivity;
import com.zalnemex.stu.utils.DeviceUtil;
import com.zalnemex.stu.utils.LogUtils;
import com.zalnemex.stu.utils.NetUtils;
import com.zbar.lib.ScanActivity;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.FinalDb;

public class SearchActivityNew extends BaseActivity implements View.OnClickListener, TextView.OnEditorActionListener, AdapterView.OnItemClickListener {
    /**
     * Request code for the scan screen; the company picker uses the literal 1, and
     * onActivityResult tells the two results apart by these codes.
     */
    private static final int PAGE_REQUEST_CODE = 2;
    private EditText et_search;
    private LinearLayout ll_express_company;
    private ImageView iv_clear_edit;
    private Button bt_express;
    private ScrollView sv_content;
    /**
     * Set only when the company picker returns a company with a non-empty name; while it is null,
     * both search paths stop with a prompt to choose a company.
     */
    private String mExpressName;
    private String mImgUrl;
    /**
     * Stays 0 until a company is picked, but no search can run before then because the
     * mExpressName check stops it first.
     */
    private int expressId;
    /**
     * Shared with the adapter; it is cleared and refilled in place so that notifyDataSetChanged
     * shows the new rows without building a new adapter.
     */
    private List<QueryExpressInfo> mExpressList;
    private ExpressListAdapter adapter;
    private FinalDb mFinalDb;
    private Dialog dialog;
    private ScrolledListView lv_history_express;
    /**
     * Database name passed to FinalDb.create; the saved QueryExpressInfo history rows live there.
     */
    public static final String SEARCH_HISTORY_BD_NAME = "expressDB";
    /**
     * The three KEY_ constants are the extra names doSearchExpressNo uses to pass number, name and
     * id to the detail screen; the id is sent as a String.
     */
    public static final String KEY_EXPRESSNUM = "express_no";
    public static final String KEY_EXPRESS_NAME = "express_name";
    public static final String KEY_EXPRESS_ID = "express_id";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_new);
        et_search = (EditText) findViewById(R.id.et_search);
        ll_express_company = (LinearLayout) findViewById(R.id.ll_express_company);
        bt_express = (Button) findViewById(R.id.bt_express);
        iv_clear_edit = (ImageView) findViewById(R.id.iv_clear_edit);
        sv_content = (ScrollView) findViewById(R.id.sv_content);
        et_search.setOnEditorActionListener(this);
        ll_express_company.setOnClickListener(this);
        iv_clear_edit.setOnClickListener(this);
        findViewById(R.id.bt_search).setOnClickListener(this);
        findViewById(R.id.bt_scan).setOnClickListener(this);
        lv_history_express = (ScrolledListView) findViewById(R.id.lv_history_express);
        mExpressList = new ArrayList<>();
        // Opened once per activity and used by onResume, the search button and the delete dialog.
        mFinalDb = FinalDb.create(this, SEARCH_HISTORY_BD_NAME);
        showActionBar();
    }

    /**
     * 设置界面顶部布局
     */
    private void showActionBar() {
        // Builds the shared action bar with a title and back icon; the send text is hidden and the
        // back icon is routed to onClick, which finishes the screen.
        View view = new BaseFragmentActivity.ActionBarBuilder()
                .setLayoutId(R.layout.actionbar_text_btn)
                .setBackViewId(R.id.iv_sound_back)
                .setBackClickListener(this)
                .setTitleViewId(R.id.tv_sound_bar_title)
                .setTitleStringId(R.string.search_express)
                .build();
        TextView tv_send = (TextView) view.findViewById(R.id.tv_send);
        ImageView iv_sound_back = (ImageView) view.findViewById(R.id.iv_sound_back);
        tv_send.setVisibility(View.GONE);
        iv_sound_back.setOnClickListener(this);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the screen, so a row saved by a search shows up after the detail
        // screen closes; "id desc" puts the latest saved row first.
        mExpressList.clear();
        mExpressList.addAll(mFinalDb.findAll(QueryExpressInfo.class, "id desc"));
        // The adapter is created on the first resume only; later resumes just notify it.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        } else {
            adapter = new ExpressListAdapter(this, mExpressList);
            lv_history_express.setAdapter(adapter);
        }
        lv_history_express.setOnItemClickListener(this);
        // The whole history area is hidden when there are no saved rows.
        if (mExpressList.size() == 0) {
            sv_content.setVisibility(View.GONE);
        } else {
            sv_content.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 各种监听的方法
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_clear_edit:
                et_search.setText("");
                break;
            case R.id.bt_scan:
                // 扫码
                Intent intent = new Intent(SearchActivityNew.this, ScanActivity.class);
                // Sends request type 101 under "requesttype"; the scanned text comes back in the
                // "value" extra handled in onActivityResult.
                intent.putExtra("requesttype", 101);
                startActivityForResult(intent, PAGE_REQUEST_CODE);
                break;
            case R.id.ll_express_company:
                Intent intent1 = new Intent(this, ExpressListActivity.class);
                startActivityForResult(intent1, 1);
                break;
            case R.id.bt_search:
                // Trimmed, so input of only spaces counts as empty and shows the prompt.
                String expressNum = et_search.getText().toString().trim();
                if (TextUtils.isEmpty(expressNum)) {
                    Toast.makeText(this, R.string.express_number_is_not_null, Toast.LENGTH_SHORT).show();
                    break;
                }
                if (TextUtils.isEmpty(mExpressName)) {
                    Toast.makeText(this, R.string.select_company, Toast.LENGTH_SHORT).show();
                    break;
                }
                QueryExpressInfo expressInfo = new QueryExpressInfo();
                expressInfo.setExpressName(mExpressName);
                expressInfo.setExpressNumber(expressNum);
                // The int id becomes text by concatenation, e.g. 12 becomes "12", matching the
                // String id kept in history rows.
                expressInfo.setExpressId("" + expressId);
                expressInfo.setIconUrl(mImgUrl);
                // 转义单引号，避免输入内容破坏查询语句
                List<QueryExpressInfo> queryExpressInfos = mFinalDb.findAllByWhere(QueryExpressInfo.class, " expressName='" + mExpressName.replace("'", "''") + "' and expressNumber ='" + expressNum.replace("'", "''") + "'");
                // Saved only when no row with the same company name and number exists, so repeated
                // searches do not duplicate history; a null result skips the save.
                if (queryExpressInfos != null && queryExpressInfos.size() == 0) {
                    mFinalDb.save(expressInfo);
                }
                // The lookup proceeds whether or not a new row was saved.
                doSearchExpressNo("" + expressId, expressNum, mExpressName);
                break;
            case R.id.iv_sound_back:
                finish();
                break;
        }
    }


    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

        // Only the search action is handled; it checks input as the button does but writes no
        // history row. Returning false leaves the event unconsumed.
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEARCH:
                String expressNum = et_search.getText().toString().trim();
                if (TextUtils.isEmpty(expressNum)) {
                    Toast.makeText(this, R.string.express_number_is_not_null, Toast.LENGTH_SHORT).show();
                    break;
                }
                if (TextUtils.isEmpty(mExpressName)) {
                    Toast.makeText(this, R.string.select_company, Toast.LENGTH_SHORT).show();
                    break;
                }
                doSearchExpressNo("" + expressId, expressNum, mExpressName);
                break;
        }
        return false;
    }

    /**
     * 有网络时打开物流详情页
     *
     * @param expressId
     * @param expressno
     * @param expressName
     */
    private void doSearchExpressNo(String expressId, String expressno, String expressName) {
        // Without network only a toast is shown and nothing is opened.
        if (!NetUtils.isNetworkAvailable(this)) {
            Toast.makeText(this, R.string.confirmation_network, Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent(this, ExpressLogisticsDetailActivity.class);
            intent.putExtra(KEY_EXPRESS_ID, expressId);
            intent.putExtra(KEY_EXPRESSNUM, expressno);
            intent.putExtra(KEY_EXPRESS_NAME, expressName);
            startActivity(intent);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; cancelled results or results without data are ignored.
        if (-1 == resultCode && null != data) {
            if (requestCode == PAGE_REQUEST_CODE) {
                String code = data.getStringExtra("value");
                // An empty scan result leaves the current text untouched.
                if (!TextUtils.isEmpty(code))
                    et_search.setText(code);
            } else if (requestCode == 1) {
                // On a valid company, its name, image URL and id replace the current selection and
                // the button shows the name; otherwise the previous selection is kept and a toast
                // is shown.
                ExpressCompany info = (ExpressCompany) data.getSerializableExtra("expressinfo");
                if (info != null && !TextUtils.isEmpty(info.name)) {
                    LogUtils.e(info.toString() + "," + info.exp100_code);
                    mExpressName = info.name;
                    mImgUrl = info.img;
                    expressId = info.id;
                    bt_express.setText(info.name);
                } else {
                    Toast.makeText(this, "快递无效", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        }
    }

    /**
     * 删除历史记录的确认框
     */

    private void dialog(final QueryExpressInfo info) {
        //创建dialog
        dialog = new Dialog(this, R.style.dialog);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_express_delete, null);
        //设置提示内容
        TextView tv = (TextView) view.findViewById(R.id.tv_prompt);
        tv.setText(Html.fromHtml("<b>提示</b>"));
        dialog.setContentView(view);
        dialog.show();
        // Width is 80% of the screen width and height a quarter of the screen height, e.g. a
        // 1080x1920 screen gives 864x480.
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        int screenWidth = DeviceUtil.getScreenWidth(this);
        int screenHight = DeviceUtil.getScreenHight(this);
        double wedth = (double) screenWidth * 0.8;
        params.width = (int) wedth;
        params.height = screenHight / 4;
        dialog.getWindow().setAttributes(params);
        Button btn_yes = (Button) view.findViewById(R.id.btn_yes);
        Button btn_no = (Button) view.findViewById(R.id.btn_no);
        ImageView iv_delete = (ImageView) view.findViewById(R.id.iv_delete);
        iv_delete.setVisibility(View.GONE);

        //设置点击监听
        btn_yes.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Deletes the chosen row, then reloads the list the same way onResume does; the
                // adapter is non-null here because onResume created it.
                mFinalDb.delete(info);
                dialog.dismiss();
                mExpressList.clear();
                mExpressList.addAll(mFinalDb.findAll(QueryExpressInfo.class, "id desc"));

                adapter.notifyDataSetChanged();
                if (mExpressList.size() == 0) {
                    sv_content.setVisibility(View.GONE);
                } else {
                    sv_content.setVisibility(View.VISIBLE);
                }
            }
        });
        btn_no.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes straight into mExpressList, the same list the adapter shows, so the
        // tapped row maps to its saved company and number.
        if (mExpressList != null && mExpressList.size() > 0) {
            String expressNumber = mExpressList.get(position).getExpressNumber();
            String expressId = mExpressList.get(position).getExpressId();
            String expressName = mExpressList.get(position).getExpressName();
            doSearchExpressNo(expressId, expressNumber, expressName);
        }

    }


}
