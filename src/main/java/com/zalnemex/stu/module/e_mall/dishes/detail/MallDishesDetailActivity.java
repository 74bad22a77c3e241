/*
 * Shows one mall item's details fetched by a presenter and lets the user add or remove it from a
 * per-seller cart kept in Realm. onCreate reads the intent extras, sets up the title bar, battery
 * receiver and share board, then asks the presenter for details. onDetailsSucceed merges the
 * server bean with any stored cart row and fills the banner, spec radio groups, activity label and
 * HTML description. The NumberView plus and minus callbacks go to spec or no-spec handlers that
 * change counts inside Realm transactions, then updateShoppingCart recomputes the total,
 * minimum-fee gap, delivery fee and full-cut hint. A lazily created MallShoppingCartFragment calls
 * back through the two listener interfaces, and the one Realm instance opened in initData is
 * shared by all methods until onDestroy closes it.
 */
package com.zalnemex.stu.module.e_mall.dishes.detail;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.telephony.TelephonyManager;
import android.text.format.Time;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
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
import com.zalnemex.stu.bean.home.BannerBean;
import com.zalnemex.stu.bean.order.index.ShopItemBean;
import com.zalnemex.stu.module.e_mall.dishes.bean.MallGoodsInfo;
import com.zalnemex.stu.module.e_mall.dishes.bean.MallGoodsSpecInfo;
import com.zalnemex.stu.module.e_mall.dishes.bean.MallGoodsSpecTypeInfo;
import com.zalnemex.stu.module.e_mall.dishes.bean.MallGoodsValInfo;
import com.zalnemex.stu.module.e_mall.dishes.bean.RealmString;
import com.zalnemex.stu.module.e_mall.dishes.dao.MallGoodsDaoNew;
import com.zalnemex.stu.module.e_mall.dishes.detail.adapter.MallDetailDescListAdapter;
import com.zalnemex.stu.module.e_mall.dishes.detail.adapter.MallNutritionListAdapter;
import com.zalnemex.stu.module.e_mall.dishes.detail.bean.MallDishesDetailsBean;
import com.zalnemex.stu.module.e_mall.dishes.detail.bean.MallImgListInfo;
import com.zalnemex.stu.module.e_mall.dishes.detail.presenter.MallDishesDetailPresenter;
import com.zalnemex.stu.module.e_mall.dishes.detail.presenter.MallDishesDetailPresenterImpl;
import com.zalnemex.stu.module.e_mall.dishes.detail.view.MallDishesDetailView;
import com.zalnemex.stu.module.e_mall.dishes.home.MallShoppingCartFragment;
import com.zalnemex.stu.base.CustomShareListener;
import com.zalnemex.stu.module.e_mall.dishes.listener.OnShoppingCartDateUpdateListener;
import com.zalnemex.stu.module.e_mall.dishes.listener.OnUpdateShoppingCartViewListener;
import com.zalnemex.stu.module.e_mall.submitorder.activity.MallSubmitOrderActivity;
import com.zalnemex.stu.module.order.dishes.view.NumberView;
import com.zalnemex.stu.module.order.dishes.view.RedDotView;
import com.zalnemex.stu.ui.BaseActivity;
import com.zalnemex.stu.ui.MyApplication;
import com.zalnemex.stu.ui.adapter.LocalImageHolderView;
import com.zalnemex.stu.ui.views.AloadingView;
import com.zalnemex.stu.utils.AbViewUtil;
import com.zalnemex.stu.utils.AddCartAnimation;
import com.zalnemex.stu.utils.FlowRadioGroup;
import com.zalnemex.stu.utils.LogUtils;

import io.realm.Realm;
import io.realm.RealmList;

import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own click, stepper, presenter-view, radio-group and cart-fragment listener, so every
 * callback meets in this class and shares the fields below.
 */
public class MallDishesDetailActivity extends BaseActivity implements View.OnClickListener, NumberView.OnAddClickListener, MallDishesDetailView, OnUpdateShoppingCartViewListener, RadioGroup.OnCheckedChangeListener, OnShoppingCartDateUpdateListener {

    @BindView(R.id.dishes_details_back)
    ImageView iv_BackIcon;
    @BindView(R.id.iv_share)
    ImageView mIvShareIcon;
    @BindView(R.id.dishes_details_title_time)
    TextView tv_TitleBarTime;
    @BindView(R.id.dishes_details_title_battery)
    TextView tv_TitleBarBattery;
    @BindView(R.id.dishes_details_title_operators)
    TextView tv_TitleBarOperators;
    @BindView(R.id.convenientBanner)
    ConvenientBanner convenientBanner;
    @BindView(R.id.dishes_name)
    TextView tv_dishesName;
    @BindView(R.id.dishes_add_to_cart)
    TextView tv_dishesAddToCart;
    @BindView(R.id.dishes_price)
    TextView tv_dishesPrice;
    @BindView(R.id.dishes_act)
    TextView mDishesAct;
    @BindView(R.id.dishes_frist_price)
    TextView mDishesFristPrice;
    @BindView(R.id.root_rl)
    RelativeLayout mRootRl;
    @BindView(R.id.tv_cart_min_fee)
    TextView tv_cartMinFee;
    @BindView(R.id.tv_cart_total_amount)
    TextView tv_totalAmount;
    @BindView(R.id.tv_cart_delivery_fee)
    TextView tv_detailDescribe;
    @BindView(R.id.iv_shopping_cart)
    ImageView mIvShoppingCart;
    @BindView(R.id.rl_redDot)
    RedDotView mRlRedDot;
    @BindView(R.id.tv_ok)
    TextView tv_ok;
    @BindView(R.id.rl_dishes_add_to_cart)
    RelativeLayout mRlDishesAddToCart;
    @BindView(R.id.rl_shopping_cart)
    RelativeLayout mRlShoppingCart;
    @BindView(R.id.tv_sell_out)
    TextView tvSellOut;
    @BindView(R.id.rl_num)
    NumberView mRlNum;
    @BindView(R.id.aloadingView)
    AloadingView aloadingView;
    @BindView(R.id.webview)
    WebView mWebView;
    @BindView(R.id.tv_bottom_hint)
    TextView mTvBottomHint;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.recyclerview_desc)
    RecyclerView mRecyclerviewDesc;
    @BindView(R.id.ll_spec_content)
    LinearLayout mLlSpecContent;
    @BindView(R.id.tv_spec_name1)
    TextView mTvSpecName1;
    @BindView(R.id.radiogroup_spec)
    FlowRadioGroup mRadioGroupSpec;
    @BindView(R.id.ll_spec1)
    LinearLayout mLlSpec1;
    @BindView(R.id.tv_spec_name2)
    TextView mTvSpecName2;
    @BindView(R.id.radiogroup_pack)
    FlowRadioGroup mRadioGroupPack;
    @BindView(R.id.ll_spec2)
    LinearLayout mLlSpec2;

    /**
     * Registered in getBatteryInfo and unregistered in onDestroy; the two calls must stay paired.
     */
    private BatteryReceiver batteryReceiver;
    private FragmentManager mFragmentManager;
    /**
     * Together these three ids locate the stored cart row through MallGoodsDaoNew.findToId;
     * mSellerId starts from the intent and is replaced by the server value once details arrive.
     */
    private int mGoodsId, mSellerId, mCategoryId;
    private ShopItemBean shopItemBean;
    private MallShoppingCartFragment shoppingCartFragment;
    /**
     * Snapshot of every Realm cart row for mSellerId; it is cleared and refilled before each total
     * is computed or the cart is toggled, so it never holds stale rows between refreshes.
     */
    private List<MallGoodsInfo> mSelectedGoods = new ArrayList<>();
    private Realm mEmallRealm;
    /**
     * False means the seller is resting; initView then hides the add controls and shows the rest
     * text instead of a total.
     */
    private boolean mSellerStatus = true;
    /**
     * Stays null until onDetailsSucceed, so initView only wires listeners before the first
     * response and the share callback returns early.
     */
    private MallDishesDetailsBean mallDishesDetailsBean;
    /**
     * Server-side item id, used only to build the share link.
     */
    private int mId;
    private ShareAction mShareAction;
    private UMShareListener mShareListener;
    private ShopItemBean.ActivityInfoBean mActivityInfo;
    /**
     * Threshold and reduction in cents of the full-cut tier currently met; the bottom hint is
     * shown only while mCut > 0, and discountSumPrice resets mCut to 0 whenever an activity item
     * is in the cart.
     */
    private int mFull = 0, mCut = 0;
    private MallNutritionListAdapter mAdapter;
    /**
     * One or two spec kinds, in the same order as mRadioGroupSpec and mRadioGroupPack; the combo
     * key is built from this order.
     */
    private List<MallGoodsSpecTypeInfo> mSpecList;
    /**
     * Reset to true at the start of each discountSumPrice and set false when any cart item takes
     * part in an activity, which makes totalAmount skip the full-cut tiers.
     */
    boolean isFullCut = true;//用来判断满减金额是否还有满足条件的金额
    private ViewGroup anim_mask_layout;//动画层

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//隐藏标题栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);//隐藏顶部信息栏
        setContentView(R.layout.activity_mall_dishes_details);
        // Binding has to follow setContentView so the @BindView fields find their views.
        ButterKnife.bind(this);

        // Both lists auto-measure and have nested scrolling off, so each grows to its content and
        // leaves scrolling to its parent.
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setSmoothScrollbarEnabled(true);
        mLinearLayoutManager.setAutoMeasureEnabled(true);
        recyclerview.setLayoutManager(mLinearLayoutManager);
        recyclerview.setHasFixedSize(true);
        recyclerview.setNestedScrollingEnabled(false);
        mAdapter = new MallNutritionListAdapter(this);
        LinearLayoutManager mLinearLayoutManager1 = new LinearLayoutManager(this);
        mLinearLayoutManager1.setSmoothScrollbarEnabled(true);
        mLinearLayoutManager1.setAutoMeasureEnabled(true);
        mRecyclerviewDesc.setLayoutManager(mLinearLayoutManager1);
        mRecyclerviewDesc.setHasFixedSize(true);
        mRecyclerviewDesc.setNestedScrollingEnabled(false);
        new MallDetailDescListAdapter(this);

        iv_BackIcon.setOnClickListener(this);
        // initData must run before the detail request below, because it reads mGoodsId and opens
        // the Realm instance the callbacks use.
        initData();
        //设置标题栏信息
        setTitleBarInfos();
        //注册电池信息广播
        getBatteryInfo();
        //初始化分享
        shareInit();
        // The presenter reports back through setLoading, setEmptyView, requestError and
        // onDetailsSucceed on this activity.
        final MallDishesDetailPresenter mDishesDetailPresenter = new MallDishesDetailPresenterImpl(this);
        mDishesDetailPresenter.attachView(this);
        mDishesDetailPresenter.getDetails("http://api.campus-mall.example/corbie/parrot/uapp/goods/info/detail", mGoodsId);

        /*错误页面点击事件，*/
        aloadingView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A retry repeats the same request with the same goods id.
                mDishesDetailPresenter.getDetails("http://api.campus-mall.example/corbie/parrot/uapp/goods/info/detail", mGoodsId);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so coming back from another screen refreshes the stepper and bottom
        // bar from Realm.
        initView();
    }

    private void initData() {
        // Realm instance owned by this activity; it is closed in onDestroy and must not be used
        // after that.
        mEmallRealm = Realm.getInstance(MyApplication.getInstance().eMallConfig);
        mFragmentManager = getSupportFragmentManager();
        // Missing id extras fall back to 0.
        mGoodsId = getIntent().getIntExtra("goods_id", 0);
        shopItemBean = getIntent().getParcelableExtra("seller_info");
        mCategoryId = getIntent().getIntExtra("category_id", 0);
        mSellerId = getIntent().getIntExtra("seller_id", 0);
        mSellerStatus = getIntent().getBooleanExtra("seller_status", true);
        // The "seller_info" extra is required; shopItemBean is dereferenced here and later for
        // minFee, deliveryFee and id.
        mActivityInfo = shopItemBean.activityInfo;
    }

    private void initView() {
        // Before details load only the listeners at the end are set.
        if (mallDishesDetailsBean != null) {
            tv_dishesName.setText(mallDishesDetailsBean.name);
            // The money string has a "?" placeholder that is replaced by the price converted from
            // cents.
            tv_dishesPrice.setText(getString(R.string.money_icon).replace("?", UnitUtil.convertCent2Dollar(mallDishesDetailsBean.price)));
            if (!mSellerStatus) {
                /*商家在休息*/
                mRlDishesAddToCart.setVisibility(View.GONE);
                mIvShoppingCart.setEnabled(false);
                tv_totalAmount.setText(getResources().getString(R.string.seller_rest));
                tv_ok.setVisibility(View.GONE);
                mRlRedDot.setVisibility(View.GONE);
            } else {
                tvSellOut.setVisibility(View.GONE);
                mRlNum.setVisibility(View.VISIBLE);

                // incart_count was taken from the stored row in onDetailsSucceed or reread in
                // addShoppingCart, so a positive value shows the stepper with that number instead
                // of the add button.
                if (mallDishesDetailsBean.incart_count > 0) {
                    mRlNum.setVisibility(View.VISIBLE);
                    tv_dishesAddToCart.setVisibility(View.GONE);
                    mRlNum.setNum(mallDishesDetailsBean.incart_count);
                } else {
                    mRlNum.setVisibility(View.GONE);
                    tv_dishesAddToCart.setVisibility(View.VISIBLE);
                }
                updateShoppingCart();
            }
        }

        // Listeners are set on every call, including before any data has arrived.
        tv_dishesAddToCart.setOnClickListener(this);
        tv_ok.setOnClickListener(this);
        mIvShoppingCart.setOnClickListener(this);
        mIvShareIcon.setOnClickListener(this);
        mRlNum.setOnChangeNumClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(batteryReceiver);
        // Closing here invalidates every Realm object read through this instance.
        mEmallRealm.close();
        UMShareAPI.get(this).release();
    }

    private void updateShoppingCart() {
        // Clearing first keeps the list equal to the current Realm rows instead of appending
        // duplicates.
        mSelectedGoods.clear();
        mSelectedGoods.addAll(MallGoodsDaoNew.findAllGoods(mEmallRealm, mSellerId));
        // The red dot shows the seller-wide total from Realm, not just this item's count.
        mRlRedDot.setNum(MallGoodsDaoNew.getTotal(mEmallRealm, mSellerId));
        if (mSelectedGoods.size() > 0) {
            tv_ok.setEnabled(true);
            mIvShoppingCart.setEnabled(true);

            tv_ok.setClickable(true);
            mIvShoppingCart.setClickable(true);
            // totalAmount may also update mFull, mCut and the bottom hints as a side effect.
            int totalAmount = totalAmount();
            tv_totalAmount.setText(getResources().getString(R.string.totally).replace("?", UnitUtil.convertCent2Dollar(totalAmount)));
            // Amounts are in cents; with a total of 1500 and minFee 2000 the gap is -500, so the
            // checkout button hides and the text shows the missing 500 cents converted to yuan.
            int gapMinFee = totalAmount - shopItemBean.minFee;
            if (gapMinFee >= 0) {
                tv_ok.setVisibility(View.VISIBLE);
                tv_cartMinFee.setVisibility(View.GONE);
            } else {
                tv_cartMinFee.setVisibility(View.VISIBLE);
                tv_ok.setVisibility(View.GONE);
                tv_cartMinFee.setText(getResources().getString(R.string.gap_min_fee).replace("%1$s", UnitUtil.convertCent2Dollar(Math.abs(gapMinFee))));
            }

            tv_detailDescribe.setVisibility(View.VISIBLE);
            // A delivery fee of 0 shows the free-delivery text instead of an amount.
            if (shopItemBean.deliveryFee == 0) {
                tv_detailDescribe.setText(getString(R.string.free_delivery));
            } else {
                tv_detailDescribe.setText(getString(R.string.cart_delivery_fee).replace("%1$s", UnitUtil.convertCent2Dollar(String.valueOf(shopItemBean.deliveryFee))));
            }
        } else {
            // An empty cart resets the whole bottom bar to its disabled state.
            dealShoppingCartNull();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dishes_add_to_cart:
                // The stepper is made visible before onAddClick so the add animation starts from
                // it; the null view argument is not read.
                mRlNum.setVisibility(View.VISIBLE);
                tv_dishesAddToCart.setVisibility(View.GONE);
                onAddClick(null, mRlNum);
                break;
            case R.id.dishes_details_back:
                finish();
                break;
            case R.id.iv_share:
                // Opens the board built in shareInit, which lists only the installed targets.
                mShareAction.open();
                break;
            case R.id.tv_ok://结算
                Intent intent = new Intent(this, MallSubmitOrderActivity.class);
                intent.putExtra("seller_id", mSellerId);
                intent.putExtra("seller_info", shopItemBean);
                startActivity(intent);
                break;
            case R.id.iv_shopping_cart:
                // The goods list is refreshed from Realm before toggling so the fragment sees
                // current data.
                mSelectedGoods.clear();
                mSelectedGoods.addAll(MallGoodsDaoNew.findAllGoods(mEmallRealm, mSellerId));
                showOrHideShoppingCart();
                break;
        }
    }

    public void showOrHideShoppingCart() {
        // Integer division drops the cents from the hint: mFull 4050 and mCut 500 show as 40 and
        // 5.
        String hinit = getResources().getString(R.string.full_cut, mFull / 100, mCut / 100);
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        // Three cases: the fragment is showing and gets removed, it exists but is hidden and is
        // shown again with new arguments, or it is created the first time.
        if (shoppingCartFragment != null) {
            if (shoppingCartFragment.isVisible()) {
                // After removal the bottom hint comes back on this screen if a full-cut tier is
                // met.
                transaction.remove(shoppingCartFragment);
                transaction.commit();
                if (mCut > 0) {
                    mTvBottomHint.setText(hinit);
                    mTvBottomHint.setVisibility(View.VISIBLE);
                } else {
                    mTvBottomHint.setVisibility(View.GONE);
                }
            } else {
                // The reused fragment gets fresh arguments; here "data" carries shopItemBean.id,
                // while first creation passes mSellerId.
                Bundle bundle = new Bundle();
                bundle.putInt("data", shopItemBean.id);
                bundle.putParcelable("seller_info", shopItemBean);
                if (mCut > 0) {
                    bundle.putString("hinit", hinit);
                }
                shoppingCartFragment.setArguments(bundle);
                transaction.replace(R.id.fl_shopping_cart, shoppingCartFragment);
                transaction.commit();
                mTvBottomHint.setVisibility(View.GONE);
            }
        } else {
            // Listeners are registered only on first creation; later openings reuse this same
            // instance.
            shoppingCartFragment = new MallShoppingCartFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("data", mSellerId);
            bundle.putParcelable("seller_info", shopItemBean);
            if (mCut > 0) {
                bundle.putString("hinit", hinit);
            }
            shoppingCartFragment.setArguments(bundle);

            shoppingCartFragment.setOnUpdateShoppingCartViewListener(this);
            shoppingCartFragment.setOnShoppingCartDateUpdateListener(this);
            transaction.replace(R.id.fl_shopping_cart, shoppingCartFragment);
            transaction.commit();
            mTvBottomHint.setVisibility(View.GONE);
        }
    }

    private void getBatteryInfo() {
        // BATTERY_CHANGED is a sticky broadcast, so the receiver gets the current level right
        // after registering, not only at the next change.
        IntentFilter intentFilter = new IntentFilter("android.intent.action.BATTERY_CHANGED");
        batteryReceiver = new BatteryReceiver();
        registerReceiver(batteryReceiver, intentFilter);
    }

    private void setTitleBarInfos() {//获取当前时间
        // Captures the time once, so the title-bar clock shows when the screen opened and does not
        // tick.
        Time time = new Time();
        time.setToNow();
        int year = time.year;
        int month = time.month;
        int monthDay = time.monthDay;
        int hour = time.hour;
        int minute = time.minute;
        int second = time.second;

        TelephonyManager telManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);//获取SIM卡的IMSI码
        // The subscriber id may be null, for example without a SIM; the operator text then stays
        // empty.
        String imsi = telManager.getSubscriberId();
        String operatorsStr = "";
        if (imsi != null) {
            // Known prefixes pick an operator name resource; any other prefix leaves the text
            // empty.
            if (imsi.startsWith("46000") || imsi.startsWith("46002")) {
                operatorsStr = getString(R.string.china_mobile);
                // 中国移动
            } else if (imsi.startsWith("46001")) {
                operatorsStr = getString(R.string.china_unicom);
                // 中国联通
            } else if (imsi.startsWith("46003")) {
                operatorsStr = getString(R.string.china_telecom);
                // 中国电信
            }
        }
        tv_TitleBarOperators.setText(operatorsStr);
        // Hour is unpadded and minute padded to two digits: 9 and 5 give "9:05".
        tv_TitleBarTime.setText(String.format("%d:%02d", hour, minute));
    }

    @Override
    public void onAddClick(View view, NumberView numberView) {
        // Writes the change first, then refreshes the bottom bar from Realm.
        addShoppingCart(numberView);
        updateShoppingCart();
    }

    @Override
    public void onLessClick(View view, NumberView numberView) {
        // The minus button only shows while a count is shown, so a stored row is expected here;
        // the spec check uses the stored spec_info, not the server bean.
        MallGoodsInfo goodsf = MallGoodsDaoNew.findToId(mEmallRealm, mSellerId, mCategoryId, mGoodsId);
        MallGoodsSpecInfo specInfo = goodsf.getSpec_info();
        //判断是否有规格
        if (specInfo != null && specInfo.getSpec_list() != null && specInfo.getSpec_list().size() > 0) {
            //处理有规格的减一事件
            dealHaveSpecLess(goodsf, numberView);
        } else {
            //处理无规格的减一事件
            dealNoSpecLess(goodsf, numberView);
        }
        updateShoppingCart();
    }

    private void addShoppingCart(NumberView numberView) {
        // The red ball flies from the stepper to the cart icon before the count changes.
        addShoppingCarAnim(numberView);
        MallGoodsInfo goodsNew = MallGoodsDaoNew.findToId(mEmallRealm, mSellerId, mCategoryId, mGoodsId);
        // Whether the item has specs is decided from the server bean, because on the first add no
        // stored row exists yet.
        MallGoodsSpecInfo specInfo = mallDishesDetailsBean.specInfo;
        if (specInfo != null && specInfo.getSpec_list() != null && specInfo.getSpec_list().size() > 0) {
            //处理有规格的加一事件
            dealHaveSpecAdd(goodsNew, numberView);
        } else {
            //处理无规格的加一事件
            dealNoSpecAdd(goodsNew, mallDishesDetailsBean, numberView);
        }

        // The count is reread from Realm so later toasts and initView use the stored value.
        mallDishesDetailsBean.incart_count = MallGoodsDaoNew.getCount(mEmallRealm, mSellerId, mallDishesDetailsBean.categoryId, mallDishesDetailsBean.id);
        //是否有限购，是否购物车商品数量==限购数量+1,给出提示
        if (mallDishesDetailsBean.limit > 0 && mallDishesDetailsBean.actType > 1 && mallDishesDetailsBean.incart_count > mallDishesDetailsBean.limit && mallDishesDetailsBean.incart_count - mallDishesDetailsBean.limit == 1) {
            Toast.makeText(this, getString(R.string.limit_count, mallDishesDetailsBean.limit), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setEmptyView(String emptyView) {
        // These presenter callbacks only switch the AloadingView state; the passed message is not
        // shown.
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

    @Override
    public void onDetailsSucceed(MallDishesDetailsBean data) {
        aloadingView.showContent();

        // The server seller id replaces the intent value, so later Realm lookups and the share
        // link use it.
        mSellerId = data.sellerId;
        mId = data.id;
        mallDishesDetailsBean = data;
        // The stored row is found with the intent's category and goods ids.
        MallGoodsInfo goodsInfo = MallGoodsDaoNew.findToId(mEmallRealm, mSellerId, mCategoryId, mGoodsId);
        //数据库是否有数据
        if (goodsInfo != null) {
            //更新数据库商品数据
            MallGoodsDaoNew.updataGoodsInfo(mEmallRealm, mallDishesDetailsBean, goodsInfo);
            // The stored count wins over the server's count, so the cart survives a reload of the
            // page.
            mallDishesDetailsBean.incart_count = goodsInfo.getIncart_count();
            //是否有规格
            MallGoodsSpecInfo specInfo = mallDishesDetailsBean.specInfo;
            if (specInfo != null && specInfo.getSpec_list() != null && specInfo.getSpec_list().size() > 0) {
                MallGoodsSpecInfo specInfoLocal = goodsInfo.getSpec_info();
                // For each server combo, copy the count of the stored combo with the same type
                // string; combos with no stored match keep the server value.
                for (MallGoodsValInfo valInfo : specInfo.getGoods_val_list()) {
                    for (MallGoodsValInfo valInfoLocal : specInfoLocal.getGoods_val_list()) {//更新每个子商品的数量
                        if (valInfo.getType().equals(valInfoLocal.getType())) {
                            // Wrapped in a write transaction as Realm requires when changing
                            // managed objects.
                            mEmallRealm.beginTransaction();
                            valInfo.setIncart_count(valInfoLocal.getIncart_count());
                            mEmallRealm.commitTransaction();
                            break;
                        }
                    }
                }
            }
        }

        // Now that the bean is set, initView fills the name, price and stepper.
        initView();
        // The nutrition title and list show only when itemList has entries.
        if (data != null && data.itemList != null && data.itemList.size() > 0) {
            tv_title.setVisibility(View.VISIBLE);
            mAdapter.setData(data.itemList);
            recyclerview.setAdapter(mAdapter);
        } else {
            tv_title.setVisibility(View.GONE);
        }
        MallGoodsSpecInfo specInfo = mallDishesDetailsBean.specInfo;
        if (specInfo != null && specInfo.getSpec_list() != null && specInfo.getSpec_list().size() > 0) {
            // Only one or two spec kinds get radio groups; other sizes leave both groups unfilled.
            mSpecList = data.specInfo.getSpec_list();//最多有2种规格种类
            data.specInfo.getGoods_val_list();
            if (mSpecList.size() == 1) {
                mLlSpec1.setVisibility(View.VISIBLE);
                mLlSpec2.setVisibility(View.GONE);
                mTvSpecName1.setText(mSpecList.get(0).getName());
                initRadioButton(mSpecList.get(0).getVal_list(), mRadioGroupSpec);
            } else if (mSpecList.size() == 2) {
                mLlSpec1.setVisibility(View.VISIBLE);
                mLlSpec2.setVisibility(View.VISIBLE);
                mTvSpecName1.setText(mSpecList.get(0).getName());
                mTvSpecName2.setText(mSpecList.get(1).getName());
                initRadioButton(mSpecList.get(0).getVal_list(), mRadioGroupSpec);
                initRadioButton(mSpecList.get(1).getVal_list(), mRadioGroupPack);
            }
            //获得默认的规格 搜索本地是否有商品数据
            searchGoodsCount(getDefaultSpec());

            //设置规格点击监听事件
            mRadioGroupSpec.setOnCheckedChangeListener(this);
            mRadioGroupPack.setOnCheckedChangeListener(this);
        } else {
            mLlSpecContent.setVisibility(View.GONE);
        }

        //设置轮播图
        if (data.imgList != null && data.imgList.size() > 0) {
            // Each image url becomes a BannerBean so the shared banner holder can show it.
            List<BannerBean> bannerList = new ArrayList<>();
            for (MallImgListInfo img : data.imgList) {
                BannerBean bean = new BannerBean();
                bean.banner_img = img.url;
                bannerList.add(bean);
            }
            initBanner(bannerList);
        }
        switch (data.actType) {
            case 2:
                //设置折扣信息(折扣)
                float discount = data.price * 1000.0f / (data.firstPrice * 1.0f) / 100f;
                // The locale decimal separator is turned into '.' so parseDouble works where a
                // comma is used; 8.5 ends up as "8.5折".
                mDishesAct.setText(Double.parseDouble(UnitUtil.format(discount).replace(new DecimalFormat().getDecimalFormatSymbols().getDecimalSeparator(), '.')) + "折");
                mDishesFristPrice.setText(mContext.getResources().getString(R.string.price, (UnitUtil.convertCent2Dollar(data.firstPrice))));
                // OR-ing the flag keeps the paint's other flags and adds the strike-through over
                // the original price.
                mDishesFristPrice.getPaint().setFlags(mDishesFristPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                break;
            case 3:
                //设置折扣信息(首单专享)
                mDishesAct.setText("首单专享");
                // Unlike case 2, this case makes the original price visible explicitly.
                mDishesFristPrice.setVisibility(View.VISIBLE);
                mDishesFristPrice.setText(mContext.getResources().getString(R.string.price, (UnitUtil.convertCent2Dollar(data.firstPrice))));
                mDishesFristPrice.getPaint().setFlags(mDishesFristPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                break;
            default:
                // Items with no activity hide both the label and the original price.
                mDishesAct.setVisibility(View.GONE);
                mDishesFristPrice.setVisibility(View.GONE);
                break;
        }

        WebSettings webSettings = mWebView.getSettings();
        //如果访问的页面中要与Javascript交互，则webView必须设置支持Javascript
        webSettings.setJavaScriptEnabled(true);
        //设置文本编码UTF8
        webSettings.setDefaultTextEncodingName("UTF-8");
        //默认情况下，android5.0以上的webview webview.loadData() 加载的内容图片无法加载,因此必须设置这个
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets http images load inside the description on Android 5.0 and later.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // A null base URL loads the server's HTML description directly.
        mWebView.loadDataWithBaseURL(null, data.desc, "text/html", "UTF-8", null);
        //设置不用系统浏览器打开,直接显示在当前Webview
        mWebView.setWebViewClient(new HelloWebViewClient());
    }

    @Override
    public void updateShoppingCartSum(int sum) {
        //左下角更新数字
        updateShoppingCart();
    }

    @Override
    public void showShoppingCartToolbar(int isVisible) {
    }

    @Override
    public void closeShoppingCart() {
        // Called from the fragment while it is showing, so the toggle removes it.
        showOrHideShoppingCart();
    }

    @Override
    public void cleanAndCloseShoppingCart() {
        cleanAndHideShoppingCartPopup();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // A change in either group rebuilds the combo key and shows that combo's stored count.
        searchGoodsCount(getCurrentSpec());
    }

    @Override
    public void shoppingCartDateUpdate() {
        // Runs after the fragment edits the cart; if the row was deleted there, the add button
        // comes back.
        MallGoodsInfo goodsInfo = MallGoodsDaoNew.findToId(mEmallRealm, mSellerId, mCategoryId, mGoodsId);
        if (goodsInfo != null) {
            MallGoodsSpecInfo specInfo = goodsInfo.getSpec_info();
            //判断是否有规格
            if (specInfo != null && specInfo.getSpec_list() != null && specInfo.getSpec_list().size() > 0) {
                searchGoodsCount(getCurrentSpec());
            } else {
                int count = goodsInfo.getIncart_count();
                if (count == 0) {
                    tv_dishesAddToCart.setVisibility(View.VISIBLE);
                    mRlNum.setVisibility(View.GONE);
                } else {
                    tv_dishesAddToCart.setVisibility(View.GONE);
                    mRlNum.setVisibility(View.VISIBLE);
                    mRlNum.setNum(count);
                }
            }
        } else {
            tv_dishesAddToCart.setVisibility(View.VISIBLE);
            mRlNum.setVisibility(View.GONE);
        }
    }

    /**
     * 清空购物车并删除fragment
     */
    public void cleanAndHideShoppingCartPopup() {
        // Does nothing when the fragment was never created; otherwise it removes a visible
        // fragment and resets the bar.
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
     * 购物车是空的
     */
    private void dealShoppingCartNull() {
        //把图标变灰
        tv_ok.setEnabled(false);
        mIvShoppingCart.setEnabled(false);
        tv_ok.setClickable(false);
        mIvShoppingCart.setClickable(false);
        //设置购物车数字不可见
        mRlNum.setVisibility(View.GONE);
        //更新配送费提示
        tv_detailDescribe.setVisibility(View.GONE);
        //显示购物车为空
        tv_totalAmount.setText("购物车是空的");
        //更新凑单提示
        tv_cartMinFee.setVisibility(View.VISIBLE);
        // With an empty cart the hint shows the full minimum fee, converted from cents.
        tv_cartMinFee.setText(getResources().getString(R.string.cart_min_fee).replace("%1$s", UnitUtil.convertCent2Dollar(shopItemBean.minFee)));
        //结算不可见
        tv_ok.setVisibility(View.GONE);
        //更新小红点为0
        mRlRedDot.setNum(0);
        //底部提示不可见
        mTvBottomHint.setVisibility(View.GONE);
    }

    /**
     * 购物车添加动画
     *
     * @param view 开始添加动画的view
     */
    private void addShoppingCarAnim(View view) {
        // The animation runs inside mRootRl and ends on the cart icon.
        new AddCartAnimation.Builder(this)
                .setBallImageResource(R.drawable.point_red_cart)
                .setRootView(mRootRl)
                .setStartView(view)
                .setEndView(mIvShoppingCart)
                .create()
                .animation();
    }

    private int totalAmount() {
        int sumPrice;
        //是否有活动规则
        if (mActivityInfo != null && (mActivityInfo.fullCut != null || mActivityInfo.discount != 0f || mActivityInfo.firstOrder != 0)) {
            //有活动 、处理折扣
            sumPrice = discountSumPrice();
            //是否有满减规则
            if (mActivityInfo.fullCut != null && mActivityInfo.fullCut.size() > 0 && isFullCut) {
                //有满减规则 处理满减
                sumPrice = fullCutSumPrice();
            } else {
                //无满减规则 不显示底部提示
                mTvBottomHint.setVisibility(View.GONE);
                //设置fragment底部提示
                if (shoppingCartFragment != null) {
                    // Here the fragment hint is cleared even when the fragment is hidden, unlike
                    // the no-activity branch below.
                    shoppingCartFragment.setBottomHint("");
                }
            }
        } else {
            //无活动规则 直接统计价格
            mTvBottomHint.setVisibility(View.GONE);
            //设置fragment底部提示
            if (shoppingCartFragment != null && shoppingCartFragment.isVisible()) {
                shoppingCartFragment.setBottomHint("");
            }
            // Without any activity the total is price times count for each row.
            sumPrice = sumOriginalPrice();
        }
        return sumPrice;
    }

    // UMeng 分享
    private void shareInit() {
        // The board lists only installed targets, so with none installed it opens empty.
        List<SHARE_MEDIA> displaylist = new ArrayList<>();
        mShareListener = new CustomShareListener(this);
        //判断是否安装了微信
        if (UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN)) {
            //添加显示微信好友图标
            displaylist.add(SHARE_MEDIA.WEIXIN);
            //添加显示微信朋友圈
            displaylist.add(SHARE_MEDIA.WEIXIN_CIRCLE);
        }
        //判断是否安装了QQ
        if (UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.QQ)) {
            //添加显示QQ好友图标
            displaylist.add(SHARE_MEDIA.QQ);
        }
        // ShareAction takes an array, so the list is copied into one of the same size.
        SHARE_MEDIA[] array = displaylist.toArray(new SHARE_MEDIA[displaylist.size()]);
        mShareAction = new ShareAction(this)
                .setDisplayList(array)
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        // Taps before the details arrive are ignored.
                        if (mallDishesDetailsBean == null) {
                            return;
                        }
                        // The link carries the seller id, item id, build CID and a mall flag.
                        String url = "http://cdn2.campus-mall.example/web/wisdomInnerApp/SellerSharev20180201.html" + "?seller_id=" + mSellerId +
                                "&good_id=" + mId + "&cid=" + BuildConfig.CID + "&isMall=1";
                        LogUtils.d("分享菜品url----" + url);
                        UMWeb web = new UMWeb(url);
                        web.setTitle(mallDishesDetailsBean.name);                         //分享的标题 .
                        web.setDescription(mallDishesDetailsBean.intro);    //分享的描述内容 .
                        web.setThumb(new UMImage(MallDishesDetailActivity.this, mallDishesDetailsBean.img));                    //分享的缩略图片 .
                        // A new ShareAction is built per tap for the chosen platform, with results
                        // sent to mShareListener.
                        new ShareAction(MallDishesDetailActivity.this).withText("分享").withMedia(web)
                                .setPlatform(share_media)
                                .setCallback(mShareListener)
                                .share();
                    }
                });
    }

    /**
     * 授权或分享回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding the result lets UMeng deliver share and auth callbacks after returning from
        // the other app.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    class BatteryReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            int level, scale;
            String action = intent.getAction();
            if ("android.intent.action.BATTERY_CHANGED".equals(action)) {
                level = intent.getIntExtra("level", 0);
                scale = intent.getIntExtra("scale", 100);
                // The level is scaled to a percentage: level 45 with scale 50 shows "90% ".
                tv_TitleBarBattery.setText(level * 100 / scale + "% ");
            }
        }
    }

    /**
     * 统计原总价
     */
    private int sumOriginalPrice() {
        int sumPrice = 0;
        for (MallGoodsInfo info : mSelectedGoods) {
            // Price in cents times count: two at 1200 add 2400.
            int goodsFee = info.getPrice() * info.getIncart_count();
            sumPrice += goodsFee;
        }
        return sumPrice;
    }

    /**
     * 统计折扣价
     */
    private int discountSumPrice() {
        int discountSumPrice = 0;
        // Reset on each call so it reflects only the current cart.
        isFullCut = true;
        for (MallGoodsInfo info : mSelectedGoods) {
            int selectCount = info.getIncart_count();
            //判断此商品是否参与了活动
            LogUtils.d("actType ===== " + info.getActType());
            // Items with actType above 1 take part in an activity, which turns off full-cut and
            // clears the tier hint.
            if (info.getActType() > 1) {
                isFullCut = false;
                mCut = 0;
                //此商品参与了活动
                //是否有限购，是否超过限购
                int limit = info.getLimit();
                // Units up to the limit use price and the rest use first_price: price 500,
                // first_price 800, limit 2 and count 5 give 500 * 2 + 800 * 3 = 3400; a limit of 0
                // charges every unit at first_price.
                if (selectCount > limit) {
                    //超过限购,计算超过部分
                    int price = info.getPrice() * limit;
                    int fristPrice = info.getFirst_price() * (selectCount - limit);
                    discountSumPrice = discountSumPrice + price + fristPrice;
                } else {
                    //没有超过限购
                    discountSumPrice = discountSumPrice + info.getPrice() * selectCount;
                }
            } else {
                //没有参与活动直接按原价算
                discountSumPrice += info.getPrice() * (selectCount);
            }
        }
        return discountSumPrice;
    }

    /**
     * 统计满单减总价
     */
    private int fullCutSumPrice() {
        mCut = 0;
        mFull = 0;
        // Full-cut is measured on original prices, and this sum is returned unchanged.
        int fullCutSumPrice = sumOriginalPrice();
        for (int i = 0; i < mActivityInfo.fullCut.size(); i++) {
            // The last tier in list order whose threshold is met wins; for tiers 2000/300 and
            // 4000/800 and a sum of 4500 that is 4000/800.
            if (fullCutSumPrice >= mActivityInfo.fullCut.get(i).full) {
                mCut = mActivityInfo.fullCut.get(i).cut;
                mFull = mActivityInfo.fullCut.get(i).full;
            }
        }
        setTvBottomFullCutShow();
        return fullCutSumPrice;
    }

    /**
     * 设置满减底部提示
     */
    private void setTvBottomFullCutShow() {
        // An empty cart never shows a tier hint.
        if (mSelectedGoods.size() == 0) {
            mCut = 0;
        }
        if (mCut > 0) {
            String hinit = getResources().getString(R.string.full_cut, mFull / 100, mCut / 100);
            // With no fragment or a hidden one the hint goes on this screen; with a visible
            // fragment it goes into the fragment instead.
            if (shoppingCartFragment == null) {
                //fragment 为空且有金额，直接显示提示
                mTvBottomHint.setVisibility(View.VISIBLE);
                mTvBottomHint.setText(hinit);
            } else if (shoppingCartFragment.isVisible()) {
                mTvBottomHint.setVisibility(View.GONE);
                //设置fragment底部提示
                shoppingCartFragment.setBottomHint(hinit);
            } else {
                //fragment存在但未显示时
                shoppingCartFragment.setBottomHint("");
                mTvBottomHint.setVisibility(View.VISIBLE);
                mTvBottomHint.setText(hinit);
            }
        } else {
            mTvBottomHint.setVisibility(View.GONE);
            //设置fragment底部提示
            if (shoppingCartFragment != null && shoppingCartFragment.isVisible()) {
                shoppingCartFragment.setBottomHint("");
            }
        }
    }

    /**
     * 轮播图
     */
    private void initBanner(List<BannerBean> bean) {
        if (bean != null && convenientBanner != null) {
            // This check always holds after the outer one for a non-empty list, so the default
            // image branch only runs for an empty list.
            if (bean != null && bean.size() > 0) {
                convenientBanner.setBackgroundResource(R.color.white);
                if (bean.size() == 1) {
                    // A single image cannot be swiped and does not loop.
                    convenientBanner.setManualPageable(false);//不可手动滚动
                } else {
                    convenientBanner.setManualPageable(true);//可以手动滚动
                }
            } else {
                //没有图片数据，显示默认图
                convenientBanner.setBackgroundResource(R.mipmap.img_default);
            }
            //通过setPages方法设置ConvenientBanner的页面创建器和数据
            convenientBanner.setPages(new CBViewHolderCreator<LocalImageHolderView>() {
                @Override
                public LocalImageHolderView createHolder() {
                    return new LocalImageHolderView();
                }
            }, bean)    //第一个参数为具体创建和执行的代码
                    //设置指示器的小圆点
                    .setPageIndicator(new int[]{R.drawable.dot_oval_black, R.drawable.dot_oval_white})
                    //设置指示器的方向,这里设置的是右边
                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);
            if (bean.size() > 1) {
                convenientBanner.setCanLoop(true);
                // Several images loop and turn every 3000 ms.
                convenientBanner.startTurning(3000);
            } else {
                convenientBanner.setCanLoop(false);
            }
        } else {
            showMsg("当前公告不存在");
            // This path also runs when convenientBanner is null.
            convenientBanner.setBackgroundResource(R.mipmap.img_default);
        }
    }

    //自定义webclient,使跳转连接在当前webview打开
    private class HelloWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loads the link here and returns true so no external browser takes over.
            view.loadUrl(url);
            return true;
        }
    }

    @SuppressLint("ResourceType")
    private void initRadioButton(RealmList<RealmString> list, FlowRadioGroup radioGroup) {
        for (int i = 0; i < list.size(); i++) {
            RadioButton radioButton = new RadioButton(this);
            //4.4以下使用反射
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
                try {
                    // On KITKAT and older the superclass field mButtonDrawable is cleared by
                    // reflection; a failure is only logged.
                    Field field = radioButton.getClass().getSuperclass()
                            .getDeclaredField("mButtonDrawable");
                    field.setAccessible(true);
                    field.set(radioButton, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            RealmString name = list.get(i);
            RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 0, 10, 10);
            radioButton.setBackgroundResource(R.drawable.selector_goods_spec_redio_bg);
            radioButton.setButtonDrawable(null);
            // Padding and text size are raw pixels that AbViewUtil.scaleView then scales.
            radioButton.setPadding(20, 10, 20, 10);
            radioButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, 28);
            radioButton.setTextColor(getResources().getColorStateList(R.drawable.selector_mall_radiobutton_text));
            radioButton.setText(name.getString());
            // Ids are list indexes, so both groups use ids from 0 and each checked id is only
            // unique within its group.
            radioButton.setId(i);
            radioButton.setLayoutParams(layoutParams);
            radioButton.setGravity(Gravity.CENTER);
            // The first value is checked, matching getDefaultSpec.
            if (i == 0) {
                radioButton.setChecked(true);
            }
            AbViewUtil.scaleView(radioButton);
            radioGroup.addView(radioButton);
        }
    }


    /**
     * 得到默认规格的type
     */
    private String getDefaultSpec() {
        List<String> specList = new ArrayList<>();
        for (MallGoodsSpecTypeInfo specTypeInfo : mSpecList) {
            // Takes the first value of each kind in mSpecList order.
            specList.add(specTypeInfo.getVal_list().get(0).getString());
        }
        return sortAndSubstring(specList);
    }

    /**
     * 获得当前规格的type
     */
    private String getCurrentSpec() {
        String spec, pack;
        List<String> specList = new ArrayList<>();
        if (mSpecList.size() == 1) {
            // The checked button text equals a val_list string, so the key matches the keys
            // getDefaultSpec builds.
            spec = mRadioGroupSpec.getCheckedRadioButtonText();
            specList.add(spec);
        } else if (mSpecList.size() == 2) {
            spec = mRadioGroupSpec.getCheckedRadioButtonText();
            pack = mRadioGroupPack.getCheckedRadioButtonText();

            specList.add(spec);
            specList.add(pack);
        }
        return sortAndSubstring(specList);
    }

    /**
     * 拼接规格组合，切割 type
     */
    private String sortAndSubstring(List<String> specList) {
        String type = "";
        for (String s : specList) {
            // Joins in the given order with a leading comma; the substring removes it: ["L",
            // "hot"] becomes ",L,hot" and then "L,hot".
            type += "," + s;
        }
        type = type.substring(1, type.length());
        LogUtils.d("spec ==== " + type);
        return type;
    }

    /**
     * 获得当前切换规格的数量
     */
    private void searchGoodsCount(String specType) {
        int count = 0;
        MallGoodsInfo goodsNew = MallGoodsDaoNew.findToId(mEmallRealm, mSellerId, mCategoryId, mGoodsId);
        if (goodsNew != null) {//有数据
            // The key is compared with each combo's type; the first match gives the count, and no
            // match leaves 0.
            RealmList<MallGoodsValInfo> valInfos = goodsNew.getSpec_info().getGoods_val_list();
            for (MallGoodsValInfo valInfo : valInfos) {
                if (specType.equals(valInfo.getType())) {//规格相同
                    count = valInfo.getIncart_count();
                    break;
                }
            }
            // A zero count shows the add button instead of the stepper.
            if (count == 0) {//当前规格数量是0，隐藏numView，显示添加按钮
                tv_dishesAddToCart.setVisibility(View.VISIBLE);
                mRlNum.setVisibility(View.GONE);
            } else {//不是0，更新数量
                tv_dishesAddToCart.setVisibility(View.GONE);
                mRlNum.setVisibility(View.VISIBLE);
                mRlNum.setNum(count);
            }
        } else {//没数据，添加
            tv_dishesAddToCart.setVisibility(View.VISIBLE);
            mRlNum.setVisibility(View.GONE);
        }
    }


    /**
     * 有规格减一事件处理
     */
    private void dealHaveSpecLess(MallGoodsInfo goodsf, NumberView numberView) {
        //先更改子商品的数量，再更改总商品数量
        String specType = getCurrentSpec();
        // Only the combo whose type equals the current key is changed.
        RealmList<MallGoodsValInfo> valInfos = goodsf.getSpec_info().getGoods_val_list();
        for (MallGoodsValInfo valInfo : valInfos) {
            if (specType.equals(valInfo.getType())) {
                // Combo and item totals drop in one transaction so they stay in step.
                mEmallRealm.beginTransaction();
                valInfo.setIncart_count(valInfo.getIncart_count() - 1);
                goodsf.setIncart_count(goodsf.getIncart_count() - 1);
                mEmallRealm.commitTransaction();
                // With combos A=1 and B=2 (total 3), minus on A gives A=0 and total 2: the add
                // button returns for A while the row remains.
                if (valInfo.getIncart_count() == 0) {//当前规格数量为0，隐藏numView，显示添加按钮
                    numberView.setNum(valInfo.getIncart_count());
                    numberView.setVisibility(View.GONE);
                    tv_dishesAddToCart.setVisibility(View.VISIBLE);
                } else {//更新当前规格数量
                    numberView.setNum(valInfo.getIncart_count());
                    numberView.setVisibility(View.VISIBLE);
                    tv_dishesAddToCart.setVisibility(View.GONE);
                }
                // The row is deleted only when the item total reaches 0.
                if (goodsf.getIncart_count() == 0) {//总数量为0，删除商品
                    mEmallRealm.beginTransaction();
                    goodsf.deleteFromRealm();
                    mEmallRealm.commitTransaction();
                    mRlNum.setVisibility(View.GONE);
                    tv_dishesAddToCart.setVisibility(View.VISIBLE);
                }
                break;
            }
        }
    }

    /**
     * 有规格加一事件处理
     * <p/>
     * 有规格先更新子商品数量，再更新总数量
     */
    private void dealHaveSpecAdd(MallGoodsInfo goodsNew, NumberView numberView) {
        String specType = getCurrentSpec();
        if (goodsNew != null) {//同商品数据
            RealmList<MallGoodsValInfo> valInfos = goodsNew.getSpec_info().getGoods_val_list();
            for (MallGoodsValInfo valInfo : valInfos) {
                if (specType.equals(valInfo.getType())) {//规格相同，当前规格数量加一
                    // The display is bumped first and then set again from the stored count after
                    // the commit.
                    numberView.setNum(numberView.getNum() + 1);//临时更新
                    //先更新子商品数量，再更新id商品总数量
                    mEmallRealm.beginTransaction();
                    // Item total and combo count both rise by one in the same transaction.
                    goodsNew.setIncart_count(goodsNew.getIncart_count() + 1);
                    LogUtils.d("getIncart_count ===== " + valInfo.getIncart_count());
                    valInfo.setIncart_count(valInfo.getIncart_count() + 1);//最终赋值数据库
                    mEmallRealm.commitTransaction();
                    numberView.setNum(valInfo.getIncart_count());//最终更新
                    break;
                }
            }
        } else {//没数据
            // With no stored row, every combo in the server bean is set to 0 and only the current
            // one to 1 before the bean is stored.
            List<MallGoodsValInfo> valInfos = mallDishesDetailsBean.specInfo.getGoods_val_list();
            for (MallGoodsValInfo valInfo : valInfos) {
                valInfo.setIncart_count(0);
                if (specType.equals(valInfo.getType())) {
                    valInfo.setIncart_count(valInfo.getIncart_count() + 1);
                    numberView.setNum(valInfo.getIncart_count());
                }
            }
            MallGoodsDaoNew.addGoodsInfo(mEmallRealm, mallDishesDetailsBean);//添加数据
        }
    }

    /**
     * 无规格减一事件处理
     */
    private void dealNoSpecLess(MallGoodsInfo goodsf, NumberView numberView) {
        // Minus at a count of 1 deletes the row instead of storing 0.
        if (goodsf.getIncart_count() == 1) {//最后一个了，执行删除
            mEmallRealm.beginTransaction();
            goodsf.deleteFromRealm();
            mEmallRealm.commitTransaction();
            numberView.setVisibility(View.GONE);
            tv_dishesAddToCart.setVisibility(View.VISIBLE);
        } else {
            //数据库减一
            mEmallRealm.beginTransaction();
            // Any other count drops by one and the stepper shows the new value.
            goodsf.setIncart_count(goodsf.getIncart_count() - 1);
            mEmallRealm.commitTransaction();
            numberView.setNum(goodsf.getIncart_count());
            numberView.setVisibility(View.VISIBLE);
            tv_dishesAddToCart.setVisibility(View.GONE);
        }
    }

    /**
     * 无规格加一事件处理
     */
    private void dealNoSpecAdd(MallGoodsInfo goodsNew, MallDishesDetailsBean detailsBean, NumberView numberView) {
        // An existing row is incremented; otherwise addGoodsInfo stores the bean as a new row.
        if (goodsNew != null) {//有此数据，则更新，没有此数据则添加
            mEmallRealm.beginTransaction();
            goodsNew.setIncart_count(goodsNew.getIncart_count() + 1);
            mEmallRealm.commitTransaction();
        } else {
            MallGoodsDaoNew.addGoodsInfo(mEmallRealm, detailsBean);
        }
        //赋值
        numberView.setNum(MallGoodsDaoNew.getCount(mEmallRealm, mSellerId, detailsBean.categoryId, detailsBean.id));
    }
}
