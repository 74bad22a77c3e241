/*
 * Shows and edits one seller's shopping cart, which is stored in a Realm database. Goods that have
 * spec options are split into one row per chosen spec. onCreateView opens the Realm, loads the
 * seller's goods and flattens them into SelectedGoodsNew, which the adapter displays and whose
 * indexes the plus and minus callbacks use. Each plus or minus changes the stored record inside a
 * write transaction, refreshes the number view and the adapter, and then tells both listeners so
 * the host can refresh its cart total and its own goods list. The Realm opened in onCreateView is
 * closed in onDestroyView.
 */
package com.zalnemex.stu.module.e_mall.dishes.home;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnemex.express.util.DialogUtil;
import com.zalnemex.stu.R;
import com.zalnemex.stu.bean.order.index.ShopItemBean;
import com.zalnemex.stu.module.e_mall.dishes.bean.MallGoodsInfo;
import com.zalnemex.stu.module.e_mall.dishes.bean.MallGoodsValInfo;
import com.zalnemex.stu.module.e_mall.dishes.bean.MallSplitGoodsInfo;
import com.zalnemex.stu.module.e_mall.dishes.dao.MallGoodsDaoNew;
import com.zalnemex.stu.module.e_mall.dishes.goods.adapter.MallShoppingCartListAdapter;
import com.zalnemex.stu.module.e_mall.dishes.listener.OnShoppingCartDateUpdateListener;
import com.zalnemex.stu.module.e_mall.dishes.listener.OnUpdateShoppingCartViewListener;
import com.zalnemex.stu.module.order.dishes.dao.GoodsDaoNew;
import com.zalnemex.stu.module.order.dishes.view.NumberView;
import com.zalnemex.stu.ui.BaseFragment;
import com.zalnemex.stu.ui.BaseFragmentActivity;
import com.zalnemex.stu.ui.MyApplication;
import com.zalnemex.stu.utils.AbViewUtil;
import com.zalnemex.stu.utils.LogUtils;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives the adapter's plus and minus callbacks through OnNumberClick, which is registered in
 * onCreateView.
 */
public class MallShoppingCartFragment extends BaseFragment implements
        MallShoppingCartListAdapter.OnNumberClick {

    /**
     * These fields are filled by ButterKnife.bind in onCreateView, and taps on the two layouts are
     * routed to click.
     */
    @BindView(R.id.rv_shopping_cart) RecyclerView mRvShoppingCartRecyclerView;
    @BindView(R.id.rl_clear_shopping_cart) RelativeLayout mRlClearShoppingCart;
    @BindView(R.id.ll_shopping_cart) RelativeLayout mLlShopping_cart;
    @BindView(R.id.tv_bottom_hint) TextView mTvBottomHint;

    //下边页面的接口
    private OnUpdateShoppingCartViewListener mOnUpdateShoppingCartViewListener;
    //改变activity数据的接口
    private OnShoppingCartDateUpdateListener mOnShoppingCartDateUpdateListener;

    /**
     * Holds the seller's goods records as loaded in onCreateView and is not reloaded afterwards;
     * clearDate walks this list.
     */
    private List<MallGoodsInfo> mSelectedGoods = new ArrayList<>();
    /**
     * Holds the rows the adapter shows: one per chosen spec of a spec good, or one per plain good.
     * The position passed to the plus and minus callbacks indexes this list, so a row removed here
     * must be handed back to the adapter at the same time.
     */
    private List<MallSplitGoodsInfo> SelectedGoodsNew = new ArrayList<>();

    /**
     * Opened in onCreateView and closed in onDestroyView; every read and write of cart data goes
     * through this instance.
     */
    private Realm mEmallRealm;
    //商家信息，其 id 用来查询商品
    private ShopItemBean shopItemBean;

    //适配器
    private MallShoppingCartListAdapter mShoppingCartListAdapter;

    //提示内容
    private String mHinit;

    /**
     * Host activity set in onAttach; it is the context for the layout manager, the adapter, the
     * dialog and the toasts.
     */
    protected BaseFragmentActivity mActivity;

    @Override
    public void onAttach(Context context) {
        // The cast runs before super, so the host must be a BaseFragmentActivity or attaching
        // throws ClassCastException.
        mActivity = (BaseFragmentActivity) context;
        super.onAttach(context);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated and scaled by getContentView below, then bound so the annotated fields and the
        // click handler work.
        View view = getContentView(inflater, container, R.layout.shopping_cart);
        ButterKnife.bind(this, view);

        // "seller_info" carries the seller whose id keys every query. "hinit" is optional text for
        // the bottom hint, which keeps its layout state when the text is absent or empty.
        final Bundle bundle = getArguments();
        if (bundle != null) {
            shopItemBean = bundle.getParcelable("seller_info");
            mHinit = bundle.getString("hinit");
        }

        if (!TextUtils.isEmpty(mHinit)) {
            setBottomHint(mHinit);
        }

        //初始化数据
        mEmallRealm = Realm.getInstance(MyApplication.getInstance().eMallConfig);
        if (shopItemBean != null) {
            mSelectedGoods = MallGoodsDaoNew.findAllGoods(mEmallRealm, shopItemBean.id);
        }

        mRvShoppingCartRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter gets the seller id and package fee here; the row list is handed over later,
        // in dealData.
        mShoppingCartListAdapter = new MallShoppingCartListAdapter(mActivity, shopItemBean.id,shopItemBean.packageFee);
        mShoppingCartListAdapter.setOnNumberClick(this);

        // Splits the loaded goods into rows and attaches the adapter, so the list appears only
        // after this call.
        dealData(mSelectedGoods);

        return view;
    }


    @OnClick({R.id.rl_clear_shopping_cart, R.id.ll_shopping_cart})
    void click(View v) {

        switch (v.getId()) {

            //清空购物车
            case R.id.rl_clear_shopping_cart:
                // The cart is cleared only after the user confirms; cancel does nothing.
                DialogUtil.CustomDialog(mActivity, "确认要清空购物车吗？", "确定", "取消", new DialogUtil.WisdomCDialogButtonListener() {
                    @Override
                    public void clickOk() {
                        // The data is cleared first, so the listener sees an empty cart when it
                        // closes the panel.
                        clearDate();
                        if (mOnUpdateShoppingCartViewListener != null) {
                            mOnUpdateShoppingCartViewListener.cleanAndCloseShoppingCart();
                        }
                    }

                    @Override
                    public void clickCancel() {
                    }
                }).show();

                break;

            // Tapping this layout only asks the host to close the cart and keeps its contents.
            case R.id.ll_shopping_cart:
                if (mOnUpdateShoppingCartViewListener != null)
                    mOnUpdateShoppingCartViewListener.closeShoppingCart();
                break;
        }
    }

    //加号按钮点击
    @Override
    public void onAddClick(View view, NumberView numberView, int position) {
        dealAdd(numberView, position);
    }

    //减号按钮点击
    @Override
    public void onLessClick(View view, NumberView numberView, int position) {
        dealLess(numberView, position);
    }

    /**
     * Adds one unit to the row at position. For a spec good, both the good's total and the
     * matching spec count go up; for a plain good, only the good's count does. The row object is
     * counted in memory, the Realm record is written, and then the listeners refresh the totals.
     */
    private void dealAdd(NumberView numberView, int position) {
        MallSplitGoodsInfo splitGoodsInfo = SelectedGoodsNew.get(position);
        splitGoodsInfo.incart_count++;
        // Fetches the stored record the row came from, by seller, category and goods id. If no
        // record is found, only the row's in-memory count is bumped and everything below is
        // skipped.
        MallGoodsInfo goodsInfo = MallGoodsDaoNew.findToId(mEmallRealm, splitGoodsInfo.seller_id, splitGoodsInfo.category_id, splitGoodsInfo.id);
        if (goodsInfo != null) {
            // A non-empty spec list marks a spec good. The row's spec is then matched by type
            // against the good's value list.
            if (goodsInfo.getSpec_info() != null && goodsInfo.getSpec_info().getSpec_list() != null && goodsInfo.getSpec_info().getSpec_list().size() > 0) {
                for (MallGoodsValInfo valInfo : goodsInfo.getSpec_info().getGoods_val_list()) {
                    if (splitGoodsInfo.val_info.getType().equals(valInfo.getType())) {
                        // Realm accepts changes to stored objects only inside a write transaction,
                        // so both counts change in one commit.
                        mEmallRealm.beginTransaction();
                        goodsInfo.setIncart_count(goodsInfo.getIncart_count() + 1);
                        LogUtils.d("getIncart_count ===== " + valInfo.getIncart_count());
                        valInfo.setIncart_count(valInfo.getIncart_count() + 1);
                        mEmallRealm.commitTransaction();
                        // The number view shows the spec count, not the good's total across all
                        // specs.
                        numberView.setNum(valInfo.getIncart_count());
                        break;
                    }
                }
            } else {
                mEmallRealm.beginTransaction();
                goodsInfo.setIncart_count(goodsInfo.getIncart_count() + 1);
                mEmallRealm.commitTransaction();
                numberView.setNum(goodsInfo.getIncart_count());
            }
            mShoppingCartListAdapter.notifyDataSetChanged();
            //--更新 购物车数量 的监听
            if (mOnUpdateShoppingCartViewListener != null)
                mOnUpdateShoppingCartViewListener.updateShoppingCartSum(GoodsDaoNew.getTotal(mEmallRealm,
                        shopItemBean.id));
            //--更改 RecyclerView 数量 的监听
            if (mOnShoppingCartDateUpdateListener != null)
                mOnShoppingCartDateUpdateListener.shoppingCartDateUpdate();

            // The limit notice applies only to goods with a positive limit and an act type above
            // 1. It fires only when the count first passes the limit: with limit 2, going from 2
            // to 3 shows the toast, but going from 3 to 4 does not.
            if (goodsInfo.getLimit() > 0 && goodsInfo.getAct_type() > 1) {
                if (goodsInfo.getIncart_count() > goodsInfo.getLimit()) {//限购数量 大于 限购 提示
                    if (goodsInfo.getIncart_count() - goodsInfo.getLimit() == 1) {
                        Toast.makeText(mActivity, getString(R.string.limit_count, goodsInfo.getLimit()), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }

    /**
     * Removes one unit from the row at position. The stored record is deleted when its last unit
     * goes, and the row is dropped when its own count reaches zero. Afterwards the listeners
     * refresh, and if the seller has no goods left the host is asked to close the cart.
     */
    private void dealLess(NumberView numberView, int position) {
        MallSplitGoodsInfo splitGoodsInfo = SelectedGoodsNew.get(position);
        splitGoodsInfo.incart_count--;
        MallGoodsInfo goodsInfo = MallGoodsDaoNew.findToId(mEmallRealm, splitGoodsInfo.seller_id, splitGoodsInfo.category_id, splitGoodsInfo.id);
        if (goodsInfo != null) {
            if (goodsInfo.getSpec_info() != null && goodsInfo.getSpec_info().getSpec_list() != null && goodsInfo.getSpec_info().getSpec_list().size() > 0) {
                for (MallGoodsValInfo valInfo : goodsInfo.getSpec_info().getGoods_val_list()) {
                    if (splitGoodsInfo.val_info.getType().equals(valInfo.getType())) {
                        // A total of 1 means this spec holds the good's last unit, so the whole
                        // record is deleted instead of decremented.
                        if (goodsInfo.getIncart_count() == 1) {
                            mEmallRealm.beginTransaction();
                            goodsInfo.deleteFromRealm();
                            mEmallRealm.commitTransaction();
                            // 移除子项中的数据
                            SelectedGoodsNew.remove(position);
                            mShoppingCartListAdapter.setCategoryList(SelectedGoodsNew);
                            mShoppingCartListAdapter.notifyDataSetChanged();
                        } else {
                            // Example: spec A holds 2 and spec B holds 1, total 3. A minus on B
                            // removes B's row here, then B drops to 0 and the total to 2, leaving
                            // A's row showing 2.
                            if (valInfo.getIncart_count() == 1) {
                                // 移除子项中的数据
                                SelectedGoodsNew.remove(position);
                                mShoppingCartListAdapter.setCategoryList(SelectedGoodsNew);
                                mShoppingCartListAdapter.notifyDataSetChanged();
                            }
                            mEmallRealm.beginTransaction();
                            valInfo.setIncart_count(valInfo.getIncart_count() - 1);
                            goodsInfo.setIncart_count((goodsInfo.getIncart_count() - 1));
                            mEmallRealm.commitTransaction();
                            numberView.setNum(valInfo.getIncart_count());
                        }
                        break;
                    }
                }
            } else {
                // A plain good is deleted when its count would reach zero; otherwise its count
                // drops by one.
                if (goodsInfo.getIncart_count() == 1) {
                    mEmallRealm.beginTransaction();
                    goodsInfo.deleteFromRealm();
                    mEmallRealm.commitTransaction();
                    // 移除子项中的数据
                    SelectedGoodsNew.remove(position);
                    mShoppingCartListAdapter.setCategoryList(SelectedGoodsNew);
                } else {
                    mEmallRealm.beginTransaction();
                    goodsInfo.setIncart_count((goodsInfo.getIncart_count() - 1));
                    mEmallRealm.commitTransaction();
                    numberView.setNum(goodsInfo.getIncart_count());
                }
            }
        }
        mShoppingCartListAdapter.notifyDataSetChanged();
        //--更新 购物车数量 的监听
        if (mOnUpdateShoppingCartViewListener != null)
            mOnUpdateShoppingCartViewListener.updateShoppingCartSum(GoodsDaoNew.getTotal(mEmallRealm, shopItemBean.id));
        //--更改 RecyclerView 数量 的监听
        if (mOnShoppingCartDateUpdateListener != null)
            mOnShoppingCartDateUpdateListener.shoppingCartDateUpdate();
        //--清空购物车
        if (MallGoodsDaoNew.findAllGoods(mEmallRealm, shopItemBean.id).size() == 0)
            if (mOnUpdateShoppingCartViewListener != null)
                mOnUpdateShoppingCartViewListener.cleanAndCloseShoppingCart();
    }

    //清空购物车
    public void clearDate() {
        // Sets the count of each good loaded in onCreateView to zero, one transaction per good,
        // before all of the seller's records are deleted.
        for (int i = 0; i < mSelectedGoods.size(); i++) {
            MallGoodsInfo goodsInfo = MallGoodsDaoNew.findToId(mEmallRealm, shopItemBean.id, mSelectedGoods.get(i).getCategory_id(),
                    mSelectedGoods.get(i).getId());
            mEmallRealm.beginTransaction();
            goodsInfo.setIncart_count(0);
            mEmallRealm.commitTransaction();
        }
        //清空后是清空 当前商家的所有商品
        MallGoodsDaoNew.deleteSellerAll(mEmallRealm, shopItemBean.id);
        // The rows are cleared and handed back so that the list and the position indexes match the
        // now empty cart.
        SelectedGoodsNew.clear();
        mShoppingCartListAdapter.setCategoryList(SelectedGoodsNew);
        mShoppingCartListAdapter.notifyDataSetChanged();
        // Only the data listener is told here; closing the panel is left to the caller, as click
        // does.
        if (mOnShoppingCartDateUpdateListener != null) {
            mOnShoppingCartDateUpdateListener.shoppingCartDateUpdate();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes the Realm opened in onCreateView, skipping an instance that was never opened or
        // is already closed.
        if (mEmallRealm != null && !mEmallRealm.isClosed()) {
            mEmallRealm.close();
        }
    }

    @Override
    protected View getContentView(LayoutInflater inflater, @Nullable ViewGroup container, int layoutId) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(layoutId, container, false);
        // A whole layout is scaled together with its children; a single view is scaled on its own.
        if (view instanceof ViewGroup)
            AbViewUtil.scaleContentView((ViewGroup) view);
        else
            AbViewUtil.scaleView(view);

        return view;
    }

    public void setOnUpdateShoppingCartViewListener(OnUpdateShoppingCartViewListener onUpdateShoppingCartViewListener) {
        mOnUpdateShoppingCartViewListener = onUpdateShoppingCartViewListener;
    }

    public void setOnShoppingCartDateUpdateListener(OnShoppingCartDateUpdateListener onShoppingCartDateUpdateListener) {
        mOnShoppingCartDateUpdateListener = onShoppingCartDateUpdateListener;
    }

    public void setBottomHint(String str) {
        // Null or empty text hides the hint; any other text is shown.
        if (TextUtils.isEmpty(str))
            mTvBottomHint.setVisibility(View.GONE);
        else {
            mTvBottomHint.setVisibility(View.VISIBLE);
            mTvBottomHint.setText(str);
        }
    }

    private void dealData(List<MallGoodsInfo> goodsList) {
        // Must run after the adapter exists. It replaces SelectedGoodsNew with a fresh list and
        // attaches the adapter to the RecyclerView.
        SelectedGoodsNew = splitGoodsList(goodsList);
        mShoppingCartListAdapter.setCategoryList(SelectedGoodsNew);
        mRvShoppingCartRecyclerView.setAdapter(mShoppingCartListAdapter);
    }

    // 按规格把商品拆分成购物车中的单独条目
    private List<MallSplitGoodsInfo> splitGoodsList(List<MallGoodsInfo> goodsList) {
        // A spec good gives one row per spec value with a count above zero, for example specs A
        // with 2, B with 0 and C with 1 give two rows, A and C. A plain good always gives one row
        // carrying its own count.
        List<MallSplitGoodsInfo> list = new ArrayList<>();
        for (MallGoodsInfo goodsInfo : goodsList) {
            MallSplitGoodsInfo splitGoodsInfo;
            if (goodsInfo.getSpec_info() != null && goodsInfo.getSpec_info().getSpec_list() != null && goodsInfo.getSpec_info().getSpec_list().size() > 0) {
                for (MallGoodsValInfo valInfo : goodsInfo.getSpec_info().getGoods_val_list()) {
                    if (valInfo.getIncart_count() > 0) {
                        LogUtils.d("flatMap ::: " + Thread.currentThread().getName());
                        splitGoodsInfo = new MallSplitGoodsInfo();
                        splitGoodsInfo.act_type = goodsInfo.getAct_type();
                        splitGoodsInfo.category_id = goodsInfo.getCategory_id();
                        splitGoodsInfo.checked = goodsInfo.getChecked();
                        splitGoodsInfo.create_time = goodsInfo.getCreate_time();
                        splitGoodsInfo.delivery_day = goodsInfo.getDelivery_day();
                        splitGoodsInfo.desc = goodsInfo.getDesc();
                        splitGoodsInfo.first_price = goodsInfo.getFirst_price();
                        splitGoodsInfo.goods_id = valInfo.getGoods_id();
                        splitGoodsInfo.id = goodsInfo.getId();
                        splitGoodsInfo.img = goodsInfo.getImg();
                        splitGoodsInfo.isRepetition = goodsInfo.getIsRepetition();
                        splitGoodsInfo.limit = goodsInfo.getLimit();
                        splitGoodsInfo.name = goodsInfo.getName();
                        splitGoodsInfo.seller_id = goodsInfo.getSeller_id();
                        splitGoodsInfo.price = goodsInfo.getPrice();
                        // The row keeps the spec value object itself, and dealAdd and dealLess
                        // match it back by type.
                        splitGoodsInfo.val_info = valInfo;
                        splitGoodsInfo.incart_count = valInfo.getIncart_count();
                        list.add(splitGoodsInfo);
                    }
                }
            } else {
                // Rows for plain goods get no goods_id or val_info, so those two fields stay
                // unset.
                splitGoodsInfo = new MallSplitGoodsInfo();
                splitGoodsInfo.act_type = goodsInfo.getAct_type();
                splitGoodsInfo.category_id = goodsInfo.getCategory_id();
                splitGoodsInfo.checked = goodsInfo.getChecked();
                splitGoodsInfo.create_time = goodsInfo.getCreate_time();
                splitGoodsInfo.delivery_day = goodsInfo.getDelivery_day();
                splitGoodsInfo.desc = goodsInfo.getDesc();
                splitGoodsInfo.first_price = goodsInfo.getFirst_price();
                splitGoodsInfo.id = goodsInfo.getId();
                splitGoodsInfo.img = goodsInfo.getImg();
                splitGoodsInfo.isRepetition = goodsInfo.getIsRepetition();
                splitGoodsInfo.limit = goodsInfo.getLimit();
                splitGoodsInfo.name = goodsInfo.getName();
                splitGoodsInfo.seller_id = goodsInfo.getSeller_id();
                splitGoodsInfo.price = goodsInfo.getPrice();
                splitGoodsInfo.incart_count = goodsInfo.getIncart_count();
                list.add(splitGoodsInfo);
            }
        }
        return list;
    }
}
