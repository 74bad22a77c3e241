/*
 * Shows one seller's goods as two linked lists, category titles on the left and the chosen
 * category's goods on the right, with plus and minus controls that keep a Realm-stored cart in
 * step. A presenter fetches the categories for the seller id given in the arguments, then calls
 * back setLoading, setEmptyView, requestError or onGoodsListSucceed; on success the categories are
 * stored in lstGoodsInfo and merged with the cart. The merge copies each cart row's count onto the
 * goods with the same id, and then the adapters are refreshed. Plus and minus clicks write the
 * Realm cart at once but only set isCurrentCategoryGoodsUpdata, so the full merge is redone on the
 * next category switch, on resume, or when the attached cart fragment reports a change. The Realm
 * instance opened in initData is shared by every cart method and closed in onDestroy.
 */
package com.zalnemex.stu.module.order.dishes.goods;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnemex.stu.R;
import com.zalnemex.stu.base.MyCallback;
import com.zalnemex.stu.bean.order.index.ShopItemBean;
import com.zalnemex.stu.module.order.dishes.dao.GoodsDaoNew;
import com.zalnemex.stu.module.order.dishes.detail.DishesDetailActivity;
import com.zalnemex.stu.module.order.dishes.goods.adapter.CategoryAdapter;
import com.zalnemex.stu.module.order.dishes.goods.adapter.CategoryContentHeaderAdapterNew;
import com.zalnemex.stu.module.order.dishes.goods.bean.CategroyGoodsInfo;
import com.zalnemex.stu.module.order.dishes.goods.bean.GoodsInfo;
import com.zalnemex.stu.module.order.dishes.goods.presenter.DishesGoodsPresenter;
import com.zalnemex.stu.module.order.dishes.goods.presenter.DishesGoodsPresenterImpl;
import com.zalnemex.stu.module.order.dishes.goods.view.DishesGoodsView;
import com.zalnemex.stu.module.order.dishes.home.ShoppingCartFragment;
import com.zalnemex.stu.module.order.dishes.listener.OnShoppingCartDateUpdateListener;
import com.zalnemex.stu.module.order.dishes.listener.OnUpdateShoppingCartViewListener;
import com.zalnemex.stu.module.order.dishes.view.NumberView;
import com.zalnemex.stu.module.order.index.ui.inter.RecyclerViewItemSelectListener;
import com.zalnemex.stu.ui.BaseFragment;
import com.zalnemex.stu.ui.views.AloadingView;
import com.zalnemex.stu.utils.AddCartAnimation;
import com.zalnemex.stu.utils.LogUtils;

import io.realm.Realm;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view, the title list's click target, the goods list's plus/minus handler
 * and the cart fragment's change listener, so all four callback streams meet in the fields below.
 */
public class DishesGoodsFragment extends BaseFragment implements DishesGoodsView, CategoryAdapter.OnItemClickListener, CategoryContentHeaderAdapterNew.OnNumberClick, OnShoppingCartDateUpdateListener {

    @BindView(R.id.lv_title)
    RecyclerView mCategoryTitleRecyclerView;
    @BindView(R.id.mHeadersListView)
    RecyclerView mCategoryContentRecyclerView;
    @BindView(R.id.loadingview)
    AloadingView loadingLayout;

    private CategoryContentHeaderAdapterNew adtCategoryContentAdapter;
    private CategoryAdapter adtCategoryTitleAdapter;
    //网络请求
    private DishesGoodsPresenter mRepairPresenter;

    /**
     * Categories from the last successful load; the same list object is given to the title adapter
     * at creation and is cleared and refilled in place on each load.
     */
    private List<CategroyGoodsInfo> lstGoodsInfo = new ArrayList<>();
    /**
     * Title whose checked flag is cleared on the next switch; reset to 0 on every load because the
     * first category is checked there.
     */
    private int oldSelectedPosition = 0;
    /**
     * Set by plus and minus clicks to note that the Realm cart changed since the last merge;
     * changeSelected re-merges when it is set and clears it afterwards.
     */
    private boolean isCurrentCategoryGoodsUpdata;
    /**
     * Snapshot of this seller's cart rows read from Realm, used by throughData to match goods by
     * id.
     */
    private List<GoodsInfo> mSelectedGoods = new ArrayList<>();//存储选中的菜单数
    /**
     * Index of the category shown on the right; the click handlers and detail screen look goods up
     * through it, so it must stay within lstGoodsInfo.
     */
    private int mCategoryPosition = 0;
    private OnUpdateShoppingCartViewListener mOnUpdateShoppingCartViewListener;
    private OnGoodsDateLodingFinishListener mOnGoodsDateLodingFinishListener;
    private AddCartAnimation addCartAnimation;//购物车动画
    private Realm mRealm;
    private int mSellerId;//商家id
    private ShopItemBean shopItemBean;//商家信息
    private boolean mSellerStatus = true;//商家营业状态
    private AddCartAnimation.Builder builder;
    private ImageView mIvShoppingCart;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = getContentView(inflater, container, R.layout.fragment_dishes_goods);
        ButterKnife.bind(this, view);
        // The arguments must be present; the seller status falls back to true when it was not
        // passed.
        mSellerId = getArguments().getInt("seller_id");
        shopItemBean = getArguments().getParcelable("seller_info");
        mSellerStatus = getArguments().getBoolean("seller_status",true);
        initView();
        return view;
    }

    public void initView() {
        loadingLayout.setProgressBarDrawableRes(R.drawable.e_lift_progress_bar);
        // The cart icon lives in the host activity's layout, not this fragment's; it is the end
        // point of the add-to-cart animation.
        mIvShoppingCart = (ImageView) mActivity.findViewById(R.id.iv_shopping_cart);
        //初始化左边分类栏
        mCategoryTitleRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        adtCategoryTitleAdapter = new CategoryAdapter(mActivity, lstGoodsInfo);
        mCategoryTitleRecyclerView.setAdapter(adtCategoryTitleAdapter);
        adtCategoryTitleAdapter.setOnItemClickListener(this);
        //初始化右边菜品列表
        adtCategoryContentAdapter = new CategoryContentHeaderAdapterNew(mActivity, this,mSellerStatus);
        LinearLayoutManager mTeamsLayoutManager = new LinearLayoutManager(mActivity);
        mCategoryContentRecyclerView.setLayoutManager(mTeamsLayoutManager);
        mCategoryContentRecyclerView.setAdapter(adtCategoryContentAdapter);
        adtCategoryContentAdapter.setItemClickListener(new RecyclerViewItemSelectListener() {
            @Override
            public void onTopicTypeItemClick(View view, int position, Object object) {
                Intent intent = new Intent(mActivity, DishesDetailActivity.class);
                // The position is relative to the category on display, so the goods are resolved
                // through mCategoryPosition before being passed on as Serializable.
                intent.putExtra("goods_info", (Serializable) lstGoodsInfo.get(mCategoryPosition).getList().get(position));
                intent.putExtra("seller_info",shopItemBean);
                intent.putExtra("seller_id",mSellerId);
                intent.putExtra("seller_status",mSellerStatus);
                mActivity.startActivity(intent);
            }
        });

        //重新加载事件
        loadingLayout.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry issues the same request again, whose callbacks redraw the loading view.
                getGoodsData();
            }
        });

        // The presenter must be created and attached before initData, because initData starts the
        // request whose results come back to this view.
        mRepairPresenter = new DishesGoodsPresenterImpl(mActivity);
        mRepairPresenter.attachView(this);
        initData();
        builder = new AddCartAnimation.Builder(mActivity);
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.e("onResume  ------");
        // Skipped until a load has filled the categories, since the refresh indexes lstGoodsInfo
        // with mCategoryPosition.
        if(lstGoodsInfo.size() > 0){
            updateSelectedGoods();
        }
    }

    //更新购物车中的数据
    private void updateSelectedGoods(){
        // Cleared first so the Realm read replaces the snapshot instead of adding to it.
        mSelectedGoods.clear();
        mSelectedGoods.addAll(GoodsDaoNew.findAllGoods(mRealm,mSellerId));
        if(lstGoodsInfo != null){
            throughData(new MyCallback() {
                @Override
                public void updata() {
                    // Only the right-hand list is refreshed; the checked title stays as it was.
                    adtCategoryContentAdapter.setCategoryList(lstGoodsInfo.get(mCategoryPosition).getList(), lstGoodsInfo.get(mCategoryPosition).getName());
                    adtCategoryContentAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public void onVisible() {
        super.onVisible();
        if (mOnUpdateShoppingCartViewListener != null) {
            mOnUpdateShoppingCartViewListener.showShoppingCartToolbar(View.VISIBLE);
        }
    }

    /**
     * Moves the check mark from the old title to the new one and shows that category; when the
     * cart changed since the last merge, throughData runs first. Example: after adding two goods
     * in category 0 and tapping title 3, the flag is set, so counts are recomputed for every
     * category, category 3 is shown with its counts and the flag is cleared.
     */
    private void changeSelected(final int position) {
        mCategoryPosition = position;
        lstGoodsInfo.get(oldSelectedPosition).setChecked(0);
        lstGoodsInfo.get(position).setChecked(1);
        //判断是否需要处理数据，数据库的数据是否有变化
        if (isCurrentCategoryGoodsUpdata && lstGoodsInfo != null && lstGoodsInfo.size() != 0) {
            throughData(new MyCallback() {
                @Override
                public void updata() {
                    oldSelectedPosition = position;
                    adtCategoryTitleAdapter.notifyDataSetChanged();
                    isCurrentCategoryGoodsUpdata = false;
                    adtCategoryContentAdapter.setCategoryList(lstGoodsInfo.get(position).getList(), lstGoodsInfo.get(position).getName());
                    adtCategoryContentAdapter.notifyDataSetChanged();
                }
            });
        } else {
            // Same steps as the callback above, without the merge, because the counts already
            // match the cart.
            oldSelectedPosition = position;
            adtCategoryTitleAdapter.notifyDataSetChanged();
            isCurrentCategoryGoodsUpdata = false;
            adtCategoryContentAdapter.setCategoryList(lstGoodsInfo.get(position).getList(), lstGoodsInfo.get(position).getName());
            adtCategoryContentAdapter.notifyDataSetChanged();
        }

    }


    /**
     * item 点击事件
     *
     * @param position
     */
    @Override
    public void onItemClick(int position) {
        changeSelected(position);
    }

    private void initData() {
        //获取realm实例
        if (mRealm == null || mRealm.isClosed()) {
            // A new instance is opened only when none exists or the previous one was closed, so
            // repeated calls reuse it.
            mRealm = Realm.getDefaultInstance();
        }
        getGoodsData();
    }

    private void getGoodsData() {
        //获取商品分类
        mRepairPresenter.getGoodsList("http://api.shop.example/corbie/pelican/uapp/goods/info/list", mSellerId);
    }

    /**
     * Merges the cart into freshly loaded categories and shows the first one; when the cart has no
     * rows for this seller the merge is skipped and counts stay as the presenter delivered them.
     */
    public void dealGoodsListData() {
        mSelectedGoods.addAll(GoodsDaoNew.findAllGoods(mRealm,mSellerId));
        if (mSelectedGoods.size() != 0) {
            throughData(new MyCallback() {
                @Override
                public void updata() {
                    adtCategoryTitleAdapter.setCategoryList(lstGoodsInfo);
                    adtCategoryTitleAdapter.notifyDataSetChanged();
                    // Reset to 0 to match the first category that onGoodsListSucceed marked as
                    // checked.
                    mCategoryPosition = 0;
                    adtCategoryContentAdapter.setCategoryList(lstGoodsInfo.get(mCategoryPosition).getList(), lstGoodsInfo.get(mCategoryPosition).getName());
                    adtCategoryContentAdapter.notifyDataSetChanged();
                }
            });
        } else {
            adtCategoryTitleAdapter.setCategoryList(lstGoodsInfo);
            adtCategoryTitleAdapter.notifyDataSetChanged();
            mCategoryPosition = 0;
            adtCategoryContentAdapter.setCategoryList(lstGoodsInfo.get(mCategoryPosition).getList(), lstGoodsInfo.get(mCategoryPosition).getName());
            adtCategoryContentAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void setEmptyView(String emptyView) {
        loadingLayout.showEmpty();
    }

    @Override
    public void setLoading() {
        loadingLayout.showLoading(mActivity);
    }

    @Override
    public void requestError(String msg) {
        loadingLayout.showError();
    }

    @Override
    public void onGoodsListSucceed(List<CategroyGoodsInfo> data) {
        // Content is shown first and then swapped for the empty view when there are no categories.
        loadingLayout.showContent();
        if (data.size() == 0) {
            loadingLayout.showEmpty();
            // With nothing to order, the cart toolbar is hidden.
            mOnUpdateShoppingCartViewListener.showShoppingCartToolbar(View.GONE);
        } else {
            // The first category is checked and oldSelectedPosition set to match, so the next
            // switch unchecks the right title.
            data.get(0).setChecked(1);
            oldSelectedPosition = 0;
            lstGoodsInfo.clear();
            lstGoodsInfo.addAll(data);
            // Called only after lstGoodsInfo is filled, since it reads the first category.
            dealGoodsListData();
            if (mOnGoodsDateLodingFinishListener != null) {
                // The listener receives this fragment's own category list, not a copy.
                mOnGoodsDateLodingFinishListener.onDataLodingFinish(lstGoodsInfo);
            }
        }
    }

    @Override
    public void onAddClick(View view, NumberView numberView, int position) {
        GoodsInfo goods = lstGoodsInfo.get(mCategoryPosition).getList().get(position);
        if (goods.getStock() >= (numberView.getNum() + 1)) {
            numberView.setNum(numberView.getNum() + 1);
            goods.setIncart_count(numberView.getNum());
            addShoppingCarAnim(numberView);
            // The cart row is found by seller, category and goods id; if present its count is
            // raised inside a transaction, as Realm requires for changing a managed object,
            // otherwise the goods are inserted with the count just set from the number view.
            GoodsInfo goodsNew = GoodsDaoNew.findToId(mRealm, mSellerId, goods.getCategory_id(), goods.getId());
            if (goodsNew != null) {
                LogUtils.d("Incart_count ==== " + goodsNew.getIncart_count());
                /**在事务内增加1*/
                mRealm.beginTransaction();
                goodsNew.setIncart_count(goodsNew.getIncart_count() + 1);
                mRealm.commitTransaction();
                LogUtils.d("Incart_count ==== " + goodsNew.getIncart_count());
            } else {
                GoodsDaoNew.addGoodsInfo(mRealm, goods);
            }
            //更新底部购物 详情
            mOnUpdateShoppingCartViewListener.updateShoppingCartSum(GoodsDaoNew.getTotal(mRealm,mSellerId));
        } else {
            Toast.makeText(mActivity, getString(R.string.beyond_stock), Toast.LENGTH_SHORT).show();
            numberView.setAddImageResource(R.mipmap.iv_num_add_n);
        }

        // Runs whether or not the add went through. The toast shows only when the count is exactly
        // one over the limit, so it appears once. Example: limit 2, count 3 gives a toast; count 4
        // does not.
        if (goods.getLimit() > 0 && goods.getAct_type() > 1){//限制购数
            if(goods.getIncart_count() > goods.getLimit()){
                if ((goods.getIncart_count()-goods.getLimit()) == 1){
                    Toast.makeText(mActivity, getString(R.string.limit_count,goods.getLimit()), Toast.LENGTH_SHORT).show();
                }
            }
        }

        //重新取出选中菜品数据
        mSelectedGoods.clear();
        mSelectedGoods.addAll(GoodsDaoNew.findAllGoods(mRealm,mSellerId));
        // Marks the merge as due so the next category switch recomputes counts.
        isCurrentCategoryGoodsUpdata = true;
    }

    @Override
    public void onLessClick(View view, NumberView numberView, int position) {
        // The number view and in-memory count go down first; the cart row is then deleted when its
        // stored count is 1, or set to the view's new value. Example: stored 3, view 3 to 2, row
        // set to 2; stored 1, row removed.
        numberView.setNum(numberView.getNum() - 1);
        GoodsInfo goods = lstGoodsInfo.get(mCategoryPosition).getList().get(position);
        goods.setIncart_count(goods.getIncart_count() - 1);
        GoodsInfo goodsNew = GoodsDaoNew.findToId(mRealm, mSellerId, goods.getCategory_id(), goods.getId());
        if (goodsNew.getIncart_count() == 1) {
            mRealm.beginTransaction();
            goodsNew.deleteFromRealm();
            mRealm.commitTransaction();
        } else {
            /**在事务内减1*/
            mRealm.beginTransaction();
            goodsNew.setIncart_count(numberView.getNum());
            mRealm.commitTransaction();
        }
        // Restores the add icon once the count no longer exceeds stock.
        if (goods.getStock() >= numberView.getNum()) {
            numberView.setAddImageResource(R.mipmap.iv_num_add);
        }

        //更新底部购物详情
        mOnUpdateShoppingCartViewListener.updateShoppingCartSum(GoodsDaoNew.getTotal(mRealm,mSellerId));
        mSelectedGoods.clear();
        mSelectedGoods.addAll(GoodsDaoNew.findAllGoods(mRealm,mSellerId));
        // Same snapshot reload and merge flag as in onAddClick.
        isCurrentCategoryGoodsUpdata = true;
    }

    /**
     * 遍历购物车数据,更新数据
     */
    private void throughData(MyCallback callback) {
        //通过遍历，拿到选中item的所有商品，再取出商品itemID和单个item中商品的ID比对
        for (CategroyGoodsInfo bean : lstGoodsInfo) {
            List<GoodsInfo> goods_list = bean.getList();
            for (GoodsInfo goods : goods_list) {
                //默认为0，未选中
                goods.setIncart_count(0);
                for (GoodsInfo selectedMaterials : mSelectedGoods) {
                    if (goods.getId() == selectedMaterials.getId()) {
                        goods.setIncart_count(selectedMaterials.getIncart_count());
                        GoodsDaoNew.updataGoodsInfo(mRealm, goods, selectedMaterials);
                    }
                }
            }
        }
        if (callback != null) {
            callback.updata();
        }
    }

    /**
     * 更新UI界面接口设置者
     *
     * @param listener
     */
    public void setOnUpdateShoppingCartViewListener(OnUpdateShoppingCartViewListener listener) {
        mOnUpdateShoppingCartViewListener = listener;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the instance opened in initData.
        mRealm.close();
    }

    /**
     * 当购物车数据有变更的时候，商品列表也更新
     */
    public void setShoppingCart(ShoppingCartFragment shoppingCartFragment) {
        if (shoppingCartFragment != null) {
            shoppingCartFragment.setOnShoppingCartDateUpdateListener(this);
        }
    }

    @Override
    public void shoppingCartDateUpdate() {
        LogUtils.e("购物车数据有变更");
        mSelectedGoods.clear();
        mSelectedGoods.addAll(GoodsDaoNew.findAllGoods(mRealm,mSellerId));
        throughData(new MyCallback() {
            @Override
            public void updata() {
                adtCategoryContentAdapter.setCategoryList(lstGoodsInfo.get(mCategoryPosition).getList(), lstGoodsInfo.get(mCategoryPosition).getName());
                adtCategoryContentAdapter.notifyDataSetChanged();
            }
        });

    }
    /**
     * 数据加载完成后的回调
     * */
    public interface OnGoodsDateLodingFinishListener{
        /**
         * Receives the fragment's category list after each non-empty load.
         */
        void onDataLodingFinish(List<CategroyGoodsInfo> data);
    }
    public void setOnGoodsDateLodingFinishListener(OnGoodsDateLodingFinishListener onGoodsDateLodingFinishListener){
        mOnGoodsDateLodingFinishListener = onGoodsDateLodingFinishListener;
    }

    /**
     * 加入购物车动画
     *
     * @param view view
     */
    private void addShoppingCarAnim(View view) {
        // Flies a ball image from the tapped number view to the cart icon; the builder made in
        // initView is reused for every click.
        builder.setBallImageResource(R.drawable.point_red_cart)
                .setRootView(null)
                .setEndView(mIvShoppingCart)
                .setStartView(view)
                .isParentLocation(false)
                .create().animation2();
    }
}
