/*
 * Shows a dialog where the user picks a value for each of up to two specification types of one
 * goods item and changes how many of that combination sit in a cart stored in Realm.
 * onCreateDialog reads the goods and seller id from the arguments, builds one radio button per
 * value and shows the stored count for the default combination. Selection changes, the add button
 * and the number view's plus and minus all build a comma-joined spec key through getCurrentSpec.
 * They then read or write the matching per-spec count and the goods total through one Realm
 * instance that stays open until onDestroy.
 */
package com.zalnemex.stu.module.e_mall.dishes.goods;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.zalnemex.stu.module.e_mall.dishes.bean.MallGoodsValInfo;
import com.zalnemex.stu.module.e_mall.dishes.bean.RealmString;
import com.zalnemex.stu.module.e_mall.dishes.dao.MallGoodsDaoNew;
import com.zalnemex.stu.module.e_mall.dishes.home.MallDishesListActivity;
import com.zalnemex.stu.module.e_mall.dishes.listener.OnShoppingCartDateUpdateListener;
import com.zalnemex.stu.module.order.dishes.view.NumberView;
import com.zalnemex.stu.ui.MyApplication;
import com.zalnemex.stu.utils.AbViewUtil;
import com.zalnemex.stu.utils.AddCartAnimation;
import com.zalnemex.stu.utils.FlowRadioGroup;
import com.zalnemex.stu.utils.LogUtils;

import io.realm.Realm;
import io.realm.RealmList;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 商品规格选择对话框
 */

public class MallGoodsDialogFragment1 extends DialogFragment implements NumberView.OnAddClickListener, RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.root_ll)
    RelativeLayout root_ll;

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
    @BindView(R.id.number_view)
    NumberView mNumberView;
    @BindView(R.id.dishes_frist_price)
    TextView mDishesFristPrice;

    /**
     * Set in onAttach and cleared in onDetach; the builder, resources, toasts and cart animation
     * all use it, so those calls need the fragment attached.
     */
    protected MallDishesListActivity mConext;
    private MallGoodsInfo mGoods;
    private int mSellerId;
    private OnShoppingCartDateUpdateListener mOnShoppingCartDateUpdateListener;
    /**
     * Opened in onCreateDialog and closed in onDestroy; every cart lookup and transaction in this
     * class goes through it.
     */
    private Realm mEmallRealm;
    /**
     * Spec types of the goods; its size (1 or 2) decides how many radio rows are shown and how
     * many groups getCurrentSpec reads.
     */
    private List<MallGoodsSpecTypeInfo> mSpecList;

    @SuppressLint("ResourceType")
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Expects arguments holding a serializable "goods" and an int "seller_id"; both are read
        // before any view is built.
        mGoods = (MallGoodsInfo) getArguments().getSerializable("goods");
        mSellerId = getArguments().getInt("seller_id");

        mEmallRealm = Realm.getInstance(MyApplication.getInstance().eMallConfig);
        AlertDialog.Builder builder = new AlertDialog.Builder(mConext);
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_goods_info, null);
        // A root ViewGroup is scaled together with its children, a single view on its own.
        if (view instanceof ViewGroup) {
            AbViewUtil.scaleContentView((ViewGroup) view);
        } else {
            AbViewUtil.scaleView(view);
        }

        ButterKnife.bind(this,view);

        mTvTitle.setText(mGoods.getName());
        // The first price is shown, struck through, only when it differs from the current price;
        // equal prices hide it entirely.
        if(mGoods.getPrice()!=mGoods.getFirst_price()){
            mDishesFristPrice.setVisibility(View.VISIBLE);
            mDishesFristPrice.setText(mConext.getResources().getString(R.string.price, UnitUtil.convertCent2Dollar(mGoods.getFirst_price())));
            //中划线
            mDishesFristPrice.getPaint().setFlags(mDishesFristPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }else{
            mDishesFristPrice.setVisibility(View.GONE);
        }
        mTvTotal.setText(mConext.getResources().getString(R.string.price, UnitUtil.convertCent2Dollar(mGoods.getPrice())));
        mSpecList = mGoods.getSpec_info().getSpec_list();
        // With a null or empty spec list no buttons, count lookup or check listeners are set up,
        // so both the add button and the number view keep their layout visibility.
        if (mSpecList != null && mSpecList.size() > 0) {
            // With more than two spec types neither branch runs, but the default lookup below
            // still runs over every type.
            if (mSpecList.size() == 1) {//一种规格
                mLlSpec1.setVisibility(View.VISIBLE);
                mLlSpec2.setVisibility(View.GONE);

                mTvSpecName1.setText(mSpecList.get(0).getName());
                initRadioButton(mSpecList.get(0).getVal_list(), mRadioGroupSpec);
            } else if (mSpecList.size() == 2) {//两种规格
                mLlSpec1.setVisibility(View.VISIBLE);
                mLlSpec2.setVisibility(View.VISIBLE);

                mTvSpecName1.setText(mSpecList.get(0).getName());
                mTvSpecName2.setText(mSpecList.get(1).getName());

                initRadioButton(mSpecList.get(0).getVal_list(), mRadioGroupSpec);
                initRadioButton(mSpecList.get(1).getVal_list(), mRadioGroupPack);
            }
            // Matches the first buttons that initRadioButton checks, so the shown count belongs to
            // the visible selection.
            searchGoodsCount(getDefaultSpec());

            // Listeners are attached only after the first buttons were checked, so those initial
            // setChecked calls trigger no lookup.
            mRadioGroupSpec.setOnCheckedChangeListener(this);
            mRadioGroupPack.setOnCheckedChangeListener(this);
        }

        mNumberView.setOnChangeNumClickListener(this);

        builder.setView(view);
        return builder.create();
    }

    @Override
    public void onAttach(Context context) {
        // Throws ClassCastException if the host activity is not a MallDishesListActivity.
        mConext = (MallDishesListActivity) context;
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mConext = null;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onAddClick(View view, NumberView numberView) {
        dealAdd(numberView);
    }

    @Override
    public void onLessClick(View view, NumberView numberView) {
        dealLess(numberView);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // A change in either group rebuilds the key from both groups, so the count shown always
        // follows the full combination.
        searchGoodsCount(getCurrentSpec());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when onCreateDialog never ran.
        if (mEmallRealm != null) {
            mEmallRealm.close();
        }
    }


    /**
     * 数量增加的实现
     */
    private void dealAdd(NumberView numberView) {
        //得到当前的单位
        String specType = getCurrentSpec();

        // Looks up the stored copy of this goods by seller, category and id; null means it has
        // never been added.
        MallGoodsInfo goodsNew = MallGoodsDaoNew.findToId(mEmallRealm, mSellerId, mGoods.getCategory_id(), mGoods.getId());
        //如果原来就有过，看看加过多少次并再加一次
        if (goodsNew != null) {
            //获取规格
            RealmList<MallGoodsValInfo> valInfos = goodsNew.getSpec_info().getGoods_val_list();

            // Only the first stored entry whose type equals the key is changed; if none matches,
            // nothing is written, yet the listener and the animation below still run.
            for (MallGoodsValInfo valInfo : valInfos) {
                //如果找到了规格
                if (specType.equals(valInfo.getType())) {
                    // The local increment is replaced a few lines down by the stored per-spec
                    // count, so the view ends up showing what Realm holds.
                    numberView.setNum(numberView.getNum() + 1);
                    // The goods total and the per-spec count go up in one transaction, keeping the
                    // total equal to the sum of added units.
                    mEmallRealm.beginTransaction();
                    //  下面的被点击增加增加数量并且总的数量也要加1
                    goodsNew.setIncart_count(goodsNew.getIncart_count() + 1);
                    LogUtils.d("getIncart_count ===== " + valInfo.getIncart_count());
                    valInfo.setIncart_count(valInfo.getIncart_count() + 1);
                    mEmallRealm.commitTransaction();

                    mNumberView.setNum(valInfo.getIncart_count());
                    break;
                }
            }
        } else {
            //如果以前没有，直接把这个食物放进去
            RealmList<MallGoodsValInfo> valInfos = mGoods.getSpec_info().getGoods_val_list();
            // Every per-spec count of the passed-in goods is reset to 0 and only the selected one
            // is set to 1, so the stored item starts with exactly one unit of that combination.
            for (MallGoodsValInfo valInfo : valInfos) {
                //先全放为0
                valInfo.setIncart_count(0);
                //找到这个类型
                if (specType.equals(valInfo.getType())) {
                    valInfo.setIncart_count(1);
                    mNumberView.setNum(valInfo.getIncart_count());
                }
            }
            MallGoodsDaoNew.addGoodsInfo(mEmallRealm, mGoods);
        }


        if (mOnShoppingCartDateUpdateListener != null) {
            mOnShoppingCartDateUpdateListener.shoppingCartDateUpdate();
        }

        // The limit applies only when it is positive and the activity type is above 1; the total
        // is summed from the freshly stored per-spec counts.
        if (mGoods.getLimit() > 0 && mGoods.getAct_type() > 1) {//如果有限购数量
            //拿到当前商品加入购物车的总数量
            int count = 0;
            for (MallGoodsValInfo valInfo : MallGoodsDaoNew.findToId(mEmallRealm, mSellerId, mGoods.getCategory_id(), mGoods.getId()).getSpec_info().getGoods_val_list()) {
                count += valInfo.getIncart_count();
            }
            int limitCount = mGoods.getLimit();
            if (count > limitCount) {
                // Warns only when the total first passes the limit by one: with limit 3, a total
                // of 4 shows the toast, while 5 and above stay silent.
                if (count - limitCount == 1) {//第一次出现数量超过限购量
                    Toast.makeText(mConext, getString(R.string.limit_count, limitCount), Toast.LENGTH_SHORT).show();
                }
            }
        }

        addShoppingCarAnim(numberView);
    }

    /**
     * 数量减少的实现
     */
    private void dealLess(NumberView numberView) {
        //得到当前的单位
        String specType = getCurrentSpec();

        // Reads the stored goods again, so the decrement works on the persisted counts rather than
        // the argument copy.
        MallGoodsInfo goodsf = MallGoodsDaoNew.findToId(mEmallRealm, mSellerId, mGoods.getCategory_id(), mGoods.getId());
        //获取规格
        RealmList<MallGoodsValInfo> valInfos = goodsf.getSpec_info().getGoods_val_list();

        // Lowers the matching per-spec count; at zero the number view is hidden and the add button
        // comes back.
        for (MallGoodsValInfo valInfo : valInfos) {
            if (specType.equals(valInfo.getType())) {
                mEmallRealm.beginTransaction();
                valInfo.setIncart_count(valInfo.getIncart_count() - 1);
                mEmallRealm.commitTransaction();

                if (valInfo.getIncart_count() == 0) {
                    numberView.setNum(valInfo.getIncart_count());
                    numberView.setVisibility(View.GONE);
                    mDishesAddToCart.setVisibility(View.VISIBLE);
                }else{
                    numberView.setNum(valInfo.getIncart_count());
                    numberView.setVisibility(View.VISIBLE);
                    mDishesAddToCart.setVisibility(View.GONE);
                }
                break;
            }
        }

        //如果此商品的全部规格都是0了，则整个都删除。
        if (goodsf.getIncart_count() == 0) {
            // The total is read before any decrement: a goods whose total already reads 0 is
            // removed from Realm, any other loses one unit.
            mEmallRealm.beginTransaction();
            goodsf.deleteFromRealm();
            mEmallRealm.commitTransaction();
        } else {
            mEmallRealm.beginTransaction();
            goodsf.setIncart_count(goodsf.getIncart_count() - 1);
            mEmallRealm.commitTransaction();
        }

        if (mOnShoppingCartDateUpdateListener != null) {
            mOnShoppingCartDateUpdateListener.shoppingCartDateUpdate();
        }
    }

    /**
     * Called by the host so it can refresh its cart after every add or remove.
     */
    public void setOnShoppingCartDateUpdateListener(OnShoppingCartDateUpdateListener listener) {
        this.mOnShoppingCartDateUpdateListener = listener;
    }

    /**
     * Swaps the add button for the number view first, so dealAdd works on a visible counter.
     */
    @OnClick(R.id.dishes_add_to_cart)
    void onCliclAddToCart(View view) {
        mDishesAddToCart.setVisibility(View.GONE);
        mNumberView.setVisibility(View.VISIBLE);

        dealAdd(mNumberView);
    }

    /**
     * Adds one button per value with id equal to its index, so ids restart at 0 in each group;
     * only the first button is checked.
     */
    @SuppressLint("ResourceType")
    private void initRadioButton(List<RealmString> list, FlowRadioGroup radioGroup) {
        for (int i = 0; i < list.size(); i++) {
            RealmString name = list.get(i);
            RadioButton radioButton = new RadioButton(mConext);

            //API 19及以下通过反射清除按钮图标
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
                // On API 19 and below the CompoundButton field mButtonDrawable is cleared by
                // reflection; any failure is only printed and the button is still added.
                try {
                    Field mButtonDrawableField = radioButton.getClass().getSuperclass().getDeclaredField("mButtonDrawable");
                    mButtonDrawableField.setAccessible(true);
                    mButtonDrawableField.set(radioButton, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Margins, padding and text size are raw pixel values that are handed to
            // AbViewUtil.scaleView below.
            RadioGroup.LayoutParams lp = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, 0, 10, 10);
            radioButton.setBackgroundResource(R.drawable.selector_goods_spec_redio_bg);
            radioButton.setButtonDrawable(0);
            radioButton.setPadding(20, 10, 20, 10);
            radioButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, 28);
            radioButton.setTextColor(mConext.getResources().getColorStateList(R.drawable.selector_mall_radiobutton_text));
            radioButton.setText(name.getString());
            radioButton.setId(i);
            radioButton.setLayoutParams(lp);
            radioButton.setGravity(Gravity.CENTER);
            if (i == 0) {
                radioButton.setChecked(true);
            }
            AbViewUtil.scaleView(radioButton);
            radioGroup.addView(radioButton);
        }
    }

    /**
     * Shows the number view with the stored count for this key; no stored goods, no matching entry
     * or a zero count all show the add button instead.
     */
    private void searchGoodsCount(String specType){
        int count = 0;
        MallGoodsInfo goodsNew = MallGoodsDaoNew.findToId(mEmallRealm, mSellerId, mGoods.getCategory_id(), mGoods.getId());
        if(goodsNew!=null){
            RealmList<MallGoodsValInfo> valInfos = goodsNew.getSpec_info().getGoods_val_list();

            for(MallGoodsValInfo valInfo : valInfos){
                if(specType.equals(valInfo.getType())){
                    count = valInfo.getIncart_count();
                    break;
                }
            }
            if(count == 0){
                mDishesAddToCart.setVisibility(View.VISIBLE);
                mNumberView.setVisibility(View.GONE);
            }else{
                mDishesAddToCart.setVisibility(View.GONE);
                mNumberView.setVisibility(View.VISIBLE);
                mNumberView.setNum(count);
            }
        }else{
            mDishesAddToCart.setVisibility(View.VISIBLE);
            mNumberView.setVisibility(View.GONE);
        }
    }


    /**
     * Takes the first value of each spec type, the same values initRadioButton checks by default.
     */
    private String getDefaultSpec(){
        List<String> specList = new ArrayList<>();
        for(MallGoodsSpecTypeInfo specTypeInfo:mSpecList){
            specList.add(specTypeInfo.getVal_list().get(0).getString());
        }

        return sortAndSubstring(specList);
    }


    //得到当前选中值
    private String getCurrentSpec(){

        // One or two groups are read in spec-list order; any other size yields an empty list.
        List<String> specList = new ArrayList<>();
        if(mSpecList.size()==1){
            String spec = mRadioGroupSpec.getCheckedRadioButtonText();
            specList.add(spec);
        }else if(mSpecList.size()==2){
            String spec1 = mRadioGroupSpec.getCheckedRadioButtonText();
            String spec2 = mRadioGroupPack.getCheckedRadioButtonText();
            specList.add(spec1);
            specList.add(spec2);
        }
        return sortAndSubstring(specList);
    }

    /**
     * Joins the values in list order, without sorting, with a leading comma, then drops that first
     * comma: ["L", "Box"] becomes ",L,Box", then "L,Box".
     */
    private String sortAndSubstring(List<String> specList){
        String specType = "";
        for(String spec:specList){
            specType += ","+spec;
        }

        return specType.substring(1,specType.length());
    }

    /**
     * Flies the red-dot image inside root_ll from the given view to the activity's view with id
     * dishes_add_to_cart.
     */
    private void addShoppingCarAnim(View view) {
        new AddCartAnimation.Builder(mConext)
                .setBallImageResource(R.drawable.point_red_cart)
                .setRootView(root_ll)
                .setStartView(view)
                .setEndView(mConext.findViewById(R.id.dishes_add_to_cart))
                .create()
                .animation();
    }

}
