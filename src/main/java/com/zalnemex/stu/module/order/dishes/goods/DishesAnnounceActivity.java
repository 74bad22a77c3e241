/*
 * Shows a shop's notice, name and logo from a ShopItemBean passed in the launching intent, and
 * sets the action bar title from an optional app name.
 */
package com.zalnemex.stu.module.order.dishes.goods;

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

public class DishesAnnounceActivity extends BaseActivity {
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
        // The layout must be set before ButterKnife.bind, because bind looks up the three bound
        // views inside it.
        setContentView(R.layout.activity_dishes_announce);
        ButterKnife.bind(this);
        applyKitKatTranslucency(R.mipmap.bg_action_bar);
        setActionBar();
        // The intent must carry a ShopItemBean under seller_info, because the value is read here
        // without a null check.
        shopItemBean = getIntent().getParcelableExtra("seller_info");
        // An empty or null notice is replaced by a fixed placeholder text.
        if (TextUtils.isEmpty(shopItemBean.notice)) {
            mTvAnnounceDesc.setText("暂无公告");
        } else {
            mTvAnnounceDesc.setText(shopItemBean.notice);
        }
        mTvShopName.setText(shopItemBean.name);
        // Without a logo, the avatar keeps whatever image the layout gives it. With a logo, the
        // placeholder shows while the image loads and stays if loading fails.
        if (!TextUtils.isEmpty(shopItemBean.logo)) {
            Picasso.with(mContext).load(shopItemBean.logo).placeholder(R.mipmap.zhanweifu_xiangce).error(R.mipmap.zhanweifu_xiangce).into(mIvShopAvatar);
        }
    }

    private void setActionBar() {
        String appName = null;
        if (getIntent() != null) {
            appName = getIntent().getStringExtra("APP_NAME");
        }
        // With no APP_NAME, the title comes from the dishes_announce string resource. Otherwise
        // the resource id is 0 and the app name is passed as the title.
        new BaseFragmentActivity.ActionBarBuilder().setRightDrawableId(0).setTitleStringId(TextUtils.isEmpty(appName) ? R.string.dishes_announce : 0).setActionBarBackgroundDrawable(R.mipmap.bg_action_bar).setTitle(appName).build();
    }
}
