/*
 * Shows one seller's menu screen: a collapsing header with the seller's logo, fees, name and
 * notice, a two-tab pager of goods and reviews, and a bottom cart bar. Cart contents are stored in
 * Realm. The activity reacts to Realm changes and to callbacks from its fragments, and each time
 * it reloads this seller's selected goods, recomputes the total and redraws the bar. The seller
 * arrives as the "seller_info" parcelable extra and is passed on to the fragments, the cart panel,
 * the announcement screen and the order submission screen. Calling the seller goes through a
 * confirmation dialog and a runtime CALL_PHONE permission check.
 */
package com.zalnemex.stu.module.order.dishes;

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
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.zalnemex.express.util.DialogUtil;
import com.zalnemex.express.util.UnitUtil;
import com.zalnemex.stu.R;
import com.zalnemex.stu.bean.order.index.ShopItemBean;
import com.zalnemex.stu.module.order.dishes.adapter.MyFragmentPagerAdapter;
import com.zalnemex.stu.module.order.dishes.dao.GoodsDaoNew;
import com.zalnemex.stu.module.order.dishes.evaluate.DishesEvaluateFragment;
import com.zalnemex.stu.module.order.dishes.goods.DishesAnnounceActivity;
import com.zalnemex.stu.module.order.dishes.goods.DishesGoodsFragment;
import com.zalnemex.stu.module.order.dishes.goods.bean.GoodsInfo;
import com.zalnemex.stu.module.order.dishes.listener.OnUpdateShoppingCartViewListener;
import com.zalnemex.stu.module.order.dishes.view.RedDotView;
import com.zalnemex.stu.module.order.submitorder.activity.SubmitOrderActivity;
import com.zalnemex.stu.ui.BaseFragment;
import com.zalnemex.stu.ui.BaseFragmentActivity;
import com.zalnemex.stu.ui.views.CircleImageTransformation;
import com.zalnemex.stu.ui.views.CircleImageView;
import com.zalnemex.stu.utils.ActivityManager;

import io.realm.Realm;
import io.realm.RealmChangeListener;

import java.util.ArrayList;
import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

/**
 * 点餐主页面，显示菜单
 */
@RuntimePermissions
public class DishesListActivity extends BaseFragmentActivity implements OnUpdateShoppingCartViewListener, RealmChangeListener, DishesEvaluateFragment.OnUpdateEvaluateScoresListener {

    @InjectView(R.id.viewpage)
    ViewPager mViewPager;                   // 多选页面

    @InjectView(R.id.tablayout)
    TabLayout mTabLayout;

    @InjectView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbar_layout;

    @InjectView(R.id.app_bar)
    AppBarLayout app_bar;
    /**
     * 购物车按钮
     */
    @InjectView(R.id.iv_shopping_cart)
    ImageView mIvShoppingCart;

    @InjectView(R.id.rl_shopping_cart)
    RelativeLayout mRlShoppingCart;

    /**
     * 购物车按钮
     */
    @InjectView(R.id.button_shopping_cart)
    RelativeLayout button_shopping_cart;

    /**
     * 去结算按钮
     */
    @InjectView(R.id.tv_ok)
    TextView mTvOk;

    /**
     * 红点显示
     */
    @InjectView(R.id.rl_redDot)
    RedDotView mRlRedDot;

    /**
     * 底部菜品总价格
     */
    @InjectView(R.id.tv_cart_total_amount)
    TextView mTvCartTotalAmount;
    /**
     * 底部配送费
     */
    @InjectView(R.id.tv_cart_delivery_fee)
    TextView mTvCartDeliveryFee;
    /**
     * 商家logo
     */
    @InjectView(R.id.dishes_list_merchant_logo)
    CircleImageView mIvMerchantLogo;
    /**
     * 商家起送价格
     */
    @InjectView(R.id.tv_head_min_fee)
    TextView mTvHeadMinFee;

    /**
     * 商家配送费
     */
    @InjectView(R.id.tv_head_delivery_fee)
    TextView mTvHeadDeliveryFee;

    /**
     * 商家名
     */
    @InjectView(R.id.tv_seller_name)
    TextView mTvSellerName;
    /**
     * 商家电话
     */
    @InjectView(R.id.iv_call_phone)
    ImageView mIvCallPhone;

    @InjectView(R.id.tv_cart_min_fee)
    TextView mTvCartMinFee;

    /**
     * 商家公告
     */
    @InjectView(R.id.tv_head_seller_desc)
    TextView mTvHeadSellerDesc;

    @InjectView(R.id.ll_head)
    LinearLayout mLlHead;

    @InjectView(R.id.view_buttom)
    View mViewButtom;

    /**
     * 已选择的goods
     */
    private List<GoodsInfo> mSelectedGoods = new ArrayList<>();
    /**
     * 商家信息
     */
    private ShopItemBean shopItemBean;

    /**
     * Pages for the pager in tab order, goods first and reviews second, matching list_Title.
     */
    private List<BaseFragment> mFragmentList = new ArrayList<>();
    private List<String> list_Title;
    /**
     * Kept so the goods page can be given the cart panel when showShoppingCart first creates it.
     */
    private DishesGoodsFragment fragment1;
    private FragmentManager mFragmentManager;
    /**
     * Opened in onCreate, observed by this activity and closed in onDestroy. Every cart query
     * passes it to GoodsDaoNew.
     */
    private Realm mRealm;
    private boolean sellerStatus;
    /**
     * Created lazily on the first cart-icon click and reused after that. While it is null, the
     * panel has never been shown.
     */
    ShoppingCartFragment shoppingCartFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dishes_list);
        ActivityManager.getScreenManager().pushActivity(this);
        // Views must be bound after setContentView and before any bound field below is used.
        ButterKnife.inject(this);
        mRealm = Realm.getDefaultInstance();
        // Any write to this Realm calls onChange, which refreshes the cart bar. The listener is
        // registered on this instance only.
        mRealm.addChangeListener(this);
        mFragmentManager = getSupportFragmentManager();

        // Expected to be non-null: the toolbar title, the fragment arguments and every cart query
        // below read its fields.
        shopItemBean = getIntent().getParcelableExtra("seller_info");
        sellerStatus = getIntent().getBooleanExtra("seller_status",true);

        applyKitKatTranslucency();
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle(shopItemBean.name);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.mipmap.icon_back);

        toolbar_layout.setCollapsedTitleTextColor(getResources().getColor(R.color.blue_action_bar));
        // The title is transparent while expanded, so it only appears, in the action bar color,
        // once the header collapses.
        toolbar_layout.setExpandedTitleColor(Color.TRANSPARENT);

        list_Title = new ArrayList<>();
        list_Title.add(getString(R.string.goods));
        list_Title.add(getString(R.string.evaluation));

        mTabLayout.addTab(mTabLayout.newTab().setText(list_Title.get(0)));
        mTabLayout.addTab(mTabLayout.newTab().setText(list_Title.get(1)));

        initFragment();
        FragmentPagerAdapter mTabAdapter = new MyFragmentPagerAdapter(
                getSupportFragmentManager(), mFragmentList, list_Title);
        mViewPager.setAdapter(mTabAdapter);
        // A limit of 2 covers both pages, so neither fragment is torn down when the user switches
        // tabs.
        mViewPager.setOffscreenPageLimit(2);
        mTabLayout.setupWithViewPager(mViewPager);

        // Loads this seller's cart before the first draw, so the bar starts in the right state
        // without waiting for a change callback.
        mSelectedGoods.addAll(GoodsDaoNew.findAllGoods(mRealm,shopItemBean.id));

        //初始化toolbar的Ui和状态
        upDateShoppingCarUiStatus(mSelectedGoods.size());
    }

    /**
     * Both pages get the same Bundle with the seller id and info. Each page reports cart changes
     * back through this activity, and the reviews page also reports scores.
     */
    private void initFragment() {
        fragment1 = new DishesGoodsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("seller_id", shopItemBean.id);
        bundle.putParcelable("seller_info", shopItemBean);
        fragment1.setArguments(bundle);
        fragment1.setOnUpdateShoppingCartViewListener(this);

        DishesEvaluateFragment fragment2 = new DishesEvaluateFragment();
        fragment2.setArguments(bundle);
        fragment2.setOnUpdateShoppingCartViewListener(this);
        fragment2.setOnUpdateEvaluateScoresListener(this);

        mFragmentList.add(fragment1);
        mFragmentList.add(fragment2);
    }

    /**
     * 在这里初始化View
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the order or announcement screens re-reads the
        // header data and the cart count from Realm.
        initView();
    }

    /**
     * 初始化自己的View
     */
    private void initView() {
        // 商家信息
        if (null != shopItemBean) {
            // The load is skipped only when logo equals the empty string. Placeholder and error
            // images cover the loading and failure cases.
            if (!"".equals(shopItemBean.logo)) {
                Picasso.with(this).load(shopItemBean.logo)
                        .transform(new CircleImageTransformation())
                        .error(R.mipmap.zhanweifu_xiangce)
                        .placeholder(R.mipmap.zhanweifu_xiangce)
                        .into(mIvMerchantLogo);
            }
            // UnitUtil turns the fees into display strings. Each string replaces the literal %1$s
            // token in the resource text; String.format is not used.
            String minPrice = UnitUtil.convertCent2Dollar(shopItemBean.minFee);
            String deliveryPrice = UnitUtil.convertCent2Dollar(shopItemBean.deliveryFee);

            mTvHeadMinFee.setText(getString(R.string.deliver_price).replace("%1$s", minPrice));
            mTvHeadDeliveryFee.setText(getString(R.string.distribution_price).replace("%1$s", deliveryPrice));

            mTvSellerName.setText(shopItemBean.name);
            // A null or empty notice falls back to the fixed no-notice text.
            if (TextUtils.isEmpty(shopItemBean.notice)) {
                mTvHeadSellerDesc.setText("暂无公告");
            } else {
                mTvHeadSellerDesc.setText(shopItemBean.notice);
            }
        }

        // Clearing first stops the list from collecting duplicates of goods that are still in the
        // cart.
        mSelectedGoods.clear();
        mSelectedGoods.addAll(GoodsDaoNew.findAllGoods(mRealm,shopItemBean.id));

        //更新购物车数量
        mRlRedDot.setNum(GoodsDaoNew.getTotal(mRealm, shopItemBean.id));
    }

    /**
     * 更新购物车
     */
    private void updateShopsCartBar() {
        // Forces the empty-cart look without querying Realm. It sets the red dot to zero, hides
        // and disables checkout, disables the cart icon and shows the minimum-fee line.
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
     * 删除购物车的面板
     */
    public void hideShoppingCartPopup() {
        // Does nothing if the panel was never created. Otherwise it removes the panel only while
        // it is visible, but resets the bar to the empty state in both cases.
        if (null != shoppingCartFragment){
            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            if (shoppingCartFragment.isVisible()){
                transaction.remove(shoppingCartFragment);
                transaction.commit();
            }
            updateShopsCartBar();
        }
    }

    @Override
    public void updateShoppingCartSum(int sum) {
        // sum is not used. The count is re-read from Realm instead.
        refreshShoppingCart();
    }

    @Override
    public void showShoppingCartToolbar(int isVisible) {
        // isVisible is a View visibility constant such as View.VISIBLE or View.GONE, and it is
        // applied to the cart row, its button and the bottom view together.
        mRlShoppingCart.setVisibility(isVisible);
        button_shopping_cart.setVisibility(isVisible);
        mViewButtom.setVisibility(isVisible);
    }

    @Override
    public void closeShoppingCart() {
        // The cart panel calls this when it should close. It follows the same removal and bar
        // reset as hideShoppingCartPopup.
        hideShoppingCartPopup();
    }

    @Override
    public void onChange(Object element) {
        // element is ignored. Any change in the Realm triggers a full reload for this seller.
        refreshShoppingCart();
    }

    /**
     * 刷新购物车商品数量
     */
    private void refreshShoppingCart() {
        // The list is reloaded before totalAmount reads it, so the sum matches what Realm holds
        // now.
        mSelectedGoods.clear();
        mSelectedGoods.addAll(GoodsDaoNew.findAllGoods(mRealm,shopItemBean.id));
        // The total is the goods subtotal plus the packaging charge that GoodsDaoNew derives from
        // the seller's packageFee. The converted amount replaces the ? in the totally string.
        int totalAmount = totalAmount() + GoodsDaoNew.getPackageTotalAmount(mRealm, shopItemBean.id, shopItemBean.packageFee);
        mTvCartTotalAmount.setText(getResources().getString(R.string.totally).replace("?", UnitUtil.convertCent2Dollar(totalAmount)));
        // The same count also drives upDateShoppingCarUiStatus, which recomputes the total and
        // chooses between the checkout button and the minimum-fee text.
        mRlRedDot.setNum(GoodsDaoNew.getTotal(mRealm, shopItemBean.id));

        //更新底部toolbar选项
        upDateShoppingCarUiStatus(GoodsDaoNew.getTotal(mRealm, shopItemBean.id));

    }

    /**
     * 点击事件监听
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @OnClick({R.id.ll_head, R.id.iv_call_phone, R.id.tv_ok, R.id.iv_shopping_cart})
    void clickBtn(View view) {
        // One handler serves the four views bound with clicks, chosen by view id.
        switch (view.getId()) {
            case R.id.ll_head:
                Intent intent = new Intent(this, DishesAnnounceActivity.class);
                intent.putExtra("seller_info", shopItemBean);
                startActivity(intent);
                break;
            case R.id.iv_call_phone:
                // Confirming goes through the permission dispatcher, which calls
                // callPhoneCheckPermission when CALL_PHONE is granted or deniedLocalPer when it is
                // refused. Cancel does nothing.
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
            //去结算的点击事件
            case R.id.tv_ok:
                // The order screen gets both the seller id and the full seller info.
                Intent i = new Intent(this, SubmitOrderActivity.class);
                i.putExtra("seller_id", shopItemBean.id);
                i.putExtra("seller_info", shopItemBean);
                startActivity(i);
                break;

            //点击购物车，新建购物车布局
            case R.id.iv_shopping_cart:
                // Reloads the cart before showing the panel, so the panel's list matches Realm.
                mSelectedGoods.clear();
                mSelectedGoods.addAll(GoodsDaoNew.findAllGoods(mRealm,shopItemBean.id));
                showShoppingCart();
                break;
        }
    }

    /**
     * Works as a toggle. The first click creates and shows the panel; later clicks remove it while
     * it is visible and put it back when it is not.
     */
    private void showShoppingCart() {
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        if (null != shoppingCartFragment){
            if (shoppingCartFragment.isVisible()){
                transaction.remove(shoppingCartFragment);
                transaction.commit();
            }else {
                transaction.replace(R.id.fl_shopping_cart,shoppingCartFragment);
                transaction.commit();
            }
        }else {
            // The panel reads the seller id under "data" and the seller under "seller_info". It
            // reports back through this activity, and the goods page gets a reference so it can
            // reach the panel.
            shoppingCartFragment = new ShoppingCartFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("data",shopItemBean.id);
            bundle.putParcelable("seller_info",shopItemBean);
            shoppingCartFragment.setArguments(bundle);
            shoppingCartFragment.setOnUpdateShoppingCartViewListener(this);
            fragment1.setShoppingCart(shoppingCartFragment);
            // replace puts the panel into fl_shopping_cart and removes whatever fragment that
            // container held before.
            transaction.replace(R.id.fl_shopping_cart,shoppingCartFragment);
            transaction.commit();
        }
    }

    private void upDateShoppingCarUiStatus(int count) {
        // A count above zero enables checkout and the cart icon. The total is then compared with
        // minFee to decide between the checkout button and the shortfall text.
        if (count > 0) {
            mTvOk.setEnabled(true);
            mIvShoppingCart.setEnabled(true);
            mTvOk.setClickable(true);
            mIvShoppingCart.setClickable(true);

            mTvCartDeliveryFee.setVisibility(View.VISIBLE);
            // A delivery fee of zero shows the free-delivery text instead of an amount.
            if (shopItemBean.deliveryFee == 0) {
                mTvCartDeliveryFee.setText(getString(R.string.free_delivery));
            } else {
                mTvCartDeliveryFee.setText(getString(R.string.cart_delivery_fee).replace("%1$s", UnitUtil.convertCent2Dollar(shopItemBean.deliveryFee)));
            }

            int packageTotalAmount = GoodsDaoNew.getPackageTotalAmount(mRealm, shopItemBean.id, shopItemBean.packageFee);
            int totalAmount = totalAmount() + packageTotalAmount;
            mTvCartTotalAmount.setText(getResources().getString(R.string.totally).replace("?", UnitUtil.convertCent2Dollar(totalAmount)));

            // Example: minFee 2000 and a total of 1500 give -500, so checkout hides and the
            // shortfall text shows the converted 500. A total of 2000 gives 0, which already shows
            // checkout.
            int gapMinFee = totalAmount - shopItemBean.minFee;
            if (gapMinFee >= 0) {
                mTvCartMinFee.setVisibility(View.GONE);
                mTvOk.setVisibility(View.VISIBLE);
            } else {
                mTvCartMinFee.setVisibility(View.VISIBLE);
                mTvOk.setVisibility(View.GONE);
                mTvCartMinFee.setText(getResources().getString(R.string.gap_min_fee)
                        .replace("%1$s", UnitUtil.convertCent2Dollar(Math.abs(gapMinFee))));
            }

        } else {
            // Empty cart: shows the minimum order amount, disables checkout and the cart icon, and
            // hides the delivery fee line.
            mTvOk.setVisibility(View.GONE);
            mTvCartMinFee.setVisibility(View.VISIBLE);
            mTvCartMinFee.setText(getResources().getString(R.string.cart_min_fee).replace("%1$s", UnitUtil.convertCent2Dollar(shopItemBean.minFee)));
            mTvOk.setEnabled(false);
            mIvShoppingCart.setEnabled(false);
            mTvOk.setClickable(false);
            mIvShoppingCart.setClickable(false);
            mTvCartTotalAmount.setText("购物车是空的");
            mTvCartDeliveryFee.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateEvaluateScores(String scores) {
    }

    /**
     * 计算已选择商品的总价
     */
    private int totalAmount() {
        // Sums price times in-cart count over mSelectedGoods, which callers reload from Realm
        // first.
        double price;
        int sumPrice = 0;
        for (int n = 0; n < mSelectedGoods.size(); n++) {
            price = mSelectedGoods.get(n).getPrice();
            // The running sum is cast to int after each item, so fractions are dropped item by
            // item. Two items of price 10.5 with count 1 give 10, then (int)(10.5 + 10) = 20.
            sumPrice = (int) (mSelectedGoods.get(n).getIncart_count() * price + sumPrice);
        }
        return sumPrice;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow closes this screen.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the instance opened in onCreate, which the change listener was registered on.
        mRealm.close();
    }


    /**
     * Runs only after the dispatcher has confirmed that CALL_PHONE is granted.
     */
    @NeedsPermission(Manifest.permission.CALL_PHONE)
    void callPhoneCheckPermission() {
        callPhone();
    }

    @OnPermissionDenied(Manifest.permission.CALL_PHONE)
    void deniedLocalPer() {
        // Shows the authorization-cancelled message when the user refuses the permission.
        showMsg(getString(R.string.cancel_authorization));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets the dispatcher call callPhoneCheckPermission or deniedLocalPer for the
        // result of its own request.
        DishesListActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    private void callPhone() {
        final String tellNumber = shopItemBean.phone;
        // ACTION_CALL with a tel: URI starts the call directly instead of opening the dialer.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + tellNumber));
        // The permission is checked again because ACTION_CALL requires CALL_PHONE. Without it, no
        // call starts and nothing is shown.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            startActivity(intent);
        }
    }
}
