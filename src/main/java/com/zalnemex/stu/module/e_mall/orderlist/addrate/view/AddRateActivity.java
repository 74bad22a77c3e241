/*
 * Shows a screen where the user scores delivery and quality, marks each ordered goods item as
 * praised or needing improvement, and writes text, then submits it through the presenter. onCreate
 * reads order, seller and goods data from the launching intent and fills the list; rating bars and
 * item checks update fields shared with onClick, which validates and joins them. The presenter
 * calls back into succeed or failed, which end loading and either return a result and close or
 * show the message.
 */
package com.zalnemex.stu.module.e_mall.orderlist.addrate.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.zalnemex.express.util.XCRoundImageView;
import com.zalnemex.stu.R;
import com.zalnemex.stu.base.MyCheckChangeListener;
import com.zalnemex.stu.customwidgets.RatingBar;
import com.zalnemex.stu.module.e_mall.orderdetail.bean.MallOrderDetailBean;
import com.zalnemex.stu.module.order.orderlist.addrate.GoodsBean;
import com.zalnemex.stu.module.e_mall.orderlist.addrate.adapter.DishAdapter;
import com.zalnemex.stu.module.e_mall.orderlist.addrate.presenter.AddRatePresenter;
import com.zalnemex.stu.module.e_mall.orderlist.addrate.presenter.AddRatePresenterImpl;
import com.zalnemex.stu.module.e_mall.orderlist.main.bean.MallOrderListBean;
import com.zalnemex.stu.ui.BaseActivity;
import com.zalnemex.stu.ui.BaseFragmentActivity;
import com.zalnemex.stu.ui.views.CircleImageTransformation;
import com.zalnemex.stu.ui.views.DividerItemDecoration;
import com.zalnemex.stu.ui.views.MyRecycleView;

import java.util.ArrayList;
import java.util.List;

public class AddRateActivity extends BaseActivity implements AddRateView, MyCheckChangeListener.Callback {
    @BindView(R.id.dish_recycleView)
    MyRecycleView mDishRecycleView;
    @BindView(R.id.icon)
    XCRoundImageView mIcon;
    @BindView(R.id.seller_name)
    TextView mSellerName;

    @BindView(R.id.rating_rb_delivery)
    RatingBar mRatingRbDelivery;
    @BindView(R.id.rating_rb_quality)
    RatingBar mRatingRbQuality;
    private EditText mEtDescription;
    private AddRatePresenter mPresenter;

    private int order_id = 0;
    private int seller_id = 0;

    /**
     * Scores stay 0 until a rating bar moves; onClick treats 0 as not rated.
     */
    private int delivery_score = 0;
    private int quality_score = 0;
    /**
     * Goods ids as strings, updated by click and joined with commas in onClick.
     */
    private List<String> positive_ids = new ArrayList<>();
    private List<String> negative_ids = new ArrayList<>();
    /**
     * Goods shown in the list; the position passed to click indexes into it.
     */
    private List<GoodsBean> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_rate);
        // Binding must follow setContentView so the views exist to be found.
        ButterKnife.bind(this);
        String titleName = getString(R.string.add_rate_title);
        new BaseFragmentActivity.ActionBarBuilder()
                .setRightDrawableId(0)
                .setTitleStringId(TextUtils.isEmpty(titleName) ? R.string.app_name : 0)
                .setTitle(titleName)
                .build();
        mPresenter = new AddRatePresenterImpl(mContext);
        // Attaching creates the model, so it must happen before any submit.
        mPresenter.attachView(this);
        mDishRecycleView.setLayoutManager(new LinearLayoutManager(mContext));
        mDishRecycleView.addItemDecoration(new DividerItemDecoration(mContext, 1));
        mRatingRbDelivery.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float ratingCount) {
                // Fractions are truncated before scaling: 3.5 stars gives 3, then 30, and anything
                // under one star gives 0, which onClick rejects.
                delivery_score = ((int) ratingCount) * 10;
            }

        });
        mRatingRbQuality.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float ratingCount) {
                quality_score = ((int) ratingCount) * 10;
            }
        });
        DishAdapter dishAdapter = new DishAdapter(mContext, this);
        mDishRecycleView.setAdapter(dishAdapter);
        mEtDescription = (EditText) findViewById(R.id.et_description);
        mEtDescription.setHint(R.string.appraise_hint);
        // Missing extras default to 0, and the ids are sent as read.
        order_id = getIntent().getIntExtra("ORDER_ID", 0);
        seller_id = getIntent().getIntExtra("seller_id", 0);
        String logo = getIntent().getStringExtra("logo");
        String name = getIntent().getStringExtra("name");
        if (!TextUtils.isEmpty(logo)) {
            mIcon.setTag(logo);
            // Picasso loads the logo URL stored in the tag, cropped round, with the same
            // placeholder for loading and for error.
            if (mIcon.getTag() == logo) {
                Picasso.with(mContext).
                        load((String) mIcon.getTag()).
                        transform(new CircleImageTransformation()).
                        placeholder(R.mipmap.zhanweifu_xiangce).
                        error(R.mipmap.zhanweifu_xiangce).
                        into(mIcon);
            }
        } else {
            mIcon.setImageResource(R.mipmap.zhanweifu_xiangce);
        }
        // A null name shows as empty text.
        mSellerName.setText(name == null ? "" : name);

        ArrayList<MallOrderListBean.BodyBean.ListBean.GoodsListBean> orderList = getIntent().getParcelableArrayListExtra("good_list");
        ArrayList<MallOrderDetailBean.BodyBean.GoodsListBean> mOrderDetailList = getIntent().getParcelableArrayListExtra("good_list_detail");
        // Order-list goods take precedence; detail goods are used only when the list extra is
        // absent, and with neither the adapter gets an empty list.
        if (orderList != null)
            for (int i = 0; i < orderList.size(); i++) {
                GoodsBean goodsBean = new GoodsBean();
                goodsBean.setId(orderList.get(i).getId());
                goodsBean.setName(orderList.get(i).getGoodsName());
                mList.add(goodsBean);
            }
        else if (mOrderDetailList != null)
            for (int i = 0; i < mOrderDetailList.size(); i++) {
                GoodsBean goodsBean = new GoodsBean();
                goodsBean.setId(mOrderDetailList.get(i).getId());
                goodsBean.setName(mOrderDetailList.get(i).getName());
                mList.add(goodsBean);
            }
        // The adapter was given this activity, which implements the check callback handled in
        // click.
        dishAdapter.setData(mList);
    }

    @OnClick(R.id.single_btn)
    public void onClick() {
        String  negativeIds;
        // List.toString gives "[12, 15]"; cutting the brackets and spaces yields "12,15", and an
        // empty list gives "" without slicing.
        if (negative_ids.size() == 0){
            negativeIds = "";
        }else {
            negativeIds = negative_ids.toString().substring(1, negative_ids.toString().length()-1).replaceAll(" ", "");
        }

        String  positiveIds;
        if (positive_ids.size() == 0){
            positiveIds = "";
        }else {
            positiveIds = positive_ids.toString().substring(1, positive_ids.toString().length()-1).replaceAll(" ", "");
        }

        // Text is trimmed and may be empty; only the two scores are required.
        String content = mEtDescription.getText().toString().trim();
        // Delivery is checked before quality, so with both unset only the delivery prompt shows.
        if(delivery_score==0){
            showMsg(getString(R.string.delivery_tv));
        }else if(quality_score==0){
            showMsg(getString(R.string.queality_tv));
        }else{
            mPresenter.AddRate(order_id,seller_id,delivery_score,quality_score,positiveIds,negativeIds,content);
        }
    }

    @Override
    public void setEmptyView(String emptyView) {
        // Empty and error results only end loading here.
        hideLoading();
    }

    @Override
    public void setLoading() {
        showLoading();
    }

    @Override
    public void requestError(String msg) {
        hideLoading();
    }

    @Override
    public void succeed() {
        hideLoading();
        Intent intent = new Intent();
        intent.putExtra("is_cmnt", 1);
        // The caller receives result code 745 with extra is_cmnt set to 1, then this screen
        // closes.
        setResult(745, intent);
        finish();
    }

    @Override
    public void failed(String msg) {
        hideLoading();
        // Failure keeps the screen open with the message so the user can submit again.
        showMsg(msg);
    }
    @Override
    public void click(View v, int position, boolean isChecked) {
        // Only a check being set changes the lists; a cleared check leaves both lists as they are.
        switch (v.getId()){
            case R.id.good_reputation://好评
                if (isChecked){
                    // Checking one side adds the item's id there and removes one matching entry
                    // from the other side, e.g. id 12 moves from negative to positive.
                    positive_ids.add(String.valueOf(mList.get(position).getId()));
                    negative_ids.remove(String.valueOf(mList.get(position).getId()));
                }
                break;
            case R.id.negative_comment://有待改进
                if (isChecked){
                    negative_ids.add(String.valueOf(mList.get(position).getId()));
                    positive_ids.remove(String.valueOf(mList.get(position).getId()));
                }
                break;
            default:
                break;
        }
    }


}
