/*
 * Hosts the pickup screen. onCreate adds an UnTakeFragment into R.id.fl_not_take_express unless
 * the fragment manager already holds one there, and then builds an action bar titled from the
 * APP_NAME extra. Activity results are not acted on here; each one is passed to every registered
 * OrderChangedListener before the super call. Clicks open search or pickup history, or finish the
 * screen, and leave lets a caller set a result code and close.
 */
package com.zalnemex.express.ui.receive;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalnemex.express.ui.SearchActivityNew;
import com.zalnemex.stu.R;
import com.zalnemex.stu.ui.BaseActivity;
import com.zalnemex.stu.ui.BaseFragmentActivity;
import com.zalnemex.stu.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 取快递页面
 */
public class ReceiveExpressActivityNewJib extends BaseActivity implements
		View.OnClickListener {
	private UnTakeFragment unTakeFragment;
	private FragmentTransaction transaction;
	
	/**
	 * The request and result codes are public for code that starts screens and for listeners; the
	 * activity itself does not compare them.
	 */
	public static final int PAGE_REQUEST_CODE_PAY = 10;//代取件跳转支付界面的code
	public static final int PAGE_REQUEST_CODE_OPEN = 11;//代取件跳转打开格口界面的code
	public static final int PAGE_REQUEST_CODE_SCAN = 12;//扫一扫的code
	public static final int RESULT_OPEN_SUCESS = 2;//打开格口成功
	public static final int RESULT_OPEN_FAIL = 3;//打开格口失败
	/**
	 * Listeners are only ever added, and a listener added twice is called twice per result.
	 */
	private List<OrderChangedListener> orderChangedListeners = new ArrayList<ReceiveExpressActivityNewJib.OrderChangedListener>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_receive_express_new);


		LinearLayout ll_express_search = (LinearLayout) findViewById(R.id.ll_express_search);
		ll_express_search.setOnClickListener(this);

		//显示未取页面
		FragmentManager fm = getSupportFragmentManager();//用V4包
		// Looking up the existing fragment first keeps a restored fragment from being joined by a
		// second copy after recreation.
		unTakeFragment = (UnTakeFragment) fm.findFragmentById(R.id.fl_not_take_express);
		if (unTakeFragment == null) {
			unTakeFragment = new UnTakeFragment();
			transaction = fm.beginTransaction();
			transaction.add(R.id.fl_not_take_express,unTakeFragment);
			transaction.commit();
		}
		//初始化ActionBar
		showActionBar();
	}


    /**
     *代取件ActionBar操作
     */
    private void showActionBar() {
        String titleName = null;
        if(getIntent() != null){
             titleName = getIntent().getStringExtra("APP_NAME");
        }
        View view=new BaseFragmentActivity.ActionBarBuilder().setLayoutId(R.layout.actionbar_text_btn)
                .setBackViewId(R.id.iv_sound_back)
                .setBackClickListener(this)
                .setTitleViewId(R.id.tv_sound_bar_title)
                .setTitleStringId(TextUtils.isEmpty(titleName) ? R.string.my_express : 0)
                .setTitle(titleName).build();
        TextView tv_send = (TextView) view.findViewById(R.id.tv_send);
        ImageView iv_sound_back= (ImageView) view.findViewById(R.id.iv_sound_back);
        // The right-hand text becomes the pickup-history entry and is routed to onClick.
        tv_send.setText("取件历史");
        tv_send.setOnClickListener(this);
        iv_sound_back.setOnClickListener(this);
    }

    @Override
	public void onBackPressed() {
		super.onBackPressed();
	}
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		LogUtils.d("requestCode "+requestCode+",resultCode "+resultCode);
		// Listeners are called in the order they were added, each with the unchanged request code,
		// result code and data.
		for (OrderChangedListener orderChangedListener:orderChangedListeners){
			orderChangedListener.changed(requestCode,resultCode,data);
		}
		super.onActivityResult(requestCode,resultCode,data);
	}
	public void addListener(OrderChangedListener orderChangedListener){
		orderChangedListeners.add(orderChangedListener);
	}
	/**
	 * Sets the result code for whoever started this screen, then closes it.
	 */
	public void leave(int resultCode){
		setResult(resultCode);
		finish();
	}
	public interface OrderChangedListener{
		public void changed(int requestCode,int resultCode,Intent data);
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
            //点击输入单号搜索
		case R.id.ll_express_search:
			Intent intent2 = new Intent(this, SearchActivityNew.class);
			startActivity(intent2);
			break;
            // ActionBar返回事件
		case R.id.iv_sound_back:
			this.finish();
			break;
            // ActionBar取件历史点击事件
		case R.id.tv_send:
			Intent intent = new Intent(this,ReceivedHistoryActicity.class);
			startActivity(intent);
			break;

		default:
			break;
        }
    }

}
