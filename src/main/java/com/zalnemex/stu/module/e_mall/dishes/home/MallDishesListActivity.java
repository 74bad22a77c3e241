/*
 * Shows one mall seller's page: a banner carousel, a header with the seller's fees, notice and
 * promotions, a goods tab and an evaluation tab, and a bottom cart bar whose totals are recomputed
 * from a Realm store. onCreate and onNewIntent read the seller and goods ids from the intent, open
 * Realm, register this activity as its change listener and create the presenter. onResume calls
 * getData, which asks the presenter for banners and either the seller's detail or the first shop.
 * The presenter's success callbacks set shopItemBean and the open/closed status, then init builds
 * the promotion rows, tabs and cart state. After that, Realm changes, fragment callbacks and
 * resumes all lead to refreshShoppingCart, which re-reads the cart rows and reprices them through
 * totalAmount.
 */
package com.zalnemex.stu.module.e_mall.dishes.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.squareup.picasso.Picasso;
import com.zalnemex.express.util.UnitUtil;
import com.zalnemex.stu.R;
import com.zalnemex.stu.bean.home.BannerBean;
import com.zalnemex.stu.bean.order.index.ShopItemBean;
import com.zalnemex.stu.model.UserManager;
import com.zalnemex.stu.module.e_mall.bannerdetail.MallBannerDetailActivity;
import com.zalnemex.stu.module.order.dishes.adapter.MyFragmentPagerAdapter;
import com.zalnemex.stu.module.e_mall.dishes.bean.MallCategroyGoodsInfo;
import com.zalnemex.stu.module.e_mall.dishes.bean.MallGoodsInfo;
import com.zalnemex.stu.module.e_mall.dishes.dao.MallGoodsDaoNew;
import com.zalnemex.stu.module.e_mall.dishes.evaluate.MallDishesEvaluateFragment;
import com.zalnemex.stu.module.e_mall.dishes.goods.MallDishesAnnounceActivity;
import com.zalnemex.stu.module.e_mall.dishes.goods.MallDishesGoodsFragment;
import com.zalnemex.stu.module.e_mall.dishes.home.adapter.MallSellerActivtiyAdapter;
import com.zalnemex.stu.module.e_mall.dishes.home.bean.MallSellerActivityBean;
import com.zalnemex.stu.module.e_mall.dishes.home.bean.ManllBannerInfo;
import com.zalnemex.stu.module.e_mall.dishes.home.presenter.MallDishesListPresenter;
import com.zalnemex.stu.module.e_mall.dishes.home.presenter.MallDishesListPresenterImpl;
import com.zalnemex.stu.module.e_mall.dishes.home.view.MallDishesListView;
import com.zalnemex.stu.module.e_mall.dishes.listener.OnUpdateShoppingCartViewListener;
import com.zalnemex.stu.module.e_mall.orderlist.main.view.MallOrderListActivity;
import com.zalnemex.stu.module.e_mall.submitorder.activity.MallSubmitOrderActivity;
import com.zalnemex.stu.module.order.dishes.view.RedDotView;
import com.zalnemex.stu.ui.BaseFragment;
import com.zalnemex.stu.ui.BaseFragmentActivity;
import com.zalnemex.stu.ui.MyApplication;
import com.zalnemex.stu.ui.adapter.LocalImageHolderView;
import com.zalnemex.stu.ui.views.AloadingView;
import com.zalnemex.stu.ui.views.CircleImageTransformation;
import com.zalnemex.stu.ui.views.CircleImageView;
import com.zalnemex.stu.utils.ActivityManager;
import com.zalnemex.stu.utils.LogUtils;

import io.realm.Realm;
import io.realm.RealmChangeListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements the listener and view interfaces so the goods and evaluation fragments, the cart
 * popup, the presenter and Realm can all call back here. shopItemBean stays null until a presenter
 * callback delivers the seller, and the cart methods dereference it, so they must run after that
 * point.
 */
public class MallDishesListActivity extends BaseFragmentActivity implements OnUpdateShoppingCartViewListener,
        RealmChangeListener, MallDishesEvaluateFragment.OnUpdateEvaluateScoresListener,
        MallDishesListView, MallDishesGoodsFragment.OnGoodsDateLodingFinishListener {

    @BindView(R.id.button_shopping_cart)
    RelativeLayout button_shopping_cart;
    @BindView(R.id.viewpage)
    ViewPager mViewPager;
    @BindView(R.id.tablayout)
    TabLayout mTabLayout;
    @BindView(R.id.tv_ok)
    TextView mTvOk;
    @BindView(R.id.rl_shopping_cart)
    RelativeLayout mRlShoppingCart;
    @BindView(R.id.iv_shopping_cart)
    ImageView mIvShoppingCart;
    @BindView(R.id.rl_redDot)
    RedDotView mRlRedDot;
    @BindView(R.id.tv_cart_total_amount)
    TextView mTvCartTotalAmount;
    @BindView(R.id.tv_cart_delivery_fee)
    TextView mTvCartDeliveryFee;
    @BindView(R.id.tv_cart_min_fee)
    TextView mTvCartMinFee;
    @BindView(R.id.tv_head_min_fee)
    TextView mTvHeadMinFee;
    @BindView(R.id.tv_head_delivery_fee)
    TextView mTvHeadDeliveryFee;
    @BindView(R.id.tv_seller_name)
    TextView mTvSellerName;
    @BindView(R.id.ll_head)
    LinearLayout mLlHead;
    @BindView(R.id.ll_first_act)
    LinearLayout mLlFirstAct;
    @BindView(R.id.tv_head_seller_desc)
    TextView mTvHeadSellerDesc;
    @BindView(R.id.dishes_list_merchant_logo)
    CircleImageView mIvMerchantLogo;
    @BindView(R.id.tv_toolbar_title)
    TextView mTvToolbarTitle;
    @BindView(R.id.iv_toolbar_back)
    ImageView mIvToolbarBack;
    @BindView(R.id.tv_bottom_hint)
    TextView mTvBottomHint;
    @BindView(R.id.shopping_cart_bar)
    RelativeLayout mShoppingCartBar;
    @BindView(R.id.tv_no_results)
    TextView mTvNoResult;
    @BindView(R.id.iv_call_phone)
    ImageView mIvCallPhone;
    @BindView(R.id.iv_act_icon)
    ImageView mIvActIcon;
    @BindView(R.id.tv_more_activity)
    TextView mTvMoreActivity;
    @BindView(R.id.tv_content)
    TextView mTvActContent;
    @BindView(R.id.ll_act_content)
    LinearLayout mLlActContent;
    @BindView(R.id.rv_seller_act)
    RecyclerView mRvSellerAct;
    @BindView(R.id.tv_toolbar_right)
    TextView tvToobarRight;
    @BindView(R.id.convenientBanner)
    ConvenientBanner convenientBanner;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.app_bar)
    AppBarLayout app_bar;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbar_layout;

    /**
     * Seller being shown, null until onSellerDetailsSucceed or onGetShopListSucceed sets it;
     * getData uses its null state to tell the first load from later resumes.
     */
    private ShopItemBean shopItemBean;
    /**
     * Goods tab fragment; when the cart popup is first created it is handed to this fragment
     * through setShoppingCart.
     */
    private MallDishesGoodsFragment fragment1;
    /**
     * Cart popup, created lazily on the first open and then reused; its isVisible state is how
     * this class tells whether the popup is currently shown.
     */
    private MallShoppingCartFragment shoppingCartFragment;
    /**
     * Cart rows for the current seller, copied from Realm; the pricing methods iterate this list,
     * so it must be reloaded before totalAmount runs.
     */
    private List<MallGoodsInfo> mSelectedGoods = new ArrayList<>();
    /**
     * Opened once in initData with the application's e-mall Realm config, observed by onChange and
     * closed in onDestroy.
     */
    private Realm mEmallRealm;
    private FragmentManager mFragmentManager;
    private List<BaseFragment> mFragmentList = new ArrayList<>();
    private List<String> list_Title = new ArrayList<>();
    /**
     * Seller promotions taken from shopItemBean by initAct; null means the seller has none, and
     * totalAmount then prices at the original price.
     */
    private ShopItemBean.ActivityInfoBean mActivityInfo;
    /**
     * True when the seller's sellerStatus is 1; when false, init disables the cart and getData and
     * onChange skip refreshing it.
     */
    private boolean mSellerStatus = true;

    /**
     * Both ids come from intent extras and default to 0; a non-zero mSellerId makes getData
     * request that seller's detail instead of the first shop.
     */
    private int mGoodId;
    private int mSellerId;
    /**
     * Whether the multi-row promotion list is expanded; flipped by each tap on tv_more_activity.
     */
    private boolean isShowMoreActivity = false;
    /**
     * Promotion rows built by initAct; its size decides whether the header shows a list, a single
     * row or nothing.
     */
    private List<MallSellerActivityBean> sellerActList = new ArrayList<>();
    @BindView(R.id.aloadingView)
    AloadingView mAloadingView;

    private MallDishesListPresenter mPresenter;
    /**
     * Threshold and reduction, in cents, of the full-cut tier the cart currently reaches, both 0
     * when none is reached; they are divided by 100 to fill the full_cut hint string.
     */
    private int mFull = 0;
    private int mCut = 0;
    /**
     * Reset to true at the start of each discountSumPrice run and cleared when any cart item has
     * actType above 1; while false, totalAmount skips full-cut pricing.
     */
    boolean isFullCut = true;

    /**
     * Views are bound before initData because initData configures the toolbar and the loading
     * view; network loading starts later in onResume through getData.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall_dishes_list);
        ButterKnife.bind(this);
        ActivityManager.getScreenManager().pushActivity(this);
        initData();
    }

    /**
     * setIntent must come before initData so the new extras are read. Realm is not reopened
     * because of the null check in initData, and shopItemBean keeps its value, so the next resume
     * only refreshes the cart rather than reloading the seller.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        initData();
    }

    /**
     * Every resume goes through getData, which is also how the page reprices the cart after
     * returning from order submission.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    /**
     * Reads the ids from the intent; a seller_info parcelable overrides the seller_id extra, so
     * seller_id 5 with a seller_info whose id is 9 yields mSellerId 9.
     */
    private void initData() {
        Intent intent = getIntent();
        mGoodId = intent.getIntExtra("goods_id", 0);
        mSellerId = intent.getIntExtra("seller_id", 0);
        ShopItemBean seller = intent.getParcelableExtra("seller_info");
        if (seller != null) {
            mSellerId = seller.id;
        }
        LogUtils.d("mGoodId ===== " + mGoodId);
        LogUtils.d("mSellerId ===== " + mSellerId);

        // The null check keeps the Realm instance and its change listener to one registration even
        // when initData runs again from onNewIntent.
        if (mEmallRealm == null) {
            mEmallRealm = Realm.getInstance(MyApplication.getInstance().eMallConfig);
            mEmallRealm.addChangeListener(this);
        }
        mFragmentManager = getSupportFragmentManager();

        // Each initData call builds and attaches a fresh presenter to this view.
        mPresenter = new MallDishesListPresenterImpl(this);
        mPresenter.attachView(this);

        applyKitKatTranslucency(R.mipmap.bg_mall_action_bar);
        setSupportActionBar(mToolbar);
        // The toolbar shows no default title; the collapsing layout shows a white title when
        // collapsed and a transparent one when expanded.
        getSupportActionBar().setDisplayShowTitleEnabled(false); //去掉titlebar
        toolbar_layout.setCollapsedTitleTextColor(Color.WHITE);
        toolbar_layout.setExpandedTitleColor(Color.TRANSPARENT);

        //重试
        mAloadingView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry repeats the requests made on the first resume, or reloads the banners once
                // the seller is loaded.
                if (shopItemBean != null) {
                    mPresenter.getBannerList();
                }
                getData();
            }
        });
    }

    /**
     * Returns without sending any request when UserManager.openLogin reports that the user is not
     * logged in.
     */
    private void getData() {
        if (!UserManager.getInstance().openLogin(this)) {
            return;
        }
        // The first resume loads banners and the handed seller, or the shop list's first; later
        // resumes, such as returning from order submission, only recompute the cart of an open
        // seller from Realm.
        if (shopItemBean != null) {
            if (mSellerStatus) {
                refreshShoppingCart();
            }
        } else if (mSellerId != 0) {
            mPresenter.getBannerList();
            mPresenter.getSellerDetail(mSellerId);
        } else{
            mPresenter.getBannerList();
            mPresenter.getShopList(null, null, 1, 1);
        }

    }

    /**
     * Runs once a seller is known. initAct comes first because it sets mActivityInfo, which
     * totalAmount reads when the cart state is computed below, and initFragment must fill
     * mFragmentList and list_Title before the adapter is built from them. An offscreen limit of 2
     * keeps both tab fragments alive while switching.
     */
    private void init() {
        initAct();
        initFragment();
        FragmentPagerAdapter mTabAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), mFragmentList, list_Title);
        mViewPager.setAdapter(mTabAdapter);
        mViewPager.setOffscreenPageLimit(2);
        mTabLayout.setupWithViewPager(mViewPager);
        // A closed seller gets the rest text in place of the total, a disabled cart icon and no
        // red dot or minimum-fee text.
        if (!mSellerStatus) {
            mTvCartTotalAmount.setText(getResources().getString(R.string.seller_rest));
            mIvShoppingCart.setEnabled(false);
            mTvCartMinFee.setVisibility(View.GONE);
            mRlRedDot.setVisibility(View.GONE);
        } else {
            //初始化购物车的商品
            mSelectedGoods.addAll(MallGoodsDaoNew.findAllGoods(mEmallRealm, shopItemBean.id));
            upDateShoppingCarUiStatus(mSelectedGoods.size());
        }
        setSellerData();
    }

    /**
     * Turns the seller's promotions into display rows, each with an icon and a text.
     */
    private void initAct() {
        mActivityInfo = shopItemBean.activityInfo;
        if (mActivityInfo == null) {
            mLlActContent.setVisibility(View.GONE);
        } else {
            //判断是否有活动，有的话加入到列表中
            List<ShopItemBean.ActivityInfoBean.FullCutBean> fullCut = mActivityInfo.fullCut;
            if (fullCut != null && fullCut.size() > 0){
                StringBuilder builder = new StringBuilder();
                for (ShopItemBean.ActivityInfoBean.FullCutBean bean: fullCut){
                    // Amounts are in cents and are integer-divided, so full 5000 and cut 500 give
                    // "满50减5；", and full 2550 shows as 25.
                    builder.append("满").append(bean.full/ 100).append("减").append(bean.cut/100).append("；");
                }
                mTvActContent.setText(builder.toString());
                MallSellerActivityBean bean = new MallSellerActivityBean();
                bean.describe = builder.toString();
                bean.icon = R.mipmap.icon_full_cut;
                sellerActList.add(bean);
            }

            if (mActivityInfo.discount > 0) {
                MallSellerActivityBean bean = new MallSellerActivityBean();
                // Building the BigDecimal from Float.toString avoids binary float error when
                // scaling: a discount of 0.85 becomes 85.0, its ceiling 85 divided by 10 gives
                // 8.5, and that value is passed to UnitUtil.format.
                Float discount = new BigDecimal(Float.toString(mActivityInfo.discount))
                        .multiply(new BigDecimal(100)).floatValue();
                bean.describe = "折扣商品" + UnitUtil.format((float) Math.ceil(discount) / 10) + "折起";
                bean.icon = R.mipmap.icon_discount;
                sellerActList.add(bean);
            }

            if (mActivityInfo.firstOrder == 1) {
                MallSellerActivityBean bean = new MallSellerActivityBean();
                bean.describe = "首单专享";
                bean.icon = R.mipmap.icon_first_order;
                sellerActList.add(bean);
            }

            //设置展示活动列表
            if (sellerActList.size() > 1) {
                mRvSellerAct.setLayoutManager(new LinearLayoutManager(this));
                MallSellerActivtiyAdapter adapter = new MallSellerActivtiyAdapter();
                adapter.setData(sellerActList);
                mRvSellerAct.setAdapter(adapter);
            } else if (sellerActList.size() == 1) {
                mRvSellerAct.setVisibility(View.GONE);
                mLlFirstAct.setVisibility(View.VISIBLE);
                mIvActIcon.setImageResource(sellerActList.get(0).icon);
                mTvActContent.setText(sellerActList.get(0).describe);
            } else {
                mLlActContent.setVisibility(View.GONE);
            }
            mTvMoreActivity.setText(sellerActList.size() + "个活动");
        }
    }

    /**
     * Both fragments receive the same Bundle with the seller id, open status and seller
     * parcelable. The goods fragment also gets the cart and loading-finished listeners, and the
     * evaluation fragment the cart and score listeners. The two tabs are added by hand, then
     * setupWithViewPager links the tab layout to the pager.
     */
    private void initFragment() {
        list_Title.add(getString(R.string.goods));
        list_Title.add(getString(R.string.evaluation));
        mTabLayout.addTab(mTabLayout.newTab().setText(list_Title.get(0)));
        mTabLayout.addTab(mTabLayout.newTab().setText(list_Title.get(1)));

        fragment1 = new MallDishesGoodsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("seller_id", shopItemBean.id);
        bundle.putBoolean("seller_status", mSellerStatus);
        bundle.putParcelable("seller_info", shopItemBean);
        fragment1.setArguments(bundle);
        fragment1.setOnUpdateShoppingCartViewListener(this);
        fragment1.setOnGoodsDateLodingFinishListener(this);

        MallDishesEvaluateFragment fragment2 = new MallDishesEvaluateFragment();
        fragment2.setArguments(bundle);
        fragment2.setOnUpdateShoppingCartViewListener(this);
        fragment2.setOnUpdateEvaluateScoresListener(this);

        mFragmentList.add(fragment1);
        mFragmentList.add(fragment2);
    }

    @OnClick({R.id.iv_toolbar_back, R.id.tv_toolbar_right})
    void onClickButton(View view) {
        switch (view.getId()){
            case R.id.iv_toolbar_back :
                finish();
                break;
            case R.id.tv_toolbar_right :
                Intent intent1 = new Intent(this, MallOrderListActivity.class);
                startActivity(intent1);
                break;
            default:

                break;
        }
    }

    /**
     * 头部设置的数据
     */
    private void setSellerData() {
        if (shopItemBean != null) {
            if (!"".equals(shopItemBean.logo)) {
                Picasso.with(this).load(shopItemBean.logo).transform(new CircleImageTransformation())
                        .error(R.mipmap.zhanweifu_xiangce).placeholder(R.mipmap.zhanweifu_xiangce)
                        .into(mIvMerchantLogo);
            }
            String minPrice = UnitUtil.convertCent2Dollar(shopItemBean.minFee);
            String deliveryPrice = UnitUtil.convertCent2Dollar(shopItemBean.deliveryFee);
            mTvHeadMinFee.setText(getString(R.string.deliver_price).replace("%1$s", minPrice));
            mTvHeadDeliveryFee.setText(getString(R.string.distribution_price).replace("%1$s", deliveryPrice));
            mTvSellerName.setText(shopItemBean.name);
            // A missing or empty notice shows the fixed no-notice text.
            if (TextUtils.isEmpty(shopItemBean.notice)){
                mTvHeadSellerDesc.setText("暂无公告");
            } else{
                mTvHeadSellerDesc.setText(shopItemBean.notice);
            }
        }
    }

    /**
     * 底部导航栏数据
     */

    private void closeShopsCartBar() {
        // Puts the bar into its empty state: the confirm button is hidden and disabled, the red
        // dot shows 0, and the minimum-fee view becomes visible with whatever text it last held.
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
     * Does nothing until the popup has been created; once it has, the popup is removed only if
     * visible, but the bar is reset to empty either way.
     */
    public void cleanAndHideShoppingCartPopup() {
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
     * 在这里更新了活动的样式
     * @param sum
     */
    @Override
    public void updateShoppingCartSum(int sum) {
        refreshShoppingCart();
    }

    /**
     * isVisible is a View visibility constant applied unchanged to both cart views.
     */
    @Override
    public void showShoppingCartToolbar(int isVisible) {
        mRlShoppingCart.setVisibility(isVisible);
        button_shopping_cart.setVisibility(isVisible);
    }

    @Override
    public void closeShoppingCart() {
        showOrHideShoppingCart();
    }

    @Override
    public void cleanAndCloseShoppingCart() {
        cleanAndHideShoppingCartPopup();
    }

    //Realm 删除或添加数据库 均会在这里得到回调
    @Override
    public void onChange(Object o) {
        if (mSellerStatus && shopItemBean != null) {
            refreshShoppingCart();
        }
    }

    /**
     * Reloads the seller's rows, then sets the total text and the red-dot quantity from
     * MallGoodsDaoNew.getTotal. upDateShoppingCarUiStatus then rewrites the total, or shows the
     * empty-cart text when the quantity is 0. Each totalAmount call also recomputes mFull, mCut
     * and the hint views.
     */
    private void refreshShoppingCart() {
        mSelectedGoods.clear();
        mSelectedGoods.addAll(MallGoodsDaoNew.findAllGoods(mEmallRealm, shopItemBean.id));

        mTvCartTotalAmount.setText(getResources().getString(R.string.totally).
                replace("?", UnitUtil.convertCent2Dollar(totalAmount())));
        mRlRedDot.setNum(MallGoodsDaoNew.getTotal(mEmallRealm, shopItemBean.id));

        upDateShoppingCarUiStatus(MallGoodsDaoNew.getTotal(mEmallRealm, shopItemBean.id));
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @OnClick({R.id.ll_head, R.id.tv_ok, R.id.iv_shopping_cart, R.id.tv_more_activity, 2131756176})
    void clickBtn(View v) {
        switch (v.getId()) {
            case R.id.ll_head:
                Intent intent = new Intent(this, MallDishesAnnounceActivity.class);
                intent.putExtra("seller_info", shopItemBean);
                startActivity(intent);
                break;
            case R.id.tv_ok://跳转到购物结算
                Intent intent1 = new Intent(this, MallSubmitOrderActivity.class);
                intent1.putExtra("seller_id", shopItemBean.id);
                intent1.putExtra("seller_info", shopItemBean);
                startActivity(intent1);
                break;
            case R.id.iv_shopping_cart:
                mSelectedGoods.clear();
                mSelectedGoods.addAll(MallGoodsDaoNew.findAllGoods(mEmallRealm, shopItemBean.id));
                if (mSelectedGoods != null && mSelectedGoods.size() > 0) {
                    showOrHideShoppingCart();
                }
                break;
            case R.id.tv_more_activity:
                if (sellerActList.size() > 1) {
                    if (isShowMoreActivity) {
                        mRvSellerAct.setVisibility(View.GONE);
                    } else {
                        mRvSellerAct.setVisibility(View.VISIBLE);
                    }
                    isShowMoreActivity = !isShowMoreActivity;
                }
                break;
        }
    }


    //底部购物车展示
    private void showOrHideShoppingCart() {
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        String hinit = getResources().getString(R.string.full_cut, mFull / 100, mCut / 100);
        if (shoppingCartFragment != null) {
            // Closing the popup moves the full-cut hint back to the bottom bar, showing it only
            // when a reduction applies.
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
                // Reopening the existing popup replaces its arguments with the current seller,
                // adding the hint only when mCut is above 0, and hides the bar hint while the
                // popup is shown.
                Bundle bundle = new Bundle();
                bundle.putInt("data", shopItemBean.id);
                bundle.putParcelable("seller_info", shopItemBean);
                if (mCut > 0) bundle.putString("hinit", hinit);
                shoppingCartFragment.setArguments(bundle);
                transaction.replace(R.id.fl_shopping_cart, shoppingCartFragment);
                transaction.commit();
                mTvBottomHint.setVisibility(View.GONE);

            }
        } else {
            // On the first open the popup is created, wired to this activity for cart updates, and
            // shared with the goods fragment before being placed in fl_shopping_cart.
            shoppingCartFragment = new MallShoppingCartFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("data", shopItemBean.id);
            bundle.putParcelable("seller_info", shopItemBean);
            if (mCut > 0) bundle.putString("hinit", hinit);
            shoppingCartFragment.setArguments(bundle);
            shoppingCartFragment.setOnUpdateShoppingCartViewListener(this);
            fragment1.setShoppingCart(shoppingCartFragment);
            transaction.replace(R.id.fl_shopping_cart, shoppingCartFragment);
            transaction.commit();
            mTvBottomHint.setVisibility(View.GONE);

        }
    }

    /**
     * 根据商品的数量控制购物车的显示
     */
    private void upDateShoppingCarUiStatus(int count) {
        if (count > 0) {
            mTvOk.setEnabled(true);
            mIvShoppingCart.setEnabled(true);
            mTvOk.setClickable(true);
            mIvShoppingCart.setClickable(true);
            mTvCartDeliveryFee.setVisibility(View.VISIBLE);
            if (shopItemBean.deliveryFee == 0) {
                mTvCartDeliveryFee.setText(getString(R.string.free_delivery));
            } else {
                mTvCartDeliveryFee.setText(getString(R.string.cart_delivery_fee).
                        replace("%1$s", UnitUtil.convertCent2Dollar(shopItemBean.deliveryFee)));
            }
            int totalAmount = totalAmount();
            mTvCartTotalAmount.setText(getResources().getString(R.string.totally).
                    replace("?", UnitUtil.convertCent2Dollar(totalAmount())));
            // The gap to the seller's minimum order decides what the bar shows: total 1800 against
            // minFee 2000 gives -200, which hides confirm and shows the missing 200 cents
            // converted; a gap of 0 or more shows confirm instead.
            int gapMinFee = totalAmount - shopItemBean.minFee;
            if (gapMinFee >= 0) {
                mTvCartMinFee.setVisibility(View.GONE);
                mTvOk.setVisibility(View.VISIBLE);
            } else {
                mTvCartMinFee.setVisibility(View.VISIBLE);
                mTvOk.setVisibility(View.GONE);
                mTvCartMinFee.setText(getResources().getString(R.string.gap_min_fee).
                        replace("%1$s", UnitUtil.convertCent2Dollar(Math.abs(gapMinFee))));
            }
        } else {
            // An empty cart shows the full minimum fee, disables checkout and hides the delivery
            // fee.
            mTvOk.setVisibility(View.GONE);
            mTvCartMinFee.setVisibility(View.VISIBLE);
            mTvCartMinFee.setText(getResources().getString(R.string.cart_min_fee).
                    replace("%1$s", UnitUtil.convertCent2Dollar(shopItemBean.minFee)));
            mTvOk.setEnabled(false);
            mIvShoppingCart.setEnabled(false);
            mTvOk.setClickable(false);
            mIvShoppingCart.setClickable(false);
            mTvCartTotalAmount.setText("购物车是空的");
            mTvCartDeliveryFee.setVisibility(View.GONE);
        }
    }

    /**
     * Chooses the pricing rule. With no promotion info, or with no full-cut list, a discount of 0
     * and firstOrder 0, the cart is summed at original prices and the promotion section and hints
     * are hidden. Otherwise the discount sum is computed first, since it sets isFullCut, and
     * full-cut pricing replaces it only when tiers exist and no item had actType above 1.
     */
    private int totalAmount() {
        int sumPrice;
        if (mActivityInfo == null ||
                (mActivityInfo.fullCut == null && mActivityInfo.discount == 0 && mActivityInfo.firstOrder == 0)) {
            mLlActContent.setVisibility(View.GONE);
            mTvBottomHint.setVisibility(View.GONE);
            if (shoppingCartFragment != null && shoppingCartFragment.isVisible())
                shoppingCartFragment.setBottomHint("");
            sumPrice = sumOriginalPrice();
        } else {
            sumPrice = discountSumPrice();

            if (mActivityInfo.fullCut != null && mActivityInfo.fullCut.size() > 0 && isFullCut) {
                sumPrice = fullCutSumPrice();
            } else {
                mTvBottomHint.setVisibility(View.GONE);
                if (shoppingCartFragment != null) shoppingCartFragment.setBottomHint("");
            }
        }
        return sumPrice;
    }

    /**
     * 记得注册删除Realm 到时候容易忘记
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mEmallRealm.close();
    }

    // 不需要回调任何的方法了
    @Override
    public void updateEvaluateScores(String scores) {

    }

    /**
     * 页面 请求状态的接口实现
     */
    //无数据部分
    @Override
    public void setEmptyView(String emptyView) {
        mAloadingView.showEmpty();
    }

    @Override
    public void setLoading() {
        mAloadingView.showLoading(this);
    }

    @Override
    public void requestError(String msg) {
        mAloadingView.showError();
    }

    @Override
    public void onSellerDetailsSucceed(ShopItemBean data) {
        mAloadingView.showContent();
        shopItemBean = data;
        mSellerStatus = shopItemBean.sellerStatus == 1;
        init();
    }


    @Override
    public void onGetBannerListSucceed(List<ManllBannerInfo> data) {
        mAloadingView.showContent();
        if (data != null && data.size() > 0){
            List<BannerBean> bannerList = new ArrayList<>();
            for (ManllBannerInfo img :data) {
                BannerBean bean = new BannerBean();
                bean.title = img.title;
                bean.banner_img = img.image;
                bean.id = img.id;
                bannerList.add(bean);
            }
            initBanner(bannerList);
        }
    }

    @Override
    public void onGetBannerListError(String msg) {
        mAloadingView.showError();
    }

    @Override
    public void onGetShopListSucceed(List<ShopItemBean> bean) {
        mAloadingView.showContent();
        if (bean .size() == 0) {
            mTabLayout.setVisibility(View.GONE);
            mViewPager.setVisibility(View.GONE);
            mShoppingCartBar.setVisibility(View.GONE);
            mTvNoResult.setVisibility(View.VISIBLE);
            mTvNoResult.setText(getResources().getString(R.string.no_goods));
        } else {
            mTabLayout.setVisibility(View.VISIBLE);
            mTvNoResult.setVisibility(View.GONE);
            mViewPager.setVisibility(View.VISIBLE);
            mShoppingCartBar.setVisibility(View.VISIBLE);
            shopItemBean = bean.get(0);
            mSellerId = shopItemBean.id;
            mSellerStatus = shopItemBean.sellerStatus == 1;
            init();
        }
    }

    @Override
    public void onGetShopListError(String msg) {
        mAloadingView.showError();
    }

    /**
     * 现在不需要分类部分
     *
     * @param goodsDataList
     */
    @Override
    public void onDataLodingFinish(List<MallCategroyGoodsInfo> goodsDataList) {

    }

    //-- 金额展示部分  营销 对购物车的展示

    /**
     * 处理购物车金额的总额
     *
     * @return 总金额
     */
    private int sumOriginalPrice() {
        int sumPrice = 0;
        for (MallGoodsInfo info : mSelectedGoods) {
            int goodsFee = info.getPrice() * info.getIncart_count();
            sumPrice += goodsFee;
        }
        return sumPrice;
    }

    /**
     * 处理有优惠的总额
     */
    private int discountSumPrice() {
        int discountSumPrice = 0;
        isFullCut = true;
        for (MallGoodsInfo info : mSelectedGoods) {
            int selectCount = info.getIncart_count();
            if (info.getActType() > 1) {//> 1为真折扣，段价，首单
                isFullCut = false;
                mCut = 0;
                // 超出限购数量的部分按 first_price 计价
                int limit = info.getLimit();
                if (selectCount > limit) {
                    int price = info.getPrice() * limit;
                    int fristPrice = info.getFirst_price() * (selectCount - limit);
                    discountSumPrice += price + fristPrice;
                } else {
                    discountSumPrice += info.getPrice() * selectCount;
                }
            } else {//== 1为折扣
                discountSumPrice += info.getPrice() * selectCount;
            }

        }
        return discountSumPrice;
    }

    /**
     * 处理有满减的金额
     */
    private int fullCutSumPrice() {
        mCut = 0;
        mFull = 0;
        int fullCutSumPrice = sumOriginalPrice();
        for (int i = 0; i < mActivityInfo.fullCut.size(); i++) {
            if (fullCutSumPrice >= mActivityInfo.fullCut.get(i).full) {
                mCut = mActivityInfo.fullCut.get(i).cut;
                mFull = mActivityInfo.fullCut.get(i).full;
            }
        }
        setTvBottomFullCutShow();
        return fullCutSumPrice;
    }

    /**
     * An empty cart forces mCut to 0. With a reduction, the hint goes to the bottom bar when no
     * popup exists, into the popup when it is visible, and to the bar when the popup exists but is
     * hidden, in which case the popup's hint is cleared.
     */
    private void setTvBottomFullCutShow() {
        if (mSelectedGoods.size() == 0) mCut = 0;
        if (mCut > 0) {
            String hinit = getResources().getString(R.string.full_cut, mFull / 100, mCut / 100);
            if (shoppingCartFragment == null) {
                mTvBottomHint.setVisibility(View.VISIBLE);
                mTvBottomHint.setText(hinit);
            } else if (shoppingCartFragment.isVisible()) {
                mTvBottomHint.setVisibility(View.GONE);
                shoppingCartFragment.setBottomHint(hinit);
            } else {
                shoppingCartFragment.setBottomHint("");
                mTvBottomHint.setVisibility(View.VISIBLE);
                mTvBottomHint.setText(hinit);
            }
        } else {
            mTvBottomHint.setVisibility(View.GONE);
            if (shoppingCartFragment != null && shoppingCartFragment.isVisible())
                shoppingCartFragment.setBottomHint("");
        }
    }

    /**
     * From onGetBannerListSucceed it receives only non-empty lists, so the background turns white.
     * The null branch shows a message with the default banner image.
     */
    private void initBanner(List<BannerBean> bean) {
        if (bean != null && convenientBanner != null) {
            if (bean != null && bean.size() > 0) {
                convenientBanner.setBackgroundResource(R.color.white);
            } else {
                convenientBanner.setBackgroundResource(R.mipmap.mall_banner);
            }
            convenientBanner.setPages(new CBViewHolderCreator<LocalImageHolderView>() {
                @Override
                public LocalImageHolderView createHolder() {
                    return new LocalImageHolderView();
                }
            }, bean)
                    .setPageIndicator(new int[]{R.drawable.dot_oval_black, R.drawable.dot_oval_white})
                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT)
                    .setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            if (!UserManager.getInstance().openLogin(MallDishesListActivity.this)) {
                                return;
                            }
                            Intent intent = new Intent(MallDishesListActivity.this, MallBannerDetailActivity.class);
                            intent.putExtra("ORDER_ID", bean.get(position).id);
                            startActivity(intent);
                        }
                    });
            // More than one banner loops and turns pages every 3000 ms; a single banner does not
            // loop.
            if(bean.size() > 1){
                convenientBanner.setCanLoop(true);
                convenientBanner.startTurning(3000);
            } else {
                convenientBanner.setCanLoop(false);
            }
        } else {
            showMsg("当前公告不存在");
            convenientBanner.setBackgroundResource(R.mipmap.mall_banner);
        }
    }
}
