/*
 * Shows one seller's goods in two panes: a category column on the left and the selected category's
 * goods on the right, with plus and minus controls that write cart counts into a Realm database.
 * The presenter loads categories for the seller id taken from the arguments and reports back
 * through onGoodsListSucceed, which resets the selection and feeds both adapters. Cart rows read
 * from Realm are kept in mSelectedGoods and copied onto the displayed goods by throughData. This
 * lets counts survive category switches, resumes and edits made in the cart fragment or the spec
 * popup. The Realm instance is opened in initData and closed in onDestroy.
 */
package com.zalnemex.stu.module.e_mall.dishes.goods;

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
import com.zalnemex.stu.module.e_mall.dishes.bean.MallCategroyGoodsInfo;
import com.zalnemex.stu.module.e_mall.dishes.bean.MallGoodsInfo;
import com.zalnemex.stu.module.e_mall.dishes.bean.MallGoodsSpecInfo;
import com.zalnemex.stu.module.e_mall.dishes.dao.MallGoodsDaoNew;
import com.zalnemex.stu.module.e_mall.dishes.detail.MallDishesDetailActivity;
import com.zalnemex.stu.module.e_mall.dishes.goods.adapter.MallCategoryAdapter;
import com.zalnemex.stu.module.e_mall.dishes.goods.adapter.MallCategoryContentHeaderAdapterNew;
import com.zalnemex.stu.module.e_mall.dishes.goods.presenter.MallDishesGoodsPresenter;
import com.zalnemex.stu.module.e_mall.dishes.goods.presenter.MallDishesGoodsPresenterImpl;
import com.zalnemex.stu.module.e_mall.dishes.goods.view.MallDishesGoodsView;
import com.zalnemex.stu.module.e_mall.dishes.home.MallShoppingCartFragment;
import com.zalnemex.stu.module.e_mall.dishes.listener.OnShoppingCartDateUpdateListener;
import com.zalnemex.stu.module.e_mall.dishes.listener.OnUpdateShoppingCartViewListener;
import com.zalnemex.stu.module.e_mall.index.ui.inter.RecyclerViewItemSelectListener;
import com.zalnemex.stu.module.order.dishes.view.NumberView;
import com.zalnemex.stu.ui.BaseFragment;
import com.zalnemex.stu.ui.MyApplication;
import com.zalnemex.stu.ui.views.AloadingView;
import com.zalnemex.stu.utils.AddCartAnimation;
import com.zalnemex.stu.utils.LogUtils;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class MallDishesGoodsFragment extends BaseFragment implements MallDishesGoodsView,
        MallCategoryAdapter.OnItemClickListener, MallCategoryContentHeaderAdapterNew.OnNumberClick, OnShoppingCartDateUpdateListener {

    @BindView(R.id.mHeadersListView)
    RecyclerView mCategoryContentRecyclerView;
    @BindView(R.id.lv_title)
    RecyclerView mCategoryTitleRecyclerView;
    @BindView(R.id.loadingview)
    AloadingView loadingLayout;
    private MallCategoryAdapter adtCategoryTitleAdapter;
    /**
     * Category list shared by both adapters and the click handlers; it is cleared and refilled in
     * place on each load, so the title adapter, which got this same list object in initView, sees
     * the new data.
     */
    private List<MallCategroyGoodsInfo> lstGoodsInfo = new ArrayList<>();
    private MallCategoryContentHeaderAdapterNew adtCategoryContentAdapter;
    private MallDishesGoodsPresenter mRepairPresenter;
    /**
     * Set to false after every add, remove and content refresh here; when it is true,
     * changeSelected syncs cart counts through throughData before switching category.
     */
    private boolean isCurrentCategoryGoodsUpdata;
    private int mSellerId;
    private ShopItemBean shopItemBean;
    /**
     * Index of the category whose checked flag is 1, so changeSelected can clear it before marking
     * the new one; reset to 0 with each new list.
     */
    private int oldSelectedPosition = 0;
    private Realm mEmallRealm;
    /**
     * Snapshot of this seller's cart rows from Realm, reloaded before each sync; throughData
     * matches it against the displayed goods by id.
     */
    private List<MallGoodsInfo> mSelectedGoods = new ArrayList<>();
    /**
     * Positions coming from the content adapter (taps, plus, minus) are looked up inside the goods
     * list of this category.
     */
    private int mCategoryPosition = 0;  // 商品栏目的下标
    private OnUpdateShoppingCartViewListener mOnUpdateShoppingCartViewListener;

    /**
     * Stays true when the arguments carry no seller_status; it is passed to the content adapter
     * and to the detail screen.
     */
    private boolean mSellerStatus = true;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = getContentView(inflater, container, R.layout.fragment_dishes_goods);
        ButterKnife.bind(this, view);
        // The arguments must be set before the view is created, since seller_id and seller_info
        // are read from them here.
        mSellerId = getArguments().getInt("seller_id");
        shopItemBean = getArguments().getParcelable("seller_info");
        mSellerStatus = getArguments().getBoolean("seller_status", true);
        initView();
        return view;
    }

    private ImageView mIvShoppingCart;

    public void initView() {
        /** 获取购物车的ImageView */
        mIvShoppingCart = (ImageView) mActivity.findViewById(R.id.iv_shopping_cart);

        mCategoryTitleRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        adtCategoryTitleAdapter = new MallCategoryAdapter(mActivity, lstGoodsInfo);
        mCategoryTitleRecyclerView.setAdapter(adtCategoryTitleAdapter);
        adtCategoryTitleAdapter.setOnItemClickListener(this);
        adtCategoryContentAdapter = new MallCategoryContentHeaderAdapterNew(mActivity, this, mSellerStatus);
        LinearLayoutManager mTeamsLayoutManager = new LinearLayoutManager(mActivity);
        mCategoryContentRecyclerView.setLayoutManager(mTeamsLayoutManager);
        mCategoryContentRecyclerView.setAdapter(adtCategoryContentAdapter);

        // The tapped position indexes the current category's goods, so the detail screen gets that
        // item's goods id and category id along with the seller data and status.
        adtCategoryContentAdapter.setItemClickListener(new RecyclerViewItemSelectListener() {
            @Override
            public void onTopicTypeItemClick(View view, int position, Object tag) {
                Intent intent = new Intent(mActivity, MallDishesDetailActivity.class);
                intent.putExtra("goods_id", lstGoodsInfo.get(mCategoryPosition).getList().get(position).getId());
                intent.putExtra("seller_info", shopItemBean);
                intent.putExtra("seller_id", mSellerId);
                intent.putExtra("category_id", lstGoodsInfo.get(mCategoryPosition).getList().get(position).getCategory_id());
                intent.putExtra("seller_status", mSellerStatus);
                mActivity.startActivity(intent);
            }
        });

        loadingLayout.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getGoodsData();
            }
        });

        // The presenter is attached before initData starts the request, so its results can come
        // back through the MallDishesGoodsView callbacks.
        mRepairPresenter = new MallDishesGoodsPresenterImpl(mActivity);
        mRepairPresenter.attachView(this);
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.e("onResume  ------");
        // Skipped until a load has filled the list, because updateSelectedGoods indexes
        // lstGoodsInfo at mCategoryPosition; after that each resume re-reads the cart so counts
        // changed elsewhere show up.
        if (lstGoodsInfo.size() > 0) {
            updateSelectedGoods();
        }
    }

    /**
     * Replaces the cart snapshot from Realm, copies its counts onto every goods item, then redraws
     * only the current category.
     */
    private void updateSelectedGoods() {
        mSelectedGoods.clear();
        mSelectedGoods.addAll(MallGoodsDaoNew.findAllGoods(mEmallRealm, mSellerId));
        if (lstGoodsInfo != null) {
            throughData(new MyCallback() {
                @Override
                public void updata() {
                    adtCategoryContentAdapter.setCategoryList(lstGoodsInfo.get(mCategoryPosition).getList(), lstGoodsInfo.get(mCategoryPosition).getName());
                    adtCategoryContentAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Can be null if the host never called setOnUpdateShoppingCartViewListener.
        if (mOnUpdateShoppingCartViewListener != null) {
            mOnUpdateShoppingCartViewListener.showShoppingCartToolbar(View.VISIBLE);
        }
    }

    /**
     * Moves the checked flag from oldSelectedPosition to position, then redraws the content pane,
     * first syncing counts when isCurrentCategoryGoodsUpdata is set. Example: going from category
     * 0 to 2 sets item 0 to 0 and item 2 to 1, and upDataAdapter then records 2 as the old
     * position.
     */
    private void changeSelected(final int position) {
        mCategoryPosition = position;
        lstGoodsInfo.get(oldSelectedPosition).setChecked(0);
        lstGoodsInfo.get(position).setChecked(1);
        if (!isCurrentCategoryGoodsUpdata || lstGoodsInfo == null || lstGoodsInfo.size() == 0) {
            upDataAdapter(position);
        } else {
            throughData(new MyCallback() {
                @Override
                public void updata() {
                    upDataAdapter(position);
                }
            });
        }
    }

    /**
     * Records the new position as the old one and refreshes both panes, so the next switch clears
     * the right checked flag.
     */
    private void upDataAdapter(int position) {
        oldSelectedPosition = position;
        adtCategoryTitleAdapter.notifyDataSetChanged(); //更新左侧框
        isCurrentCategoryGoodsUpdata = false;
        adtCategoryContentAdapter.setCategoryList(lstGoodsInfo.get(position).getList(), lstGoodsInfo.get(position).getName());
        adtCategoryContentAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(int position) {
        changeSelected(position);
    }

    private void initData() {
        // Opens the e-mall Realm only when none is open, so a repeated call reuses the same
        // instance.
        if (mEmallRealm == null || mEmallRealm.isClosed()) {
            mEmallRealm = Realm.getInstance(MyApplication.getInstance().eMallConfig);
        }
        getGoodsData();
    }

    private void getGoodsData() {
        mRepairPresenter.getGoodsList("http://api.campus-mall.example/corbie/parrot/uapp/goods/info/list", mSellerId);
    }

    /**
     * Runs after lstGoodsInfo has been refilled. When Realm holds cart rows for this seller, their
     * counts are copied onto the goods first. Both panes then show the full category list, with
     * category 0's goods on the right.
     */
    public void dealGoodsListData() {
        mSelectedGoods.addAll(MallGoodsDaoNew.findAllGoods(mEmallRealm, mSellerId));
        if (mSelectedGoods.size() != 0) {
            throughData(new MyCallback() {
                @Override
                public void updata() {
                    adtCategoryTitleAdapter.setCategoryList(lstGoodsInfo);
                    adtCategoryTitleAdapter.notifyDataSetChanged();
                    adtCategoryContentAdapter.setCategoryList(lstGoodsInfo.get(0).getList(), lstGoodsInfo.get(0).getName());
                    adtCategoryContentAdapter.notifyDataSetChanged();
                }
            });
        }
        if (lstGoodsInfo != null && lstGoodsInfo.size() > 0) {
            adtCategoryTitleAdapter.setCategoryList(lstGoodsInfo);
            adtCategoryTitleAdapter.notifyDataSetChanged();
            adtCategoryContentAdapter.setCategoryList(lstGoodsInfo.get(0).getList(), lstGoodsInfo.get(0).getName());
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
    public void onGoodsListSucceed(List<MallCategroyGoodsInfo> data) {
        loadingLayout.showContent();
        // An empty result shows the empty state and hides the cart toolbar; the cart-view listener
        // must be set by then, since it is used here without a null check.
        if (data.size() == 0) {
            loadingLayout.showEmpty();
            mOnUpdateShoppingCartViewListener.showShoppingCartToolbar(View.GONE);
        } else {
            // Category 0 is marked and both indices reset to 0 because the new list replaces the
            // old one entirely.
            data.get(0).setChecked(1); // 默认第一选项卡选中
            lstGoodsInfo.clear();
            oldSelectedPosition = 0;
            mCategoryPosition = 0;
            lstGoodsInfo.addAll(data);
            dealGoodsListData();

            // The listener gets the same list object the adapters hold, not a copy.
            if (mOnGoodsDateLodingFinishListener != null) {
                mOnGoodsDateLodingFinishListener.onDataLodingFinish(lstGoodsInfo);
            }
        }
    }

    @Override
    public void onAddClick(View view, NumberView numberView, int position) {
        dealAdd(view, numberView, position);
    }

    @Override
    public void onLessClick(View view, NumberView numberView, int position) {
        dealLess(numberView, position);

    }

    // NumberView 跟数据库商家、商品id是对应
    private void dealLess(NumberView numberView, int position) {
        // Goods with a non-empty spec list are not changed in place: a spec popup opens and
        // reports back through shoppingCartDateUpdate. Other goods drop by one on screen, in
        // memory and in Realm.
        MallGoodsInfo goods = lstGoodsInfo.get(mCategoryPosition).getList().get(position);
        MallGoodsSpecInfo specInfo = goods.getSpec_info();
        if (specInfo != null && specInfo.getSpec_list() != null && specInfo.getSpec_list().size() > 0) {
            SpecDialogPopWindow addPopWindow = new SpecDialogPopWindow(mActivity,
                    goods, mSellerId, (ImageView) mActivity.findViewById(R.id.iv_shopping_cart));
            addPopWindow.setOnShoppingCartDateUpdateListener(this);
            addPopWindow.showPopupWindow(mActivity.findViewById(R.id.line_view));
        } else {
            numberView.setNum(numberView.getNum() - 1);
            goods.setIncart_count(goods.getIncart_count() - 1);
            MallGoodsInfo goodsNew = MallGoodsDaoNew.findToId(mEmallRealm, mSellerId, goods.getCategory_id(), goods.getId());
            // The stored count is checked before it is lowered: a stored 1 means this tap empties
            // the item, so the row is deleted rather than kept at 0. Otherwise the Realm count
            // becomes the new NumberView value; for example, a stored 3 shown as 3 becomes 2 in
            // both.
            if (goodsNew.getIncart_count() == 1) {
                mEmallRealm.beginTransaction();
                goodsNew.deleteFromRealm();
                mEmallRealm.commitTransaction();
            } else {
                mEmallRealm.beginTransaction();
                goodsNew.setIncart_count(numberView.getNum());
                mEmallRealm.commitTransaction();
            }
            // The cart total is recomputed from Realm after the write, so it matches the stored
            // rows.
            mOnUpdateShoppingCartViewListener.updateShoppingCartSum(MallGoodsDaoNew.getTotal(mEmallRealm, mSellerId));
            mSelectedGoods.clear();
            mSelectedGoods.addAll(MallGoodsDaoNew.findAllGoods(mEmallRealm, mSellerId));
            isCurrentCategoryGoodsUpdata = false;
        }
    }

    private void dealAdd(View view, NumberView numberView, int position) {
        MallGoodsInfo goods = lstGoodsInfo.get(mCategoryPosition).getList().get(position);
        MallGoodsSpecInfo specInfo = goods.getSpec_info();

        if (specInfo != null && specInfo.getSpec_list() != null && specInfo.getSpec_list().size() > 0) {
            SpecDialogPopWindow addPopWindow = new SpecDialogPopWindow(mActivity,
                    goods, mSellerId, (ImageView) mActivity.findViewById(R.id.iv_shopping_cart));
            addPopWindow.setOnShoppingCartDateUpdateListener(this);
            addPopWindow.showPopupWindow(mActivity.findViewById(R.id.line_view));
        } else {
            // The on-screen count and the in-memory goods go up first. Realm then adds one to the
            // stored row, or inserts the goods when this seller has no row for it yet.
            numberView.setNum(numberView.getNum() + 1);
            goods.setIncart_count(numberView.getNum());
            addShoppingCarAnim(numberView);
            MallGoodsInfo goodsNew = MallGoodsDaoNew.findToId(mEmallRealm, mSellerId, goods.getCategory_id(), goods.getId());
            if (goodsNew != null) {
                LogUtils.d("Incart_count ==== " + goodsNew.getIncart_count());
                mEmallRealm.beginTransaction();
                goodsNew.setIncart_count(goodsNew.getIncart_count() + 1);
                mEmallRealm.commitTransaction();
                LogUtils.d("Incart_count ==== " + goodsNew.getIncart_count());
            } else {
                MallGoodsDaoNew.addGoodsInfo(mEmallRealm, goods);
            }
            mOnUpdateShoppingCartViewListener.updateShoppingCartSum(MallGoodsDaoNew.getTotal(mEmallRealm, mSellerId));
            // The limit toast fires only on the first add past the limit, and only for goods with
            // act_type above 1: with limit 2 it shows when the count reaches 3, not at 4 or later.
            if (goods.getLimit() > 0 && goods.getAct_type() > 1 && goods.getIncart_count() > goods.getLimit() && goods.getIncart_count() - goods.getLimit() == 1) {
                Toast.makeText(mActivity, getString(R.string.limit_count, goods.getLimit()), Toast.LENGTH_SHORT).show();
            }
            // The snapshot is reloaded so later syncs see this change without another Realm read.
            mSelectedGoods.clear();
            mSelectedGoods.addAll(MallGoodsDaoNew.findAllGoods(mEmallRealm, mSellerId));
            isCurrentCategoryGoodsUpdata = false;
        }
    }

    /**
     * 遍历商品 list 改变商品的 incart count
     * 目的是：当商品类型发生变化时，商品仍能体现所添加的商品的数量
     */
    private void throughData(MyCallback callback) {
        // Every goods item is reset to 0 and then given the count of the cart row with the same
        // id, so items taken out of the cart read 0 again; each matched pair is also handed to
        // updataGoodsInfo. The callback runs only after all categories are processed.
        for (MallCategroyGoodsInfo bean : lstGoodsInfo) {
            List<MallGoodsInfo> goods_list = bean.getList();
            for (MallGoodsInfo goods : goods_list) {
                goods.setIncart_count(0);
                for (MallGoodsInfo selectedMaterials : mSelectedGoods) {
                    if (goods.getId() == selectedMaterials.getId()) {
                        goods.setIncart_count(selectedMaterials.getIncart_count());
                        MallGoodsDaoNew.updataGoodsInfo(mEmallRealm, goods, selectedMaterials);
                        break;
                    }
                }
            }
        }
        if (callback != null)
            callback.updata();
    }

    public void setOnUpdateShoppingCartViewListener(OnUpdateShoppingCartViewListener listener) {
        this.mOnUpdateShoppingCartViewListener = listener;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, mEmallRealm is closed, so no cart read or write here may run.
        mEmallRealm.close();
    }

    /**
     * Registers this fragment so edits made in the cart fragment call shoppingCartDateUpdate and
     * refresh the number views.
     */
    public void setShoppingCart(MallShoppingCartFragment fragment) {
        if (fragment != null)
            fragment.setOnShoppingCartDateUpdateListener(this);
    }

    /**
     * 购物车数据有变化，目的是改变相应的 NumberView
     */
    @Override
    public void shoppingCartDateUpdate() {
        LogUtils.e("购物车数据有变更");
        // Same reload and sync as updateSelectedGoods, also reached from the spec popup, which
        // registers this fragment as its listener.
        mSelectedGoods.clear();
        mSelectedGoods.addAll(MallGoodsDaoNew.findAllGoods(mEmallRealm, mSellerId));
        throughData(new MyCallback() {
            @Override
            public void updata() {
                adtCategoryContentAdapter.setCategoryList(lstGoodsInfo.get(mCategoryPosition).getList(),
                        lstGoodsInfo.get(mCategoryPosition).getName());
                adtCategoryContentAdapter.notifyDataSetChanged();
            }
        });
    }

    private OnGoodsDateLodingFinishListener mOnGoodsDateLodingFinishListener;

    public void setOnGoodsDateLodingFinishListener(OnGoodsDateLodingFinishListener listener) {
        this.mOnGoodsDateLodingFinishListener = listener;
    }

    /**
     * Receives the full category list after each non-empty load.
     */
    public interface OnGoodsDateLodingFinishListener {

        void onDataLodingFinish(List<MallCategroyGoodsInfo> list);
    }

    /**
     * Flies a red dot from the tapped NumberView to the cart icon inside rl_root; when it lands,
     * the cart total is read from Realm again, so it reflects any taps made during the flight.
     */
    private void addShoppingCarAnim(View view) {
        new AddCartAnimation.Builder(mActivity)
                .setBallImageResource(R.drawable.point_red_cart)
                .setRootView((ViewGroup) mActivity.findViewById(R.id.rl_root))
                .setStartView(view)
                .setEndView(mIvShoppingCart)
                .isParentLocation(false)
                .setOnAnimationEndListener(new AddCartAnimation.OnAnimationEndListener() {
                    @Override
                    public void onAnimationEnd() {  // 动画结束后
                        mOnUpdateShoppingCartViewListener.updateShoppingCartSum(MallGoodsDaoNew.getTotal(mEmallRealm, mSellerId));
                    }
                }).create().animation();
    }
}
