/*
 * Drives the checkout screen for an e-mall order: it reads the seller and that seller's cart from
 * a Realm database, prices the cart, lets the user pick an address, remark and payment method,
 * then submits the order. initData opens the Realm and splits each cart entry into per-spec rows,
 * and showGoods turns those rows into display rows and totals; requestServerData then fetches the
 * user's balance and recomputes what is still owed from the sumPrice that showGoods left behind.
 * On submit, a fully balance-covered order is posted directly, while other orders go through
 * PayUtils, after which a Handler repeatedly calls payCheck every three seconds until the server
 * reports the order paid. The Realm opened in initData is shared by the cart clean-up calls and
 * closed in onDestroy, after pending Handler messages are dropped.
 */
package com.zalnemex.stu.module.e_mall.submitorder.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.zalnemex.stu.module.e_mall.address.MallAddressManagerNewActivity;
import com.zalnemex.stu.module.e_mall.dishes.bean.MallGoodsInfo;
import com.zalnemex.stu.module.e_mall.dishes.bean.MallGoodsSpecInfo;
import com.zalnemex.stu.module.e_mall.dishes.bean.MallGoodsValInfo;
import com.zalnemex.stu.module.e_mall.dishes.bean.MallSplitGoodsInfo;
import com.zalnemex.stu.module.e_mall.dishes.dao.MallGoodsDaoNew;
import com.zalnemex.stu.module.e_mall.orderlist.main.view.MallOrderListActivity;
import com.zalnemex.stu.module.e_mall.submitorder.adapter.MallSubmitOrderAdapter;
import com.zalnemex.stu.module.order.index.ui.bean.TagsBean;
import com.zalnemex.stu.module.order.index.ui.inter.RecyclerViewItemClicklistener;
import com.zalnemex.stu.presenter.HttpHelper;
import com.zalnemex.stu.presenter.HttpJsonCallback;
import com.zalnemex.stu.ui.BaseActivity;
import com.zalnemex.stu.ui.BaseFragmentActivity;
import com.zalnemex.stu.ui.MyApplication;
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
 * Checkout screen; the flow and shared state are described at the top of the file.
 */
public class MallSubmitOrderActivity extends BaseActivity {
    @BindView(R.id.address_edit_btn)
    ImageView addressEditBtn;
    @BindView(R.id.address_name)
    TextView addressName;
    @BindView(R.id.address_user_name)
    TextView addressUserName;
    @BindView(R.id.address_user_gender)
    TextView addressUserGender;
    @BindView(R.id.address_user_phone)
    TextView addressUserPhone;
    @BindView(R.id.address_item_root)
    RelativeLayout addressItemRoot;
    @BindView(R.id.choose_address_hide)
    RelativeLayout chooseAddressHide;
    @BindView(R.id.choose_address_hide_arrow)
    ImageView chooseAddressHideArrow;
    @BindView(R.id.rv_submit_goods)
    RecyclerView rv_SubmitGoods;
    @BindView(R.id.submit_order_goods_total_number)
    TextView tv_totalNumber;
    @BindView(R.id.submit_order_goods_price)
    TextView tv_GoodsPrice;
    @BindView(R.id.submit_order_delivery_price)
    TextView tv_DeliveryPrice;
    @BindView(R.id.submit_order_goods_sum)
    TextView tv_GoodsSum;
    @BindView(R.id.rl_subtract)
    RelativeLayout rlSubtract;
    @BindView(R.id.tv_subtract)
    TextView tvSubtract;
    @BindView(R.id.pre_money)
    TextView tv_PreMoney;
    @BindView(R.id.submit_order_goods_total_price)
    TextView tv_totalPrice;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.pre_pay)
    TextView prePay;
    @BindView(R.id.submit_order_loading_view)
    AloadingView aLoadingView;
    @BindView(R.id.ll_submit_holder)
    LinearLayout llsubmitHolder;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.tv_balance)
    TextView tv_balance;
    @BindView(R.id.tv_need_pay_sum)
    TextView tv_needPaySum;
    @BindView(R.id.ll_balance)
    LinearLayout ll_balance;
    @BindView(R.id.rl_remark)
    RelativeLayout rlRemark;
    /**
     * Dialog field reused by showDialog, so its OK button can cancel whichever dialog was shown
     * last.
     */
    Dialog payDialog;
    private static final int REQUEST_CODE_JUMP_TO_SELECT_ADDRESS_ACTIVITY = 100;
    private static final int REQUEST_CODE_JUMP_TO_ADD_REMARK_ACTIVITY = 200;
    /**
     * Created in showGoods over goodsInfosNew; it stays null when initData returns early.
     */
    private MallSubmitOrderAdapter mallSubmitOrderAdapter;

    /**
     * Set only from the address picker result; submitOrder is refused while it is null.
     */
    private AddressItem selectAddress;//选择地址
    /**
     * Raw Realm query result for this seller, used for the full-cut total and as the non-empty
     * check in invalidateAddress.
     */
    private RealmResults<MallGoodsInfo> goodsInfos;
    /**
     * Payment choices shown in the popup; index 0 is a prompt row, 1 is WeChat Pay and 2 is
     * Alipay, and the indices must match the switch in onClick.
     */
    private List<TagsBean> payList = new ArrayList<>();

    private int selectDeliveryPosition = 0;
    private int selectPayPosition = 0;
    /**
     * Filled by showGoods from the shop's cooking time and formatted by TimeUtils before
     * submission.
     */
    private String deliveryTime = "";
    /**
     * Empty until a method is chosen: "1" for Alipay, "2" for WeChat Pay and "3" for paying from
     * the balance. invalidateAddress rejects the empty value.
     */
    private String chargeWay = "";
    /**
     * Seller id from the intent; 0 means none was passed and blocks both display and submission.
     */
    private int merchantId = -1;
    private ShopItemBean shopItemBean;
    /**
     * Starts as delivery fee plus goods total from showGoods, then requestServerData overwrites it
     * with need_pay_amount / 100 whenever the balance is not 0.
     */
    private double sumPrice;
    private String mRemark;
    /**
     * One row per cart entry or per selected spec value, with full counts; this is the list sent
     * as goods_list, not the display list.
     */
    private List<MallSplitGoodsInfo> newGoodsInfo = new ArrayList<>();
    private PayUtils payUtils;
    /**
     * Realm instance opened in initData and closed in onDestroy; every DAO call in this class goes
     * through it.
     */
    private Realm mEmallRealm;
    /**
     * Remark tag selections round-tripped with the remark screen so it can restore them.
     */
    private int[] mSelectTaglists;
    private ArrayList<String> mTagList;
    /**
     * Sum of the two balance parts returned by the user detail request.
     */
    private int balance;
    /**
     * Amount still to pay after the balance; 0 together with a visible balance row is what sends
     * submit down the balance-only path.
     */
    private int need_pay_amount;

    /**
     * Runs initData before requestServerData so that sumPrice is already set when the balance
     * response arrives and subtracts from it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall_submit_order);
        ButterKnife.bind(this);
        ActivityManager.getScreenManager().pushActivity(this);
        addressEditBtn.setImageResource(R.mipmap.arrow_right);
        // Builds the mall-styled action bar with the submit-order title and no right icon.
        new BaseFragmentActivity.ActionBarBuilder().setTitleStringId(R.string.submit_order).setRightDrawableId(0).setActionBarBackgroundDrawable(R.mipmap.bg_mall_action_bar).build();
        applyKitKatTranslucency(R.mipmap.bg_mall_action_bar);
        // The loading view stays up until the balance request succeeds or fails.
        aLoadingView.showLoading(mContext);
        initData();
        requestServerData();
    }

    /**
     * Fetches the user's balance and works out how much of sumPrice it covers, updating the
     * balance row and the amount shown to pay.
     */
    private void requestServerData() {
        String postUrl = "https://api.campusmall.example/corbie/rosefinch/uapp/user/detail";
        HttpHelper.post(this, postUrl, null, new HttpJsonCallback<UserInfo>(new TypeToken<HttpResult<UserInfo>>() {
        }) {
            @Override
            public void onFailed(String reason, int errorType) {
                showMsg(reason);
                aLoadingView.hideLoading();
            }

            @Override
            public void onSuccess(UserInfo result, int id) {
                aLoadingView.hideLoading();
                // Both balance parts are added, so either kind can cover the order.
                balance = result.balance.direct + result.balance.sys;

                // With no balance the row is hidden and need_pay_amount is the whole sumPrice as
                // converted by subZeroAndDot, so submit always shows the payment popup.
                if (balance == 0) {
                    ll_balance.setVisibility(View.GONE);
                    need_pay_amount = UnitUtil.subZeroAndDot(String.valueOf(sumPrice));
                } else {
                    ll_balance.setVisibility(View.VISIBLE);
                    tv_balance.setText("余额（" + "¥" + UnitUtil.convertCent2Dollar(balance) + "）");
                    int need_pay_2 = UnitUtil.subZeroAndDot(String.valueOf(sumPrice));
                    // Example: a balance of 3000 against need_pay_2 of 2500 gives need_pay_amount
                    // 0. A balance of 1000 against 2500 gives 1500 to pay, and the balance line
                    // shows the 1000 used.
                    if (balance >= need_pay_2) {
                        need_pay_amount = 0;
                        tv_needPaySum.setText("¥0.0");
                        tv_amount.setText("¥" + UnitUtil.convertCent2Dollar(sumPrice));
                    } else {
                        need_pay_amount = need_pay_2 - balance;
                        tv_needPaySum.setText("¥" + UnitUtil.convertCent2Dollar(need_pay_amount));
                        tv_amount.setText("¥" + UnitUtil.convertCent2Dollar(balance));
                    }
                    // sumPrice is replaced by the remaining amount, so everything after this point
                    // sees the post-balance figure.
                    sumPrice = (double) need_pay_amount / 100;
                    // Shows the remaining amount in the pre-pay label, replacing the full total
                    // that showGoods wrote there.
                    tv_PreMoney.setText(getString(R.string.money_icon).replace("?", UnitUtil.convertCent2Dollar(need_pay_amount)));
                }
            }
        });
    }


    /**
     * Loads the seller from the intent and that seller's cart from Realm. It builds the goods list
     * and payment options only when both the seller info and a non-zero seller id are present.
     */
    private void initData() {
        Intent intent = getIntent();
        // A missing extra yields 0, which the check below and invalidateAddress both treat as no
        // merchant.
        merchantId = intent.getIntExtra("seller_id", 0);
        shopItemBean = intent.getParcelableExtra("seller_info");
        //查询数据库里是否存在该配送人的物品
        mEmallRealm = Realm.getInstance(MyApplication.getInstance().eMallConfig);
        // The query is keyed by the seller id, so only this seller's cart entries are priced and
        // submitted.
        goodsInfos = MallGoodsDaoNew.findAllGoods(mEmallRealm, merchantId);
        // The split runs even when the early return below follows, so newGoodsInfo is always set.
        newGoodsInfo = splitGoodsList(goodsInfos); //拆分规格
        // On this early return showGoods never runs and payList stays empty, so sumPrice and the
        // goods views keep their initial values.
        if (shopItemBean == null || merchantId == 0) {
            return;
        } else {
            showGoods();
            // The prompt row takes index 0 so that positions 1 and 2 line up with the payment
            // cases in onClick.
            payList.add(new TagsBean(0, "请选择支付方式", "选择支付方式", 0));
            payList.add(new TagsBean(1, "微信支付", "微信支付", 0));
            payList.add(new TagsBean(2, "支付宝支付", "支付宝支付", 0));
        }
    }

    /**
     * Builds the display rows and totals. Discounted goods over their limit are split into a
     * capped row at the promo price and an extra row at first_price, and a seller full-cut
     * discount is applied only when no item carries such a discount.
     */
    private void showGoods() {
        //显示商品清单
        double sum = 0;
        // Counts units from the unsplit rows, so an item split into two display rows is still
        // counted once at its full quantity.
        int goodsNumber = 0;
        boolean isFullCut = true;
        // Display rows only; submission uses newGoodsInfo instead.
        goodsInfosNew = new ArrayList<>();
        for (MallSplitGoodsInfo info : newGoodsInfo) {
            // item starts as the same object as info. When incart_count is capped below, item
            // becomes a copy, so the entry in newGoodsInfo that goodsList later submits keeps its
            // full count.
            MallSplitGoodsInfo item = info;
            Log.e("", "优惠类型：" + info.act_type);
            // act_type above 1 marks a per-item discount with a purchase limit, and any such item
            // turns off the seller full-cut below.
            if (info.act_type > 1) {
                isFullCut = false;
                // In these two branches item is the same object as info, so the flag is also set
                // on the matching newGoodsInfo entry.
                if (info.incart_count == info.limit) {
                    item.isRepetition = true;
                    goodsInfosNew.add(item);
                } else if (info.incart_count < info.limit) {
                    item.isRepetition = true;
                    item.incart_count = info.incart_count;
                    goodsInfosNew.add(item);
                } else {
                    // Example: price 500, first_price 800, limit 2, count 5. The capped row is 2 ×
                    // 500 = 1000, the extra row is 3 × 800 = 2400, and sum grows by 3400.
                    item = copySplitGoods(info);
                    item.incart_count = info.limit;
                    item.isRepetition = true;
                    goodsInfosNew.add(item);
                    // The extra row is a bare object carrying only count and price; the adapter
                    // receives no name or id for it.
                    MallSplitGoodsInfo item1 = new MallSplitGoodsInfo();
                    item1.incart_count = info.incart_count - info.limit;
                    item1.price = info.first_price;
                    goodsInfosNew.add(item1);
                    // Only the overflow row is added here; the capped row is added by the shared
                    // line after the if.
                    sum += (item1.price) * (item1.incart_count);
                }
            } else {
                goodsInfosNew.add(item);
            }
            goodsNumber += info.incart_count * 1;
            // Uses item rather than info, so a capped row contributes limit × price, not the full
            // count.
            sum += (item.price) * (item.incart_count);
        }
        mallSubmitOrderAdapter = new MallSubmitOrderAdapter(goodsInfosNew);
        rv_SubmitGoods.setLayoutManager(new LinearLayoutManager(this));
        rv_SubmitGoods.setHasFixedSize(true);
        rv_SubmitGoods.setAdapter(mallSubmitOrderAdapter);

        // The goods label shows the sum before any full-cut, while the total below may include the
        // cut.
        String goodsPrice = UnitUtil.convertCent2Dollar(sum);
        String deliveryFee = UnitUtil.convertCent2Dollar(shopItemBean.deliveryFee);
        tv_GoodsPrice.setText(getString(R.string.money_icon).replace("?", goodsPrice));
        tv_GoodsSum.setText(String.valueOf(goodsNumber));
        tv_DeliveryPrice.setText(getString(R.string.money_icon).replace("?", deliveryFee));
        ShopItemBean.ActivityInfoBean activityInfo = shopItemBean.activityInfo;
        if (activityInfo != null) {
            List<ShopItemBean.ActivityInfoBean.FullCutBean> fullCut = activityInfo.fullCut;
            // The full-cut applies only when the seller defines tiers and isFullCut stayed true
            // through the loop above.
            if (fullCut != null && fullCut.size() > 0 && isFullCut) {
                //当满减活动存在，且所有商品都不存在两种优惠时
                double total = 0;
                // Recomputed from the raw Realm entries rather than the split rows, using each
                // entry's own price and cart count.
                for (MallGoodsInfo info : goodsInfos) {
                    total += (info.getPrice()) * (info.getIncart_count());
                }
                int cut = 0;
                // The loop keeps the last tier in list order whose threshold is reached. Example:
                // tiers (2000, cut 200) and (5000, cut 800) with a total of 6000 give a cut of 800
                // and a new total of 5200.
                for (int i = 0; i < fullCut.size(); i++) {
                    if (total >= fullCut.get(i).full) {
                        cut = fullCut.get(i).cut;
                    }//取能达到的最大满减范围
                }
                total -= cut;
                // The reduction row is shown only when some tier was reached; otherwise it keeps
                // its layout visibility.
                if (cut > 0) {
                    rlSubtract.setVisibility(View.VISIBLE);
                    tvSubtract.setVisibility(View.VISIBLE);
                    tvSubtract.setText("-" + UnitUtil.convertCent2Dollar(cut));
                }
                // Replaces the split-row sum, so the displayed total becomes the cut total.
                sum = total;
            }
        }
        // Delivery fee is added after any cut, so the full-cut threshold is tested on goods only.
        sumPrice = (shopItemBean.deliveryFee + sum);
        tv_totalNumber.setText(String.valueOf(goodsNumber));
        tv_totalPrice.setText(getString(R.string.money_icon).replace("?", UnitUtil.convertCent2Dollar(sumPrice)));
        tv_PreMoney.setText(getString(R.string.money_icon).replace("?", UnitUtil.convertCent2Dollar(sumPrice)));
        // submitOrder sends is_appoint "0" while this is true, and this method always sets it to
        // true.
        isAppointTime = true;
        //初试设置成  距离自己时间最近的 达标时间
        deliveryTime = TimeUtils.getFirstTime(shopItemBean.cookingTime);
    }

    private ArrayList<MallSplitGoodsInfo> goodsInfosNew;
    private boolean isAppointTime;

    /**
     * Handles the address rows, the remark rows and the submit button; the address and remark
     * screens report back through onActivityResult.
     */
    @OnClick({R.id.choose_address_hide, R.id.address_item_root, R.id.bt_submit_order, R.id.rl_remark, R.id.tv_remark})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.choose_address_hide:
            case R.id.address_item_root:
                // The picker needs the seller id from shopItemBean, so a click does nothing when
                // no seller info arrived.
                if (shopItemBean == null) {
                    break;
                }
                Intent intent = new Intent(this, MallAddressManagerNewActivity.class);
                // Passes the current address id, or -1 when none is chosen, so the picker can mark
                // it.
                intent.putExtra("address_id", selectAddress != null ? selectAddress.getId() : -1);
                intent.putExtra("type", 47);
                intent.putExtra("address_type", 2);
                intent.putExtra("seller_id", shopItemBean.id);
                this.startActivityForResult(intent, REQUEST_CODE_JUMP_TO_SELECT_ADDRESS_ACTIVITY);
                break;
            case R.id.rl_remark:
                // Sends the current remark and tag state so the remark screen opens with the
                // previous input.
                Intent intent1 = new Intent(this, MallRemarkActivity.class);
                intent1.putExtra("remark", mRemark);
                intent1.putExtra("tagSelectlist", mSelectTaglists);
                intent1.putStringArrayListExtra("taglist", mTagList);
                this.startActivityForResult(intent1, REQUEST_CODE_JUMP_TO_ADD_REMARK_ACTIVITY);
                break;
            case R.id.bt_submit_order:
                // Skips the payment popup only when the balance row is visible and leaves nothing
                // to pay. A zero-balance user always gets the popup because that branch hides the
                // row.
                if (need_pay_amount == 0 && ll_balance.getVisibility() == View.VISIBLE) {
                    chargeWay = "3";
                    submitOrder();
                } else {
                    // The popup is anchored to the submit holder and opens at the bottom.
                    showTagsPop(llsubmitHolder, payList, new RecyclerViewItemClicklistener() {
                        @Override
                        public void onItemClicklistener(View view, int position) {
                            // Marks the tapped row as checked and clears the previous one before
                            // the list is redrawn.
                            changePayPosition(position);
                            changePopData(payList);
                            // Picking the prompt row at position 0 leaves chargeWay unchanged, so
                            // an unset method is then rejected by invalidateAddress.
                            switch (position) {
                                case 1:
                                    chargeWay = "2";//微信支付
                                    break;
                                case 2:
                                    chargeWay = "1"; //支付宝支付
                                    break;
                            }
                            hideStringPop();
                            // The popup is hidden first; the chosen method is then submitted
                            // immediately, with no separate confirm step.
                            submitOrder();
                        }

                        @Override
                        public void onItemClicklistener(View view, int front, int position) {

                        }
                    }, Gravity.BOTTOM);
                }

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker result without the selectBean extra leaves the old address in place.
        if (requestCode == REQUEST_CODE_JUMP_TO_SELECT_ADDRESS_ACTIVITY && resultCode == Activity.RESULT_OK && data != null) {
            selectAddress = data.getParcelableExtra("selectBean");
            if (selectAddress != null) {
                chooseAddressHide.setVisibility(View.GONE);
                addressItemRoot.setVisibility(View.VISIBLE);
                addressName.setText(selectAddress.getGps_addr() + "-" + selectAddress.getDetail_addr());
                addressUserName.setText(selectAddress.getName());
                // Sex 1 maps to the "sir" string, 2 to "ms", and any other value to the no-sex
                // string.
                String gender = this.getResources().getString(R.string.no_sex);
                if (selectAddress.getSex() == 1)
                    gender = this.getResources().getString(R.string.sir);
                else if (selectAddress.getSex() == 2)
                    gender = this.getResources().getString(R.string.ms);
                addressUserGender.setText(gender);
                addressUserPhone.setText(selectAddress.getPhone());
            }
        }
        // Stores the remark and tag state for the next visit to the remark screen.
        if (requestCode == REQUEST_CODE_JUMP_TO_ADD_REMARK_ACTIVITY && resultCode == Activity.RESULT_OK) {
            mRemark = data.getStringExtra("remark");
            mSelectTaglists = data.getIntArrayExtra("tagSelectlist");
            mTagList = data.getStringArrayListExtra("taglist");

            // An empty remark keeps the previous label. Longer text is cut to 10 characters plus
            // "...", so a 14-character remark shows its first 10.
            if (!TextUtils.isEmpty(mRemark)) {
                tvRemark.setText(mRemark.length() > 10 ? mRemark.substring(0, 10) + "..." : mRemark);
            }
        }

    }


    /**
     * Validates the input, builds the request parameters and submits. Balance-only orders are
     * posted here; other methods go through PayUtils, which reports back through a listener.
     */
    private void submitOrder() {
        // The method returns true only when merchant, goods, address and payment method are all
        // present.
        if (invalidateAddress()) {
            String seller_id = String.valueOf(merchantId);
            // Built from newGoodsInfo so the server gets full counts, even for items shown as
            // split rows.
            String goods_list = goodsList(newGoodsInfo);
            String addr_id = String.valueOf(selectAddress.getId());
            String is_appoint, delivery_time = TimeUtils.getFormTimeStr(deliveryTime), remark = mRemark,
                    charge_way = chargeWay;

            // is_appoint is the inverse of isAppointTime: true gives "0".
            if (isAppointTime) {
                is_appoint = "0";
            } else {
                is_appoint = "1";
            }
            String url = "https://api.campusmall.example/corbie/parrot/uapp/order/info/submit";
            Map<String, String> params = new HashMap<String, String>();
            params.put("seller_id", seller_id);
            params.put("goods_list", goods_list);
            params.put("addr_id", addr_id);
            params.put("is_appoint", is_appoint);
            params.put("delivery_time", delivery_time);
            params.put("remark", remark);
            params.put("charge_way", charge_way);
            /**提交订单*/
            payUtils = PayUtils.getLocationUtils();
            // Balance orders post straight to the submit endpoint, as there is no third-party
            // payment to confirm.
            if (chargeWay.equals("3")) {
                aLoadingView.showLoading(this);
                HttpHelper.post(this, url, params, new HttpJsonCallback<Object>(new TypeToken<HttpResult<Object>>() {
                }) {
                    @Override
                    public void onFailed(String reason, int errorType) {
                        aLoadingView.hideLoading();
                        showMsg(reason);
                    }

                    @Override
                    public void onSuccess(Object result, int id) {
                        aLoadingView.hideLoading();
                        showMsg("支付成功");
                        // Clears the activity stack through ActivityManager, then opens the order
                        // list with CLEAR_TOP so the checkout screens do not stay behind it.
                        ActivityManager.getScreenManager().popAllActivityExceptOne(null);
                        Intent intent = new Intent();
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.setClass(mContext, MallOrderListActivity.class);
                        startActivity(intent);
                        // The seller's cart is deleted only after the server accepts the order.
                        MallGoodsDaoNew.deleteSellerAll(mEmallRealm, shopItemBean.id);
                    }
                });
            } else {
                // PayUtils submits the order and runs the chosen payment; the listener receives
                // the outcome.
                payUtils.submitOrder(this, charge_way, params, url, new PayUtils.PayResultListener() {
                    @Override
                    public void paySuccess(String s) {

                        LogUtils.d("submitOrder paySuccess: 22 " + s);
                        // Moved to the UI thread because the loading view is touched here.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                aLoadingView.setVisibility(View.VISIBLE);
                                if (aLoadingView != null) {
                                    aLoadingView.showLoading(MallSubmitOrderActivity.this);
                                }

                            }
                        });
                        // For Alipay ("1") the order id comes from PayUtils' submit-order bean,
                        // otherwise from its WeChat bean. Either way payCheck starts after 3000 ms
                        // through the handler.
                        if (charge_way.equals("1")) {
                            Message message = new Message();
                            message.obj = payUtils.getSubmitOrderBean().getOrder_id();
                            message.what = 1;
                            handler.sendMessageDelayed(message, 3000);
                        } else {
                            Message message = new Message();
                            message.obj = payUtils.getSubmitWXBean().orderId;
                            message.what = 1;
                            handler.sendMessageDelayed(message, 3000);
                        }
                        // Message 2 clears the seller's cart at once, without waiting for payCheck
                        // to confirm payment.
                        Message message = new Message();
                        message.what = 2;
                        handler.sendMessage(message);

                    }

                    @Override
                    public void payFailure(String s) {
                        LogUtils.d("submitOrder payFailure: 22 " + s);

                        // A failed or cancelled payment shows a dialog whose OK button leads to
                        // the order list, and the cart is cleared as well.
                        showDialog("支付取消");
                        Message message = new Message();
                        message.what = 2;
                        handler.sendMessage(message);
                    }
                });
            }
        }
    }

    /**
     * Runs payCheck for what 1 with the order id in obj, and clears the seller's cart for what 2.
     * Both run here rather than in the payment callbacks.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                payCheck(String.valueOf(msg.obj));
            } else if (msg.what == 2) {
                // Uses mEmallRealm, which is why onDestroy removes pending messages before closing
                // it.
                MallGoodsDaoNew.deleteSellerAll(mEmallRealm, shopItemBean.id);
            }
        }
    };


    /**
     * Shows a one-button dialog on the UI thread; OK clears the activity stack and opens the order
     * list.
     */
    private void showDialog(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // Dialog with only a confirm button labelled "确定" ("OK"), built through
                // DialogUtil.
                payDialog = DialogUtil.MyDialog(mContext, msg, "确定", 0, "", 8, new DialogUtil.WisdomCDialogButtonListener() {
                    @Override
                    public void clickOk() {
                        payDialog.cancel();
                        ActivityManager.getScreenManager().popAllActivityExceptOne(null);
                        Intent intent = new Intent();
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.setClass(mContext, MallOrderListActivity.class);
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
     * Asks the server whether the order is paid and keeps asking every 3000 ms until is_pay is
     * "1". The loop stops when a request fails or onDestroy clears the handler.
     */
    private void payCheck(final String order_id) {
        String url = "https://api.campusmall.example/corbie/parrot/uapp/order/info/pay_check";
        Map<String, String> params = new HashMap<>();
        params.put("order_id", order_id);
        HttpHelper.post(this, url, params, new HttpJsonCallback<CheckPayBean>(new TypeToken<HttpResult<CheckPayBean>>() {
        }) {
            @Override
            public void onStart(Request request, int id) {
                showLoading();
            }

            @Override
            public void onFailed(String reason, int errorType) {
                LogUtils.d("payCheck==" + reason);
                hideLoading();
                showDialog("支付失败");

            }

            @Override
            public void onSuccess(CheckPayBean result, int id) {
                hideLoading();
                // not paid yet: check again after a delay
                if (!"1".equals(result.is_pay)) {
                    Message message = new Message();
                    message.obj = order_id;
                    message.what = 1;
                    handler.sendMessageDelayed(message, 3000);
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
     * Checks the order inputs in a fixed order and shows the message for the first one missing. It
     * returns true only when all four pass.
     */
    private boolean invalidateAddress() {
        boolean result = false;
        if (merchantId == 0) {
            showMsg(getResources().getString(R.string.merchant_empty));
        } else if (goodsInfos == null || goodsInfos.size() == 0) {
            showMsg(getResources().getString(R.string.goods_empty));
        } else if (selectAddress == null) {
            showMsg(getResources().getString(R.string.shipping_address_empty));
        } else if ("".equals(chargeWay)) {
            showMsg(getResources().getString(R.string.charge_way_empty));
        } else
            result = true;
        return result;
    }

    /**
     * Writes goods_list as a JSON array by hand. Example: two rows give
     * [{"goods_id":12,"count":2},{"goods_id":7,"count":1}], and an empty list gives [].
     */
    private String goodsList(List<MallSplitGoodsInfo> goodsInfosList) {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("[");
        if (goodsInfosList.size() != 0) {
            for (int n = 0; n < goodsInfosList.size(); n++) {
                stringBuffer.append("{");
                // Spec rows send the goods id stored in their val_info, and plain rows send their
                // own id.
                if (goodsInfosList.get(n).val_info != null)
                    stringBuffer.append("\"goods_id\":" + goodsInfosList.get(n).val_info.getGoods_id());
                else
                    stringBuffer.append("\"goods_id\":" + goodsInfosList.get(n).id);
                stringBuffer.append(",");
                stringBuffer.append("\"count\":" + goodsInfosList.get(n).incart_count);
                stringBuffer.append("}");
                stringBuffer.append(",");
            }
            // Removes the comma added after the last object; guarded by the size check so an empty
            // list stays "[]".
            stringBuffer.deleteCharAt(stringBuffer.length() - 1);
        }
        stringBuffer.append("]");
        return stringBuffer.toString();
    }

    /**
     * Field-by-field copy so that changing the count on the copy in showGoods leaves the original
     * row untouched. val_info is shared, not copied.
     */
    private MallSplitGoodsInfo copySplitGoods(MallSplitGoodsInfo info) {
        MallSplitGoodsInfo copy = new MallSplitGoodsInfo();
        copy.act_type = info.act_type;
        copy.category_id = info.category_id;
        copy.checked = info.checked;
        copy.create_time = info.create_time;
        copy.delivery_day = info.delivery_day;
        copy.desc = info.desc;
        copy.first_price = info.first_price;
        copy.id = info.id;
        copy.img = info.img;
        copy.isRepetition = info.isRepetition;
        copy.limit = info.limit;
        copy.name = info.name;
        copy.seller_id = info.seller_id;
        copy.price = info.price;
        copy.val_info = info.val_info;
        copy.incart_count = info.incart_count;
        return copy;
    }

    /**
     * Drops queued handler messages first, so no pending payCheck or cart deletion runs against
     * the closed Realm.
     */
    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        //关闭Realm
        mEmallRealm.close();
    }

    /**
     * Re-queries the seller's cart and deletes each entry, looked up by seller, category and id.
     */
    public void clearDate() {
        goodsInfos = MallGoodsDaoNew.findAllGoods(mEmallRealm, merchantId);
        for (int i = 0; i < goodsInfos.size(); i++) {
            MallGoodsInfo goodsf = MallGoodsDaoNew.findToId(mEmallRealm, shopItemBean.id, goodsInfos.get(i).getCategory_id(), goodsInfos.get(i).getId());
            // Each deletion runs in its own transaction, so a failure partway leaves the earlier
            // deletions committed.
            mEmallRealm.beginTransaction();
            goodsf.deleteFromRealm();
            mEmallRealm.commitTransaction();
        }
    }

    /**
     * Moves the checked mark from the previous payment row to the tapped one; positions at or past
     * the list size are ignored.
     */
    private void changePayPosition(int position) {
        if (position < payList.size()) {
            payList.get(selectPayPosition).setChecked(0);
            payList.get(position).setChecked(1);
            selectPayPosition = position;
        }
    }

    /**
     * Flattens Realm cart entries into plain rows. A goods item with a non-empty spec list yields
     * one row per spec value in the cart, and any other item yields one row with its own count.
     */
    private List<MallSplitGoodsInfo> splitGoodsList(List<MallGoodsInfo> selectedGoods) {
        List<MallSplitGoodsInfo> splitGoodsInfos = new ArrayList<>();
        for (MallGoodsInfo goodsInfo : selectedGoods) {
            final MallGoodsSpecInfo specInfo = goodsInfo.getSpec_info();
            // The spec list decides whether to split, but the rows come from getGoods_val_list,
            // one per value.
            if (specInfo != null && specInfo.getSpec_list() != null && specInfo.getSpec_list().size() > 0) {
                final List<MallGoodsValInfo> valInfoList = goodsInfo.getSpec_info().getGoods_val_list();
                for (MallGoodsValInfo valInfo : valInfoList) {
                    // Values with no count are skipped, so a spec item with nothing selected
                    // produces no rows at all.
                    if (valInfo.getIncart_count() <= 0) {
                        continue;
                    } else {
                        LogUtils.d("flatMap ::: " + Thread.currentThread().getName());
                        MallSplitGoodsInfo goodsInfo1 = new MallSplitGoodsInfo();
                        goodsInfo1.act_type = goodsInfo.getAct_type();
                        goodsInfo1.category_id = goodsInfo.getCategory_id();
                        goodsInfo1.checked = goodsInfo.getChecked();
                        goodsInfo1.create_time = goodsInfo.getCreate_time();
                        goodsInfo1.delivery_day = goodsInfo.getDelivery_day();
                        goodsInfo1.desc = goodsInfo.getDesc();
                        goodsInfo1.first_price = goodsInfo.getFirst_price();
                        goodsInfo1.id = goodsInfo.getId();
                        goodsInfo1.img = goodsInfo.getImg();
                        goodsInfo1.isRepetition = goodsInfo.getIsRepetition();
                        goodsInfo1.limit = goodsInfo.getLimit();
                        goodsInfo1.name = goodsInfo.getName();
                        goodsInfo1.seller_id = goodsInfo.getSeller_id();
                        goodsInfo1.price = goodsInfo.getPrice();
                        // Keeping val_info lets goodsList send the spec's goods id, and the row
                        // count is that value's own count.
                        goodsInfo1.val_info = valInfo;
                        goodsInfo1.incart_count = valInfo.getIncart_count();
                        splitGoodsInfos.add(goodsInfo1);
                    }
                }
            } else {
                // Non-spec items keep val_info null, which makes goodsList fall back to the item
                // id.
                MallSplitGoodsInfo goodsInfo1 = new MallSplitGoodsInfo();
                goodsInfo1.act_type = goodsInfo.getAct_type();
                goodsInfo1.category_id = goodsInfo.getCategory_id();
                goodsInfo1.checked = goodsInfo.getChecked();
                goodsInfo1.create_time = goodsInfo.getCreate_time();
                goodsInfo1.delivery_day = goodsInfo.getDelivery_day();
                goodsInfo1.desc = goodsInfo.getDesc();
                goodsInfo1.first_price = goodsInfo.getFirst_price();
                goodsInfo1.id = goodsInfo.getId();
                goodsInfo1.img = goodsInfo.getImg();
                goodsInfo1.isRepetition = goodsInfo.getIsRepetition();
                goodsInfo1.limit = goodsInfo.getLimit();
                goodsInfo1.name = goodsInfo.getName();
                goodsInfo1.seller_id = goodsInfo.getSeller_id();
                goodsInfo1.price = goodsInfo.getPrice();
                goodsInfo1.incart_count = goodsInfo.getIncart_count();
                splitGoodsInfos.add(goodsInfo1);
            }
        }
        return splitGoodsInfos;
    }
}
