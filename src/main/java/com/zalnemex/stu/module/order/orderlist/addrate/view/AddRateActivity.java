/*
 * Collects a rating for one order: it reads order, seller and goods from the launching intent,
 * shows them, and records two star scores and per-item good or bad choices reported by the
 * adapter. The submit button joins the chosen ids into comma strings and sends everything through
 * the presenter, which is attached in onCreate and reports back through setLoading, succeed and
 * failed. On success it hands a result to the caller and closes.
 */
package com.zalnemex.stu.module.order.orderlist.addrate.view;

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
import com.zalnemex.stu.module.order.orderdetail.bean.OrderDetailBean;
import com.zalnemex.stu.module.order.orderlist.addrate.GoodsBean;
import com.zalnemex.stu.module.order.orderlist.addrate.adapter.DishAdapter;
import com.zalnemex.stu.module.order.orderlist.addrate.presenter.AddRatePresenter;
import com.zalnemex.stu.module.order.orderlist.addrate.presenter.AddRatePresenterImpl;
import com.zalnemex.stu.module.order.orderlist.main.bean.OrderListBean;
import com.zalnemex.stu.ui.BaseActivity;
import com.zalnemex.stu.ui.BaseFragmentActivity;
import com.zalnemex.stu.ui.views.CircleImageTransformation;
import com.zalnemex.stu.ui.views.DividerItemDecoration;
import com.zalnemex.stu.ui.views.MyRecycleView;

import java.util.ArrayList;
import java.util.List;

/**
 * 评价界面
 */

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

    private AddRatePresenter mPresenter;
    /**
     * The ids come from the intent and fall back to 0 when the extra is absent; the scores stay 0
     * until a star bar reports a change, and onClick treats 0 as not yet rated.
     */
    private int order_id = 0;
    private int seller_id = 0;
    private int delivery_score = 0;
    private int quality_score = 0;
    /**
     * Item ids as strings, split into liked and disliked by the adapter's check callback; mList
     * below supplies the id for each adapter position.
     */
    private List<String> positive_ids = new ArrayList<>();
    private List<String> negative_ids = new ArrayList<>();

    private EditText mEtDescription;
    private List<GoodsBean> mList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_rate);
        ButterKnife.bind(this);

        String titleName = getString(R.string.add_rate_title);
        // If the title string is empty, the app name resource id is passed as well; otherwise 0 is
        // passed for it.
        new BaseFragmentActivity.ActionBarBuilder().setRightDrawableId(0)
                .setTitleStringId(TextUtils.isEmpty(titleName) ? R.string.app_name : 0)
                .setTitle(titleName)
                .setActionBarBackgroundDrawable(R.mipmap.bg_action_bar)
                .build();
        applyKitKatTranslucency(R.mipmap.bg_action_bar);
        // The presenter must be attached before any submission, since attachView is what creates
        // the model.
        mPresenter = new AddRatePresenterImpl(mContext);
        mPresenter.attachView(this);

        mDishRecycleView.setLayoutManager(new LinearLayoutManager(mContext));
        mDishRecycleView.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL));

        mRatingRbDelivery.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float ratingCount) {
                // The float is cast to int before multiplying, so 4 stars give 40 and 3.5 stars
                // give 30.
                delivery_score = (int)ratingCount *10;
            }
        });

        mRatingRbQuality.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float ratingCount) {
                quality_score = (int)ratingCount *10;

            }
        });

        // The adapter reports item check changes back to this activity through click.
        DishAdapter dishAdapter = new DishAdapter(mContext, this);
        mDishRecycleView.setAdapter(dishAdapter);

        mEtDescription = (EditText) findViewById(R.id.et_description);
        mEtDescription.setHint(R.string.appraise_hint);

        order_id = getIntent().getIntExtra("ORDER_ID", 0);
        seller_id = getIntent().getIntExtra("seller_id", 0);
        String logo = getIntent().getStringExtra("logo");
        String name = getIntent().getStringExtra("name");

        // With a logo URL, Picasso loads it cropped to a circle, showing the placeholder while
        // loading and on error; without one the placeholder is set directly.
        if (!TextUtils.isEmpty(logo)) {
            mIcon.setTag(logo);
            if (mIcon.getTag() == logo) {
                Picasso.with(mContext).load((String) mIcon.getTag()).
                        transform(new CircleImageTransformation()).
                        placeholder(R.mipmap.zhanweifu_xiangce).error(R.mipmap.zhanweifu_xiangce).into(mIcon);
            }
        } else {
            mIcon.setImageResource(R.mipmap.zhanweifu_xiangce);
        }
        mSellerName.setText(name == null ? "" : name);

        ArrayList<OrderListBean.BodyBean.ListBean.GoodsListBean> orderList = getIntent().
                getParcelableArrayListExtra("good_list");
        ArrayList<OrderDetailBean.BodyBean.GoodsListBean> mOrderDetailList = getIntent().
                getParcelableArrayListExtra("good_list_detail");
        // Goods come from the order list extra if present, otherwise from the order detail extra;
        // the two types name the goods field differently.
        if (orderList != null) {
            for (int i = 0; i < orderList.size(); i++) {
                GoodsBean goodsBean = new GoodsBean();
                goodsBean.setId(orderList.get(i).getId());
                goodsBean.setName(orderList.get(i).getGoodsName());
                mList.add(goodsBean);
            }
        } else if (mOrderDetailList != null) {
            for (int i = 0; i < mOrderDetailList.size(); i++) {
                GoodsBean goodsBean = new GoodsBean();
                goodsBean.setId(mOrderDetailList.get(i).getId());
                goodsBean.setName(mOrderDetailList.get(i).getName());
                mList.add(goodsBean);
            }
        }
        // mList is the same list that click reads, so adapter positions index straight into it.
        dishAdapter.setData(mList);



    }


    @OnClick(R.id.single_btn)
    public void onClick() {
        String negative = "";
        String positive = "";
        // Lists print as "[3, 7]"; stripping the brackets and spaces gives "3,7", the form sent to
        // the server, and an empty list gives an empty string.
        if (negative_ids.size() == 0) {
            negative = "";
        } else {
            negative = negative_ids.toString().substring(1, negative_ids.toString().length() - 1).replaceAll(" ", ""); //去掉首尾中括号括号，并去掉空格
        }
        if (positive_ids.size() == 0) {
            positive = "";
        } else {
            positive = positive_ids.toString().substring(1, positive_ids.toString().length() - 1).replaceAll(" ", ""); //去掉首尾中括号括号，并去掉空格
        }
        String content = mEtDescription.getText().toString().trim();

        // A score of 0, the start value and also what any rating below one star gives, blocks
        // submission; delivery is checked first, so only one message shows per tap.
        if(delivery_score==0){
            showMsg(getString(R.string.delivery_tv));
        }else if(quality_score==0){
            showMsg(getString(R.string.queality_tv));
        }else{
            mPresenter.AddRate(order_id, seller_id, delivery_score, quality_score,positive,negative,content);
        }
    }

    @Override
    public void setEmptyView(String emptyView) {
        // Empty and error results only end the loading state; nothing else is shown.
        hideLoading();

    }

    @Override
    public void setLoading() {
        showLoading();
    }

    @Override
    public void requestError(String errorMsg) {
        hideLoading();

    }

    @Override
    public void succeed() {
        hideLoading();
        // Hands result code 745 with is_cmnt set to 1 back to the launching screen, then closes.
        Intent intent = new Intent();
        intent.putExtra("is_cmnt",1);
        setResult(745, intent);
        finish();

    }

    @Override
    public void failed(String msg) {
        hideLoading();
        showMsg(msg);

    }

    @Override
    public void click(View v, int position, boolean isChecked) {
        // Only a checked event changes the lists: the item's id is added to the chosen list and
        // removed from the other, while an uncheck leaves both as they are.
        switch (v.getId()) {
            case R.id.good_reputation:
                if (isChecked) {
                    positive_ids.add(String.valueOf(mList.get(position).getId()));
                    negative_ids.remove(String.valueOf(mList.get(position).getId()));
                }
                break;
            case R.id.negative_comment:
                if (isChecked) {
                    negative_ids.add(String.valueOf(mList.get(position).getId()));
                    positive_ids.remove(String.valueOf(mList.get(position).getId()));

                }
                break;

            default:
                break;
        }
    }

}
