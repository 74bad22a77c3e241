/*
 * Shows one dish's details and lets the user change its quantity in a shopping cart stored in
 * Realm. The goods and seller data arrive through the launching intent, and a presenter then
 * fetches the details; only when that fetch succeeds are the seller id, the main views and the
 * promotion labels set. Every cart write goes through Realm, and the registered change listener
 * reads the stored count back into goodsInfo and recomputes the bottom bar. The total applies any
 * per-item promotion prices first, then any full-cut tier, and the full-cut hint goes either to
 * this screen's bottom bar or to the cart fragment's. The screen also runs a fake status bar
 * (battery, operator, time) and a share board.
 */
package com.zalnemex.stu.module.order.dishes.detail;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.text.format.Time;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.zalnemex.express.util.UnitUtil;
import com.zalnemex.stu.BuildConfig;
import com.zalnemex.stu.R;
import com.zalnemex.stu.base.CustomShareListener;
import com.zalnemex.stu.bean.order.index.ShopItemBean;
import com.zalnemex.stu.module.order.dishes.dao.GoodsDaoNew;
import com.zalnemex.stu.module.order.dishes.detail.adapter.NutritionListAdapter;
import com.zalnemex.stu.module.order.dishes.detail.bean.DishesDetailsBean;
import com.zalnemex.stu.module.order.dishes.detail.presenter.DishesDetailPresenter;
import com.zalnemex.stu.module.order.dishes.detail.presenter.DishesDetailPresenterImpl;
import com.zalnemex.stu.module.order.dishes.detail.view.DishesDetailView;
import com.zalnemex.stu.module.order.dishes.goods.bean.GoodsInfo;
import com.zalnemex.stu.module.order.dishes.home.ShoppingCartFragment;
import com.zalnemex.stu.module.order.dishes.listener.OnUpdateShoppingCartViewListener;
import com.zalnemex.stu.module.order.dishes.view.NumberView;
import com.zalnemex.stu.module.order.dishes.view.RedDotView;
import com.zalnemex.stu.module.order.submitorder.activity.SubmitOrderActivity;
import com.zalnemex.stu.ui.BaseActivity;
import com.zalnemex.stu.ui.views.AloadingView;
import com.zalnemex.stu.utils.AddCartAnimation;
import com.zalnemex.stu.utils.LogUtils;

import io.realm.Realm;
import io.realm.RealmChangeListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class DishesDetailActivity extends BaseActivity implements RealmChangeListener, View.OnClickListener,
        NumberView.OnAddClickListener, DishesDetailView, OnUpdateShoppingCartViewListener {




    @BindView(R.id.tv_stock)
     TextView mTvStock;
    @BindView(R.id.dishes_act)
    TextView mDishesAct;
    @BindView(R.id.dishes_frist_price)
    TextView mDishesFristPrice;
    @BindView(R.id.dishes_images)
    ImageView iv_dishesImage;
    @BindView(R.id.dishes_add_to_cart)
    TextView tv_dishesAddToCart;
    @BindView(R.id.dishes_name)
    TextView tv_dishesName;
    @BindView(R.id.dishes_price)
    TextView tv_dishesPrice;
    @BindView(R.id.dishes_details_back)
    ImageView iv_BackIcon;
    @BindView(R.id.iv_shopping_cart)
    ImageView mIvShoppingCart;
    @BindView(R.id.rl_details_shopping_cart)
    RelativeLayout mRlShoppingCart;
    @BindView(R.id.dishes_details_title_battery)
    TextView tv_TitleBarBattery;
    @BindView(R.id.dishes_details_title_operators)
    TextView tv_TitleBarOperators;
    @BindView(R.id.dishes_details_title_time)
    TextView tv_TitleBarTime;
    @BindView(R.id.dishes_details_content)
    TextView tv_content;
    @BindView(R.id.rl_redDot)
    RedDotView mRlRedDot;
    @BindView(R.id.tv_ok)
    TextView tv_ok;
    @BindView(R.id.aloadingView)
    AloadingView aloadingView;
    @BindView(R.id.tv_sell_out)
    TextView tvSellOut;
    @BindView(R.id.rl_root)
    RelativeLayout mRlRoot;
    @BindView(R.id.iv_share)
    ImageView mIvShareIcon;
    @BindView(R.id.rl_dishes_add_to_cart)
    RelativeLayout mRlDishesAddToCart;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_title)
    TextView tv_title;

    private Realm mRealm;
    /**
     * Snapshot of the Realm cart rows for mSellerId; reloaded before totals are computed and
     * before the cart fragment is toggled.
     */
    private List<GoodsInfo> mSelectedGoods = new ArrayList<>();//商品订单列表

    /**
     * Zero until onDetailsSucceed assigns it, so cart queries made before the details arrive use
     * seller 0.
     */
    private int mSellerId;
    private int mId;
    private boolean mSellerStatus = true;//商家状态

    // 满减金额计算和显示相关
    private ShopItemBean.ActivityInfoBean mActivityInfo;

    /**
     * Threshold and reduction of the last full-cut tier matched by fullCutSumPrice, in cents; they
     * feed the hint text, and mCut is cleared whenever the cart holds a promotion item.
     */
    private int mFull= 0, mCut = 0;
    /**
     * Reset to true at the start of each discountSumPrice pass and cleared when any cart item has
     * actType above 1, which keeps fullCutSumPrice from running.
     */
    boolean isFullCut = true;
    private BatteryReceiver batteryReceiver;
    private ShareAction mShareAction;
    private UMShareListener mShareListener;
    private ViewGroup anim_mask_layout;
    private GoodsInfo goodsInfo;
    private ShopItemBean shopItemBean;
    private NutritionListAdapter mAdapter;
    private FragmentManager mFragmentManager;
    private ShoppingCartFragment shoppingCartFragment;
    @BindView(R.id.rl_num)
    NumberView mRlNum;
    @BindView(R.id.tv_detail_cart_min_fee)
    TextView tv_cartMinFee;
    @BindView(R.id.tv_cart_delivery_fee)
    TextView tv_detailDescribe;
    @BindView(R.id.tv_cart_total_amount)
    TextView tv_totalAmount;
    @BindView(R.id.tv_bottom_hint)
    TextView mTvBottomHint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 获得当前窗体对象
        Window window = this.getWindow();

        // 设置当前窗体为全屏显示
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_dishes_details);
        // Binding must follow setContentView, because the bound views are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setSmoothScrollbarEnabled(true);
        mLinearLayoutManager.setAutoMeasureEnabled(true);
        recyclerview.setLayoutManager(mLinearLayoutManager);
        recyclerview.setHasFixedSize(true);
        recyclerview.setNestedScrollingEnabled(false);
        mAdapter = new NutritionListAdapter(this);


        iv_BackIcon.setOnClickListener(this);
        // initData has to run first, since it reads goodsInfo and shopItemBean from the intent and
        // both are used below and in later callbacks.
        initData();
        setTitleBarInfos();
        getBatteryInfo();
        shareInit();
        // initView is not called here; it waits for onDetailsSucceed, so the dish views stay
        // unfilled until the request succeeds.
        final DishesDetailPresenter mDishesDetailPresenter = new DishesDetailPresenterImpl(this);
        mDishesDetailPresenter.attachView(this);
        if (goodsInfo != null) {
            mDishesDetailPresenter.getDetails("http://api.example/corbie/pelican/uapp/goods/info/detail", goodsInfo.getId());
            // The retry button sends the same detail request again for the same goods id.
            aloadingView.setOnRetryClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDishesDetailPresenter.getDetails("http://api.example/corbie/pelican/uapp/goods/info/detail", goodsInfo.getId());
                }
            });
        }
    }

    private void initData() {
        // 获得Realm的单例对象。
        mRealm = Realm.getDefaultInstance();
        // 添加改变监听器
        mRealm.addChangeListener(this);

        mFragmentManager = getSupportFragmentManager();
        goodsInfo = (GoodsInfo) getIntent().getSerializableExtra("goods_info");
        shopItemBean = getIntent().getParcelableExtra("seller_info");
        mSellerStatus = getIntent().getBooleanExtra("seller_status", true);
        // shopItemBean must be present in the intent, because it is dereferenced straight away and
        // used again for fees and the min fee.
        mActivityInfo = shopItemBean.activityInfo;
    }

    /**
     * Fills the dish views from goodsInfo and picks the cart controls. A closed seller hides every
     * add control. With zero stock the sold-out label shows. Otherwise a count already in the cart
     * shows the NumberView, and a count of zero shows the add button. The plus icon is dimmed once
     * the cart count reaches the stock.
     */
    private void initView() {

        if (goodsInfo != null) {
            tv_dishesName.setText(goodsInfo.getName());
            tv_dishesPrice.setText(getString(R.string.money_icon).replace("?", UnitUtil.convertCent2Dollar(goodsInfo.getPrice())));
            if (TextUtils.isEmpty(goodsInfo.getDesc())){
                tv_content.setText("无");
            }else {
                tv_content.setText(goodsInfo.getDesc());
            }
            if (goodsInfo.getStock() > 0) {
                mTvStock.setVisibility(View.VISIBLE);
                mTvStock.setText(mContext.getResources().getString(R.string.stock,goodsInfo.getStock()));
            } else mTvStock.setVisibility(View.GONE);
            // An empty image string skips loading, so the view keeps its layout image; a failed
            // load shows the placeholder.
            if (!"".equals(goodsInfo.getImg()))
                Picasso.with(this).load(goodsInfo.getImg()).error(R.mipmap.zhanweifu_xiangce).into(iv_dishesImage);

            //如果商家已经打烊，直接隐藏掉加入购物车按钮

            if (!mSellerStatus) {
                mRlDishesAddToCart.setVisibility(View.GONE);
                tv_totalAmount.setText(getResources().getString(R.string.seller_rest));
                tv_ok.setVisibility(View.GONE);
                mRlRedDot.setVisibility(View.GONE);
            } else {
                if (goodsInfo.getStock() == 0) {
                    mRlNum.setBackgroundColor(getResources().getColor(R.color.txt_color_gray));
                    mRlNum.setVisibility(View.GONE);
                    tv_dishesAddToCart.setVisibility(View.GONE);
                    tvSellOut.setVisibility(View.VISIBLE);
                    mDishesFristPrice.setVisibility(View.GONE);
                } else {
                    tvSellOut.setVisibility(View.GONE);
                    mRlNum.setVisibility(View.VISIBLE);
                    // Example: stock 5 with 5 in the cart uses the dimmed plus icon, and stock 5
                    // with 4 in the cart uses the active one.
                    if (goodsInfo.getStock() > goodsInfo.getIncart_count()) {
                        mRlNum.setAddImageResource(R.mipmap.iv_num_add);
                    } else {
                        mRlNum.setAddImageResource(R.mipmap.iv_num_add_n);
                    }
                    if (goodsInfo.getIncart_count() > 0) {
                        mRlNum.setVisibility(View.VISIBLE);
                        tv_dishesAddToCart.setVisibility(View.GONE);
                        mRlNum.setNum(goodsInfo.getIncart_count());
                    } else {
                        if (goodsInfo.getStock() == 0) tv_dishesAddToCart.setVisibility(View.GONE);
                        else tv_dishesAddToCart.setVisibility(View.VISIBLE);
                        mRlNum.setVisibility(View.GONE);
                    }
                }
                updateShoppingCart();
            }
        }

        // 添加到购物车和当前类绑定
        tv_dishesAddToCart.setOnClickListener(this);
        tv_ok.setOnClickListener(this);
        mIvShoppingCart.setOnClickListener(this);
        mIvShareIcon.setOnClickListener(this);
        mRlNum.setOnChangeNumClickListener(this);

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in getBatteryInfo; the receiver is registered only in
        // onCreate, so each unregister matches one register.
        unregisterReceiver(batteryReceiver);
        // 关闭realm。
        mRealm.close();
        UMShareAPI.get(this).release();
    }

    /**
     * Reloads the cart rows for the seller, sets the red-dot count and rebuilds the bottom bar. An
     * empty cart falls through to dealShoppingCartNull. Otherwise totalAmount picks the price
     * rules, and the total is compared with the seller's minimum fee to choose between the confirm
     * button and the text showing the missing amount.
     */
    private void updateShoppingCart() {
        mSelectedGoods.clear();
        mSelectedGoods.addAll(GoodsDaoNew.findAllGoods(mRealm, mSellerId));
        mRlRedDot.setNum(GoodsDaoNew.getTotal(mRealm, mSellerId));
        if (mSelectedGoods.size() > 0) {
            tv_ok.setEnabled(true);
            mIvShoppingCart.setEnabled(true);
            tv_ok.setClickable(true);
            mIvShoppingCart.setClickable(true);
            int totalAmount = totalAmount();
            tv_totalAmount.setText(getResources().getString(R.string.totally)
                    .replace("?", UnitUtil.convertCent2Dollar(totalAmount)));

            //总计>=起送费
            int gapMinFee = totalAmount - shopItemBean.minFee;
            if (gapMinFee >= 0) {
                tv_ok.setVisibility(View.VISIBLE);
                tv_cartMinFee.setVisibility(View.GONE);
            } else {
                tv_cartMinFee.setVisibility(View.VISIBLE);
                tv_ok.setVisibility(View.GONE);
                tv_cartMinFee.setText(getResources().getString(R.string.gap_min_fee)
                        .replace("%1$s", UnitUtil.convertCent2Dollar(Math.abs(gapMinFee))));
            }

            tv_detailDescribe.setVisibility(View.VISIBLE);
            // A delivery fee of zero shows the free-delivery text instead of a fee.
            if (shopItemBean.deliveryFee == 0) {
                tv_detailDescribe.setText(getString(R.string.free_delivery));
            } else {
                tv_detailDescribe.setText(getString(R.string.cart_delivery_fee).replace("%1$s", UnitUtil.convertCent2Dollar(String.valueOf(shopItemBean.deliveryFee))));
            }
            if (goodsInfo.getStock() > goodsInfo.getIncart_count()) {
                mRlNum.setAddImageResource(R.mipmap.iv_num_add);
            } else {
                mRlNum.setAddImageResource(R.mipmap.iv_num_add_n);
            }
        } else dealShoppingCartNull();
    }



    /**
     * Runs after each committed Realm change. It copies the stored count for this dish into
     * goodsInfo, using 0 when the row was deleted, then refreshes the NumberView and the bottom
     * bar.
     */
    @Override
    public void onChange(Object o) {
        GoodsInfo info = GoodsDaoNew.findToId(mRealm, mSellerId, goodsInfo.getCategory_id(), goodsInfo.getId());
        if (info == null)
            goodsInfo.setIncart_count(0);
        else
            goodsInfo.setIncart_count(info.getIncart_count());

        mRlNum.setNum(goodsInfo.getIncart_count());
        updateShoppingCart();
    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            // Shows the NumberView first and reuses the plus-button path, so the first add follows
            // the same stock check and Realm write as later adds.
            case R.id.dishes_add_to_cart:// 加入购物车
                mRlNum.setVisibility(View.VISIBLE);
                tv_dishesAddToCart.setVisibility(View.GONE);
                onAddClick(null, mRlNum);
                break;
            case R.id.dishes_details_back:
                finish();
                break;
            case R.id.iv_share://分享
                mShareAction.open();
                break;
            case R.id.tv_ok:  // 确认订单
                Intent intent = new Intent(this, SubmitOrderActivity.class);
                intent.putExtra("seller_id", mSellerId);
                intent.putExtra("seller_info", shopItemBean);
                startActivity(intent);
                break;
            case R.id.iv_shopping_cart:
                // The list is reloaded from Realm just before the cart fragment opens or closes.
                mSelectedGoods.clear();
                mSelectedGoods.addAll(GoodsDaoNew.findAllGoods(mRealm, mSellerId));
                showOrHideShoppingCart();
                break;
        }
    }

    /**
     * Toggles the cart fragment. A visible fragment is removed, and the full-cut hint moves back
     * to this screen's bar when a reduction applies. A hidden fragment is put back with fresh
     * arguments. On first use the fragment is created and given this activity as its listener.
     * While the fragment is shown the hint travels in its arguments and the bar here is hidden.
     */
    public void showOrHideShoppingCart() {

        // mFull and mCut are in cents and use integer division, so 4000 and 850 become 40 and 8.
        String hinit = getResources().getString(R.string.full_cut,mFull/100,mCut/100);
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        if (shoppingCartFragment != null) {
            if (shoppingCartFragment.isVisible()) {
                transaction.remove(shoppingCartFragment);
                transaction.commit();

                if (mCut>0){
                    mTvBottomHint.setText(hinit);
                    mTvBottomHint.setVisibility(View.VISIBLE);

                }else mTvBottomHint.setVisibility(View.GONE);
            } else {
                Bundle bundle = new Bundle();
                bundle.putInt("data", shopItemBean.id);
                bundle.putParcelable("seller_info", shopItemBean);
                if (mCut>0)
                bundle.putString("hinit",hinit);
                shoppingCartFragment.setArguments(bundle);
                transaction.replace(R.id.fl_shopping_cart, shoppingCartFragment);
                transaction.commit();
                mTvBottomHint.setVisibility(View.GONE);
            }
        } else {
            shoppingCartFragment = new ShoppingCartFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("data", mSellerId);
            bundle.putParcelable("seller_info", shopItemBean);
            if (mCut>0)
                bundle.putString("hinit",hinit);
            shoppingCartFragment.setArguments(bundle);
            shoppingCartFragment.setOnUpdateShoppingCartViewListener(this);
            transaction.replace(R.id.fl_shopping_cart, shoppingCartFragment);
            transaction.commit();
            mTvBottomHint.setVisibility(View.GONE);

        }
    }

    /**
     * ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver gets the current level as soon
     * as it is registered and again on each change.
     */
    private void getBatteryInfo() {
        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        batteryReceiver = new BatteryReceiver();
        registerReceiver(batteryReceiver, intentFilter);
    }

    private void setTitleBarInfos() {
        Time time = new Time();
        time.setToNow();
        int year = time.year;
        int month = time.month;
        int monthDay = time.monthDay;
        int hour = time.hour;
        int minute = time.minute;
        int second = time.second;
        TelephonyManager telManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        // A null subscriber id, or one with none of the listed prefixes, leaves the operator text
        // empty.
        String imsi = telManager.getSubscriberId();
        String operatorsStr = "";
        if (imsi != null) {
            if (imsi.startsWith("46000") || imsi.startsWith("46002")) {
                operatorsStr = getString(R.string.china_mobile);
            } else if (imsi.startsWith("46001")) {
                operatorsStr = getString(R.string.china_unicom);

            } else if (imsi.startsWith("46003")) {
                operatorsStr = getString(R.string.china_telecom);
            }
        }
        tv_TitleBarOperators.setText(operatorsStr);
        // The time is taken once at creation and is not refreshed.
        tv_TitleBarTime.setText(String.format("%d:%02d", hour, minute));

    }

    /**
     * Adds one unit only if stock can cover the new count: with stock 3 and 3 shown, 3 >= 4 fails,
     * a toast appears and the plus icon is dimmed.
     */
    @Override
    public void onAddClick(View view, final NumberView numberView) {
        if (goodsInfo.getStock() >= numberView.getNum() + 1) {
            addShoppingCart(numberView);
        } else {
            Toast.makeText(this, getString(R.string.beyond_stock), Toast.LENGTH_SHORT).show();
            numberView.setAddImageResource(R.mipmap.iv_num_add_n);
        }
        // For promotion items (actType above 1) with a positive limit, this toast fires only when
        // the cart count is exactly one past the limit. With limit 2 it fires at 3 and stays
        // silent at 4.
        if (goodsInfo.getLimit() > 0 && goodsInfo.getAct_type() > 1 && goodsInfo.getIncart_count() > goodsInfo.getLimit() && goodsInfo.getIncart_count() - goodsInfo.getLimit() == 1) {
            Toast.makeText(this, getString(R.string.limit_count, goodsInfo.getLimit()), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onLessClick(View view, NumberView numberView) {//减少数量
        // The shown number drops before Realm is touched. goodsInfo is then refreshed from the
        // stored row, so the decrement below starts from the stored count.
        numberView.setNum(numberView.getNum() - 1);
        GoodsInfo info = GoodsDaoNew.findToId(mRealm, mSellerId, goodsInfo.getCategory_id(), goodsInfo.getId());
        if (info == null)
            goodsInfo.setIncart_count(0);
        else
            goodsInfo.setIncart_count(info.getIncart_count());
        GoodsInfo goodsNew = GoodsDaoNew.findToId(mRealm, mSellerId, goodsInfo.getCategory_id(), goodsInfo.getId());
        if (goodsNew != null) {
            // A stored count of 1 deletes the row instead of keeping a zero count, so findToId
            // returns null and onChange sees the dish as gone.
            if (goodsNew.getIncart_count() == 1) {
                mRealm.beginTransaction();
                goodsNew.deleteFromRealm();
                mRealm.commitTransaction();
                goodsInfo.setIncart_count(0);
            } else {
                mRealm.beginTransaction();
                goodsNew.setIncart_count(goodsInfo.getIncart_count() - 1);
                mRealm.commitTransaction();
            }
        }
        if (goodsInfo.getStock() >= numberView.getNum()) {
            numberView.setAddImageResource(R.mipmap.iv_num_add);
        }
        // At zero the NumberView gives way to the add button again.
        if (goodsInfo.getIncart_count() == 0) {
            mRlNum.setVisibility(View.GONE);
            tv_dishesAddToCart.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Starts the fly-to-cart animation, then raises the stored count by one, or inserts a new row
     * through the DAO if there is none. The count is then read back from Realm so goodsInfo and
     * the NumberView match what was saved.
     */
    private void addShoppingCart(NumberView numberView) {
        addShoppingCarAnim(mRlRoot, numberView, mIvShoppingCart);
        GoodsInfo goodsNew = GoodsDaoNew.findToId(mRealm, mSellerId, goodsInfo.getCategory_id(), goodsInfo.getId());
        if (goodsNew != null) {
            mRealm.beginTransaction();
            goodsNew.setIncart_count(goodsInfo.getIncart_count() + 1);
            mRealm.commitTransaction();
        } else {
            GoodsDaoNew.addGoodsInfo(mRealm, goodsInfo);
        }
        goodsInfo.setIncart_count(GoodsDaoNew.findToId(mRealm, mSellerId, goodsInfo.getCategory_id(), goodsInfo.getId()).getIncart_count());
        numberView.setNum(goodsInfo.getIncart_count());
    }


    @Override
    public void updateShoppingCartSum(int sum) {

    }

    /**
     * The message argument is ignored; only the empty state is shown.
     */
    @Override
    public void setEmptyView(String emptyView) {
        aloadingView.showEmpty();
    }

    @Override
    public void setLoading() {
        aloadingView.showLoading(this);
    }

    @Override
    public void requestError(String msg) {
        aloadingView.showError();
    }

    /**
     * Stores the seller and goods ids that the cart queries and the share link use, and only then
     * calls initView, which needs mSellerId for its cart refresh. The nutrition list and its title
     * show only when itemList has entries.
     */
    @Override
    public void onDetailsSucceed(DishesDetailsBean data) {
        aloadingView.showContent();
        mSellerId = data.sellerId;
        mId = data.id;
        initView();
        if (data != null && data.itemList != null && data.itemList.size() > 0) {
            tv_title.setVisibility(View.VISIBLE);
            mAdapter.setData(data.itemList);
            recyclerview.setAdapter(mAdapter);
        } else tv_title.setVisibility(View.GONE);

        // actType 2 shows a discount label and the struck-through first price. actType 3 shows a
        // fixed label with the struck-through first price. Any other type hides both.
        switch (data.actType) {
            case 2: //折扣
                // This reduces to price * 10 / firstPrice: a price of 800 against 1000 gives 8.0.
                float discount = data.price * 1000.0f / (data.firstPrice * 1.0f) / 100.0f;
                // The locale's decimal separator is swapped for '.' so parseDouble accepts the
                // formatted value in locales that use a comma.
                mDishesAct.setText(Double.parseDouble(UnitUtil.format(discount).replace(new DecimalFormat().getDecimalFormatSymbols().getDecimalSeparator(), '.')) + "折");
                // With zero stock the original price stays hidden, matching the sold-out layout
                // from initView.
                if (goodsInfo.getStock() == 0) mDishesFristPrice.setVisibility(View.GONE);
                else mDishesFristPrice.setVisibility(View.VISIBLE);
                mDishesFristPrice.setText(mContext.getResources().getString(R.string.price, UnitUtil.convertCent2Dollar(data.firstPrice)));
                mDishesFristPrice.getPaint().setFlags(mDishesFristPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                break;
            case 3:
                mDishesAct.setText("首单专享");
                mDishesFristPrice.setVisibility(View.VISIBLE);
                mDishesFristPrice.setText(mContext.getResources().getString(R.string.price, UnitUtil.convertCent2Dollar(data.firstPrice)));
                mDishesFristPrice.getPaint().setFlags(mDishesFristPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                break;
            default:
                mDishesAct.setVisibility(View.GONE);
                mDishesFristPrice.setVisibility(View.GONE);
                break;
        }


    }

    @Override
    public void showShoppingCartToolbar(int isVisible) {

    }

    @Override
    public void closeShoppingCart() {
        showOrHideShoppingCart();
    }

    @Override
    public void cleanAndCloseShoppingCart() {
        cleanAndHideShoppingCartPopup();
    }

    /**
     * Called by the fragment after it empties the cart. It removes the fragment only if it is
     * visible, but resets the bottom bar whenever a fragment exists.
     */
    public void cleanAndHideShoppingCartPopup() {
        if (shoppingCartFragment != null) {
            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            if (shoppingCartFragment.isVisible()) {
                transaction.remove(shoppingCartFragment);
                transaction.commit();
            }
            dealShoppingCartNull();
        }
    }

    /**
     * Puts the bottom bar into its empty-cart state: the confirm and cart buttons are disabled,
     * the badge is zero, the full-cut hint is hidden and the seller's minimum fee is shown. The
     * add button returns only when stock remains.
     */
    private void dealShoppingCartNull() {
        tv_ok.setEnabled(false);
        mIvShoppingCart.setEnabled(false);
        tv_ok.setClickable(false);
        mIvShoppingCart.setClickable(false);
        mRlNum.setVisibility(View.GONE);
        if (goodsInfo.getStock() == 0)
            tv_dishesAddToCart.setVisibility(View.GONE);
        else
            tv_dishesAddToCart.setVisibility(View.VISIBLE);
        tv_detailDescribe.setVisibility(View.GONE);
        tv_totalAmount.setText("购物车是空的");
        tv_cartMinFee.setVisibility(View.VISIBLE);
        tv_cartMinFee.setText(getResources().getString(R.string.cart_min_fee)
                .replace("%1$s", UnitUtil.convertCent2Dollar(shopItemBean.minFee)));
        tv_ok.setVisibility(View.GONE);
        mRlRedDot.setNum(0);
        mTvBottomHint.setVisibility(View.GONE);
    }

    /**
     * Picks the pricing path. With no activity info, or with no full-cut tiers, a zero discount
     * and no first-order flag, the plain sum is used and all hints are cleared. Otherwise
     * discountSumPrice runs first, because it decides isFullCut; full-cut is used only if tiers
     * exist and no cart item had a promotion.
     */
    private int totalAmount() {
        int sumPrice;
        if (mActivityInfo == null || (mActivityInfo.fullCut == null && mActivityInfo.discount == 0.0f && mActivityInfo.firstOrder == 0)) {
            mTvBottomHint.setVisibility(View.GONE);
            if (shoppingCartFragment != null&&shoppingCartFragment.isVisible()){
                shoppingCartFragment.setBottomHint("");
            }
            sumPrice = sumOriginalPrice();
            return sumPrice;
        } else {
            sumPrice = discountSumPrice();
            if (mActivityInfo.fullCut != null && mActivityInfo.fullCut.size() > 0&&isFullCut)
                sumPrice = fullCutSumPrice();
            else {
                mTvBottomHint.setVisibility(View.GONE);
                if (shoppingCartFragment!=null){
                    shoppingCartFragment.setBottomHint("");
                }
            }
            return sumPrice;
        }
    }
    /**
     * Only share targets the SDK reports as installed go on the board, so it can be empty. The
     * link is built at click time, so it uses the seller and goods ids set by onDetailsSucceed
     * rather than their starting zeros.
     */
    private void shareInit() {
        List<SHARE_MEDIA> displaylist = new ArrayList<>();
        mShareListener = new CustomShareListener(this);

        boolean weixinFlag = UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN);
        if (weixinFlag) {
            displaylist.add(SHARE_MEDIA.WEIXIN);
            displaylist.add(SHARE_MEDIA.WEIXIN_CIRCLE);
        }
        boolean qqFlag = UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.QQ);
        if (qqFlag) {
            displaylist.add(SHARE_MEDIA.QQ);
        }

        SHARE_MEDIA[] array = displaylist.toArray(new SHARE_MEDIA[displaylist.size()]);
        mShareAction = new ShareAction(this).setDisplayList(array).setShareboardclickCallback(new ShareBoardlistener() {
            @Override
            public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                String url = "http://cdn.example/web/wisdomInnerApp/SellerSharev20180201.html?seller_id=" + mSellerId + "&good_id=" + mId + "&cid=" + BuildConfig.CID;
                LogUtils.d("分享菜品url----" + url);
                UMWeb web = new UMWeb(url);
                web.setTitle(goodsInfo.getName());//标题
                web.setDescription(goodsInfo.getDesc());//描述
                web.setThumb(new UMImage(DishesDetailActivity.this, goodsInfo.getImg()));  //缩略图
                new ShareAction(DishesDetailActivity.this)
                        .withText("分享")
                        .withMedia(web)
                        .setPlatform(share_media)
                        .setCallback(mShareListener)
                        .share();
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share SDK gets activity results from here to finish a share or login flow started
        // from the board.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Sums price plus packaging per row with no promotion rules. Example: price 1200, 2 in the
     * cart, package_cnt 1, packageFee 100 gives 2400 + 200 = 2600.
     */
    private int sumOriginalPrice(){
        int sumPrice = 0;
        for (GoodsInfo info : mSelectedGoods) {
            sumPrice += (info.getPrice()) * info.getIncart_count() + info.getPackage_cnt() * info.getIncart_count() * shopItemBean.packageFee;
        }
        return sumPrice;
    }

    /**
     * Items with actType above 1 cost price for up to limit units and first_price for each unit
     * beyond it. Example: price 500, first_price 800, limit 2, count 3 gives 1000 + 800 = 1800. A
     * limit of 0 puts every unit at first_price. Packaging is added for every row.
     */
    private int discountSumPrice(){
        int discountSumPrice=0;
        isFullCut=true;
        for (GoodsInfo info : mSelectedGoods) {
            int selectCount = info.getIncart_count();
            LogUtils.d("actType ===== " + info.getActType());

            if (info.getActType() > 1) {
                isFullCut = false;//限制购物清单有折扣商品，不参与满减优惠
                mCut=0;
                int limit = info.getLimit();
                if (selectCount > limit) {
                    discountSumPrice += info.getPrice() * (limit) + info.getFirst_price() * (selectCount - limit);
                } else
                    discountSumPrice += info.getPrice() * selectCount;

            } else
                discountSumPrice += info.getPrice() * selectCount;

            discountSumPrice += info.getPackage_cnt() * selectCount * shopItemBean.packageFee;
        }
        return discountSumPrice;
    }

    /**
     * Returns the undiscounted sum and only records the matched tier for the hint. Each tier whose
     * threshold the sum reaches overwrites the previous match, so the last such tier in list order
     * wins. With tiers (2000,300) and (4000,800), a sum of 4500 ends with mFull 4000 and mCut 800.
     */
    private int fullCutSumPrice(){
        mCut = 0;
        mFull= 0;
        int fullCutSumPrice = sumOriginalPrice();
        for (int i = 0; i < mActivityInfo.fullCut.size(); i++) {
            if (fullCutSumPrice >= mActivityInfo.fullCut.get(i).full) {
                mCut = mActivityInfo.fullCut.get(i).cut;
                mFull= mActivityInfo.fullCut.get(i).full;
            }
        }
        setTvBottomFullCutShow();
        return fullCutSumPrice;
    }

    /**
     * Shows the full-cut hint in one place. With no fragment it goes in this screen's bar. With a
     * visible fragment it goes in the fragment and this bar is hidden. With a hidden fragment the
     * fragment's hint is cleared and this bar shows it. An empty cart forces mCut to 0 first.
     */
    private void setTvBottomFullCutShow(){
        if (mSelectedGoods.size()==0) mCut = 0;
        if (mCut>0){
            String hinit = getResources().getString(R.string.full_cut,mFull/100,mCut/100);
            if (shoppingCartFragment==null){
                mTvBottomHint.setVisibility(View.VISIBLE);
                mTvBottomHint.setText(hinit);
            } else if (shoppingCartFragment.isVisible()){
                mTvBottomHint.setVisibility(View.GONE);
                shoppingCartFragment.setBottomHint(hinit);
            } else {
                shoppingCartFragment.setBottomHint("");
                mTvBottomHint.setVisibility(View.VISIBLE);
                mTvBottomHint.setText(hinit);
            }

        }else {
            mTvBottomHint.setVisibility(View.GONE);
            if (shoppingCartFragment!=null&&shoppingCartFragment.isVisible())
                shoppingCartFragment.setBottomHint("");
        }
    }


    class BatteryReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
                int level = intent.getIntExtra("level", 0);
                int scale = intent.getIntExtra("scale", 100);
                // Converts the raw level to a percentage: level 45 on a scale of 50 shows 90%; the
                // scale defaults to 100 when the extra is missing.
                tv_TitleBarBattery.setText(level * 100 / scale + "% ");
            }
        }
    }

    /**
     * 添加购物车动画
     *
     */
    private void addShoppingCarAnim(ViewGroup parent, View start, View end) {
        // The ball flies from the NumberView to the cart icon inside the root layout; the
        // animation runs before the Realm write in addShoppingCart.
        new AddCartAnimation.Builder(this).setBallImageResource(R.drawable.point_red_cart).setRootView(parent).setStartView(start).setEndView(end).create().animation2();
    }
}
