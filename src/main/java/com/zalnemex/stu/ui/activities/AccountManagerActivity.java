/*
 * Shows the signed-in user's account screen: avatar, phone, name and gender, plus rows that open
 * the avatar upload dialog, the password screen, the nickname and gender editors, and a logout
 * confirmation. onCreate first requires a login and finishes at once without one; otherwise it
 * binds the views, fills them from UserManager's current UserInfo and registers itself as an
 * Observer. After that, any UserInfo that UserManager sends through update() repaints the screen.
 * Every activity result goes to UserAvatarUploadManager together with the avatar view and the
 * R.id.cb_item_tag request tag. onDestroy cancels requests with that same tag and unregisters the
 * observer.
 */
package com.zalnemex.stu.ui.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.zalnemex.stu.R;
import com.zalnemex.stu.bean.UserInfo;
import com.zalnemex.stu.model.UserAvatarUploadManager;
import com.zalnemex.stu.model.UserManager;
import com.zalnemex.stu.ui.BaseActivity;
import com.zalnemex.stu.ui.BaseFragmentActivity;
import com.zalnemex.stu.ui.views.CircleImageTransformation;
import com.zalnemex.stu.ui.views.CustomDialog;
import com.zalnemex.stu.utils.LogUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.Observable;
import java.util.Observer;

public class AccountManagerActivity extends BaseActivity implements DialogInterface.OnClickListener, Observer {

    @BindView(R.id.account_root) ViewGroup rootView;

    @BindView(R.id.account_avatar_iv) ImageView avatarIV;
    @BindView(R.id.account_phone_tv) TextView phoneTV;
    @BindView(R.id.account_name_tv) TextView nameTV;
    @BindView(R.id.account_gender_tv) TextView genderTV;

    private PopupWindow mPopup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //先检查是否已登录
        if (!UserManager.getInstance().openLogin(this)) {
            finish();
            return;
        }
        setContentView(R.layout.activity_account);
        ButterKnife.bind(this);
        new BaseFragmentActivity.ActionBarBuilder()
                .setTitleStringId(R.string.account_manager)
                .setRightDrawableId(0)
                .build();

        // Fills the views once from the current user, because observer notifications only arrive
        // for later changes.
        initUserInfo(UserManager.getInstance().getUserInfo());

        // Registered only after ButterKnife.bind, so update() never runs against unbound views.
        UserManager.getInstance().addObserver(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UserManager.getInstance().deleteObserver(this);
        // Cancels pending OkHttp calls tagged R.id.cb_item_tag, the tag passed to the upload
        // manager in onActivityResult, so no response reaches this destroyed screen.
        OkHttpUtils.getInstance().cancelTag(R.id.cb_item_tag);
    }

    private void initUserInfo(UserInfo userInfo) {
        // Picasso rejects an empty path but treats null as "no image" and shows the placeholder.
        // Blank avatars are therefore nulled; note that this changes the UserInfo object passed
        // in.
        if (TextUtils.isEmpty(userInfo.avatar)) {
            userInfo.avatar = null;
        }
        Picasso.with(this)
                .load(userInfo.avatar)
                .transform(new CircleImageTransformation())
                .placeholder(R.mipmap.default_avatar)
                .error(R.mipmap.default_avatar)
                .into(avatarIV);
        nameTV.setText(userInfo.name);
        phoneTV.setText(userInfo.phone);
        setupGender(userInfo.sex);
    }

    /**
     * Maps the numeric sex code to a label: 1 gives male, 2 gives female, and anything else (for
     * example 0) gives keep_secret.
     */
    private void setupGender(int gender) {
        int genderId;
        switch (gender) {
            case 1: genderId = R.string.male; break;
            case 2: genderId = R.string.female; break;
            default: genderId = R.string.keep_secret; break;
        }
        genderTV.setText(genderId);
    }

    @OnClick(R.id.account_avatar_line)
    void clickAvatar() {
        UserAvatarUploadManager.getInstance().showBottomDialog(this, rootView);
    }

    @OnClick(R.id.account_modify_password_tv)
    void clickModifyPassword() {
        startActivity(new Intent(this, ModifyPasswordActivity.class));
    }

    @OnClick(R.id.account_name_box)
    void clickNickname() {
        LogUtils.e("clickNickname");
        Intent intent = new Intent(this, AccountEditorActivity.class);
        // The title goes as a string resource id (an int), not as text; type 1 selects nickname
        // editing and request code 1 matches it.
        intent.putExtra("title", R.string.editor_nickname);
        intent.putExtra("type", 1);
        startActivityForResult(intent, 1);
    }

    @OnClick(R.id.account_gender_box)
    void clickGender() {
        LogUtils.e("clickGender");
        Intent intent = new Intent(this, AccountEditorActivity.class);
        intent.putExtra("title", R.string.editor_gender);
        // Same editor as the nickname row, with type 2 and request code 2 for gender.
        intent.putExtra("type", 2);
        startActivityForResult(intent, 2);
    }


    @OnClick(R.id.account_logout_btn)
    void clickLogout() {
        CustomDialog dialog = new CustomDialog.Builder(AccountManagerActivity.this)
                .setTitleText(R.string.title_dialog)
                .setContentText(R.string.account_logout_notice)
                .setNegativeText(R.string.cancel)
                .setPositiveText(R.string.confirm_logout)
                .setPositiveClickListener(this)
                .setNegativeClickListener(this)
                .setCancelable(true)
                .create();

        dialog.show();
    }

    /**
     * Both dialog buttons use this listener, but only the positive button acts: it logs out and
     * closes the screen. The negative button does nothing here.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            UserManager.getInstance().logout();
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is forwarded whatever its request code, so the upload manager must ignore
        // codes that are not its own.
        UserAvatarUploadManager.getInstance().onActivityResult(requestCode, resultCode, data, avatarIV, R.id.cb_item_tag);
        switch (requestCode) {
        }
    }

    @Override
    public void update(Observable observable, Object data) {
        // Notifications whose payload is not a UserInfo are ignored.
        if (data != null && data instanceof UserInfo) {
            initUserInfo((UserInfo) data);
        }
    }
}
