/*
 * Wraps an Android CountDownTimer that ticks once a second and records the milliseconds left in
 * count. One constructor only tracks time, one shows a countdown label during the final stretch,
 * and one drives a resend button. That button is disabled when the timer starts and re-enabled
 * with a new background and text when time runs out. startTime must follow construction, and
 * RestartTimeCount and endTime act on the same timer.
 */
package com.zalnemex.stu.model;

import android.app.Activity;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zalnemex.stu.R;

public class TimeModel {
    private CountDownTimer countTime;
    private Activity act;
    /**
     * Full countdown length in milliseconds.
     */
    private long millsecond;
    /**
     * Milliseconds left at the last tick, or 0 before the first tick, so millsecond - count is
     * roughly the time elapsed.
     */
    private long count = 0;
    private Button button;

    /**
     * Threshold in milliseconds below which the label becomes visible.
     */
    private long show;
    private TextView tv;

    public TimeModel(Activity activity, long sec, long showTime) {
        millsecond = sec;
        act = activity;
        show = showTime;
        countTime = new CountDownTimer(millsecond, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {

                count = millisUntilFinished;

            }

            @Override
            public void onFinish() {
            }
        };


    }

    public TimeModel(Activity activity, TextView textView, long sec, long showTime) {
        millsecond = sec;
        act = activity;
        tv = textView;
        show = showTime;
        countTime = new CountDownTimer(millsecond, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {

                count = millisUntilFinished;
                // The label appears only in the last show milliseconds; with show 10000 it is
                // hidden at 15000 left and reads 9 at 9500, since integer division drops the
                // fraction.
                if (millisUntilFinished <= show) {
                    tv.setVisibility(View.VISIBLE);
                    tv.setText("倒计时:" + millisUntilFinished / 1000);
                } else {
                    tv.setVisibility(View.GONE);
                }

            }

            @Override
            public void onFinish() {
            }
        };

    }

    public TimeModel(Button btn, long millsec) {
        millsecond = millsec;
        button = btn;
        countTime = new CountDownTimer(millsecond, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                
                count = millisUntilFinished;
                button.setText(button.getContext().getString(R.string.seconds_resent, millisUntilFinished / 1000)); //设置倒计时时间

            }

            @Override
            public void onFinish() {
                button.setEnabled(true);//重新获得点击
                button.setBackgroundResource(R.drawable.blue_border_bg);
                button.setText("重新发送");
            }
        };
    }

    public void startTime() {
        if (button != null) {
            button.setEnabled(false);
        }
        countTime.start();
    }

    public void RestartTimeCount() {
        // Restarts only after more than two seconds have elapsed: with 60000 total, count 59000
        // gives 1000 and is ignored, while count 57000 gives 3000 and restarts.
        if (millsecond - count > 2000) {
            this.countTime.cancel();
            this.startTime();
        }
    }


    public void endTime() {
        countTime.cancel();
    }

}
