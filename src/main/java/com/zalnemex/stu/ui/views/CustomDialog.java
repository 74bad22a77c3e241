/*
 * Builds a general confirm dialog from the dialog_custom layout: the Builder gathers the title,
 * content and button texts plus listeners, and create sets them on the views, hiding each button
 * that has no listener. Clicking a visible button dismisses the dialog first and then calls its
 * listener with the matching DialogInterface button constant. The dialog class itself only adds
 * window flags, and everything else comes from create.
 */
package com.zalnemex.stu.ui.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.zalnemex.stu.R;

// 自定义的Dialog
public class CustomDialog extends BaseDialog {

    public CustomDialog(Context context) {
        super(context);
        init();
    }

    /**
     * Both constructors call this; from KitKat on, the window's status and navigation bars are
     * made translucent.
     */
    @SuppressLint("InlinedApi")
    private void init() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
    }

    public CustomDialog(Context context, int themeResId) {
        super(context, themeResId);
        init();
    }

    /**
     * Has the same fields as the upgrade dialog's builder but with String texts; every setter
     * except setOnCancelListener returns the builder, so calls chain.
     */
    public static class Builder {
        private Context context;
        private String titleText;
        private String contentText;
        private String positiveText;
        private String negativeText;
        /**
         * True by default and applied once, in create, through setCancelable.
         */
        private boolean cancelable = true;
        private DialogInterface.OnClickListener negativeClickListener;
        private DialogInterface.OnClickListener positiveClickListener;
        private DialogInterface.OnCancelListener onCancelListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Context getContext() {
            return context;
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public String getTitleText() {
            return titleText;
        }

        public Builder setTitleText(String titleText) {
            this.titleText = titleText;
            return this;
        }

        /**
         * Reads the resource through the current context, and if the context is null the title
         * stays as it was. The content, negative and positive int overloads follow the same rule,
         * so setContext must come first when the context is missing.
         */
        public Builder setTitleText(int title) {
            String text;
            if (context != null) {
                text = context.getString(title);
                titleText = text;
            }
            return this;
        }

        public String getContentText() {
            return contentText;
        }

        public Builder setContentText(String contentText) {
            this.contentText = contentText;
            return this;
        }

        public Builder setContentText(int content) {
            String text;
            if (context != null) {
                text = context.getString(content);
                contentText = text;
            }
            return this;
        }

        public String getNegativeText() {
            return negativeText;
        }

        public Builder setNegativeText(String negativeText) {
            this.negativeText = negativeText;
            return this;
        }

        public Builder setNegativeText(int negative) {
            String text;
            if (context != null) {
                text = context.getString(negative);
                negativeText = text;
            }
            return this;
        }

        public String getPositiveText() {
            return positiveText;
        }

        public Builder setPositiveText(String positiveText) {
            this.positiveText = positiveText;
            return this;
        }

        public DialogInterface.OnClickListener getNegativeClickListener() {
            return negativeClickListener;
        }

        public Builder setNegativeClickListener(DialogInterface.OnClickListener negativeClickListener) {
            this.negativeClickListener = negativeClickListener;
            return this;
        }

        public Builder setPositiveClickListener(DialogInterface.OnClickListener positiveClickListener) {
            this.positiveClickListener = positiveClickListener;
            return this;
        }

        public Builder setPositiveText(int positive) {
            String text;
            if (context != null) {
                text = context.getString(positive);
                positiveText = text;
            }
            return this;
        }

        @SuppressLint("InflateParams")
        public CustomDialog create() {
            // Applies the Dialog theme; the content view is set before the findViewById calls
            // below, which find views of that layout.
            final CustomDialog dialog = new CustomDialog(context, R.style.Dialog);
            dialog.setContentView(R.layout.dialog_custom);
            dialog.setCancelable(cancelable);
            // Unlike the upgrade dialog, cancelling on an outside touch is not set here, so it
            // stays at whatever the theme gives.
            dialog.setOnCancelListener(onCancelListener);

            TextView titleTV = (TextView) dialog.findViewById(R.id.dialog_title);
            TextView contentTV = (TextView) dialog.findViewById(R.id.dialog_content);
            TextView cancelTV = (TextView) dialog.findViewById(R.id.dialog_cancel);
            TextView okTV = (TextView) dialog.findViewById(R.id.dialog_ok);

            // Null texts keep the text defined in the layout.
            if (titleText != null) {
                titleTV.setText(titleText);
            }
            if (contentText != null) {
                contentTV.setText(contentText);
            }
            if (negativeText != null) {
                cancelTV.setText(negativeText);
            }
            if (positiveText != null) {
                okTV.setText(positiveText);
            }
            // The listeners are copied into final locals, so the created dialog keeps the ones
            // present at create time even if the builder is changed or reused afterwards.
            final DialogInterface.OnClickListener negativeListener = negativeClickListener;
            final DialogInterface.OnClickListener positiveListener = positiveClickListener;
            if (negativeClickListener == null) {
                cancelTV.setVisibility(View.GONE);
            } else {
                cancelTV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog is dismissed before the listener runs, so listeners need not
                        // dismiss it themselves; the positive button does the same.
                        dialog.dismiss();
                        negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                    }
                });
            }
            if (positiveClickListener == null) {
                okTV.setVisibility(View.GONE);
            } else {
                okTV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                    }
                });
            }

            return dialog;
        }

        /**
         * Affects only dialogs created after this call.
         */
        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public boolean getCancelable() {
            return cancelable;
        }

        /**
         * Returns void, so it ends a chain; the listener is attached in create and fires when the
         * dialog is cancelled, for example by the back key while it is cancelable.
         */
        public void setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
            this.onCancelListener = onCancelListener;
        }
    }
}
