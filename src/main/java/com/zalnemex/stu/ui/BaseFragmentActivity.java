/*
 * Provides a shared activity base that builds a custom action bar, scales all content views
 * through AbViewUtil, reuses one toast for messages and records the resumed activity in
 * ActivityInstanceRef. Subclasses configure an ActionBarBuilder through chained setters and call
 * build(), which inflates the layout, fills in the title, right and back views and installs the
 * result as the support action bar's custom view. The lifecycle hooks register this activity on
 * resume and clear it on destroy. finish() reads the activity count kept there to decide whether
 * to reopen HomeActivity. Status-bar tinting on API 19 and later is opt-in through
 * applyKitKatTranslucency.
 */
package com.zalnemex.stu.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zalnemex.stu.R;
import com.zalnemex.stu.ui.activities.HomeActivity;
import com.zalnemex.stu.ui.helper.ActivityInstanceRef;
import com.zalnemex.stu.ui.helper.MyToast;
import com.zalnemex.stu.ui.interfaces.IShowToast;
import com.zalnemex.stu.utils.AbViewUtil;
import com.zalnemex.stu.utils.AppUtils;
import com.zalnemex.stu.utils.LogUtils;
import com.zalnemex.stu.utils.SystemBarTintManager;

public class BaseFragmentActivity extends AppCompatActivity implements IShowToast {
    /**
     * Set once in the constructor from getClass(), so each subclass gets its own simple name, not
     * this base class's.
     */
    protected String TAG;
    /**
     * Created on the first showMsg call and reused afterwards; later calls only overwrite its
     * message and duration.
     */
    private MyToast mToast;

    /**
     * Collects resource ids and listeners through setters that return the builder, then applies
     * them all in build(); a view id left at 0 means that part of the bar is skipped.
     */
    public class ActionBarBuilder {
        private View.OnClickListener backClickListener, rightViewClickListener, titleViewClickListener;
        @ColorRes
        private int actionBarRootId;
        @IdRes
        private int backViewId, rightViewId, titleViewId;
        private int rightStringViewId;
        @LayoutRes
        private int layoutId;
        @StringRes
        private int titleStringId;
        @DrawableRes
        private int rightDrawableId = R.mipmap.icon_add, backDrawableId = R.mipmap.icon_back;
        private String title;
        /**
         * Color resource applied when non-zero; setting it to 0 leaves the action bar color as it
         * is unless a drawable is given.
         */
        private int background = R.color.blue_action_bar;
        private int mBackgroundResource;
        /**
         * Left at 0, the right text view is hidden, so it only appears when a string id is given.
         */
        private int rightStringId = 0;

        /**
         * Returns the inflated custom view, or null when the activity has no support action bar.
         * Each non-zero view id must exist in the inflated layout, because the result of
         * findViewById is used without a null check.
         */
        public View build() {
            View view = null;
            // Get the ActionBar here to configure the way it behaves.
            final ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.show();
                // Set show HOME is disabled and hide title so we just see our custom view.
                actionBar.setDisplayShowHomeEnabled(false);
                actionBar.setDisplayShowCustomEnabled(true);
                // A drawable background, when set, replaces the color background
                if (background != 0) {
                    actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(background)));
                }

                // Applied after the color, so when both are set the drawable is what remains.
                if (mBackgroundResource != 0) {
                    actionBar.setBackgroundDrawable(getResources().getDrawable(mBackgroundResource));
                }

                // setupDefaultLayout also overwrites every view id, so ids set without a layout
                // are replaced by the default layout's ids.
                if (layoutId == 0) {// no layout given, use the default one
                    setupDefaultLayout();
                }

                //custom actionbar
                LayoutInflater inflate = (LayoutInflater) BaseFragmentActivity.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = inflate.inflate(layoutId, null);
                // Scales the action bar view the same way setContentView scales the activity
                // content.
                AbViewUtil.scaleContentView((ViewGroup) view);
                if (titleViewId != 0) {
                    View titleTV = view.findViewById(titleViewId);
                    if (titleStringId == 0 && TextUtils.isEmpty(title)) {// no title at all, hide it
                        titleTV.setVisibility(View.GONE);
                    } else {
                        if (titleTV instanceof TextView) {
                            // Example: title "Edit" together with a titleStringId shows "Edit";
                            // the string id is used only when title is null or empty.
                            if (titleStringId == 0) {
                                ((TextView) titleTV).setText(title);
                            } else if (TextUtils.isEmpty(title)) {
                                ((TextView) titleTV).setText(titleStringId);
                            } else {
                                ((TextView) titleTV).setText(title);
                            }
                        }
                        // A null listener leaves the title without a click handler.
                        titleTV.setOnClickListener(titleViewClickListener);
                        titleTV.setVisibility(View.VISIBLE);
                    }
                }

                // The right icon and the right text share rightViewClickListener, so one handler
                // serves whichever of them is visible.
                if (rightViewId != 0) {
                    View iconIV = view.findViewById(rightViewId);
                    if (rightDrawableId == 0) {// no right icon, hide the button
                        iconIV.setVisibility(View.GONE);
                    } else {
                        if (iconIV instanceof ImageView) {
                            ((ImageView) iconIV).setImageResource(rightDrawableId);
                        }
                        iconIV.setOnClickListener(rightViewClickListener);
                        iconIV.setVisibility(View.VISIBLE);
                    }
                }
                if (rightStringViewId != 0) {
                    View iconIV = view.findViewById(rightStringViewId);
                    if (rightStringId == 0) {// no right text, hide the button
                        iconIV.setVisibility(View.GONE);
                    } else {
                        if (iconIV instanceof TextView) {
                            ((TextView) iconIV).setText(rightStringId);
                        }
                        iconIV.setOnClickListener(rightViewClickListener);
                        iconIV.setVisibility(View.VISIBLE);
                    }
                }

                if (backViewId != 0) {
                    View backIV = view.findViewById(backViewId);
                    if (backDrawableId == 0) {// no back icon, hide the button
                        backIV.setVisibility(View.GONE);
                    } else {
                        if (backIV instanceof ImageView) {
                            ((ImageView) backIV).setImageResource(backDrawableId);
                        }
                        backIV.setVisibility(View.VISIBLE);
                        // Without a listener of its own, the back view calls finish(), which can
                        // also open HomeActivity when this is the last activity.
                        if (backClickListener == null) {
                            backClickListener = new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // back button closes the activity by default
                                    finish();
                                }
                            };
                        }
                        backIV.setOnClickListener(backClickListener);
                    }
                }

                // The root view must be a RelativeLayout, or the cast throws; as on the action bar
                // above, the drawable is applied after the color and overrides it.
                if (actionBarRootId != 0) {
                    RelativeLayout rl_action_bar = (RelativeLayout) view.findViewById(actionBarRootId);
                    if (background != 0) {
                        rl_action_bar.setBackgroundResource(background);
                    }

                    if (mBackgroundResource != 0) {
                        rl_action_bar.setBackgroundResource(mBackgroundResource);
                    }

                }
                // The custom view fills the action bar's full width and height.
                ActionBar.LayoutParams params = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
                actionBar.setCustomView(view, params);
            }
            return view;
        }

        /**
         * Fills in the default layout's ids through the same setters, so any view ids set earlier
         * are replaced.
         */
        private void setupDefaultLayout() {
            setLayoutId(R.layout.action_bar_default)
                    .setActionBarRootId(R.id.rl_action_bar)
                    .setTitleViewId(R.id.actionbar_title_tv)
                    .setRightViewId(R.id.actionbar_right_icon_iv)
                    .setRightStringViewId(R.id.actionbar_right_text_tv)
                    .setBackViewId(R.id.actionbar_back_iv);
        }

        /**
         * Private, so only the default layout sets a right text view.
         */
        private ActionBarBuilder setRightStringViewId(int rightStringViewId) {
            this.rightStringViewId = rightStringViewId;
            return this;
        }

        public ActionBarBuilder setBackClickListener(View.OnClickListener backClickListener) {
            this.backClickListener = backClickListener;
            return this;
        }

        public ActionBarBuilder setRightViewClickListener(View.OnClickListener rightViewClickListener) {
            this.rightViewClickListener = rightViewClickListener;
            return this;
        }

        public ActionBarBuilder setTitleViewClickListener(View.OnClickListener titleViewClickListener) {
            this.titleViewClickListener = titleViewClickListener;
            return this;
        }

        public ActionBarBuilder setLayoutId(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public ActionBarBuilder setActionBarRootId(int actionBarRootId) {
            this.actionBarRootId = actionBarRootId;
            return this;
        }

        public ActionBarBuilder setTitleViewId(int titleViewId) {
            this.titleViewId = titleViewId;
            return this;
        }

        public ActionBarBuilder setTitleStringId(int titleStringId) {
            this.titleStringId = titleStringId;
            return this;
        }

        public ActionBarBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public ActionBarBuilder setActionBarBackground(int background) {
            this.background = background;
            return this;
        }

        public ActionBarBuilder setActionBarBackgroundDrawable(@DrawableRes int resid) {
            mBackgroundResource = resid;
            return this;
        }

        public ActionBarBuilder setRightViewId(int rightViewId) {
            this.rightViewId = rightViewId;
            return this;
        }

        public ActionBarBuilder setRightDrawableId(int rightDrawableId) {
            this.rightDrawableId = rightDrawableId;
            return this;
        }

        public ActionBarBuilder setBackViewId(int backViewId) {
            this.backViewId = backViewId;
            return this;
        }

        public ActionBarBuilder setBackDrawableId(int backDrawableId) {
            this.backDrawableId = backDrawableId;
            return this;
        }

        public ActionBarBuilder setRightStringId(int rightStringId) {
            this.rightStringId = rightStringId;
            return this;
        }
    }

    public BaseFragmentActivity() {
        this.TAG = getClass().getSimpleName();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Records this as the current activity each time it comes to the foreground.
        ActivityInstanceRef.setCurActivity(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Whether finishing the last activity should return to the home screen.
     */
    protected boolean isBack2Home() {
        // Subclasses return false to finish without reopening HomeActivity.
        return true;
    }

    @Override
    protected void onDestroy() {
        // Removes this activity from ActivityInstanceRef before the platform teardown in
        // super.onDestroy runs.
        ActivityInstanceRef.clearCurActivity(this);
        super.onDestroy();
    }

    @Override
    public void finish() {
        // HomeActivity is excluded, so finishing it never starts another HomeActivity.
        if (!(this instanceof HomeActivity) && isBack2Home()) {
            try {
                // Example: with only this activity counted, the count is 1 and HomeActivity is
                // started before this one closes; with 2 or more, it simply finishes.
                if (ActivityInstanceRef.getActivityCount() <= 1) {
                    // no other activity left after finishing, go back to the home screen
                    startActivity(new Intent(this, HomeActivity.class));
                }
            } catch (Exception e) {
                // A failure here is only logged; super.finish() below still runs.
                LogUtils.e(e);
            }
        }
        super.finish();
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        // Inflates with no parent and delegates to setContentView(View), so layouts given by
        // resource id are scaled too.
        View root = LayoutInflater.from(this).inflate(layoutResID, null);
        setContentView(root);
    }

    @Override
    public void setContentView(@NonNull View view) {
        super.setContentView(view);

        // A ViewGroup is scaled together with its children through scaleContentView; a single view
        // goes through scaleView.
        if (view instanceof ViewGroup) {
            AbViewUtil.scaleContentView((ViewGroup) view);
        } else {
            AbViewUtil.scaleView(view);
        }
    }

    @Override
    public void setContentView(@NonNull View view, ViewGroup.LayoutParams params) {
        // Same scaling as the one-argument overload, done after the view is attached with the
        // given params.
        super.setContentView(view, params);

        if (view instanceof ViewGroup) {
            AbViewUtil.scaleContentView((ViewGroup) view);
        } else {
            AbViewUtil.scaleView(view);
        }
    }

    @Override
    public void addContentView(@NonNull View view, ViewGroup.LayoutParams params) {
        // Views added later are scaled the same way, so they match the content set through
        // setContentView.
        super.addContentView(view, params);

        if (view instanceof ViewGroup) {
            AbViewUtil.scaleContentView((ViewGroup) view);
        } else {
            AbViewUtil.scaleView(view);
        }
    }

    @Override
    public void showMsg(int msgId) {
        // Resolves the string id, then shows it for Toast.LENGTH_SHORT through the overloads
        // below.
        showMsg(getString(msgId));
    }

    @Override
    public synchronized void showMsg(CharSequence msgStr) {
        showMsg(msgStr, Toast.LENGTH_SHORT);
    }

    @Override
    public void showMsg(int msgId, int duration) {
        showMsg(getString(msgId), duration);
    }

    @Override
    public synchronized void showMsg(CharSequence msgStr, int duration) {
        // Synchronized on the activity, so two threads cannot both create the toast or interleave
        // the message and duration writes.
        if (mToast == null) {
            mToast = new MyToast(this, msgStr, duration);
        } else {
            // Reusing the instance keeps one MyToast per activity; only its message and duration
            // change.
            mToast.msgStr = msgStr;
            mToast.duration = duration;
        }
        // the toast is shown on the UI thread
        runOnUiThread(mToast);
    }

    @TargetApi(Build.VERSION_CODES.M)
    public boolean checkPermissionsForM(@NonNull String... permissions) {
        // Uses request code 0 when the caller does not pass one.
        return AppUtils.checkPermissionsForM(this, 0, permissions);
    }

    @TargetApi(Build.VERSION_CODES.M)
    public boolean checkPermissionsForM(int requestCode, @NonNull String... permissions) {
        return AppUtils.checkPermissionsForM(this, requestCode, permissions);
    }

    /**
     * Apply KitKat specific translucency.
     */
    protected void applyKitKatTranslucency() {
        // Below API 19 this method changes nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setTranslucentStatus(true);
            // Tints the now translucent status bar with the same color as the default action bar
            // background.
            SystemBarTintManager mTintManager = new SystemBarTintManager(this);
            mTintManager.setStatusBarTintEnabled(true);
            mTintManager.setStatusBarTintResource(R.color.blue_action_bar);
        }
    }

    /**
     * Same steps as the no-argument version, but tints with the given resource.
     */
    protected void applyKitKatTranslucency(@DrawableRes int resid) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setTranslucentStatus(true);
            SystemBarTintManager mTintManager = new SystemBarTintManager(this);
            mTintManager.setStatusBarTintEnabled(true);
            mTintManager.setStatusBarTintResource(resid);
        }
    }

    @TargetApi(19)
    private void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        // OR sets the translucent-status bit and AND with its complement clears it, leaving all
        // other window flags intact.
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        // Changes to the attributes object take effect only once they are written back to the
        // window.
        win.setAttributes(winParams);
    }

}
