package com.zalnemex.stu.base;

import android.app.Activity;
import android.widget.Toast;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zalnemex.stu.R;

import java.lang.ref.WeakReference;

/**
 * Share callback that tells the user how a share ended. The activity is held weakly, so a share
 * finishing after the page closed shows nothing.
 */
public class CustomShareListener implements UMShareListener {
    private final WeakReference<Activity> mActivity;

    public CustomShareListener(Activity activity) {
        mActivity = new WeakReference<>(activity);
    }

    @Override
    public void onStart(SHARE_MEDIA platform) {
    }

    @Override
    public void onResult(SHARE_MEDIA platform) {
        show(R.string.share_success_holder, String.valueOf(platform));
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable throwable) {
        show(R.string.share_failed_holder, String.valueOf(platform),
                throwable == null ? "" : throwable.getLocalizedMessage());
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        show(R.string.share_canceled_holder, String.valueOf(platform));
    }

    /**
     * Toasts the string with the platform (and error) filled in, if the page is still open.
     */
    private void show(int resId, Object... formatArgs) {
        Activity activity = mActivity.get();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        String text = activity.getString(resId, formatArgs);
        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
    }
}
