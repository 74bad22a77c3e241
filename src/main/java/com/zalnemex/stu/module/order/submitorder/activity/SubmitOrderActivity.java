/*
 * Runs the order-confirmation screen for one seller's cart. It reads the seller id and seller data
 * from the launching Intent, loads that seller's cart rows from Realm, and builds display rows,
 * totals and delivery-time slots; a user-detail request then fetches the account balance and works
 * out how much is still to pay. Clicks open the address and remark screens, whose results return
 * through onActivityResult, or pick a delivery slot or payment method before submitOrder sends the
 * order. Balance-only orders post straight to the submit endpoint. Other methods go through
 * PayUtils and then a Handler that repeats a pay check every three seconds and clears the seller's
 * cart in Realm; the Realm instance opened in initData is shared by all of these and closed in
 * onDestroy.
 */
package com.zalnemex.stu.module.order.submitorder.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.zalnemex.express.util.DialogUtil;
import com.zalnemex.express.util.UnitUtil;
import com.zalnemex.stu.R;
import com.zalnemex.stu.bean.HttpResult;
import com.zalnemex.stu.bean.UserInfo;
import com.zalnemex.stu.bean.address.AddressItem;
import com.zalnemex.stu.bean.order.CheckPayBean;
import com.zalnemex.stu.bean.order.index.ShopItemBean;
import com.zalnemex.stu.module.order.dishes.dao.GoodsDaoNew;
import com.zalnemex.stu.module.order.dishes.goods.bean.GoodsInfo;
import com.zalnemex.stu.module.order.dishes.goods.bean.GoodsInfo2;
import com.zalnemex.stu.module.order.index.ui.bean.DeliveryDateBean;
import com.zalnemex.stu.module.order.index.ui.bean.TagsBean;
import com.zalnemex.stu.module.order.index.ui.inter.RecyclerViewItemClicklistener;
import com.zalnemex.stu.module.order.index.ui.view.DeliveryTimePop;
import com.zalnemex.stu.module.order.orderlist.main.view.OrderListActivity;
import com.zalnemex.stu.module.order.submitorder.adapter.SubmitOrderAdapter;
import com.zalnemex.stu.presenter.HttpHelper;
import com.zalnemex.stu.presenter.HttpJsonCallback;
import com.zalnemex.stu.ui.BaseActivity;
import com.zalnemex.stu.ui.BaseFragmentActivity;
import com.zalnemex.stu.ui.activities.AddressManagerNewActivity;
import com.zalnemex.stu.ui.views.AloadingView;
import com.zalnemex.stu.utils.ActivityManager;
import com.zalnemex.stu.utils.LogUtils;
import com.zalnemex.stu.utils.PayUtils;
import com.zalnemex.stu.utils.TimeUtils;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

/**
 * 提交订单
 */
public class SubmitOrderActivity extends BaseActivity {
    @BindView(R.id.address_name)
    TextView addressName;
    @BindView(R.id.address_user_name)
    TextView addressUserName;
    @BindView(R.id.address_edit_btn)
    ImageView addressEditBtn;
    @BindView(R.id.address_user_gender)
    TextView addressUserGender;
    @BindView(R.id.address_user_phone)
    TextView addressUserPhone;
    @BindView(R.id.address_item_root)
    RelativeLayout addressItemRoot;
    @BindView(R.id.choose_address_hide_arrow)
    ImageView chooseAddressHideArrow;
    @BindView(R.id.choose_address_hide)
    RelativeLayout chooseAddressHide;
    @BindView(R.id.rl_served_time)
    RelativeLayout rlServedTime;
    @BindView(R.id.tv_served_time)
    TextView tvServedTime;
    @BindView(R.id.rl_remark)
    RelativeLayout rlRemark;
    @BindView(R.id.rl_subtract)
    RelativeLayout rlSubtract;
    @BindView(R.id.rv_submit_goods)
    RecyclerView rv_SubmitGoods;
    @BindView(R.id.submit_order_loading_view)
    AloadingView aLoadingView;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.submit_order_goods_price)
    TextView tv_GoodsPrice;
    @BindView(R.id.submit_order_goods_sum)
    TextView tv_GoodsSum;
    @BindView(R.id.submit_order_meal_box_price)
    TextView tv_MealBoxPrice;
    @BindView(R.id.submit_order_delivery_price)
    TextView tv_DeliveryPrice;
    @BindView(R.id.pre_pay)
    TextView prePay;
    @BindView(R.id.pre_money)
    TextView tv_PreMoney;
    @BindView(R.id.submit_order_goods_total_number)
    TextView tv_totalNumber;
    @BindView(R.id.submit_order_goods_total_price)
    TextView tv_totalPrice;
    @BindView(R.id.tv_subtract)
    TextView tvSubtract;
    @BindView(R.id.ll_balance)
    LinearLayout ll_balance;
    @BindView(R.id.tv_balance)
    TextView tv_balance;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.tv_need_pay_sum)
    TextView tv_needPaySum;
    @BindView(R.id.ll_submit_holder)
    LinearLayout llsubmitHolder;    //订单提交布局
    /**
     * Request code for the address picker; onActivityResult reads the picked address only when
     * this code comes back with RESULT_OK and non-null data.
     */
    private static final int REQUEST_CODE_JUMP_TO_SELECT_ADDRESS_ACTIVITY = 100;
    /**
     * Request code for the remark screen, whose result returns the remark text, the selected tag
     * indexes and the tag list.
     */
    private static final int REQUEST_CODE_JUMP_TO_ADD_REMARK_ACTIVITY = 200;
    private PayUtils payUtils;
    private Realm mRealm;
    /**
     * Cart rows for merchantId read from Realm; submitOrder serialises these rather than the
     * display rows, so the server gets each item's full cart count.
     */
    private RealmResults<GoodsInfo> goodsInfos;
    /**
     * Display rows for the adapter; showGoods splits an item past its activity limit into two
     * rows, so this list can be longer than goodsInfos.
     */
    private ArrayList<GoodsInfo2> goodsInfosNew;
    private ShopItemBean shopItemBean;
    private AddressItem selectAddress; //选择的收货地址
    private String mRemark;
    /**
     * Kept only to hand back to RemarkActivity so it can restore the previous tag selection.
     */
    private int[] mSelectTaglists;
    private ArrayList<String> mTagList;
    private SubmitOrderAdapter submitOrderAdapter;
    /**
     * Today's delivery slots from TimeUtils.getDeliveryTimeList; the time-picker callback reads
     * its first entry again when the immediate slot is chosen.
     */
    private List<String> mDataList = new ArrayList<>();  //pop 数据
    /**
     * Slots for later dates; each getReservationDeliveryTimeList call replaces it, so it ends up
     * holding the last date's list.
     */
    private List<String> mSecondDataList = new ArrayList<>();
    /**
     * One entry per selectable date, each with its time slots; date ids are 1000 plus the date
     * index.
     */
    private List<DeliveryDateBean> deliveryData = new ArrayList<>();//pop 数据
    /**
     * Date index of the current delivery choice; together with deliveryPosition_right it starts at
     * today's first slot and is passed back to the pop so it reopens on the last choice.
     */
    private int deliveryPosition_left = 0;
    /**
     * Payment choices shown in the tag pop: index 0 is a prompt, 1 is WeChat and 2 is Alipay.
     */
    private List<TagsBean> payList = new ArrayList<>();
    private int deliveryPosition_right = 0;
    /**
     * Index in payList that is currently marked checked.
     */
    private int selectPayPosition = 0;//pop 数据
    private DeliveryTimePop mDeliveryPop;
    private String deliveryTime = "";
    /**
     * Payment code sent as charge_way: "2" for WeChat, "1" for Alipay, "3" for paying from
     * balance; it stays empty until chosen, and invalidateAddress rejects the empty value.
     */
    private String chargeWay = "";
    /**
     * Starts at -1; initData replaces it with the Intent's seller_id, or 0 when that extra is
     * missing, and 0 blocks both goods display and submission.
     */
    private int merchantId = -1;
    /**
     * Total account balance in cents, the sum of the direct and sys parts returned by the
     * user-detail call.
     */
    private int balance;
    /**
     * Cents still owed after the balance is applied; 0 together with a visible balance row means
     * the order is paid entirely from balance.
     */
    private int need_pay_amount;
    private boolean isAppointTime;        //是否立即配送
    /**
     * Order total from showGoods in cents (goods, package fee and delivery fee, less any cut); the
     * balance callback later rewrites it from need_pay_amount divided by 100.
     */
    private double sumPrice;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_order);
        ButterKnife.bind(this);
        // Registers with the shared ActivityManager stack, which the success and dialog paths pop
        // before opening the order list.
        ActivityManager.getScreenManager().pushActivity(this);
        //更换默认资源
        addressEditBtn.setImageResource(R.mipmap.arrow_right);
        //设置的ActionBar背景图片
        new BaseFragmentActivity.ActionBarBuilder()
                .setTitleStringId(R.string.submit_order)
                .setRightDrawableId(0)
                .setActionBarBackgroundDrawable(R.mipmap.bg_action_bar)
                .build();
        applyKitKatTranslucency(R.mipmap.bg_action_bar);
        // The loading view stays up until the balance request finishes, whether it succeeds or
        // fails.
        aLoadingView.showLoading(mContext);
        // initData must run first, because it opens Realm and computes sumPrice, which the balance
        // callback reads.
        initData();
        requestServerData();
    }

    /**
     * Fetches the user detail for its balance and splits the order total between balance and
     * remaining payment. Example: balance 500 and total 1250 give need_pay_amount 750, with the
     * balance-used line showing 500; balance 2000 gives 0 still owed, with the line showing the
     * full 1250 used.
     */
    private void requestServerData() {
        //可用余额
        String url = "https://api.shop.example/corbie/rosefinch/uapp/user/detail";
        HttpHelper.post(this, url, null, new HttpJsonCallback<UserInfo>(new TypeToken<HttpResult<UserInfo>>() {
        }) {
            @Override
            public void onFailed(String msg, int id) {
                showMsg(msg);
                aLoadingView.hideLoading();
            }

            @Override
            public void onSuccess(UserInfo bean, int id) {
                aLoadingView.hideLoading();
                balance = bean.balance.direct + bean.balance.sys;
                // With no balance the row is hidden and the whole total is owed, so the submit
                // button always leads to the payment-method pop.
                if (balance == 0) {
                    ll_balance.setVisibility(View.GONE);
                    need_pay_amount = UnitUtil.subZeroAndDot(String.valueOf(sumPrice));
                } else {
                    ll_balance.setVisibility(View.VISIBLE);
                    tv_balance.setText("余额（¥" + UnitUtil.convertCent2Dollar(balance) + "）");
                    // UnitUtil.subZeroAndDot turns the string form of the double total into the
                    // int amount used for the comparison.
                    int sum = UnitUtil.subZeroAndDot(String.valueOf(sumPrice));
                    if (balance >= sum) {
                        need_pay_amount = 0;
                        tv_needPaySum.setText("¥0.0");
                        tv_amount.setText("¥" + UnitUtil.convertCent2Dollar(sumPrice));
                    } else {
                        need_pay_amount = sum - balance;
                        tv_needPaySum.setText("¥" + UnitUtil.convertCent2Dollar(need_pay_amount));
                        tv_amount.setText("¥" + UnitUtil.convertCent2Dollar(balance));
                    }
                    // From here on sumPrice holds the remaining amount instead of the full total.
                    sumPrice = (double) need_pay_amount / 100;
                    tv_PreMoney.setText(getString(R.string.money_icon).replace("?", UnitUtil
                            .convertCent2Dollar(need_pay_amount)));
                }
            }
        });
    }

    /**
     * Builds deliveryData with one date for normal sellers, or three when the seller takes
     * bookings (isBookable 1). The first date gets today's slots, with its first slot and the date
     * itself marked checked to match the immediate-delivery default set in showGoods. Later dates
     * get reservation slots, none of them checked.
     */
    private void getDeliveryData() {
        int days = 1;
        if (shopItemBean.isBookable == 1) days = 3;
        List<String> dates = TimeUtils.getThreeDate(days);
        for (int i = 0; i < dates.size(); i++) {
            if (i == 0) {
                List<DeliveryDateBean.DeliveryTimeBean> timeList = new ArrayList<>();
                mDataList = TimeUtils.getDeliveryTimeList(shopItemBean.sellerHours, shopItemBean.cookingTime);
                for (int j = 0; j < mDataList.size(); j++) {
                    if (j == 0) {
                        // Today's first slot is the immediate-delivery choice and starts checked.
                        DeliveryDateBean.DeliveryTimeBean time = new DeliveryDateBean.DeliveryTimeBean(i + 1000, j, mDataList.get(j), 1);
                        timeList.add(time);
                    } else {
                        DeliveryDateBean.DeliveryTimeBean time = new DeliveryDateBean.DeliveryTimeBean(i + 1000, j, mDataList.get(j), 0);
                        timeList.add(time);
                    }
                }
                DeliveryDateBean dateBean = new DeliveryDateBean(i + 1000, dates.get(i), 1, timeList);
                deliveryData.add(dateBean);
            } else {
                if (mSecondDataList == null) mSecondDataList = new ArrayList<>();
                else mSecondDataList.clear();
                List<DeliveryDateBean.DeliveryTimeBean> timeList = new ArrayList<>();
                mSecondDataList = TimeUtils.getReservationDeliveryTimeList(shopItemBean.sellerHours
                        , shopItemBean.cookingTime);
                for (int j = 0; j < mSecondDataList.size(); j++) {
                    DeliveryDateBean.DeliveryTimeBean time = new DeliveryDateBean.DeliveryTimeBean(i + 1000, j, mSecondDataList.get(j), 0);
                    timeList.add(time);
                }
                DeliveryDateBean dateBean = new DeliveryDateBean(i + 1000, dates.get(i), 0, timeList);
                deliveryData.add(dateBean);
            }
        }
    }

    /**
     * Reads the seller extras and opens the default Realm instance, which is held until onDestroy
     * closes it.
     */
    private void initData() {
        Intent intent = getIntent();
        merchantId = intent.getIntExtra("seller_id", 0);
        shopItemBean = intent.getParcelableExtra("seller_info");
        mRealm = Realm.getDefaultInstance();
        goodsInfos = GoodsDaoNew.findAllGoods(mRealm, merchantId);
        // Without seller data or a non-zero seller id, no goods rows, slots or payment choices are
        // built.
        if (shopItemBean != null && merchantId != 0) {
            showGoods();
            getDeliveryData();
            // Choosing index 0 sets no chargeWay, so if nothing was chosen before, submitOrder
            // stops at invalidateAddress.
            payList.add(new TagsBean(0, "请选择支付方式", "选择支付方式", 0));
            payList.add(new TagsBean(1, "微信支付", "微信支付", 0));
            payList.add(new TagsBean(2, "支付宝支付", "支付宝支付", 0));
        }
    }

    /**
     * Builds display rows and totals in cents. An item with an activity (actType above 1) is
     * billed at its activity price up to its limit, and any extra units go to a second row at
     * first_price. Example: limit 2, 5 in cart, price 300 and first_price 500 give rows 2×300 and
     * 3×500 and add 2100 to sum, while goodsNumber grows by 5.
     */
    private void showGoods() {
        double sum = 0;
        double total = 0;
        int goodsNumber = 0;
        // A single activity item turns off the full-cut reduction for the whole order.
        boolean isFullCut = true;
        goodsInfosNew = new ArrayList<>();
        for (GoodsInfo info : goodsInfos) {
            GoodsInfo2 item = getNewGoodsInfo(info);
            Log.e("", "优惠类型：" + info.getActType());
            if (info.getActType() > 1) {
                isFullCut = false;
                if (info.getIncart_count() == info.getLimit()) {
                    item.isRepetition = true;
                    goodsInfosNew.add(item);
                } else if
                        (info.getIncart_count() < info.getLimit()) {
                    item.isRepetition = true;
                    item.incart_count = info.getIncart_count();
                    goodsInfosNew.add(item);
                } else {
                    item.incart_count = info.getLimit();
                    item.isRepetition = true;
                    goodsInfosNew.add(item);

                    GoodsInfo2 item1 = getNewGoodsInfo(info);
                    item1.incart_count = info.getIncart_count() - info.getLimit();
                    item1.price = info.getFirst_price();
                    goodsInfosNew.add(item1);
                    // The extra row is summed here; the limited row is summed after the branch, in
                    // the same way as every other row.
                    sum = sum + item1.price * item1.incart_count;
                }
            } else {
                goodsInfosNew.add(item);
            }
            // Counts every unit in the cart, including those moved to a second row.
            goodsNumber += info.getIncart_count();
            sum = sum + item.price * item.incart_count;
        }
        submitOrderAdapter = new SubmitOrderAdapter(goodsInfosNew);
        rv_SubmitGoods.setLayoutManager(new LinearLayoutManager(this));
        rv_SubmitGoods.setHasFixedSize(true);
        rv_SubmitGoods.setAdapter(submitOrderAdapter);
        String goodsPrice = UnitUtil.convertCent2Dollar(sum);
        String deliveryFee = UnitUtil.convertCent2Dollar(shopItemBean.deliveryFee);
        tv_GoodsPrice.setText(getString(R.string.money_icon).replace("?", goodsPrice));
        tv_GoodsSum.setText(String.valueOf(goodsNumber));
        tv_MealBoxPrice.setText(getString(R.string.money_icon).replace("?", UnitUtil
                .convertCent2Dollar(GoodsDaoNew.getPackageTotalAmount(mRealm, shopItemBean.id, shopItemBean.packageFee))));
        tv_DeliveryPrice.setText(getString(R.string.money_icon).replace("?", deliveryFee));
        // The package fee is added only after the goods line is shown, so the goods price on
        // screen excludes it.
        sum = sum + GoodsDaoNew.getPackageTotalAmount(mRealm, shopItemBean.id, shopItemBean.packageFee);
        ShopItemBean.ActivityInfoBean activityInfo = shopItemBean.activityInfo;
        if (activityInfo != null) {
            List<ShopItemBean.ActivityInfoBean.FullCutBean> fullCut = activityInfo.fullCut;
            if (fullCut != null && fullCut.size() > 0 && isFullCut) {
                // The full-cut total is rebuilt from list price plus package count times count
                // times packageFee per item. The last tier in list order whose threshold that
                // total reaches sets the cut: tiers (2000, 300) and (4000, 800) with a total of
                // 4500 give cut 800 and a new sum of 3700.
                int cut = 0;
                for (GoodsInfo info : goodsInfos) {
                    int goodsFee = info.getPrice() * info.getIncart_count();
                    int packageFee = info.getPackage_cnt() * info.getIncart_count() * shopItemBean.packageFee;
                    total = total + goodsFee + packageFee;
                }
                for (int i = 0; i < fullCut.size(); i++) {
                    if (total >= fullCut.get(i).full) {
                        cut = fullCut.get(i).cut;
                    }
                }
                total = total - cut;
                // sum is replaced by the recomputed total, which carries its own package fees, so
                // the package amount added above is not counted twice.
                sum = total;
                // The reduction row is shown only when some tier was reached.
                if (cut > 0) {
                    rlSubtract.setVisibility(View.VISIBLE);
                    tvSubtract.setVisibility(View.VISIBLE);
                    tvSubtract.setText("-" + UnitUtil.convertCent2Dollar(cut));
                }
            }
        }
        // The delivery fee is added last; this is the total the balance callback later splits.
        sumPrice = shopItemBean.deliveryFee + sum;
        tv_totalNumber.setText(String.valueOf(goodsNumber));
        tv_totalPrice.setText(getString(R.string.money_icon).replace("?", UnitUtil
                .convertCent2Dollar(sumPrice)));
        tv_PreMoney.setText(getString(R.string.money_icon).replace("?", UnitUtil
                .convertCent2Dollar(sumPrice)));
        tvServedTime.setText(Html.fromHtml("立即配送" + TimeUtils.getFirstTime(shopItemBean.cookingTime)));
        // Defaults to immediate delivery at the first time TimeUtils derives from the cooking
        // time, matching the slot marked checked in getDeliveryData.
        isAppointTime = true;
        deliveryTime = TimeUtils.getFormTimeStr(TimeUtils.getFirstTime(shopItemBean.cookingTime));
    }

    @OnClick({R.id.choose_address_hide, R.id.address_item_root, R.id.rl_served_time, R.id.rl_remark
            , R.id.bt_submit_order})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.choose_address_hide:
            case R.id.address_item_root:  //选择地址
                // Address selection needs the seller id, so the click does nothing until seller
                // data is present.
                if (shopItemBean == null) {
                    break;
                }
                intent = new Intent(this, AddressManagerNewActivity.class);
                //获取当前已存在的地址ID (-1 即无地址)
                intent.putExtra("address_id", selectAddress != null ? selectAddress.getId() : -1);
                intent.putExtra("type", 47);
                intent.putExtra("address_type", 2);
                intent.putExtra("seller_id", shopItemBean.id);
                startActivityForResult(intent, REQUEST_CODE_JUMP_TO_SELECT_ADDRESS_ACTIVITY);
                break;
            case R.id.rl_served_time: //选择送达时间
                // With no slots, the row only reports that the merchant has no service.
                if (deliveryData.size() != 0)
                    showDeliveryTimePop(llsubmitHolder, deliveryData
                            , new RecyclerViewItemClicklistener() {
                                @Override
                                public void onItemClicklistener(View view, int position) {

                                }

                                @Override
                                public void onItemClicklistener(View view, int left, int right) {
                                    // The selection is stored only for non-negative indexes that
                                    // changeDeliveryPosition also finds in range.
                                    if (deliveryData != null && left >= 0 && right >= 0)
                                        changeDeliveryPosition(left, right);
                                    // Today's first slot counts as immediate delivery; the label
                                    // splits the slot text at a space and shows the second part in
                                    // red, so temp[1] requires that text to contain a space.
                                    if (left == 0 && right == 0) {
                                        isAppointTime = true;
                                        String[] temp = mDataList.get(right).split(" ");
                                        tvServedTime.setText(Html.fromHtml(temp[0] + " <font " +
                                                "size=3 color=red>"
                                                + temp[1] + "</font>"));
                                        deliveryTime = TimeUtils.getFormTimeStr(deliveryData.get(left)
                                                .timeList.get(right).getTag());
                                    } else {
                                        // Any other slot is an appointment: deliveryTime joins the
                                        // date's complete tag, the slot time and ":00", so a slot
                                        // 12:30 ends the value with 12:30:00.
                                        isAppointTime = false;
                                        tvServedTime.setText(Html.fromHtml(deliveryData.get(left)
                                                .getTag() + " "
                                                + deliveryData.get(left)
                                                .timeList.get(right).getTag()));
                                        deliveryTime = deliveryData.get(left)
                                                .getComplete_tag() + " "
                                                + deliveryData.get(left)
                                                .timeList.get(right).getTag() + ":00";
                                    }
                                    hideDeliveryTimePop();
                                }
                            }, deliveryPosition_left, deliveryPosition_right);
                else tvServedTime.setText(getString(R.string.merchant_no_server));
                break;
            case R.id.rl_remark:
                intent = new Intent(this, RemarkActivity.class);
                intent.putExtra("remark", mRemark);
                intent.putExtra("tagSelectlist", mSelectTaglists);
                intent.putStringArrayListExtra("taglist", mTagList);
                startActivityForResult(intent, REQUEST_CODE_JUMP_TO_ADD_REMARK_ACTIVITY);
                break;
            case R.id.bt_submit_order:
                // Paying wholly from balance needs both a zero remainder and a visible balance
                // row, and requestServerData shows that row only when the balance is non-zero.
                if (need_pay_amount == 0 && ll_balance.getVisibility() == View.VISIBLE) {
                    chargeWay = "3";
                    submitOrder();
                } else
                    showTagsPop(llsubmitHolder, payList, new RecyclerViewItemClicklistener() {
                        @Override
                        public void onItemClicklistener(View view, int position) {
                            changePayPosition(position);
                            changePopData(payList);
                            // Positions map to charge codes, 1 to "2" (WeChat) and 2 to "1"
                            // (Alipay); position 0 leaves chargeWay as it was.
                            switch (position) {
                                case 1:
                                    chargeWay = "2";
                                    break;
                                case 2:
                                    chargeWay = "1";
                                    break;
                            }
                            hideStringPop();
                            // Submission starts as soon as a method is picked, with no separate
                            // confirm step.
                            submitOrder();
                        }

                        @Override
                        public void onItemClicklistener(View view, int big, int small) {

                        }
                    }, Gravity.BOTTOM);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //接收地址，并设置到指定地方
        if (requestCode == REQUEST_CODE_JUMP_TO_SELECT_ADDRESS_ACTIVITY
                && resultCode == RESULT_OK && data != null) {
            selectAddress = data.getParcelableExtra("selectBean");
            if (selectAddress != null) {
                chooseAddressHide.setVisibility(View.GONE);
                addressItemRoot.setVisibility(View.VISIBLE);
                addressName.setText(selectAddress.getGps_addr() + "-" + selectAddress.getDetail_addr());
                addressUserName.setText(selectAddress.getName());
                String gender = getResources().getString(R.string.no_sex);
                // Sex 1 and sex 2 select the two titles; any other value shows the no-sex text.
                if (selectAddress.getSex() == 1) {
                    gender = getResources().getString(R.string.sir);
                } else if (selectAddress.getSex() == 2) {
                    gender = getResources().getString(R.string.ms);
                }
                addressUserGender.setText(gender);
                addressUserPhone.setText(selectAddress.getPhone());
            }
        }
        //接收备注信息
        if (requestCode == REQUEST_CODE_JUMP_TO_ADD_REMARK_ACTIVITY
                && resultCode == RESULT_OK) {
            mRemark = data.getStringExtra("remark");
            mSelectTaglists = data.getIntArrayExtra("tagSelectlist");
            mTagList = data.getStringArrayListExtra("taglist");
            // Only a non-empty remark is shown, cut to 10 characters plus "..." when longer, so a
            // 14-character remark shows its first 10.
            if (!TextUtils.isEmpty(mRemark)) {
                tvRemark.setText(mRemark.length() > 10 ?
                        mRemark.substring(0, 10) + "..." : mRemark);
            }
        }
    }

    /**
     * Validates input, builds the form parameters and submits by one of two routes. chargeWay "3"
     * posts directly and, on success, opens the order list and deletes the seller's cart. Any
     * other code goes through PayUtils: a payment success queues a pay check after three seconds,
     * and both success and failure clear the cart through the Handler.
     */
    private void submitOrder() {
        if (invalidateAddress()) {
            // Even with every input valid, submission stops outside the seller's business hours.
            if (!TimeUtils.isBusinessHours(shopItemBean.sellerHours)) {
                showMsg("不在营业时间内");
                return;
            }
            final String seller_id = String.valueOf(merchantId);
            // The goods list comes from the Realm rows, so an item split into two display rows is
            // sent once with its full count.
            final String goods_list = goodsList(goodsInfos);
            final String addr_id = String.valueOf(selectAddress.getId());
            final String delivery_time = deliveryTime;
            String remark = mRemark;
            final String charge_way = chargeWay;
            String is_appoint;
            // is_appoint is "0" for immediate delivery and "1" for a chosen later slot.
            if (isAppointTime) is_appoint = "0";
            else is_appoint = "1";
            final String url = "https://api.shop.example/corbie/pelican/uapp/order/info/submit";
            Map<String, String> params = new HashMap<String, String>();
            params.put("seller_id", seller_id);
            params.put("goods_list", goods_list);
            params.put("addr_id", addr_id);
            params.put("is_appoint", is_appoint);
            params.put("delivery_time", delivery_time);
            params.put("remark", remark);
            params.put("charge_way", charge_way);
            payUtils = PayUtils.getLocationUtils();
            if (chargeWay.equals("3")) {
                aLoadingView.showLoading(this);
                HttpHelper.post(this, url, params, new HttpJsonCallback<Object>
                        (new TypeToken<HttpResult<Object>>() {
                        }) {
                    @Override
                    public void onFailed(String msg, int id) {
                        aLoadingView.hideLoading();
                        showMsg(msg);
                    }

                    @Override
                    public void onSuccess(Object bean, int id) {
                        aLoadingView.hideLoading();
                        showMsg("支付成功");
                        ActivityManager.getScreenManager().popAllActivityExceptOne(null);
                        Intent intent = new Intent();
                        //注意本行的FLAG设置
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.setClass(SubmitOrderActivity.this.mContext, OrderListActivity.class);
                        startActivity(intent);
                        GoodsDaoNew.deleteSellerAll(mRealm, shopItemBean.id);
                    }
                });

            } else {
                payUtils.submitOrder(this, charge_way, params, url, new PayUtils.PayResultListener() {
                    @Override
                    public void paySuccess(String result) {
                        LogUtils.d("submitOrder paySuccess: 22 " + result);
                        // The loading view is changed through runOnUiThread, so the change happens
                        // on the main thread whatever thread the listener runs on.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                aLoadingView.setVisibility(View.VISIBLE);
                                if (aLoadingView != null)
                                    aLoadingView.showLoading(SubmitOrderActivity.this);
                            }
                        });
                        // Alipay ("1") takes the order id from the submit-order bean and WeChat
                        // takes it from the WeChat bean; either way the first pay check runs three
                        // seconds later.
                        if (charge_way.equals("1")) {
                            Message message = new Message();
                            message.obj = payUtils.getSubmitOrderBean().getOrder_id();
                            message.what = 1;
                            handler.sendMessageDelayed(message, 3000);//三秒后执行
                        }
                        //微信返回订单
                        else {
                            Message message = new Message();
                            message.obj = payUtils.getSubmitWXBean().orderId;
                            message.what = 1;
                            handler.sendMessageDelayed(message, 3000);//三秒后执行
                        }
                        // Clears the seller's cart at once, without waiting for the pay check.
                        Message message1 = new Message();
                        message1.what = 2;
                        handler.sendMessage(message1);
                    }

                    @Override
                    public void payFailure(String failure) {
                        LogUtils.d("submitOrder payFailure: 22 " + failure);
                        // A cancelled payment still clears the cart and, through the dialog, leads
                        // to the order list.
                        showDialog("支付取消");
                        Message message1 = new Message();
                        message1.what = 2;
                        handler.sendMessage(message1);
                    }
                });
            }
        }
    }

    /**
     * Shows a one-button message dialog on the main thread. Its OK button closes the dialog, pops
     * the stacked activities and opens the order list with FLAG_ACTIVITY_CLEAR_TOP, for success,
     * cancel and failure messages alike.
     */
    private void showDialog(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                payDialog = DialogUtil.MyDialog(mContext, msg, "确定", 0, "", View.GONE, new DialogUtil.WisdomCDialogButtonListener() {
                    @Override
                    public void clickOk() {
                        payDialog.cancel();
                        ActivityManager.getScreenManager().popAllActivityExceptOne(null);
                        Intent intent = new Intent();
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.setClass(SubmitOrderActivity.this.mContext, OrderListActivity.class);
                        startActivity(intent);
                    }

                    @Override
                    public void clickCancel() {

                    }
                });
                payDialog.show();
            }
        });
    }

    /**
     * Held in a field so the OK callback can cancel the dialog it belongs to.
     */
    Dialog payDialog;
    /**
     * Main-thread queue for payment follow-up: what 1 carries an order id to check, and what 2
     * deletes the seller's cart rows from Realm. As a field initialiser it binds to the looper of
     * the thread that constructs the activity.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                payCheck(String.valueOf(msg.obj));
            } else if (msg.what == 2) {
                GoodsDaoNew.deleteSellerAll(mRealm, shopItemBean.id);
            }

        }
    };

    /**
     * Posts the order id to the pay-check endpoint; a network or server failure ends the repeated
     * checks with the failure dialog.
     */
    private void payCheck(final String order_id) {
        final String url = "https://api.shop.example/corbie/pelican/uapp/order/info/pay_check";
        Map<String, String> params = new HashMap<String, String>();
        params.put("order_id", order_id);
        HttpHelper.post(this, url, params, new HttpJsonCallback<CheckPayBean>
                (new TypeToken<HttpResult<CheckPayBean>>() {
                }) {
            @Override
            public void onStart(Request request, int id) {
                // Each check shows the base activity's loading indicator, which is separate from
                // aLoadingView.
                showLoading();
            }

            @Override
            public void onFailed(String msg, int id) {
                LogUtils.d("payCheck==" + msg);
                hideLoading();
                showDialog("支付失败");
            }

            @Override
            public void onSuccess(CheckPayBean bean, int id) {
                hideLoading();
                // Polling repeats every 3 seconds until is_pay is "1", which ends polling and
                // shows the paid dialog. The retry reuses the order id being checked.
                if (!"1".equals(bean.is_pay)) {
                    Message message = new Message();
                    message.obj = order_id;
                    message.what = 1;
                    handler.sendMessageDelayed(message, 3000);//三秒后执行
                    return;
                } else {
                    showDialog("支付成功");
                    if (aLoadingView != null) {
                        aLoadingView.hideLoading();
                        aLoadingView.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Returns true only when seller id, cart, address and payment code are all present; it checks
     * them in that order and shows the message for the first one missing.
     */
    private boolean invalidateAddress() {
        if (merchantId == 0) {
            showMsg(getResources().getString(R.string.merchant_empty));
        } else if (null == goodsInfos || goodsInfos.size() == 0) {
            showMsg(getResources().getString(R.string.goods_empty));
        } else if (null == selectAddress) {
            showMsg(getResources().getString(R.string.shipping_address_empty));
        } else if (chargeWay.equals("")) {
            showMsg(getResources().getString(R.string.charge_way_empty));
        } else {
            return true;
        }
        return false;
    }

    /**
     * Serialises the cart rows as a JSON array of goods_id and count; two rows give
     * [{"goods_id":12,"count":2},{"goods_id":15,"count":1}].
     */
    private String goodsList(RealmResults<GoodsInfo> goodsInfos) {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("[");
        if (goodsInfos.size() != 0) {
            for (int n = 0; n < goodsInfos.size(); n++) {
                stringBuffer.append("{");
                stringBuffer.append("\"goods_id\":" + goodsInfos.get(n).getId());
                stringBuffer.append(",");
                stringBuffer.append("\"count\":" + goodsInfos.get(n).getIncart_count());
                stringBuffer.append("}");
                stringBuffer.append(",");
            }
            // Drops the comma after the last object; this step is skipped for an empty cart, which
            // yields [].
            stringBuffer.deleteCharAt(stringBuffer.length() - 1);
        }
        stringBuffer.append("]");
        return stringBuffer.toString();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending pay checks and cart deletions are removed before the Realm is closed, because
        // both use mRealm.
        handler.removeCallbacksAndMessages(null);
        mRealm.close();
    }

    /**
     * Re-queries the seller's cart and deletes each row, looking it up by seller, category and
     * goods id and using one write transaction per row.
     */
    public void clearDate() {
        goodsInfos = GoodsDaoNew.findAllGoods(mRealm, merchantId);
        for (int i = 0; i < goodsInfos.size(); i++) {
            GoodsInfo goodsf = GoodsDaoNew.findToId(mRealm, shopItemBean.id,
                    goodsInfos.get(i).getCategory_id(), goodsInfos.get(i).getId());
            mRealm.beginTransaction();
            goodsf.deleteFromRealm();
            mRealm.commitTransaction();
        }
    }

    /**
     * 选中时修改选择的支付方式
     *
     * @param position
     */
    private void changePayPosition(int position) {
        // Indexes at or past the list size are ignored; otherwise the old choice is unchecked
        // before the new one is checked.
        if (position < payList.size()) {
            payList.get(selectPayPosition).setChecked(0);
            payList.get(position).setChecked(1);
            selectPayPosition = position;
        }
    }

    /**
     * 当左边或者右边选择发生改变并点击确定后
     *
     * @param leftIndex  左索引
     * @param rightIndex 右索引
     */
    private void changeDeliveryPosition(int leftIndex, int rightIndex) {
        // Out-of-range indexes leave both the checked marks and the stored position unchanged.
        if (leftIndex < deliveryData.size() && rightIndex < deliveryData.get(leftIndex).timeList.size()) {
            //先重置所有数据
            for (DeliveryDateBean dateBean : deliveryData) {
                for (DeliveryDateBean.DeliveryTimeBean timeBean : dateBean.timeList) {
                    timeBean.setChecked(0);
                }
            }
            //修改当前数据
            deliveryData.get(leftIndex).timeList.get(0).setChecked(0);
            deliveryData.get(deliveryPosition_left).timeList.get(deliveryPosition_right).setChecked(0);
            deliveryData.get(leftIndex).timeList.get(rightIndex).setChecked(1);
            // The stored indexes make the pop reopen on this slot the next time it is shown.
            deliveryPosition_left = leftIndex;
            deliveryPosition_right = rightIndex;
        }
    }

    /**
     * Copies every cart field into a plain GoodsInfo2, so showGoods can change count and price on
     * display rows without writing to the Realm object.
     */
    private GoodsInfo2 getNewGoodsInfo(GoodsInfo info) {
        GoodsInfo2 item = new GoodsInfo2();
        item.seller_id = info.getSeller_id();
        item.category_id = info.getCategory_id();
        item.id = info.getId();
        item.sku = info.getSku();
        item.name = info.getName();
        item.img = info.getImg();
        item.desc = info.getDesc();
        item.price = info.getPrice();
        item.first_price = info.getFirst_price();
        item.unit = info.getUnit();
        item.stock = info.getStock();
        item.status = info.getStatus();
        item.status_desc = info.getStatus_desc();
        item.original_price = info.getOriginal_price();
        item.incart_count = info.getIncart_count();
        item.sales_count = info.getSales_count();
        item.create_time = info.getCreate_time();
        item.package_cnt = info.getPackage_cnt();
        item.checked = info.getChecked();
        item.act_type = info.getAct_type();
        item.limit = info.getLimit();
        item.isRepetition = info.getIsRepetition();

        return item;
    }

    /**
     * 初始化送达时间 pop
     *
     * @param view
     * @param dataList
     * @param listener
     * @param leftIndex
     * @param rightIndex
     */
    private void showDeliveryTimePop(View view, List<DeliveryDateBean> dataList,
                                     RecyclerViewItemClicklistener listener, int leftIndex, int rightIndex) {
        // The pop is built once from the first list passed; later calls reuse it, which works
        // because deliveryData is never reassigned.
        if (mDeliveryPop == null) {
            mDeliveryPop = new DeliveryTimePop(this, dataList);
        }

        mDeliveryPop.show();
        // The saved selection is applied before the pop opens, and the click listener is replaced
        // on every call.
        mDeliveryPop.changeLeftSelectStatus(leftIndex, rightIndex);
        mDeliveryPop.openBottomPopWindow();
        mDeliveryPop.setRightClickListener(listener);
    }

    /**
     * 隐藏送达时间pop
     */
    private void hideDeliveryTimePop() {
        // Does nothing if the pop was never created.
        if (null != mDeliveryPop)
            mDeliveryPop.deliveryPopDismiss();
    }


}
