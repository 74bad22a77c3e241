/*
 * A full-screen popup lets the user pick spec values for one goods item and change how many of
 * that spec combination are in the cart. The constructor inflates and binds the layout, attaches a
 * presenter, then fills the title, the prices and one or two radio groups from the goods' spec
 * list. Each radio change, add click or less click builds a comma-joined spec string from the
 * checked buttons and hands it, with the goods, to the presenter. The presenter reports counts
 * back through getSearchGoodsCount, addUpdataUi and lessUpdataUi, which switch between the
 * add-to-cart button and the number view. Dismissing the popup detaches the view from the
 * presenter.
 */
package com.zalnemex.stu.module.e_mall.dishes.goods;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnemex.express.util.UnitUtil;
import com.zalnemex.stu.R;
import com.zalnemex.stu.module.e_mall.dishes.bean.MallGoodsInfo;
import com.zalnemex.stu.module.e_mall.dishes.bean.MallGoodsSpecTypeInfo;
import com.zalnemex.stu.module.e_mall.dishes.bean.RealmString;
import com.zalnemex.stu.module.e_mall.dishes.goods.presenter.SpecDialogPresenter;
import com.zalnemex.stu.module.e_mall.dishes.goods.presenter.SpecDialogPresenterImpl;
import com.zalnemex.stu.module.e_mall.dishes.goods.view.SpecDialogView;
import com.zalnemex.stu.module.e_mall.dishes.listener.OnShoppingCartDateUpdateListener;
import com.zalnemex.stu.module.order.dishes.view.NumberView;
import com.zalnemex.stu.utils.AbViewUtil;
import com.zalnemex.stu.utils.AddCartAnimation;
import com.zalnemex.stu.utils.FlowRadioGroup;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class SpecDialogPopWindow extends PopupWindow implements NumberView.OnAddClickListener,
        RadioGroup.OnCheckedChangeListener, SpecDialogView {

    private Activity mContext;
    private View conentView;
    private MallGoodsInfo mGoods;
    /**
     * Spec types of the goods, in display order; setViewData builds radio groups only when there
     * are one or two of them.
     */
    private List<MallGoodsSpecTypeInfo> mSpecList;
    private SpecDialogPresenter mPresenter;

    private OnShoppingCartDateUpdateListener mOnShoppingCartDateUpdateListener;

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.number_view)
    NumberView mNumberView;

    @BindView(R.id.tv_total)
    TextView mTvTotal;

    @BindView(R.id.radiogroup_spec)
    FlowRadioGroup mRadioGroupSpec;

    @BindView(R.id.radiogroup_pack)
    FlowRadioGroup mRadioGroupPack;

    @BindView(R.id.dishes_add_to_cart)
    TextView mDishesAddToCart;

    @BindView(R.id.ll_spec_content)
    LinearLayout mLlSpecContent;

    @BindView(R.id.tv_spec_name1)
    TextView mTvSpecName1;

    @BindView(R.id.tv_spec_name2)
    TextView mTvSpecName2;

    @BindView(R.id.ll_spec1)
    LinearLayout mLlSpec1;

    @BindView(R.id.ll_spec2)
    LinearLayout mLlSpec2;

    @BindView(R.id.dishes_frist_price)
    TextView mDishesFristPrice;

    @BindView(R.id.root_ll)
    RelativeLayout root_ll;
    private int mSellerId;
    /**
     * Cart icon outside the popup, used as the end point of the add animation.
     */
    ImageView mCart;

    /**
     * Order matters: init binds the views that setViewData fills, and the presenter must be
     * attached before setViewData, because setViewData already asks the presenter for the default
     * spec's count.
     */
    public SpecDialogPopWindow(Activity context, MallGoodsInfo goods, int sellerId, ImageView cart) {
        mCart = cart;
        mContext = context;
        mGoods = goods;
        mSellerId = sellerId;
        init(context);
        mPresenter = new SpecDialogPresenterImpl(mContext);
        mPresenter.attachView(this);
        setViewData(mContext);
    }

    /**
     * The popup covers the whole display, so a tap on root_ll (the background) dismisses it.
     */
    private void init(Activity context) {
        LayoutInflater inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.dialog_goods_info, null);
        AbViewUtil.scaleContentView((ViewGroup) conentView);
        ButterKnife.bind(this, conentView);

        int h = context.getWindowManager().getDefaultDisplay().getHeight();
        int w = context.getWindowManager().getDefaultDisplay().getWidth();
        this.setContentView(conentView);
        this.setWidth(w);
        this.setHeight(h);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.update();
        ColorDrawable dw = new ColorDrawable(66000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        root_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Pairs with the attachView call in the constructor.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                mPresenter.detachView();
            }
        });
    }

    private void setViewData(Context context) {
        mTvTitle.setText(mGoods.getName());
        // Both prices are in cents and go through convertCent2Dollar; for example, price 1200 with
        // first_price 1500 shows the 1500 price with a strike-through, while equal prices hide it.
        if (mGoods.getPrice() != mGoods.getFirst_price()) {
            mDishesFristPrice.setVisibility(View.VISIBLE);
            mDishesFristPrice.setText(context.getResources().getString(R.string.price,
                    UnitUtil.convertCent2Dollar(mGoods.getFirst_price())));
            mDishesFristPrice.getPaint().setFlags(mDishesFristPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        } else {
            mDishesFristPrice.setVisibility(View.GONE);
        }
        mTvTotal.setText(context.getResources().getString(R.string.price,
                UnitUtil.convertCent2Dollar(mGoods.getPrice())));
        mSpecList = mGoods.getSpec_info().getSpec_list();
        // With a null or empty spec list, no radio buttons are built, no count is queried and no
        // checked-change listeners are set; only the number view listener is registered.
        if (mSpecList != null && mSpecList.size() > 0) {
            if (mSpecList.size() == 1) {
                mLlSpec1.setVisibility(View.VISIBLE);
                mLlSpec2.setVisibility(View.GONE);
                mTvSpecName1.setText(mSpecList.get(0).getName());
                initRadioButton(mSpecList.get(0).getVal_list(), mRadioGroupSpec);
            } else if (mSpecList.size() == 2) {
                mLlSpec1.setVisibility(View.VISIBLE);
                mLlSpec2.setVisibility(View.VISIBLE);
                mTvSpecName1.setText(mSpecList.get(0).getName());
                mTvSpecName2.setText(mSpecList.get(1).getName());
                initRadioButton(mSpecList.get(0).getVal_list(), mRadioGroupSpec);
                initRadioButton(mSpecList.get(1).getVal_list(), mRadioGroupPack);
            }
            // 拿到默认规格,查询商品数量
            searchGoodsCount(getDefaultSpec());
            // Listeners are set after the first buttons have been checked, so those initial checks
            // don't start a second count query besides the one just made.
            mRadioGroupSpec.setOnCheckedChangeListener(this);
            mRadioGroupPack.setOnCheckedChangeListener(this);
        }
        mNumberView.setOnChangeNumClickListener(this);
    }

    /**
     * Toggles: a call while showing dismisses the popup instead.
     */
    public void showPopupWindow(View parent) {
        if (!this.isShowing()) {
            this.showAsDropDown(parent);
        } else {
            this.dismiss();
        }
    }

    /**
     * 初始化RadioButton
     */
    @SuppressLint("ResourceType")
    private void initRadioButton(List<RealmString> list, FlowRadioGroup radioGroup) {
        for (int i = 0; i < list.size(); i++) {
            RealmString name = list.get(i);
            RadioButton radioButton = new RadioButton(mContext);

            // On KITKAT and below, reflection clears the mButtonDrawable field declared in
            // RadioButton's superclass; any failure is printed and the button is still added.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
                Field mButtonDrawableField = null;
                try {
                    mButtonDrawableField = radioButton.getClass()
                            .getSuperclass()
                            .getDeclaredField("mButtonDrawable");
                    mButtonDrawableField.setAccessible(true);
                    mButtonDrawableField.set(radioButton, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(
                    RadioGroup.LayoutParams.WRAP_CONTENT,
                    RadioGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 0, 10, 10);
            radioButton.setBackgroundResource(R.drawable.selector_goods_spec_redio_bg);
            radioButton.setButtonDrawable(0);
            // Padding and text size are raw pixel values, which are then passed through
            // AbViewUtil.scaleView below.
            radioButton.setPadding(20, 10, 20, 10);
            radioButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, 28);
            radioButton.setTextColor(mContext.getResources().getColorStateList(R.drawable.selector_mall_radiobutton_text));
            radioButton.setText(name.getString());
            radioButton.setId(i);
            radioButton.setLayoutParams(layoutParams);
            radioButton.setGravity(Gravity.CENTER);
            if (i == 0) {
                radioButton.setChecked(true);
            }
            AbViewUtil.scaleView(radioButton);
            radioGroup.addView(radioButton);
        }
    }

    private void searchGoodsCount(String specType) {
        mPresenter.searchGoodsCount(mGoods, specType);
    }

    /**
     * 获取默认第一个规格
     */
    private String getDefaultSpec() {
        List<String> specList = new ArrayList<>();
        for (MallGoodsSpecTypeInfo specTypeInfo : mSpecList) {
            specList.add(specTypeInfo.getVal_list().get(0).getString());
        }
        return sortAndSubstring(specList);
    }

    /**
     * 获取当前选中规格
     */
    private String getCurrentSpec() {
        List<String> specList = new ArrayList<>();
        if (mSpecList.size() == 1) {
            String spec = mRadioGroupSpec.getCheckedRadioButtonText();
            specList.add(spec);
        } else if (mSpecList.size() == 2) {
            String spec = mRadioGroupSpec.getCheckedRadioButtonText();
            String pack = mRadioGroupPack.getCheckedRadioButtonText();
            specList.add(spec);
            specList.add(pack);
        }
        return sortAndSubstring(specList);
    }

    /**
     * 以,号拼接
     */
    private String sortAndSubstring(List<String> list) {
        String specType = "";
        for (String string : list) {
            specType += "," + string;
        }
        return specType.substring(1, specType.length());
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        searchGoodsCount(getCurrentSpec());
    }

    @Override
    public void onAddClick(View view, NumberView numberView) {
        dealAdd(numberView);
    }

    @Override
    public void onLessClick(View view, NumberView numberView) {
        mPresenter.less(mGoods, getCurrentSpec());
        if (mOnShoppingCartDateUpdateListener != null) {
            mOnShoppingCartDateUpdateListener.shoppingCartDateUpdate();
        }
    }

    /**
     * view is the start point of the fly-to-cart animation. The limit toast reads mGoods' in-cart
     * count after the presenter's add and fires only when the count goes over the limit by exactly
     * one and act_type is above 1. With limit 2, a count of 3 shows the toast and a count of 4
     * does not.
     */
    private void dealAdd(View view) {
        mPresenter.add(mGoods, getCurrentSpec());
        addShoppingCarAnim(view);
        if (mOnShoppingCartDateUpdateListener != null) {
            mOnShoppingCartDateUpdateListener.shoppingCartDateUpdate();
        }
        if (mGoods.getLimit() > 0) {
            if (mGoods.getAct_type() > 1) {
                if (mGoods.getIncart_count() > mGoods.getLimit()) {
                    if (mGoods.getIncart_count() - mGoods.getLimit() == 1) {
                        Toast.makeText(mContext, mContext.getString(R.string.limit_count, mGoods.getLimit()), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }

    public void setOnShoppingCartDateUpdateListener(OnShoppingCartDateUpdateListener onShoppingCartDateUpdateListener) {
        mOnShoppingCartDateUpdateListener = onShoppingCartDateUpdateListener;
    }

    /**
     * A count of 0 shows the add-to-cart button; any other count shows the number view set to that
     * count.
     */
    @Override
    public void getSearchGoodsCount(int count) {
        if (count == 0) {
            mDishesAddToCart.setVisibility(View.VISIBLE);
            mNumberView.setVisibility(View.GONE);
        } else {
            mDishesAddToCart.setVisibility(View.GONE);
            mNumberView.setVisibility(View.VISIBLE);
            mNumberView.setNum(count);
        }
    }

    /**
     * Switches to the number view at once, before the presenter confirms, and then adds using the
     * clicked button as the animation start.
     */
    @OnClick(R.id.dishes_add_to_cart)
    void onCliclAddToCart(View view) {
        mDishesAddToCart.setVisibility(View.GONE);
        mNumberView.setVisibility(View.VISIBLE);
        dealAdd(view);
    }

    @Override
    public void addUpdataUi(int count) {
        mNumberView.setNum(count);
    }

    @Override
    public void lessUpdataUi(int count) {
        if (count == 0) {
            mNumberView.setVisibility(View.GONE);
            mDishesAddToCart.setVisibility(View.VISIBLE);
        } else {
            mNumberView.setVisibility(View.VISIBLE);
            mDishesAddToCart.setVisibility(View.GONE);
        }
        mNumberView.setNum(count);
    }

    /**
     * Flies a red dot from startView to the cart icon inside root_ll, using the existing root
     * layout instead of creating one.
     */
    private void addShoppingCarAnim(View startView) {
        new AddCartAnimation.Builder(mContext)
                .setBallImageResource(R.drawable.point_red_cart)
                .setRootView(root_ll)
                .setStartView(startView)
                .setEndView(mCart)
                .isCreateAnimLayout(false)
                .create()
                .animation();
    }
}
