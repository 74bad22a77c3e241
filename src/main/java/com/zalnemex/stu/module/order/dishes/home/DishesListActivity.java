/*
 * Shows one seller's ordering screen: a collapsing header with seller details and promotions, a
 * two-tab pager of goods and evaluations, and a bottom cart bar whose figures are recomputed from
 * the Realm store. Seller data comes from the launching intent, or, when only seller and goods ids
 * are given, from the presenter's onSellerDetailsSucceed; init then builds the promotion rows,
 * pages and header once per seller. Cart changes reported by the fragments, Realm change
 * notifications and onResume all lead to refreshShoppingCart, which reloads mSelectedGoods and
 * then runs totalAmount and upDateShoppingCarUiStatus. totalAmount also writes the shared fields
 * mFull, mCut and isFullCut, which decide the full-cut hint shown in the bottom bar or in the cart
 * popup. When a goods id is passed, the goods fragment's loading callback searches the loaded
 * categories and adds that one item to the cart.
 */
package com.zalnemex.stu.module.order.dishes.home;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.zalnemex.express.util.DialogUtil;
import com.zalnemex.express.util.UnitUtil;
import com.zalnemex.stu.R;
import com.zalnemex.stu.bean.order.index.ShopItemBean;
import com.zalnemex.stu.model.UserManager;
import com.zalnemex.stu.module.order.dishes.adapter.MyFragmentPagerAdapter;
import com.zalnemex.stu.module.order.dishes.dao.GoodsDaoNew;
import com.zalnemex.stu.module.order.dishes.evaluate.DishesEvaluateFragment;
import com.zalnemex.stu.module.order.dishes.goods.DishesAnnounceActivity;
import com.zalnemex.stu.module.order.dishes.goods.DishesGoodsFragment;
import com.zalnemex.stu.module.order.dishes.goods.bean.CategroyGoodsInfo;
import com.zalnemex.stu.module.order.dishes.goods.bean.GoodsInfo;
import com.zalnemex.stu.module.order.dishes.home.adapter.SellerActivtiyAdapter;
import com.zalnemex.stu.module.order.dishes.home.bean.SellerActivityBean;
import com.zalnemex.stu.module.order.dishes.home.presenter.DishesListPresenter;
import com.zalnemex.stu.module.order.dishes.home.presenter.DishesListPresenterImpl;
import com.zalnemex.stu.module.order.dishes.home.view.DishesListView;
import com.zalnemex.stu.module.order.dishes.listener.OnUpdateShoppingCartViewListener;
import com.zalnemex.stu.module.order.dishes.view.RedDotView;
import com.zalnemex.stu.module.order.submitorder.activity.SubmitOrderActivity;
import com.zalnemex.stu.ui.BaseFragment;
import com.zalnemex.stu.ui.BaseFragmentActivity;
import com.zalnemex.stu.ui.views.CircleImageTransformation;
import com.zalnemex.stu.ui.views.CircleImageView;
import com.zalnemex.stu.utils.ActivityManager;
import com.zalnemex.stu.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmChangeListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

/**
 * 商家订单界面
 */
@RuntimePermissions
public class DishesListActivity extends BaseFragmentActivity implements OnUpdateShoppingCartViewListener, RealmChangeListener, DishesEvaluateFragment.OnUpdateEvaluateScoresListener, DishesListView, DishesGoodsFragment.OnGoodsDateLodingFinishListener {
    @BindView(R.id.tv_ok)
    TextView mTvOk;
    @BindView(R.id.tv_cart_total_amount)
    TextView mTvCartTotalAmount;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.viewpage)
    ViewPager mViewPager;
    @BindView(R.id.tablayout)
    TabLayout mTabLayout;
    @BindView(R.id.dishes_list_merchant_logo)
    CircleImageView mIvMerchantLogo;
    @BindView(R.id.tv_head_min_fee)
    TextView mTvHeadMinFee;
    @BindView(R.id.tv_head_delivery_fee)
    TextView mTvHeadDeliveryFee;
    @BindView(R.id.tv_head_seller_desc)
    TextView mTvHeadSellerDesc;
    /**
     * Displays the cart item count through setNum; refreshShoppingCart feeds it the Realm total
     * for this seller.
     */
    @BindView(R.id.rl_redDot)
    RedDotView mRlRedDot;
    @BindView(R.id.rl_shopping_cart)
    RelativeLayout mRlShoppingCart;
    @BindView(R.id.iv_shopping_cart)
    ImageView mIvShoppingCart;
    @BindView(R.id.tv_cart_min_fee)
    TextView mTvCartMinFee;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbar_layout;
    /**
     * Shown and hidden together with mRlShoppingCart, using the visibility value passed to
     * showShoppingCartToolbar.
     */
    @BindView(R.id.button_shopping_cart)
    RelativeLayout button_shopping_cart;
    @BindView(R.id.app_bar)
    AppBarLayout app_bar;
    @BindView(R.id.tv_seller_name)
    TextView mTvSellerName;
    @BindView(R.id.ll_head)
    LinearLayout mLlHead;
    @BindView(R.id.ll_act_content)
    LinearLayout mLlActContent;
    /**
     * Header row that holds the first promotion's icon and text whenever at least one promotion
     * exists.
     */
    @BindView(R.id.ll_first_act)
    LinearLayout mLlFirstAct;
    /**
     * Full promotion list; it stays GONE until tv_more_activity toggles it, and only gets an
     * adapter when there are two or more promotions.
     */
    @BindView(R.id.rv_seller_act)
    RecyclerView mRvSellerAct;
    @BindView(R.id.tv_more_activity)
    TextView mTvMoreActivity;
    @BindView(R.id.tv_cart_delivery_fee)
    TextView mTvCartDeliveryFee;
    @BindView(R.id.tv_bottom_hint)
    TextView mTvBottomHint;
    @BindView(R.id.iv_call_phone)
    ImageView mIvCallPhone;
    @BindView(R.id.iv_act_icon)
    ImageView mIvActIcon;
    @BindView(R.id.tv_content)
    TextView mTvActContent;

    // 已点商品列表
    private List<GoodsInfo> mSelectedGoods = new ArrayList<>();
    /**
     * Pages for the pager; an empty list is the signal in getData that pages for the current
     * seller still have to be built.
     */
    private List<BaseFragment> mFragmentList = new ArrayList<>();
    /**
     * Tab titles, kept index-aligned with mFragmentList and handed to the pager adapter.
     */
    private List<String> list_Title = new ArrayList<>();
    /**
     * Goods page, kept so initFragment can reuse it and so the cart popup can be linked to it;
     * reset to null when a new intent arrives.
     */
    private DishesGoodsFragment fragment1;
    // 当前商家Id
    private int mSellerId;
    // 商品Id
    private int mGoodId;
    // 商家界面Realm实例
    private Realm mRealm;
    /**
     * Created on the first cart open; whether it is visible decides if the full-cut hint goes into
     * the popup or the bottom bar.
     */
    private ShoppingCartFragment shoppingCartFragment;
    private FragmentManager mFragmentManager;
    private DishesListPresenter mPresenter;
    // 商家营业状态（true：营业中，false：休息中）
    private boolean mSellerStatus = true;
    /**
     * Tracks whether the full promotion list is currently expanded; flipped on each tap of the
     * "more" label.
     */
    private boolean isShowMoreActivity = false;
    // 商家活动
    private ShopItemBean.ActivityInfoBean mActivityInfo;
    /**
     * Rebuilt on every initAct call; its size chooses the header layout and whether the "more"
     * toggle does anything.
     */
    private List<SellerActivityBean> sellerActList = new ArrayList<>();
    /**
     * Threshold and reduction of the matched full-cut tier, in the same units as the seller's tier
     * data and divided by 100 for display; an mCut of 0 means no hint is shown.
     */
    private int mFull = 0;
    private int mCut = 0;
    /**
     * Reset to true at the start of discountSumPrice and set false if any cart item has actType
     * above 1, which makes totalAmount skip full-cut pricing.
     */
    boolean isFullCut = true;

    /**
     * Null until supplied by the intent or by the presenter; most methods below dereference it
     * directly.
     */
    private ShopItemBean shopItemBean;


    /**
     * Called when this activity is brought back with a new launch intent; the extras are re-read
     * from the new intent and the old seller's fragments are torn down.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtils.d("onNewIntent");
        setIntent(intent);
        initData(getIntent());
        // 旧商家的页面移除后，在onResume中按新商家重新加载
        if (mFragmentList.size() > 0) {
            // Detaching the adapter first stops the pager from holding pages that are about to be
            // removed.
            mViewPager.setAdapter(null);
            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            for (BaseFragment fragment : mFragmentList) {
                transaction.remove(fragment);
            }
            if (shoppingCartFragment != null && shoppingCartFragment.isAdded()) {
                transaction.remove(shoppingCartFragment);
            }
            transaction.commit();
            // Runs the removal immediately, so the old fragments are gone before onResume builds
            // pages for the new seller.
            mFragmentManager.executePendingTransactions();
            // Emptying the list makes getData call init again; nulling fragment1 and the cart
            // popup forces new instances, so the new popup is linked to the new goods page.
            mFragmentList.clear();
            fragment1 = null;
            shoppingCartFragment = null;
        }
    }

    /**
     * Views are bound before anything touches them, and the Realm listener registered here makes
     * every commit on this instance call onChange. Loading is left to onResume, which runs right
     * after creation.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dishes_list);
        ButterKnife.bind(this);
        ActivityManager.getScreenManager().pushActivity(this);
        // This instance is closed in onDestroy and is the one all cart reads and writes in this
        // screen go through.
        mRealm = Realm.getDefaultInstance();
        mRealm.addChangeListener(this);
        mFragmentManager = getSupportFragmentManager();
        mPresenter = new DishesListPresenterImpl(this);
        mPresenter.attachView(this);
        applyKitKatTranslucency(R.mipmap.bg_action_bar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.mipmap.icon_back);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar_layout.setCollapsedTitleTextColor(Color.WHITE);
        toolbar_layout.setExpandedTitleColor(Color.TRANSPARENT);
        toolbar_layout.setBackgroundColor(getResources().getColor(R.color.red_ff7854));
        initData(getIntent());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every return to the screen. The cart is re-read each time, while the pages
        // are built only once per seller.
        getData();
    }


    /**
     * Reads the launch extras; seller_status defaults to true (open) and a goods_id of 0 means no
     * item is to be added automatically. When seller_id is missing or 0 the id is taken from
     * seller_info, so the intent must then carry seller_info.
     */
    private void initData(Intent intent) {
        shopItemBean = intent.getParcelableExtra("seller_info");
        mSellerStatus = intent.getBooleanExtra("seller_status", true);
        mGoodId = intent.getIntExtra("goods_id", 0);
        mSellerId = intent.getIntExtra("seller_id", 0);
        if (mSellerId == 0) {
            mSellerId = shopItemBean.id;
        }
        LogUtils.d("mGoodId ===== " + mGoodId);
        LogUtils.d("mSellerId ===== " + mSellerId);
    }

    /**
     * Does nothing unless UserManager.openLogin returns true. With seller info present the cart is
     * refreshed (open sellers only) and pages are built if missing; with only both ids present the
     * presenter is asked for details and onSellerDetailsSucceed builds the page; otherwise nothing
     * happens.
     */
    private void getData() {
        if (UserManager.getInstance().openLogin(this)) {
            if (shopItemBean != null) {
                if (mSellerStatus) {
                    refreshShoppingCart();
                }
                // 界面只加载一次
                if (mFragmentList.size() == 0) {
                    // On the first resume the cart refresh above runs before initAct has set
                    // mActivityInfo, so that pass prices at original cost; init then recomputes
                    // through upDateShoppingCarUiStatus with the promotions known.
                    init();
                }
            } else if (mSellerId != 0 && mGoodId != 0) {
                mPresenter.getSellerDetail(mSellerId);
            }
        }
    }

    /**
     * Builds promotion rows, pages, the pager adapter and the header from shopItemBean. A closed
     * seller gets a rest message instead of totals, with the minimum-fee line and count hidden; an
     * open seller gets its cart loaded from Realm and priced.
     */
    private void init() {
        initAct();
        initFragment();
        FragmentPagerAdapter mTabAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), mFragmentList, list_Title);
        mViewPager.setAdapter(mTabAdapter);
        // A limit of 2 keeps both pages alive while switching tabs.
        mViewPager.setOffscreenPageLimit(2);
        mTabLayout.setupWithViewPager(mViewPager);
        if (!mSellerStatus) {
            mTvCartTotalAmount.setText(getResources().getString(R.string.seller_rest));
            mTvCartMinFee.setVisibility(View.GONE);
            mRlRedDot.setVisibility(View.GONE);
        } else {
            mSelectedGoods.clear();
            mSelectedGoods.addAll(GoodsDaoNew.findAllGoods(mRealm, shopItemBean.id));
            upDateShoppingCarUiStatus(mSelectedGoods.size());
        }
        setSellerData();
    }

    /**
     * 活动
     */
    private void initAct() {
        // Entries are added in a fixed order: full-cut tiers, then discount, then first order; the
        // first entry is the one shown in the header.
        sellerActList.clear();
        mActivityInfo = shopItemBean.activityInfo;
        if (mActivityInfo == null) {
            mLlActContent.setVisibility(View.GONE);
        } else {
            List<ShopItemBean.ActivityInfoBean.FullCutBean> fullCut = mActivityInfo.fullCut;
            if (fullCut != null && fullCut.size() > 0) {
                StringBuilder builder = new StringBuilder();
                for (ShopItemBean.ActivityInfoBean.FullCutBean bean : fullCut) {
                    // Amounts are integer-divided by 100, so a tier with full 2000 and cut 500
                    // becomes 满20减5；; all tiers are joined into a single promotion entry.
                    builder.append("满").append(bean.full / 100).append("减").append(bean.cut / 100).append("；");
                }
                mTvActContent.setText(builder.toString());

                SellerActivityBean bean = new SellerActivityBean();
                bean.describe = builder.toString();
                bean.icon = R.mipmap.icon_full_cut;

                sellerActList.add(bean);
            }

            if (mActivityInfo.discount > 0) {
                SellerActivityBean bean = new SellerActivityBean();
                // Scaling through BigDecimal built from the float's string avoids binary rounding
                // noise; for example 0.85 becomes 85.0, ceil keeps 85, and 85 / 10 gives 8.5 for
                // UnitUtil.format.
                Float discount = new BigDecimal(Float.toString(mActivityInfo.discount))
                        .multiply(new BigDecimal(100)).floatValue();
                bean.describe = "折扣商品" + UnitUtil.format(
                        (float) Math.ceil(discount) / 10) + "折起";
                bean.icon = R.mipmap.icon_discount;
                sellerActList.add(bean);
            }
            // Only a firstOrder value of exactly 1 adds the first-order entry.
            if (mActivityInfo.firstOrder == 1) {
                SellerActivityBean bean = new SellerActivityBean();
                bean.describe = "首单专享";
                bean.icon = R.mipmap.icon_first_order;
                sellerActList.add(bean);
            }

            // With two or more entries the header shows the first one and the list gets all
            // entries, still hidden until the "more" label is tapped.
            if (sellerActList.size() > 1) {
                mLlActContent.setVisibility(View.VISIBLE);
                mRvSellerAct.setVisibility(View.GONE);
                mLlFirstAct.setVisibility(View.VISIBLE);
                mIvActIcon.setImageResource(sellerActList.get(0).icon);
                mTvActContent.setText(sellerActList.get(0).describe);
                mRvSellerAct.setLayoutManager(new LinearLayoutManager(DishesListActivity.this));
                SellerActivtiyAdapter adapter = new SellerActivtiyAdapter();
                adapter.setData(sellerActList);
                mRvSellerAct.setAdapter(adapter);
            } else if (sellerActList.size() == 1) {
                mLlActContent.setVisibility(View.VISIBLE);
                mRvSellerAct.setVisibility(View.GONE);
                mLlFirstAct.setVisibility(View.VISIBLE);
                mIvActIcon.setImageResource(sellerActList.get(0).icon);
                mTvActContent.setText(sellerActList.get(0).describe);
            } else {
                mLlActContent.setVisibility(View.GONE);
            }
            // The count label is set for zero and one entries as well, even though the toggle only
            // works above one.
            mTvMoreActivity.setText(sellerActList.size() + "个活动");


        }
    }

    /**
     * Both pages receive the same Bundle of seller id, open status and seller info, and both
     * report cart changes back to this activity. The goods page is reused when it already exists;
     * the evaluation page is always new.
     */
    private void initFragment() {
        list_Title.clear();
        list_Title.add(getString(R.string.goods));
        list_Title.add(getString(R.string.evaluation));
        mTabLayout.removeAllTabs();
        mTabLayout.addTab(mTabLayout.newTab().setText(list_Title.get(0)));
        mTabLayout.addTab(mTabLayout.newTab().setText(list_Title.get(1)));
        if (fragment1 == null) {
            fragment1 = new DishesGoodsFragment();
        }
        // 向Fragment传递商家数据
        Bundle bundle = new Bundle();
        bundle.putInt("seller_id", shopItemBean.id);
        bundle.putBoolean("seller_status", mSellerStatus);
        bundle.putParcelable("seller_info", shopItemBean);
        fragment1.setArguments(bundle);
        fragment1.setOnUpdateShoppingCartViewListener(this);
        fragment1.setOnGoodsDateLodingFinishListener(this);
        DishesEvaluateFragment fragment2 = new DishesEvaluateFragment();
        fragment2.setArguments(bundle);
        fragment2.setOnUpdateShoppingCartViewListener(this);
        fragment2.setOnUpdateEvaluateScoresListener(this);
        mFragmentList.clear();
        mFragmentList.add(fragment1);
        mFragmentList.add(fragment2);
    }

    /**
     * Fills the header from shopItemBean; does nothing while it is null.
     */
    private void setSellerData() {
        if (shopItemBean != null) {
            //加载图片
            if (!"".equals(shopItemBean.logo)) {
                // Loading is skipped only when the logo is exactly the empty string.
                Picasso.with(this)
                        .load(shopItemBean.logo)
                        .transform(new CircleImageTransformation())
                        .error(R.mipmap.zhanweifu_xiangce)
                        .placeholder(R.mipmap.zhanweifu_xiangce)
                        .into(mIvMerchantLogo);
            }
            // Fees are stored as integers and turned into display strings by
            // UnitUtil.convertCent2Dollar.
            String minPrice = UnitUtil.convertCent2Dollar(shopItemBean.minFee);
            String deliveryPrice = UnitUtil.convertCent2Dollar(shopItemBean.deliveryFee);
            // The placeholder in the string resource is replaced as plain text instead of going
            // through format arguments.
            mTvHeadMinFee.setText(getString(R.string.deliver_price).replace("%1$s", minPrice));
            mTvHeadDeliveryFee.setText(getString(R.string.distribution_price).replace("%1$s", deliveryPrice));
            mTvSellerName.setText(shopItemBean.name);
            if (TextUtils.isEmpty(shopItemBean.notice)) {
                mTvHeadSellerDesc.setText("暂无公告");
            } else {
                mTvHeadSellerDesc.setText(shopItemBean.notice);
            }
        }
    }

    /**
     * 关闭购物车一栏
     */
    private void closeShopsCartBar() {
        // Puts the bar into the empty state: count 0, checkout hidden and disabled, cart icon
        // disabled, minimum-fee line shown with whatever text it already had.
        mTvCartTotalAmount.setText("购物车是空的");
        mRlRedDot.setNum(0);
        mTvOk.setEnabled(false);
        mIvShoppingCart.setEnabled(false);
        mTvOk.setClickable(false);
        mIvShoppingCart.setClickable(false);
        mTvOk.setVisibility(View.GONE);
        mTvCartMinFee.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏购物车
     */
    public void cleanAndHideShoppingCartPopup() {

        // Acts only once the popup has been created; the popup is removed only if visible, but the
        // bar is reset in both cases.
        if (shoppingCartFragment != null) {
            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            if (shoppingCartFragment.isVisible()) {
                transaction.remove(shoppingCartFragment);
                transaction.commit();
            }
            closeShopsCartBar();
        }
    }


    /**
     * 更新购物车总数
     */
    @Override
    public void updateShoppingCartSum(int sum) {
        // The passed sum is ignored; the count and total are re-read from Realm instead.
        refreshShoppingCart();
    }


    @Override
    public void showShoppingCartToolbar(int isVisible) {
        // The argument is a View visibility constant passed straight through to both cart views.
        mRlShoppingCart.setVisibility(isVisible);
        button_shopping_cart.setVisibility(isVisible);
    }

    /**
     * 关闭购物车
     */
    @Override
    public void closeShoppingCart() {
        // Delegates to the toggle, which removes the popup when it is visible and shows it
        // otherwise.
        showOrHideShoppingCart();
    }

    /**
     * 隐藏购物车
     */
    @Override
    public void cleanAndCloseShoppingCart() {
        cleanAndHideShoppingCartPopup();
    }


    @Override
    public void onChange(Object o) {
        // 数据库变化后刷新购物车
        if (mSellerStatus && shopItemBean != null) {
            // Closed sellers and screens without seller data are skipped, since
            // refreshShoppingCart dereferences shopItemBean.
            refreshShoppingCart();
        }
    }

    /**
     * 更新购物车数量
     */
    private void refreshShoppingCart() {
        // Goods are loaded by mSellerId while the count uses shopItemBean.id.
        // upDateShoppingCarUiStatus writes the same total text again, so totalAmount, with its
        // hint side effects, runs twice per refresh.
        mSelectedGoods.clear();
        mSelectedGoods.addAll(GoodsDaoNew.findAllGoods(mRealm, mSellerId));
        mTvCartTotalAmount.setText(getResources()
                .getString(R.string.totally)
                .replace("?", UnitUtil.convertCent2Dollar(totalAmount())));
        mRlRedDot.setNum(GoodsDaoNew.getTotal(mRealm, shopItemBean.id));
        upDateShoppingCarUiStatus(GoodsDaoNew.getTotal(mRealm, shopItemBean.id));
    }

    /**
     * The header opens the announcement screen and checkout opens order submission, both with the
     * seller info. The phone icon asks for confirmation and then goes through the generated
     * permission dispatcher, which either calls callPhoneCheckPermission or requests CALL_PHONE.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @OnClick({R.id.ll_head, R.id.iv_call_phone, R.id.tv_ok, R.id.iv_shopping_cart, R.id.tv_more_activity})
    void clickBtn(View v) {
        switch (v.getId()) {
            case R.id.ll_head:
                Intent intent = new Intent(DishesListActivity.this, DishesAnnounceActivity.class);
                intent.putExtra("seller_info", shopItemBean);
                startActivity(intent);
                break;
            case R.id.iv_call_phone:
                DialogUtil.CustomDialog(this, "拨打电话", "确定", "取消", new DialogUtil.WisdomCDialogButtonListener() {
                    @Override
                    public void clickOk() {
                        DishesListActivityPermissionsDispatcher.callPhoneCheckPermissionWithCheck(DishesListActivity.this);
                    }

                    @Override
                    public void clickCancel() {

                    }
                }).show();
                break;
            case R.id.tv_ok:
                Intent intent1 = new Intent(DishesListActivity.this, SubmitOrderActivity.class);
                intent1.putExtra("seller_id", shopItemBean.id);
                intent1.putExtra("seller_info", shopItemBean);
                startActivity(intent1);
                break;
            case R.id.iv_shopping_cart:
                // The cart is re-read from Realm before toggling, so an empty cart never opens the
                // popup.
                mSelectedGoods.clear();
                mSelectedGoods.addAll(GoodsDaoNew.findAllGoods(mRealm, shopItemBean.id));
                if (mSelectedGoods == null || mSelectedGoods.size() <= 0) {
                    return;
                }
                showOrHideShoppingCart();
                break;
            case R.id.tv_more_activity:
                // With one promotion or none the list has no adapter, so the toggle is ignored.
                if (sellerActList.size() > 1) {
                    if (isShowMoreActivity) {
                        mRvSellerAct.setVisibility(View.GONE);
                    } else {
                        mRvSellerAct.setVisibility(View.VISIBLE);
                    }
                    isShowMoreActivity = isShowMoreActivity ? false : true;
                }
                break;
        }
    }

    /**
     * 显示或隐藏购物车
     */
    private void showOrHideShoppingCart() {
        // The hint uses the tier recorded by the last totalAmount run; for example mFull 3000 and
        // mCut 800 fill R.string.full_cut with 30 and 8. A visible popup is removed and the hint
        // moves to the bottom bar; a hidden one gets fresh arguments and is shown in
        // fl_shopping_cart, taking the hint along as "hinit".
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        String hinit = getResources().getString(R.string.full_cut, mFull / 100, mCut / 100);
        if (shoppingCartFragment != null) {
            if (shoppingCartFragment.isVisible()) {
                transaction.remove(shoppingCartFragment);
                transaction.commit();
                if (mCut > 0) {
                    mTvBottomHint.setText(hinit);
                    mTvBottomHint.setVisibility(View.VISIBLE);
                } else {
                    mTvBottomHint.setVisibility(View.GONE);
                }
            } else {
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
            // First opening: the popup is created, wired to this activity and linked to the goods
            // page, so fragment1 must already exist, meaning the pages are built.
            shoppingCartFragment = new ShoppingCartFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("data", shopItemBean.id);
            bundle.putParcelable("seller_info", shopItemBean);
            if (mCut > 0) {
                bundle.putString("hinit", hinit);
            }
            shoppingCartFragment.setArguments(bundle);
            shoppingCartFragment.setOnUpdateShoppingCartViewListener(this);
            fragment1.setShoppingCart(shoppingCartFragment);   //将shoppingCar与Goodfragment联系起来
            transaction.replace(R.id.fl_shopping_cart, shoppingCartFragment);
            transaction.commit();
            mTvBottomHint.setVisibility(View.GONE);
        }
    }

    /**
     * Takes the item count and switches the bar between the filled and the empty state; the filled
     * state shows the delivery fee, the total and either the checkout button or the remaining
     * amount up to the minimum order.
     */
    private void upDateShoppingCarUiStatus(int count) {
        if (count > 0) {// 购物车有商品

            mTvOk.setEnabled(true);
            mIvShoppingCart.setEnabled(true);
            mTvOk.setClickable(true);
            mIvShoppingCart.setClickable(true);
            mTvCartDeliveryFee.setVisibility(View.VISIBLE);
            if (shopItemBean.deliveryFee == 0) {
                mTvCartDeliveryFee.setText(getString(R.string.free_delivery));
            } else {
                mTvCartDeliveryFee.setText(getString(R.string.cart_delivery_fee)
                        .replace("%1$s", UnitUtil.convertCent2Dollar(shopItemBean.deliveryFee)));
            }
            // 起送差额
            int totalAmount = totalAmount();
            mTvCartTotalAmount.setText(getResources()
                    .getString(R.string.totally)
                    .replace("?", UnitUtil.convertCent2Dollar(totalAmount())));
            // A gap of exactly 0 counts as reached. For example a total of 1500 with minFee 2000
            // gives -500, so checkout stays hidden and the line shows 500 converted by
            // convertCent2Dollar.
            int gapMinFee = totalAmount - shopItemBean.minFee;
            if (gapMinFee >= 0) {// 已达起送价，可以结算
                mTvCartMinFee.setVisibility(View.GONE);
                mTvOk.setVisibility(View.VISIBLE);
            } else {// 起送费没有达到
                mTvCartMinFee.setVisibility(View.VISIBLE);
                mTvOk.setVisibility(View.GONE);
                mTvCartMinFee.setText(getResources()
                        .getString(R.string.gap_min_fee)
                        .replace("%1$s", UnitUtil.convertCent2Dollar(Math.abs(gapMinFee))));
            }
        } else {
            mTvOk.setVisibility(View.GONE);
            mTvCartMinFee.setVisibility(View.VISIBLE);
            mTvCartMinFee.setText(getResources()
                    .getString(R.string.cart_min_fee)
                    .replace("%1$s", UnitUtil.convertCent2Dollar(shopItemBean.minFee)));
            mTvOk.setEnabled(false);
            mIvShoppingCart.setEnabled(false);
            mTvOk.setClickable(false);
            mIvShoppingCart.setClickable(false);
            mTvCartTotalAmount.setText("购物车是空的");
            mTvCartDeliveryFee.setVisibility(View.GONE);
        }
    }

    /**
     * 计算购物车总价
     *
     * @return 总价
     */
    private int totalAmount() {
        // Besides returning the price, this sets mFull, mCut and isFullCut and updates hint
        // visibility, so callers that only want the number still change the bar.
        int sumPrice;
        // Original prices apply when there is no promotion data, or when full-cut is null,
        // discount is 0 and firstOrder is 0 all together.
        if (mActivityInfo == null || (mActivityInfo.fullCut == null && mActivityInfo.discount == 0 && mActivityInfo.firstOrder == 0)) {
            mTvBottomHint.setVisibility(View.GONE);
            if (shoppingCartFragment != null && shoppingCartFragment.isVisible()) {
                shoppingCartFragment.setBottomHint("");
            }
            sumPrice = sumOriginalPrice();
        } else {
            // discountSumPrice runs first because it sets isFullCut; full-cut pricing then
            // replaces its result only when tiers exist and no cart item has actType above 1.
            sumPrice = discountSumPrice();
            if (mActivityInfo.fullCut != null && mActivityInfo.fullCut.size() > 0 && isFullCut) {
                sumPrice = fullCutSumPrice();
            } else {
                mTvBottomHint.setVisibility(View.GONE);
                if (shoppingCartFragment != null) {
                    shoppingCartFragment.setBottomHint("");
                }
            }
        }
        return sumPrice;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean flag;
        switch (item.getItemId()) {
            // The toolbar's up arrow closes the screen.
            case android.R.id.home:
                finish();
                flag = true;
                break;
            default:
                flag = super.onOptionsItemSelected(item);
                break;
        }
        return flag;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the Realm instance opened in onCreate; mRealm must not be used after this.
        mRealm.close();
    }

    /**
     * Called by the generated DishesListActivityPermissionsDispatcher once CALL_PHONE is granted.
     */
    @NeedsPermission(Manifest.permission.CALL_PHONE)
    void callPhoneCheckPermission() {
        callPhone();
    }

    /**
     * Called by the dispatcher when the user refuses CALL_PHONE.
     */
    @OnPermissionDenied(Manifest.permission.CALL_PHONE)
    void deniedLocalPer() {
        showMsg(getString(R.string.cancel_authorization));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the grant results so the dispatcher can call callPhoneCheckPermission or
        // deniedLocalPer.
        DishesListActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Dials the seller's number directly with a CALL intent; if the permission is still not
     * granted it returns without any message.
     */
    private void callPhone() {
        String number = shopItemBean.phone;
        Intent phoneIntent = new Intent("android.intent.action.CALL", Uri.parse("tel:" + number));
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        startActivity(phoneIntent);
    }

    @Override
    public void updateEvaluateScores(String scores) {

    }

    @Override
    public void setEmptyView(String emptyView) {

    }

    @Override
    public void setLoading() {

    }

    @Override
    public void requestError(String msg) {

    }

    @Override
    public void onSellerDetailsSucceed(ShopItemBean data) {
        // Reached through getData when only ids were passed; init then builds everything for the
        // loaded seller.
        shopItemBean = data;
        init();
    }

    /**
     * Called by the goods page after its categories load, but only acts when a goods id was passed
     * in. The categories are flattened into one stream of goods on a new thread, and items are
     * delivered on the main thread because mRealm, opened there, may only be used on that thread.
     */
    @Override
    public void onDataLodingFinish(List<CategroyGoodsInfo> goodsDataList) {
        if (mGoodId != 0) {
            Observable.fromIterable(goodsDataList)
                    .subscribeOn(Schedulers.newThread())
                    .flatMap(new Function<CategroyGoodsInfo, Observable<GoodsInfo>>() {
                        @Override
                        public Observable<GoodsInfo> apply(CategroyGoodsInfo categroyGoodsInfo) throws Exception {
                            LogUtils.d("flatMap ::: " + Thread.currentThread().getName());
                            return Observable.fromIterable(categroyGoodsInfo.getList());
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer);
        }
    }

    /**
     * One observer shared by every search; it keeps the latest subscription so it can stop once
     * the target is found.
     */
    Observer<GoodsInfo> observer = new Observer<GoodsInfo>() {

        Disposable disposable = null;

        @Override
        public void onSubscribe(Disposable d) {
            disposable = d;
        }

        @Override
        public void onNext(GoodsInfo goods) {
            LogUtils.d("subscribe ::: " + Thread.currentThread().getName());
            LogUtils.d("GoodId:" + mGoodId);
            LogUtils.d("goods.getId():" + goods.getId());
            // The first goods whose id matches is added and the stream is disposed, so later
            // duplicates are ignored; if nothing matches, nothing is added.
            if (goods.getId() == mGoodId) {
                addGoods(goods);
                disposable.dispose();
            }
        }

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onComplete() {
        }
    };

    /**
     * A null goods gets an off-shelf message. An item in stock already in the cart has its count
     * raised by 1 inside a Realm transaction, otherwise it is inserted; either commit also
     * triggers onChange, and the goods page is told to refresh.
     */
    private void addGoods(GoodsInfo goods) {
        if (goods == null) {
            Toast.makeText(this, "商品已下架", Toast.LENGTH_SHORT).show();
            return;
        }
        if (goods.getStock() > 0) {// 是否是有货
            GoodsInfo selectedDoodsInfo = GoodsDaoNew.findToId(mRealm, goods.getSeller_id(), goods.getCategory_id(), goods.getId());
            if (selectedDoodsInfo != null) {
                mRealm.beginTransaction();
                LogUtils.d("Incart_count ==== " + selectedDoodsInfo.getIncart_count());
                selectedDoodsInfo.setIncart_count((selectedDoodsInfo.getIncart_count()) + 1);
                LogUtils.d("Incart_count ==== " + selectedDoodsInfo.getIncart_count());
                mRealm.commitTransaction();
            } else {
                GoodsDaoNew.addGoodsInfo(mRealm, goods);
            }
            fragment1.shoppingCartDateUpdate();
        } else {
            Toast.makeText(this, getString(R.string.beyond_stock), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 计算已选商品的总金额，不包扩活动价
     *
     * @return 购物车中商品总总金额
     */
    private int sumOriginalPrice() {
        // Sums price times count plus packing: package_cnt times count times the seller's
        // packageFee. For example price 1200, count 2, package_cnt 1 and packageFee 100 give 2400
        // + 200 = 2600.
        int sumPrice = 0;
        GoodsInfo goodsInfo;
        int goodsFee;
        int packageFee;
        int selectCount;
        for (int i = 0; i < mSelectedGoods.size(); i++) {
            goodsInfo = mSelectedGoods.get(i);
            selectCount = goodsInfo.getIncart_count();
            goodsFee = goodsInfo.getPrice() * selectCount;
            packageFee = goodsInfo.getPackage_cnt() * selectCount * shopItemBean.packageFee;
            sumPrice = sumPrice + goodsFee + packageFee;
        }
        return sumPrice;
    }

    /**
     * 计算购物车中已选商品总金额，根据使用不同活动类型计算
     *
     * @return discountSumPrice
     */
    private int discountSumPrice() {
        // Items with actType above 1 are charged the promotional price up to their limit and
        // first_price beyond it. For example limit 1, count 3, price 800 and first_price 1000 give
        // 800 + 2000 = 2800 before packing. Any such item also clears isFullCut and mCut.
        int discountSumPrice = 0;
        isFullCut = true;
        for (GoodsInfo goods : mSelectedGoods) {
            int selectCount = goods.getIncart_count();
            if (goods.getActType() > 1) {// 活动商品
                isFullCut = false;
                mCut = 0;
                int limit = goods.getLimit();
                if (selectCount > limit) {// 超过活动限购
                    int price = goods.getPrice() * limit;// 活动价
                    int fristPrice = goods.getFirst_price() * (selectCount - limit);// 原价
                    discountSumPrice = discountSumPrice + price + fristPrice;
                } else {
                    discountSumPrice = discountSumPrice + goods.getPrice() * selectCount;
                }
            } else {
                discountSumPrice = discountSumPrice + goods.getPrice() * selectCount;
            }
            int packageFee = goods.getPackage_cnt() * selectCount * shopItemBean.packageFee;
            discountSumPrice = discountSumPrice + packageFee;
        }

        return discountSumPrice;
    }

    /**
     * 计算购物车中已选商品总金额，根据满减计算最大的优惠金额
     *
     * @return fullCutSumPrice
     */
    private int fullCutSumPrice() {
        // Starts from the original sum and checks tiers in list order; each tier whose full is at
        // or below the sum overwrites mFull and mCut, so the last qualifying tier in list order
        // wins. With tiers 2000/300 and 4000/800 and a sum of 4500, both match and 4000/800 is
        // kept. The returned value is the original sum; the tier only feeds the hint.
        mCut = 0;
        mFull = 0;
        int fullCutSumPrice = sumOriginalPrice();
        // 满减优惠
        List<ShopItemBean.ActivityInfoBean.FullCutBean> fullCut = mActivityInfo.fullCut;
        if (fullCut != null) {
            for (int i = 0; i < fullCut.size(); i++) {
                if (fullCutSumPrice >= fullCut.get(i).full) {
                    mCut = fullCut.get(i).cut;
                    mFull = fullCut.get(i).full;
                }
            }
        }
        setTvBottomFullCutShow();
        return fullCutSumPrice;
    }

    /**
     * 是否显示优惠金额
     */
    private void setTvBottomFullCutShow() {
        // An empty cart forces mCut to 0, so no hint is shown. With no popup yet the hint goes to
        // the bottom bar; a visible popup takes the hint and the bar hides it; a hidden popup is
        // cleared and the bar shows the hint.
        if (mSelectedGoods.size() == 0) {
            mCut = 0;
        }
        if (mCut > 0) {
            String hinit = getResources().getString(R.string.full_cut, mFull / 100, mCut / 100);
            if (shoppingCartFragment == null) {
                mTvBottomHint.setVisibility(View.VISIBLE);
                mTvBottomHint.setText(hinit);
            } else {
                if (shoppingCartFragment.isVisible()) {
                    mTvBottomHint.setVisibility(View.GONE);
                    shoppingCartFragment.setBottomHint(hinit);
                } else {
                    shoppingCartFragment.setBottomHint("");
                    mTvBottomHint.setVisibility(View.VISIBLE);
                    mTvBottomHint.setText(hinit);
                }
            }

        } else {
            mTvBottomHint.setVisibility(View.GONE);
            if (shoppingCartFragment != null && shoppingCartFragment.isVisible()) {
                shoppingCartFragment.setBottomHint("");
            }
        }
    }
}
