/*
 * Shows one seller's cart as a list backed by Realm and keeps the stored in-cart counts in step
 * with taps on each row's number control. onCreateView reads the seller and hint from the
 * arguments and loads that seller's stored goods into SelectedGoods. It hands that same list to
 * the adapter, which calls back into onAddClick or onLessClick with a row position. Each change is
 * written to Realm inside a transaction, the list is refreshed, the new total goes to the view
 * listener, and the data listener is signalled. The Realm opened in onCreateView is closed in
 * onDestroyView, so the handlers rely on running between the two.
 */
package com.zalnemex.stu.module.order.dishes.home;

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
import com.zalnemex.stu.module.order.dishes.dao.GoodsDaoNew;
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

    /**
     * Set in onAttach; used as the context for the layout manager, adapter, dialog and toasts.
     */
    protected BaseFragmentActivity mActivity;

    @BindView(R.id.rv_shopping_cart)
    RecyclerView mRvShoppingCartRecyclerView;
    @BindView(R.id.rl_clear_shopping_cart)
    RelativeLayout mRlClearShoppingCart;
    @BindView(R.id.ll_shopping_cart)
    RelativeLayout mLlShopping_cart;

    @BindView(R.id.tv_bottom_hint)
    TextView mTvBottomHint;

    private ShoppingCartListAdapter mShoppingCartListAdapter;

    private OnUpdateShoppingCartViewListener mOnUpdateShoppingCartViewListener;
    private OnShoppingCartDateUpdateListener mOnShoppingCartDateUpdateListener;

    /**
     * The adapter receives this same list instance, so the positions it reports index straight
     * into it.
     */
    private List<GoodsInfo> SelectedGoods = new ArrayList<>();

    /**
     * Opened in onCreateView and closed and nulled in onDestroyView; every Realm query and write
     * here uses it.
     */
    private Realm mRealm;

    private String mHinit;
    private ShopItemBean shopItemBean;

    @Override
    public void onAttach(Context context) {
        // The cast means the host must be a BaseFragmentActivity, or attaching throws
        // ClassCastException.
        mActivity = (BaseFragmentActivity) context;
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = getContentView(inflater, container, R.layout.shopping_cart);
        ButterKnife.bind(this, view);
        Bundle bundle = getArguments();
        if (bundle != null) {
            shopItemBean = bundle.getParcelable("seller_info");
            mHinit = bundle.getString("hinit");
        }
        // With an empty hint setBottomHint is skipped, so the hint view keeps whatever visibility
        // the layout gives it.
        if (!TextUtils.isEmpty(mHinit)) {
            setBottomHint(mHinit);
        }

        mRealm = Realm.getDefaultInstance();
        // The list is a field that outlives the view, so clearing it before refilling stops a
        // recreated view from showing duplicate rows.
        SelectedGoods.clear();
        if (shopItemBean != null)
            SelectedGoods.addAll(GoodsDaoNew.findAllGoods(mRealm, shopItemBean.id));
        mRvShoppingCartRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));

        mShoppingCartListAdapter = new ShoppingCartListAdapter(mActivity, SelectedGoods, shopItemBean.id, shopItemBean.packageFee);
        mRvShoppingCartRecyclerView.setAdapter(mShoppingCartListAdapter);
        mShoppingCartListAdapter.setOnNumberClick(this);
        return view;
    }

    // 购物车
    @OnClick({R.id.rl_clear_shopping_cart, R.id.ll_shopping_cart})
    void click(View view) {
        switch (view.getId()) {
            case R.id.rl_clear_shopping_cart:
                // Confirming clears the data first, then asks the listener to close the cart;
                // cancelling does nothing.
                DialogUtil.CustomDialog(mActivity, "确认要清空购物车吗？", "确定", "取消", new DialogUtil
                        .WisdomCDialogButtonListener() {

                    @Override
                    public void clickOk() {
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
            // A tap on the cart area only closes it and leaves the data untouched.
            case R.id.ll_shopping_cart:
                if (mOnUpdateShoppingCartViewListener != null) {
                    mOnUpdateShoppingCartViewListener.closeShoppingCart();
                }
                break;
            default:
                break;
        }
    }

    // 数量加
    @Override
    public void onAddClick(View container, NumberView numberView, int position) {
        dealAdd(numberView, position);
    }

    // 数量减
    @Override
    public void onLessClick(View container, NumberView numberView, int position) {
        dealLess(numberView, position);
    }

    private void dealAdd(NumberView numberView, int position) {
        GoodsInfo goods = SelectedGoods.get(position);

        // The next count may not exceed stock: with stock 3 and 2 shown, 3 >= 3 allows the step to
        // 3; at 3 shown, 4 > 3 refuses, shows a toast and changes the add icon.
        if (goods.getStock() >= numberView.getNum() + 1) {
            numberView.setNum(numberView.getNum() + 1);

            // The row is found by seller, category and goods id; an existing row has its count
            // raised by one, otherwise addGoodsInfo stores the item.
            GoodsInfo goodsNew = GoodsDaoNew.findToId(mRealm, shopItemBean.id, goods.getCategory_id(), goods.getId());
            if (goodsNew != null) {
                mRealm.beginTransaction();
                goodsNew.setIncart_count(goodsNew.getIncart_count() + 1);
                mRealm.commitTransaction();
            } else {
                GoodsDaoNew.addGoodsInfo(mRealm, goods);
            }

            mShoppingCartListAdapter.notifyDataSetChanged();
            if (mOnUpdateShoppingCartViewListener != null) {
                mOnUpdateShoppingCartViewListener.updateShoppingCartSum(GoodsDaoNew.getTotal(mRealm, shopItemBean.id));
            }

            if (mOnShoppingCartDateUpdateListener != null) {
                mOnShoppingCartDateUpdateListener.shoppingCartDateUpdate();
            }
        } else {
            Toast.makeText(mActivity, getString(R.string.beyond_stock), Toast.LENGTH_SHORT).show();
            numberView.setAddImageResource(R.mipmap.iv_num_add_n);
        }

        // Runs after either branch and reads the count from the list item; it warns only when the
        // count is exactly one over the limit, so with limit 2 a count of 3 warns and a count of 4
        // stays silent.
        if (goods.getLimit() > 0 && goods.getAct_type() > 1 && goods.getIncart_count() > goods.getLimit
                ()) {
            if (goods.getIncart_count() - goods.getLimit() == 1) {
                Toast.makeText(mActivity, getString(R.string.limit_count, goods.getLimit()), Toast
                        .LENGTH_SHORT).show();
            }
        }
    }

    /**
     * The view is decremented first, and its new number becomes the stored count; for example, 3
     * shown becomes 2, and 2 is written.
     */
    private void dealLess(NumberView numberView, int position) {
        numberView.setNum(numberView.getNum() - 1);
        GoodsInfo goods = SelectedGoods.get(position);

        GoodsInfo goodsf = GoodsDaoNew.findToId(mRealm, shopItemBean.id, goods.getCategory_id(), goods
                .getId());
        // The stored count, not the displayed one, decides removal: at 1, the row is deleted and
        // the item is dropped from the list.
        if (goodsf.getIncart_count() == 1) {
            mRealm.beginTransaction();
            goodsf.deleteFromRealm();
            mRealm.commitTransaction();

            SelectedGoods.remove(position);
            mShoppingCartListAdapter.setCategoryList(SelectedGoods);
        } else {
            mRealm.beginTransaction();
            goodsf.setIncart_count(numberView.getNum());
            mRealm.commitTransaction();
        }


        mShoppingCartListAdapter.notifyDataSetChanged();
        // 将数据传递给上层Activity,改变界面上的合计、数量的值
        if (mOnUpdateShoppingCartViewListener != null) {
            mOnUpdateShoppingCartViewListener.updateShoppingCartSum(GoodsDaoNew.getTotal(mRealm, shopItemBean.id));
        }

        if (mOnShoppingCartDateUpdateListener != null) {
            mOnShoppingCartDateUpdateListener.shoppingCartDateUpdate();
        }
        // Realm is queried again after the change, so the cart closes itself only once the seller
        // has no stored goods left.
        if (GoodsDaoNew.findAllGoods(mRealm, shopItemBean.id).size() == 0) {
            // 如果不存在商品了，自动隐藏购物车
            if (mOnUpdateShoppingCartViewListener != null) {
                mOnUpdateShoppingCartViewListener.cleanAndCloseShoppingCart();
            }
        }
    }

    /**
     * Each row's count is zeroed in its own transaction before deleteSellerAll removes the
     * seller's records. Only the data listener is told here; the dialog's confirm handler does the
     * closing.
     */
    public void clearDate() {
        for (int i = 0; i < SelectedGoods.size(); i++) {
            GoodsInfo goodsf = GoodsDaoNew.findToId(mRealm, shopItemBean.id, SelectedGoods.get(i)
                    .getCategory_id(), SelectedGoods.get(i).getId());
            mRealm.beginTransaction();
            goodsf.setIncart_count(0);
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
    public void onDestroyView() {
        // This pairs with getDefaultInstance in onCreateView, and nulling the field marks the
        // instance as closed.
        if (mRealm != null) {
            mRealm.close();
            mRealm = null;
        }
        super.onDestroyView();
    }

    @Override
    protected View getContentView(LayoutInflater inflater, @Nullable ViewGroup container, int
            layoutId) {
        // Inflated without attaching to the container, then a whole view tree or a single view is
        // scaled by AbViewUtil.
        View view = inflater.inflate(layoutId, container, false);
        if (view instanceof ViewGroup) {
            AbViewUtil.scaleContentView((ViewGroup) view);
        } else {
            AbViewUtil.scaleView(view);
        }
        return view;
    }

    public void setOnUpdateShoppingCartViewListener
            (OnUpdateShoppingCartViewListener onUpdateShoppingCartViewListener) {
        mOnUpdateShoppingCartViewListener = onUpdateShoppingCartViewListener;
    }

    public void setOnShoppingCartDateUpdateListener
            (OnShoppingCartDateUpdateListener onShoppingCartDateUpdateListener) {
        mOnShoppingCartDateUpdateListener = onShoppingCartDateUpdateListener;
    }

    /**
     * Uses the bound TextView, so it works only after onCreateView has run ButterKnife.bind.
     */
    public void setBottomHint(String hint) {
        if (TextUtils.isEmpty(hint)) {
            mTvBottomHint.setVisibility(View.GONE);
        } else {
            mTvBottomHint.setVisibility(View.VISIBLE);
            mTvBottomHint.setText(hint);
        }
    }

}
