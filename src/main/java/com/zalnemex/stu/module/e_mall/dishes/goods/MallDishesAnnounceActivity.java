/*
 * Shows a shop's announcement screen from a ShopItemBean passed in the intent under seller_info.
 * It displays the notice text, or a fixed placeholder when the notice is empty, plus the shop name
 * and logo. The action bar title comes from the APP_NAME extra when one is present.
 */
package com.zalnemex.stu.module.e_mall.dishes.goods;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.zalnemex.stu.R;
import com.zalnemex.stu.bean.order.index.ShopItemBean;
import com.zalnemex.stu.ui.BaseActivity;
import com.zalnemex.stu.ui.BaseFragmentActivity;

/**
 *  店铺公告界面
 */

public class MallDishesAnnounceActivity extends BaseActivity {
    @BindView(R.id.tv_announce_desc)
    TextView mTvAnnounceDesc;
    @BindView(R.id.iv_shop_avatar)
    ImageView mIvShopAvatar;
    @BindView(R.id.tv_shop_name)
    TextView mTvShopName;
    private ShopItemBean shopItemBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dishes_announce);
        ButterKnife.bind(this);
        setActionBar();
        // The intent must carry a seller_info parcelable, because the fields below are read
        // without a null check.
        shopItemBean = getIntent().getParcelableExtra("seller_info");
        if (TextUtils.isEmpty(shopItemBean.notice)) {
            mTvAnnounceDesc.setText("暂无公告");
        } else {
            mTvAnnounceDesc.setText(shopItemBean.notice);
        }
        mTvShopName.setText(shopItemBean.name);
        // Empty logos are skipped because Picasso rejects an empty path; the same mipmap is shown
        // while loading and on error.
        if (!TextUtils.isEmpty(shopItemBean.logo))
            Picasso.with(mContext).load(shopItemBean.logo).placeholder(R.mipmap.zhanweifu_xiangce).error(R.mipmap.zhanweifu_xiangce).into(mIvShopAvatar);
    }
    private void setActionBar() {
        String Syactionmb=null;
        if (getIntent()!=null){
            Syactionmb=getIntent().getStringExtra("APP_NAME");
        }
        // With no APP_NAME, the title resource dishes_announce is used; otherwise the resource id
        // is 0 and the APP_NAME text is passed as the title.
        new BaseFragmentActivity.ActionBarBuilder()
                .setRightDrawableId(0)
                .setTitleStringId(TextUtils.isEmpty(Syactionmb)?R.string.dishes_announce:0)
                .setTitle(Syactionmb)
                .build();
    }
}
