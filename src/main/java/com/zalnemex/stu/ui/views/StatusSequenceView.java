/*
 * Draws a four-step status bar in which each step's label and top icon switch from gray text and
 * normal icons to green text and active icons once the progress index reaches that step, and the
 * three connector dots switch likewise. Outside the layout editor, construction reads the names,
 * both icon arrays and the progress from XML attributes and draws once. setStatusProgress redraws,
 * whereas setStatusNames only stores the array for the next redraw. The second step and its
 * preceding dot are always hidden.
 */
package com.zalnemex.stu.ui.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.annotation.DrawableRes;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnemex.stu.R;
import com.zalnemex.stu.utils.LogUtils;

import java.util.Locale;

public class StatusSequenceView extends LinearLayout {

    private Context mContext;

    public StatusSequenceView(Context context) {
        super(context);
        mContext = context;
        init(null, 0);
    }

    public StatusSequenceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(attrs, 0);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public StatusSequenceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init(attrs, defStyle);
    }

    @BindView(R.id.status_sequence_tv1)
    TextView mTV1;
    @BindView(R.id.status_sequence_tv2)
    TextView mTV2;
    @BindView(R.id.status_sequence_tv3)
    TextView mTV3;
    @BindView(R.id.status_sequence_tv4)
    TextView mTV4;

    @BindView(R.id.status_sequence_point1)
    View points1;
    @BindView(R.id.status_sequence_point2)
    View points2;
    @BindView(R.id.status_sequence_point3)
    View points3;

    @BindView(R.id.status_sequence_point1_active)
    View pointsActive1;
    @BindView(R.id.status_sequence_point2_active)
    View pointsActive2;
    @BindView(R.id.status_sequence_point3_active)
    View pointsActive3;

    /**
     * Does nothing until the names and both icon arrays exist, so a failed attribute read leaves
     * the view empty; otherwise each call inflates the layout afresh and rebinds the view fields.
     */
    private void reDraw(){
        if (mStatusNames == null || mStatusIconsNormal == null || mStatusIconsActive == null) {
            return;
        }

        // 重绘前移除已加载的布局，避免重复添加
        removeAllViews();
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_status_sequence, this, true);
        ButterKnife.bind(this,view);
        TextView[] textViews = new TextView[] {mTV1,mTV2,mTV3,mTV4};

        // Each array needs at least four entries, one per label; extra entries are ignored, and
        // fewer throw IllegalArgumentException.
        if(mStatusNames.length >= textViews.length){
        }else{
            throw new IllegalArgumentException(String.format(Locale.CHINA,"statusNames 至少需要 %d 个元素",textViews.length));
        }
        if(mStatusIconsNormal.length >= textViews.length){
        }else{
            throw new IllegalArgumentException(String.format(Locale.CHINA,"statusIconsNormal 至少需要 %d 个元素",textViews.length));
        }
        if(mStatusIconsActive.length >= textViews.length){
        }else{
            throw new IllegalArgumentException(String.format(Locale.CHINA,"statusIconsActive 至少需要 %d 个元素",textViews.length));
        }

        View[] points = new View[]{points1,points2,points3};
        View[] pointsActive = new View[]{pointsActive1,pointsActive2,pointsActive3};

        //判断各个状态需要展示什么
        for (int i = 0; i < textViews.length; i++) {
            if(i == 1){//隐藏此项内容
                textViews[i].setVisibility(GONE);
            }
            textViews[i].setText(mStatusNames[i]);
            //已完成的展示激活状态
            int topIconDrawable;
            // For example, progress 2 marks steps 0, 1 and 2 active and leaves step 3 gray,
            // showing the active dot for step 2 and the normal dot for step 3; a negative progress
            // leaves every step normal.
            if (mStatusProgress >= i) {
                topIconDrawable = mStatusIconsActive[i];
            } else {
                topIconDrawable = mStatusIconsNormal[i];
            }
            // A zero entry, which getResArray yields for an item that is not a reference, leaves
            // the label without a top icon.
            if(topIconDrawable!=0)textViews[i].setCompoundDrawablesWithIntrinsicBounds(0, topIconDrawable, 0, 0);
            if (mStatusProgress >= i) {
                textViews[i].setTextColor(getResources().getColor(R.color.green_5be1a3));
            } else {
                textViews[i].setTextColor(getResources().getColor(R.color.gray_999999));
            }

            //显示已完成或待完成的中间点
            if (i > 0) {
                if (mStatusProgress >= i) {
                    if (i - 1 < pointsActive.length) {
                        pointsActive[i - 1].setVisibility(View.VISIBLE);
                        points[i - 1].setVisibility(View.GONE);
                    }
                } else {
                    if (i - 1 < points.length) {
                        pointsActive[i - 1].setVisibility(View.GONE);
                        points[i - 1].setVisibility(View.VISIBLE);
                    }
                }
            }
            // Running after the branch above keeps the hidden step's dot hidden whatever the
            // progress.
            if(i==1){//隐藏此项的中间点
                pointsActive[i-1].setVisibility(View.GONE);
                points[i-1].setVisibility(View.GONE);
            }
        }
    }


    /**
     * Init custom attrs.
     */
    private void init(AttributeSet attrs, int defStyle) {

        // In the layout editor nothing is read or drawn, leaving an empty preview.
        if (isInEditMode()) {
        } else {

            // Load attributes

            TypedArray a = null;
            try {
                a = getContext().obtainStyledAttributes(
                        attrs, R.styleable.StatusSequenceView, defStyle, 0);

                // Attributes are read by their position in the StatusSequenceView styleable:
                // names, normal icons, active icons, progress.
                mStatusNames = mContext.getResources().getStringArray(a.getResourceId(0,1));

                mStatusIconsNormal = getResArray(a.getResourceId(1,1));

                mStatusIconsActive = getResArray(a.getResourceId(2,2));

                // An unset progress defaults to 3, so all four steps draw active.
                mStatusProgress = a.getInteger(3,3);

            } catch (Exception e) {
                LogUtils.e(e);
            } finally {
                if (a != null) {
                    a.recycle();
                }
            }

            reDraw();
        }
    }

    /**
     * Turns an array resource into the resource id of each item, 0 where an item is not a
     * reference, and recycles the TypedArray before returning.
     */
    private int[] getResArray(int resId) {
        TypedArray typedArray = mContext.getResources().obtainTypedArray(resId);
        int length = typedArray.length();
        int[] result = new int[length];
        for (int i = 0; i < length; i++) {
            result[i] = typedArray.getResourceId(i, 0);
        }
        typedArray.recycle();
        return result;
    }

    @DrawableRes
    private int[] mStatusIconsNormal;
    @DrawableRes
    private int[] mStatusIconsActive;

    public CharSequence[] getStatusNames() {
        return mStatusNames;
    }

    public StatusSequenceView setStatusNames(CharSequence[] statusNames) {
        mStatusNames = statusNames;
        return this;
    }

    private CharSequence[] mStatusNames;

    private int mStatusProgress;

    /**
     * Setting the progress always redraws, which also applies any names set earlier.
     */
    public void setStatusProgress(int statusProgress) {
        mStatusProgress = statusProgress;
        reDraw();
    }
}
