/*
 * Shows one seller's shopping cart as a list of GoodsInfo rows stored in Realm, and keeps the
 * stored counts, the list and the host screen in step. onCreateView reads the seller, opens Realm
 * and loads that seller's goods into SelectedGoods, the same list the adapter shows. The adapter's
 * plus and minus callbacks run dealAdd and dealLess, which change the on-screen number and the
 * stored count, then report the new total and the change through two optional listeners. The clear
 * button asks for confirmation first, then clearDate empties the seller's cart. The Realm opened
 * for the view is closed in onDestroy.
 */
package com.zalnemex.stu.module.order.dishes;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.zalnemex.express.util.DialogUtil;
import com.zalnemex.stu.R;
import com.zalnemex.stu.bean.order.index.ShopItemBean;
import com.zalnemex.stu.module.order.dishes.dao.GoodsDaoNew;
import com.zalnemex.stu.module.order.dishes.detail.DishesDetailActivity;
import com.zalnemex.stu.module.order.dishes.goods.adapter.ShoppingCartListAdapter;
import com.zalnemex.stu.module.order.dishes.goods.bean.GoodsInfo;
import com.zalnemex.stu.module.order.dishes.listener.OnShoppingCartDateUpdateListener;
import com.zalnemex.stu.module.order.dishes.listener.OnUpdateShoppingCartViewListener;
import com.zalnemex.stu.module.order.dishes.view.NumberView;
import com.zalnemex.stu.ui.BaseFragment;
import com.zalnemex.stu.ui.BaseFragmentActivity;
import com.zalnemex.stu.utils.AbViewUtil;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class ShoppingCartFragment extends BaseFragment implements ShoppingCartListAdapter.OnNumberClick {

    @InjectView(R.id.rv_shopping_cart)
    RecyclerView mRvShoppingCartRecyclerView;
    @InjectView(R.id.rl_clear_shopping_cart)
    RelativeLayout mRlClearShoppingCart;
    @InjectView(R.id.ll_shopping_cart)
    RelativeLayout mLlShopping_cart;

    protected BaseFragmentActivity mActivity;
    private ShoppingCartListAdapter mShoppingCartListAdapter;
    private List<GoodsInfo> SelectedGoods = new ArrayList<>();
    private OnUpdateShoppingCartViewListener mOnUpdateShoppingCartViewListener;
    private OnShoppingCartDateUpdateListener mOnShoppingCartDateUpdateListener;
    private Realm mRealm;
    private ShopItemBean shopItemBean;

    @Override
    public void onAttach(Context activity) {
        // The host must be a BaseFragmentActivity; click later narrows it further to one of two
        // screens.
        mActivity = (BaseFragmentActivity) activity;
        super.onAttach(activity);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = getContentView(inflater, container, R.layout.shopping_cart);
        ButterKnife.inject(this, view);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // The fragment needs this argument, because shopItemBean.id is read unconditionally a
            // few steps below.
            shopItemBean = bundle.getParcelable("seller_info");
        }

        // Reuses an open Realm when the view is rebuilt, and opens a fresh one only if none exists
        // or the last one was closed.
        if (mRealm == null || mRealm.isClosed()) {
            mRealm = Realm.getDefaultInstance();
        }

        // Emptied first so a rebuilt view does not append the stored goods a second time.
        SelectedGoods.clear();

        SelectedGoods.addAll(GoodsDaoNew.findAllGoods(mRealm, shopItemBean.id));

        mRvShoppingCartRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter holds this very list, so removals and clears made here change what it shows;
        // it also gets the seller id and package fee.
        mShoppingCartListAdapter = new ShoppingCartListAdapter(mActivity, SelectedGoods, shopItemBean.id, shopItemBean.packageFee);
        mRvShoppingCartRecyclerView.setAdapter(mShoppingCartListAdapter);
        mShoppingCartListAdapter.setOnNumberClick(this);

        return view;
    }

    @OnClick({R.id.rl_clear_shopping_cart, R.id.ll_shopping_cart})
    void click(View view) {
        switch (view.getId()) {
            case R.id.rl_clear_shopping_cart:
                DialogUtil.CustomDialog(mActivity, "确认要清空购物车吗？", "确定", "取消", new DialogUtil.WisdomCDialogButtonListener() {
                    @Override
                    public void clickOk() {
                        // The cart is wiped before the popup is hidden; any host that is not
                        // DishesListActivity is cast to DishesDetailActivity.
                        clearDate();
                        if (mActivity instanceof DishesListActivity) {
                            ((DishesListActivity) mActivity).hideShoppingCartPopup();
                        } else {
                            ((DishesDetailActivity) mActivity).hideShoppingCartPopup();
                        }

                    }

                    @Override
                    public void clickCancel() {

                    }
                }).show();
                break;
            // Taps on this area are received but do nothing.
            case R.id.ll_shopping_cart:
                break;
        }
    }

    @Override
    public void onAddClick(View v, NumberView NumberView, int position) {
        dealAdd(NumberView, position);
    }

    @Override
    public void onLessClick(View v, NumberView NumberView, int position) {
        dealLess(NumberView, position);
    }

    /**
     * 加 购物车数据库
     * 商品数量有上限时购物车数据库变化嵌套在进入不能再加时
     *
     * @param mNumberView 显示数组的View
     * @param position    当前点击的商品在列表中所处的位置
     */
    private void dealAdd(NumberView mNumberView, int position) {
        GoodsInfo mGoodsInfo = SelectedGoods.get(position);
        // Allows the step only if the next count fits the stock: with stock 5, a shown 4 becomes
        // 5, while a shown 5 is refused, a toast appears and the add icon is switched to
        // iv_num_add_n.
        if (mGoodsInfo.getStock() >= mNumberView.getNum() + 1) {
            mNumberView.setNum(mNumberView.getNum() + 1);
            // An existing stored row has its count raised inside a transaction; when no row
            // matches, the list item itself is added through addGoodsInfo.
            GoodsInfo mGoodsInfoNew = GoodsDaoNew.findToId(mRealm, shopItemBean.id, mGoodsInfo.getCategroy_id(), mGoodsInfo.getId());
            if (mGoodsInfoNew != null) {
                mRealm.beginTransaction();
                mGoodsInfoNew.setIncart_count(mGoodsInfoNew.getIncart_count() + 1);
                mRealm.commitTransaction();
            } else {
                GoodsDaoNew.addGoodsInfo(mRealm, mGoodsInfo);
            }

            mShoppingCartListAdapter.notifyDataSetChanged();
            if (mOnUpdateShoppingCartViewListener != null) {
                // The total is recomputed from Realm rather than kept locally.
                mOnUpdateShoppingCartViewListener.updateShoppingCartSum(GoodsDaoNew.getTotal(mRealm, shopItemBean.id));
            }

            if (mOnShoppingCartDateUpdateListener != null) {
                mOnShoppingCartDateUpdateListener.shoppingCartDateUpdate();
            }
        } else {
            Toast.makeText(mActivity, getString(R.string.beyond_stock), Toast.LENGTH_SHORT).show();
            mNumberView.setAddImageResource(R.mipmap.iv_num_add_n);
        }
    }

    /**
     * 减 购物车数据库
     * 商品数量有下限时购物车数据库中减商品时为-1
     *
     * @param mNumberView 显示数组的View
     * @param position    当前点击的商品在列表中所处的位置
     */

    private void dealLess(NumberView mNumberView, int position) {
        // The shown number drops first and, when more than one is in the cart, is what gets
        // stored: a stored 3 becomes 2.
        mNumberView.setNum(mNumberView.getNum() - 1);
        GoodsInfo goods = SelectedGoods.get(position);
        GoodsInfo mGoodsInfo = GoodsDaoNew.findToId(mRealm, shopItemBean.id, goods.getCategroy_id(), goods.getId());
        // At a stored count of 1 the row is deleted instead of set to 0, and the item leaves the
        // list at its position, so later positions shift down by one.
        if (mGoodsInfo.getIncart_count() == 1) {
            mRealm.beginTransaction();
            mGoodsInfo.deleteFromRealm();
            mRealm.commitTransaction();
            SelectedGoods.remove(position);
            mShoppingCartListAdapter.setCategoryList(SelectedGoods);
        } else {
            mRealm.beginTransaction();
            mGoodsInfo.setIncart_count(mNumberView.getNum());
            mRealm.commitTransaction();
        }
        mShoppingCartListAdapter.notifyDataSetChanged();
        if (mOnUpdateShoppingCartViewListener != null) {
            mOnUpdateShoppingCartViewListener.updateShoppingCartSum(GoodsDaoNew.getTotal(mRealm, shopItemBean.id));
        }

        if (mOnShoppingCartDateUpdateListener != null) {
            mOnShoppingCartDateUpdateListener.shoppingCartDateUpdate();
        }

        // Once the seller has no stored goods left, the host is told to close the cart.
        if (GoodsDaoNew.findAllGoods(mRealm, shopItemBean.id).size() == 0) {
            if (mOnUpdateShoppingCartViewListener != null) {
                mOnUpdateShoppingCartViewListener.closeShoppingCart();
            }
        }
    }

    /**
     * Sets each listed item's stored count to 0, one transaction per item, then clears the list
     * and the adapter, deletes every stored row of the seller and signals the data change; unlike
     * dealAdd and dealLess it does not push a new total.
     */
    public void clearDate() {
        for (int i = 0; i < SelectedGoods.size(); i++) {
            GoodsInfo goodsInfo = GoodsDaoNew.findToId(mRealm, shopItemBean.id, SelectedGoods.get(i).getCategroy_id(), SelectedGoods.get(i).getId());
            mRealm.beginTransaction();
            goodsInfo.setIncart_count(0);
            mRealm.commitTransaction();
        }
        SelectedGoods.clear();
        mShoppingCartListAdapter.setCategoryList(SelectedGoods);
        mShoppingCartListAdapter.notifyDataSetChanged();

        GoodsDaoNew.deleteSellerAll(mRealm, shopItemBean.id);

        if (mOnShoppingCartDateUpdateListener != null) {
            mOnShoppingCartDateUpdateListener.shoppingCartDateUpdate();
        }
    }

    @Override
    protected View getContentView(LayoutInflater inflater, @Nullable ViewGroup container, int xmlResId) {
        // Inflates without attaching to the container, then scales a whole view tree or a single
        // view through AbViewUtil.
        View currentContent = inflater.inflate(xmlResId, container, false);
        if (currentContent instanceof ViewGroup) {
            AbViewUtil.scaleContentView((ViewGroup) currentContent);
        } else {
            AbViewUtil.scaleView(currentContent);
        }
        return currentContent;
    }

    /**
     * Optional; when unset, total updates and the close request are skipped.
     */
    public void setOnUpdateShoppingCartViewListener(OnUpdateShoppingCartViewListener listener) {
        this.mOnUpdateShoppingCartViewListener = listener;
    }

    /**
     * Optional; when unset, cart data changes are not reported.
     */
    public void setOnShoppingCartDateUpdateListener(OnShoppingCartDateUpdateListener listener) {
        this.mOnShoppingCartDateUpdateListener = listener;
    }

    @Override
    public void onDestroy() {
        // Closes the Realm opened in onCreateView; stored objects read from it are not usable
        // afterwards.
        if (mRealm != null && !mRealm.isClosed()) {
            mRealm.close();
        }
        super.onDestroy();
    }
}
