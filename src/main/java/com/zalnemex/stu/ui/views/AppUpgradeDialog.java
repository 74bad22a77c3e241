/*
 * Shows an upgrade prompt whose Builder inflates dialog_app_upgrade, fills in the title, content
 * and button texts, hides any button without a listener, and starts with the progress and stop
 * boxes hidden. During a download, the caller feeds setProgress, which swaps the buttons and
 * content for a progress bar and marks the dialog as downloading. While that flag is set, each
 * back press toggles a stop box whose button dismisses the dialog and runs the stop callback.
 * create must run first, because every later view lookup searches the layout it sets.
 */
package com.zalnemex.stu.ui.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalnemex.stu.R;

/**
 * app升级的对话框
 */
public class AppUpgradeDialog extends BaseDialog {
    /**
     * Views are found in the inflated layout on first use and kept, so repeated progress updates
     * skip the lookup.
     */
    private View btnBox, contentBox;
    private View progressBox;
    private TextView progressText;
    private ProgressBar progressBar;
    /**
     * Runs after the stop button dismisses the dialog; when it is null, only the dismissal
     * happens.
     */
    private Runnable onStopListener;
    private View stopBox, stopBtn;
    // 是否正在下载apk
    private boolean isDownloading = false;
    /**
     * Whether the stop box is shown; it flips on each back press during a download and starts
     * false, so the first press shows the box.
     */
    private boolean isShowBtn = false;

    public AppUpgradeDialog(final Context context) {
        super(context);
        init();
    }

    public AppUpgradeDialog(Context context, int themeResId) {
        super(context, themeResId);
        init();
    }

    /**
     * Both constructors call this; on KitKat and later it makes the status and navigation bars
     * translucent for this dialog's window.
     */
    @SuppressLint("InlinedApi")
    private void init() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key first toggles the stop box and is then still passed to the base dialog, so
        // its own back handling still applies.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showStopBtn();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Does nothing unless a download is running. The stop button's listener is attached only on
     * its first lookup, and isShowBtn has just flipped to true at that point, so the listener is
     * always set.
     */
    private void showStopBtn() {
        if (isDownloading) {//是否正在下载
            isShowBtn = !isShowBtn;
            if (stopBox == null) {
                stopBox = ButterKnife.findById(AppUpgradeDialog.this, R.id.upgrade_stop_btn_box);
            }
            if (stopBtn == null) {
                stopBtn = ButterKnife.findById(AppUpgradeDialog.this, R.id.upgrade_stop_btn);
                stopBtn.setOnClickListener(!isShowBtn ? null : new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        if (onStopListener != null) {
                            onStopListener.run();
                        }
                    }
                });
            }
            // GONE rather than INVISIBLE, so the hidden box takes no layout space.
            stopBox.setVisibility(!isShowBtn ? View.GONE : View.VISIBLE);
        }
    }

    public void setOnStopListener(Runnable onStopListener) {
        this.onStopListener = onStopListener;
    }

    /**
     * progress is a fraction: 0.456 sets the bar to 45 of 100 and the text to "45%", since both
     * truncate progress times 100. Each call hides the button and content boxes and shows the
     * progress box.
     */
    public void setProgress(float progress, int max) {
        this.isDownloading = true;
        if (btnBox == null) {
            btnBox = ButterKnife.findById(AppUpgradeDialog.this, R.id.upgrade_btn_box);
        }
        btnBox.setVisibility(View.GONE);

        if (contentBox == null) {
            contentBox = ButterKnife.findById(AppUpgradeDialog.this, R.id.upgrade_content_box);
        }
        contentBox.setVisibility(View.GONE);

        if (progressBox == null) {
            progressBox = ButterKnife.findById(AppUpgradeDialog.this, R.id.upgrade_progress_box);
        }
        progressBox.setVisibility(View.VISIBLE);

        if (progressBar == null) {
            progressBar = ButterKnife.findById(AppUpgradeDialog.this, R.id.upgrade_progress);
        }
        progressBar.setMax(100);
        progressBar.setProgress((int) (progress * 100));

        if (progressText == null) {
            progressText = ButterKnife.findById(AppUpgradeDialog.this, R.id.upgrade_progress_text);
        }
        progressText.setText(String.format("%s%%", (int) (progress * 100)));

        // Past 0.99 the download counts as finished, so back presses stop toggling the stop box;
        // for example, 0.995 shows 99% and clears the flag.
        if (progress > 0.99F) {
            this.isDownloading = false;
        }
    }

    /**
     * Collects texts, listeners and the cancelable state, and create builds the dialog from them;
     * every setter except setOnCancelListener returns the builder, so calls can chain.
     */
    public static class Builder {
        private Context context;
        private CharSequence titleText;
        private CharSequence contentText;
        private CharSequence positiveText;
        private CharSequence negativeText;
        /**
         * Defaults to true, so the dialog can be cancelled unless setCancelable(false) is called
         * before create.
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

        public CharSequence getTitleText() {
            return titleText;
        }

        public Builder setTitleText(CharSequence titleText) {
            this.titleText = titleText;
            return this;
        }

        /**
         * Resolves a string resource through the context, and with a null context it leaves the
         * title unchanged; the other int overloads follow the same rule.
         */
        public Builder setTitleText(int title) {
            CharSequence text;
            if (context != null) {
                text = context.getString(title);
                titleText = text;
            }
            return this;
        }

        public CharSequence getContentText() {
            return contentText;
        }

        public Builder setContentText(CharSequence contentText) {
            this.contentText = contentText;
            return this;
        }

        public Builder setContentText(int content) {
            CharSequence text;
            if (context != null) {
                text = context.getString(content);
                contentText = text;
            }
            return this;
        }

        public CharSequence getNegativeText() {
            return negativeText;
        }

        public Builder setNegativeText(CharSequence negativeText) {
            this.negativeText = negativeText;
            return this;
        }

        public Builder setNegativeText(int negative) {
            CharSequence text;
            if (context != null) {
                text = context.getString(negative);
                negativeText = text;
            }
            return this;
        }

        public CharSequence getPositiveText() {
            return positiveText;
        }

        public Builder setPositiveText(CharSequence positiveText) {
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
            CharSequence text;
            if (context != null) {
                text = context.getString(positive);
                positiveText = text;
            }
            return this;
        }

        @SuppressLint("InflateParams")
        public AppUpgradeDialog create() {
            // Uses the Dialog theme; setContentView must come before the lookups below, which
            // search this layout.
            final AppUpgradeDialog dialog = new AppUpgradeDialog(context, R.style.Dialog);
            dialog.setContentView(R.layout.dialog_app_upgrade);
            dialog.setCancelable(cancelable);
            // Touches outside never close the dialog, whatever cancelable is set to.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setOnCancelListener(onCancelListener);

            TextView titleTV = ButterKnife.findById(dialog, R.id.upgrade_title);
            TextView contentTV = ButterKnife.findById(dialog, R.id.upgrade_content);
            TextView cancelTV = ButterKnife.findById(dialog, R.id.upgrade_later_btn);
            TextView okTV = ButterKnife.findById(dialog, R.id.upgrade_now_btn);

            // The progress and stop boxes start hidden; setProgress and the back key reveal them
            // later.
            View progress = ButterKnife.findById(dialog, R.id.upgrade_progress_box);
            progress.setVisibility(View.GONE);

            View stopBox = ButterKnife.findById(dialog, R.id.upgrade_stop_btn_box);
            stopBox.setVisibility(View.GONE);

            // A null text leaves the layout's own text in place.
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
            // A button with no listener is hidden. Clicks do not dismiss the dialog, and the
            // listener is read from the builder when the button is clicked, not when create runs.
            if (negativeClickListener == null) {
                cancelTV.setVisibility(View.GONE);
            } else {
                cancelTV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Builder.this.negativeClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                    }
                });
            }
            if (positiveClickListener == null) {
                okTV.setVisibility(View.GONE);
            } else {
                okTV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Builder.this.positiveClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                    }
                });
            }

            return dialog;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public boolean getCancelable() {
            return cancelable;
        }

        public void setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
            this.onCancelListener = onCancelListener;
        }
    }
}
