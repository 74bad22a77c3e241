/*
 * Connects MoreActivity's version text and its two rows. The constructor looks each view up,
 * stores the text view on the activity, and gives both rows debounced listeners that call into the
 * activity. unbind undoes all of this once and throws if it is called a second time.
 */
package com.zalnemex.stu.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnemex.stu.R;

/**
 * Binds the version text and wires the FAQ and agreement rows to their click methods.
 */
public class MoreActivity_ViewBinding implements Unbinder {
    private MoreActivity target;

    /**
     * The FAQ row view, kept only so unbind can remove its listener; viewLicence below does the
     * same for the agreement row.
     */
    private View viewFaq;

    private View viewLicence;

    @UiThread
    public MoreActivity_ViewBinding(MoreActivity target) {
        // Lookups start at the window's decor view, so this constructor works only after
        // setContentView; otherwise the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MoreActivity_ViewBinding(final MoreActivity target, View source) {
        this.target = target;

        View view;
        target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.tv_more_version, "field 'mTvVersion'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_more_faq, "method 'clickFaq'");
        viewFaq = view;
        // DebouncingOnClickListener ignores taps that arrive before its posted re-enable step has
        // run, so a quick double tap calls clickFaq once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickFaq();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_more_licence, "method 'clickLicence'");
        viewLicence = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickLicence();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MoreActivity target = this.target;
        // A second unbind throws here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvVersion = null;

        // Taking the listeners off means the rows no longer hold the anonymous listeners, which
        // keep a reference to the activity.
        viewFaq.setOnClickListener(null);
        viewFaq = null;
        viewLicence.setOnClickListener(null);
        viewLicence = null;
    }
}
