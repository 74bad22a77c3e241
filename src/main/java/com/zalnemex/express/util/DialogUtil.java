/*
 * Builds styled modal dialogs from inflated layouts. Each static method uses the JLBDialog style,
 * inflates a layout, passes the root view to AbViewUtil scaling, fills in the texts and wires
 * every button to call the matching listener method and then dismiss the dialog. jlbDialog3 and
 * wisdomCDialog show the dialog before returning it. CustomDialog and MyDialog return it unshown,
 * so the caller must call show(). The constructor reads the screen size into instance fields,
 * which the static builders do not read.
 */
package com.zalnemex.express.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.zalnemex.stu.R;
import com.zalnemex.stu.utils.AbViewUtil;
import com.zalnemex.stu.utils.DeviceUtil;

/**
 * Dialog工具类
 */
public class DialogUtil {
    private Activity context;//上下文
    private Dialog dialog;//Dialog
    private double width;//宽
    private double height;//高
    /**
     * Screen width and height in pixels, read once in the constructor, so later rotation does not
     * update them.
     */
    private int screenWidth;
    private int screenHeigh;

    /**
     * Needs an Activity rather than a plain Context because the display metrics come from its
     * window manager's default display.
     */
    public DialogUtil(Activity context) {
        this.context = context;
        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeigh = dm.heightPixels;
    }

    /**
     * @return 已显示的对话框
     * @Description 带标题、内容、一个按钮的对话框
     * @Param context 当前的Activity
     * @Param title 标题
     * @Param content 内容
     * @Param btText 按钮文字
     */
    public static Dialog jlbDialog3(Activity context, String title, String content, String btText, final JlbDialogButtonListener oklistener) {
        final Dialog customDialog = new Dialog(context, R.style.JLBDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_remind, null);
        // A ViewGroup root goes through scaleContentView, and any other view goes through
        // scaleView. The same branch is repeated in each builder.
        if (view instanceof ViewGroup) {
            AbViewUtil.scaleContentView((ViewGroup) view);
        } else {
            AbViewUtil.scaleView(view);
        }
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
        Button bt_determine = (Button) view.findViewById(R.id.bt_determine);
        tv_title.setText(title);
        tv_content.setText(content);
        bt_determine.setText(btText);
        // The listener is optional. The dialog is dismissed whether or not one was given, and only
        // after the callback has returned.
        bt_determine.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (oklistener != null) {
                    oklistener.click();
                }
                customDialog.dismiss();
            }
        });

        // The window attributes are changed in place so that the width equals the screen width
        // reported by DeviceUtil and the height is MATCH_PARENT.
        WindowManager.LayoutParams lp = customDialog.getWindow().getAttributes();
        lp.width = DeviceUtil.getScreenWidth(context) ;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        view.setMinimumWidth(10000);

        lp.gravity = Gravity.CENTER;    //让自定义布局显示在中间
        customDialog.setCanceledOnTouchOutside(false);  //点击对话框外部不取消
        // Unlike the other builders, the back key can close this dialog. That path dismisses it
        // without calling the listener.
        customDialog.setCancelable(true);
        customDialog.setContentView(view);
        customDialog.show();
        return customDialog;
    }

    /**
     * 单按钮提醒对话框的按钮回调处理器
     */
    public interface JlbDialogButtonListener {
        /**
         * Called on the button press, just before the dialog is dismissed.
         */
        public void click();
    }


    /**
     * 提醒回调
     * @param context 上下文
     * @param msg 提示语
     * @param ok 确定按钮文字
     * @param cancel 取消按钮文字
     * @param listener 按钮回调
     * @return 已显示的对话框
     */
    public static Dialog wisdomCDialog(Context context, String msg, String ok, String cancel, final WisdomCDialogButtonListener listener) {
        // Takes a plain Context, unlike jlbDialog3, and uses the two-button dialog_jlb layout.
        final Dialog customDialog = new Dialog(context, R.style.JLBDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_jlb, null);
        if (view instanceof ViewGroup) {
            AbViewUtil.scaleContentView((ViewGroup) view);
        } else {
            AbViewUtil.scaleView(view);
        }
        TextView tv_msg = (TextView) view.findViewById(R.id.tv_msg);
        tv_msg.setText(msg);
        Button btn_ok = (Button) view.findViewById(R.id.btn_ok);
        btn_ok.setText(ok);
        btn_ok.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.clickOk();
                }
                customDialog.dismiss();
            }
        });
        Button btn_cancel = (Button) view.findViewById(R.id.btn_cancel);
        btn_cancel.setText(cancel);
        // The cancel button mirrors the OK button: it calls clickCancel if a listener exists and
        // then dismisses.
        btn_cancel.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.clickCancel();
                }
                customDialog.dismiss();
            }
        });

        customDialog.setCanceledOnTouchOutside(false);  //点击对话框外部不取消
        // With both outside touches and the back key disabled, the dialog can only be closed by
        // one of its two buttons or by code.
        customDialog.setCancelable(false);
        customDialog.setContentView(view);
        customDialog.show();
        return customDialog;
    }

    /**
     * 普通提醒类型（提示语、确定、取消）按钮回调处理器
     */
    public interface WisdomCDialogButtonListener {
        /**
         * Invoked by the OK button of all three two-button builders before they dismiss.
         */
        public void clickOk();

        /**
         * Invoked by the cancel button before dismissal. Back-key cancellation never reaches it
         * because the builders that use this interface disable it.
         */
        public void clickCancel();
    }


    /**
     * 自定义提示（未显示，由调用方调用show）
     *
     * @param context 上下文
     * @param msg 提示语
     * @param ok 确定按钮文字
     * @param cancel 取消按钮文字
     * @param listener 按钮回调
     * @return 创建的对话框
     */
    public static Dialog CustomDialog(Context context, String msg, String ok, String cancel, final WisdomCDialogButtonListener listener) {
        // Behaves like wisdomCDialog but uses the dialog_custom layout, whose buttons are
        // TextViews. It does not show the dialog.
        final Dialog customDialog = new Dialog(context, R.style.JLBDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_custom, null);
        if (view instanceof ViewGroup) {
            AbViewUtil.scaleContentView((ViewGroup) view);
        } else {
            AbViewUtil.scaleView(view);
        }
        TextView tv_msg = (TextView) view.findViewById(R.id.dialog_content);
        tv_msg.setText(msg);
        TextView btn_ok = (TextView) view.findViewById(R.id.dialog_ok);
        btn_ok.setText(ok);
        btn_ok.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.clickOk();
                }
                customDialog.dismiss();
            }
        });
        TextView btn_cancel = (TextView) view.findViewById(R.id.dialog_cancel);
        btn_cancel.setText(cancel);
        btn_cancel.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.clickCancel();
                }
                customDialog.dismiss();
            }
        });
        customDialog.setCanceledOnTouchOutside(false);  //点击对话框外部不取消
        customDialog.setCancelable(false);
        // The content view is attached here, so the returned dialog only needs show().
        customDialog.setContentView(view);
        return customDialog;
    }

    /**
     * 可控制按钮可见性的自定义提示（未显示，由调用方调用show）
     *
     * @param context 上下文
     * @param msg 提示语
     * @param ok 确定按钮文字
     * @param ok_visible 确定按钮可见性
     * @param cancel 取消按钮文字
     * @param cancel_visible 取消按钮可见性
     * @param listener 按钮回调
     * @return 创建的对话框
     */
    public static Dialog MyDialog(Context context, String msg, String ok, int ok_visible, String cancel, int cancel_visible, final WisdomCDialogButtonListener listener) {
        // Same as CustomDialog, but the caller also sets each button's visibility.
        final Dialog customDialog = new Dialog(context, R.style.JLBDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_custom, null);
        if (view instanceof ViewGroup) {
            AbViewUtil.scaleContentView((ViewGroup) view);
        } else {
            AbViewUtil.scaleView(view);
        }
        TextView tv_msg = (TextView) view.findViewById(R.id.dialog_content);
        tv_msg.setText(msg);
        TextView btn_ok = (TextView) view.findViewById(R.id.dialog_ok);
        btn_ok.setText(ok);
        // The int goes straight to setVisibility, so it should be View.VISIBLE, INVISIBLE or GONE.
        // If both buttons are hidden, the user has no way to close the dialog, because cancelling
        // is disabled. The caller must then dismiss it.
        btn_ok.setVisibility(ok_visible);
        btn_ok.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.clickOk();
                }
                customDialog.dismiss();
            }
        });
        TextView btn_cancel = (TextView) view.findViewById(R.id.dialog_cancel);
        btn_cancel.setText(cancel);
        btn_cancel.setVisibility(cancel_visible);
        btn_cancel.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.clickCancel();
                }
                customDialog.dismiss();
            }
        });
        customDialog.setCanceledOnTouchOutside(false);  //点击对话框外部不取消
        customDialog.setCancelable(false);
        customDialog.setContentView(view);
        return customDialog;
    }

}
