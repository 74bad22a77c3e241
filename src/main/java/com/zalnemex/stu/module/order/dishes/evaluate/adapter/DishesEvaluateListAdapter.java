/*
 * Shows a dish's evaluations in a RecyclerView as one summary header followed by one row per
 * evaluation. setData stores the latest response, which drives the header, and accumulates its
 * evaluation entries, clearing them only for page 1. getItemCount and getItemViewType map position
 * 0 to the header and each later position to list entry position minus one. onCreateViewHolder
 * inflates and scales the matching layout, and onBindViewHolder fills it, hiding row sections
 * whose text is empty. setData only changes the stored data, so callers must notify the adapter
 * themselves.
 */
package com.zalnemex.stu.module.order.dishes.evaluate.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.zalnemex.express.util.UnitUtil;
import com.zalnemex.stu.R;
import com.zalnemex.stu.customwidgets.RatingBar;
import com.zalnemex.stu.module.order.dishes.evaluate.bean.DishesEvaluateDetailsItemBean;
import com.zalnemex.stu.utils.AbViewUtil;

import java.util.ArrayList;
import java.util.List;

public class DishesEvaluateListAdapter extends RecyclerView.Adapter {

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder; they only
     * need to differ from each other.
     */
    private static final int TYPE_REATINGBAR = 1; //评分头部
    private static final int TYPE_CMT_LIST = 2; //评分列表


    private Context mContext;
    /**
     * Page number from the last setData call; only the value 1 matters, because it resets the
     * list.
     */
    private int mPage;

    public interface OnItemClickListener {
        void onItemClick(View v);
    }

    private OnItemClickListener listener;

    /**
     * Latest response, which supplies the header stats and count. It stays null until the first
     * setData, which keeps getItemCount at zero.
     */
    private DishesEvaluateDetailsItemBean mDataBean;
    /**
     * Evaluation entries accumulated across pages; list index i is shown at adapter position i +
     * 1.
     */
    private List<DishesEvaluateDetailsItemBean.EvaluateBean> list = new ArrayList<>();

    public DishesEvaluateListAdapter(Context context, OnItemClickListener listener) {
        this.mContext = context;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        View view = null;
        // Only the two view types from getItemViewType reach here; any other value would leave
        // viewHolder null.
        switch (viewType) {
            case TYPE_REATINGBAR:
                // Inflated with attachToRoot false, so RecyclerView attaches the view itself while
                // the parent still supplies layout params.
                view = LayoutInflater.from(mContext).inflate(R.layout.dishes_evaluate_header, parent, false);

                // Containers go through scaleContentView and single views through scaleView,
                // before the holder binds its fields.
                if (view instanceof ViewGroup) {
                    AbViewUtil.scaleContentView((ViewGroup) view);
                } else {
                    AbViewUtil.scaleView(view);
                }
                viewHolder = new HeaderHolder(view);
                break;
            case TYPE_CMT_LIST:
                view = LayoutInflater.from(mContext).inflate(R.layout.item_evaluate, parent, false);
                if (view instanceof ViewGroup) {
                    AbViewUtil.scaleContentView((ViewGroup) view);
                } else {
                    AbViewUtil.scaleView(view);
                }
                viewHolder = new EvaluateHolder(view);
                break;

        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // getItemViewType returns the header type only at position 0, so this cast matches the
        // holder created there.
        if (position == 0) {

            HeaderHolder headerHolder = (HeaderHolder) holder;

            // mDataBean is non-null here because getItemCount reports no items until setData has
            // run.
            headerHolder.tv_scores.setText(UnitUtil.convert(mDataBean.stat_info.integrate_score));
            headerHolder.tv_service_scores.setText(UnitUtil.convert(mDataBean.stat_info.integrate_score));
            headerHolder.ratingRb.setClickable(false);

            // setStar gets the score divided by 10 as a float, so a quality_score of 45 becomes
            // 4.5 stars. A score of 0 leaves the bar as it was.
            if (mDataBean.stat_info.quality_score != 0) {

                float quality_score = mDataBean.stat_info.quality_score;

                if (quality_score != 0) {
                    headerHolder.ratingRb.setStar(quality_score / 10);
                }
            }
            // The labels embed the total count and the positive, moderate and negative counts; for
            // example, a count of 12 makes tv_all read 全部(12).
            headerHolder.tv_people_count.setText("商品质量" + mDataBean.count + "人评价");
            headerHolder.tv_all.setText("全部(" + mDataBean.count + ")");
            headerHolder.tv_good.setText("好评(" + mDataBean.stat_info.positive_count + ")");
            headerHolder.tv_centre.setText("中评(" + mDataBean.stat_info.moderate_count + ")");
            headerHolder.tv_poor.setText("差评(" + mDataBean.stat_info.negative_count + ")");


        } else {
            EvaluateHolder evaluateHolder = (EvaluateHolder) holder;

            // Skips the header slot, so position 1 reads list index 0 and position 5 reads index
            // 4.
            DishesEvaluateDetailsItemBean.EvaluateBean evaluateBean = list.get(position - 1);

            if (evaluateBean != null) {

                evaluateHolder.tv_phone.setText(evaluateBean.user_info.phone);
                // The delivery score is divided by 10 and placed between the two label words.
                evaluateHolder.tv_delivery_score.setText("配送" + evaluateBean.delivery_score / 10 + "星");
                evaluateHolder.rating_rb.setClickable(false);

                // Dividing by 10f gives a float, so 35 becomes 3.5 stars. The explicit 0 in the
                // else branch keeps a reused row from showing the previous row's stars.
                if (evaluateBean.quality_score != 0) {
                    evaluateHolder.rating_rb.setStar(evaluateBean.quality_score / 10f);
                } else {
                    evaluateHolder.rating_rb.setStar(0);
                }
                // Each optional section is set both ways because holders are reused. Without the
                // VISIBLE branch, a section hidden for one evaluation would stay hidden for the
                // next. Only an exact empty string hides it; a null value takes the visible
                // branch.
                if ("".equals(evaluateBean.positive_names)) {
                    evaluateHolder.ll_PositiveNamesHolder.setVisibility(View.GONE);
                } else {
                    evaluateHolder.ll_PositiveNamesHolder.setVisibility(View.VISIBLE);
                    evaluateHolder.tv_positive_names.setText(evaluateBean.positive_names);
                }

                if ("".equals(evaluateBean.negative_names)) {
                    evaluateHolder.ll_NegativieNamesHolder.setVisibility(View.GONE);
                } else {
                    evaluateHolder.ll_NegativieNamesHolder.setVisibility(View.VISIBLE);
                    evaluateHolder.tv_negative_names.setText(evaluateBean.negative_names);
                }

                if ("".equals(evaluateBean.create_time)) {
                    evaluateHolder.ll_CreateTimeHolder.setVisibility(View.GONE);
                } else {
                    evaluateHolder.ll_CreateTimeHolder.setVisibility(View.VISIBLE);
                    evaluateHolder.tv_create_time.setText(evaluateBean.create_time);
                }

                if ("".equals(evaluateBean.content)) {
                    evaluateHolder.tv_evaluate_content.setVisibility(View.GONE);
                } else {
                    evaluateHolder.tv_evaluate_content.setVisibility(View.VISIBLE);
                    evaluateHolder.tv_evaluate_content.setText(evaluateBean.content);
                }

                // The reply block holds both the prefixed reply text and update_time, so both are
                // filled only when a reply exists.
                if ("".equals(evaluateBean.reply)) {
                    evaluateHolder.ll_merchant_reply.setVisibility(View.GONE);
                } else {
                    evaluateHolder.ll_merchant_reply.setVisibility(View.VISIBLE);
                    evaluateHolder.tv_evaluate_content_merchant_reply.setText("店家回复：" + evaluateBean.reply);
                    evaluateHolder.tv_create_time_merchant_reply.setText(evaluateBean.update_time);
                }

                // An empty avatar skips the request and shows the default avatar. Otherwise the default avatar shows while
                // loading and if loading fails.
                if (!"".equals(evaluateBean.user_info.avatar)) {

                    Picasso.with(mContext)
                            .load(evaluateBean.user_info.avatar)
                            .error(R.mipmap.default_avatar)
                            .placeholder(R.mipmap.default_avatar)
                            .into(evaluateHolder.iv_img);
                } else {
                    // On a reused row, a load still running for the previous avatar would
                    // otherwise finish later and replace the default image.
                    Picasso.with(mContext).cancelRequest(evaluateHolder.iv_img);
                    evaluateHolder.iv_img.setImageResource(R.mipmap.default_avatar);
                }


            }
        }


    }

    @Override
    public int getItemCount() {
        // Adds one for the header. The result is 0 before the first setData, 1 (header only) when
        // the list is empty, and 21 for 20 entries.
        return (mDataBean != null && list != null) ? list.size() + 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Matches onBindViewHolder's split: position 0 is the header and every other position is
        // an evaluation row.
        return position == 0 ? TYPE_REATINGBAR : TYPE_CMT_LIST;
    }


    /**
     * dataBean must be non-null, since its list is read. Page 1 replaces the entries and any other
     * page appends, so loading pages 1 and 2 of 10 entries each gives 20 rows. The header always
     * reflects the bean from the last call.
     */
    public void setData(DishesEvaluateDetailsItemBean dataBean, int mPage) {
        mDataBean = dataBean;
        this.mPage = mPage;
        if (this.mPage == 1) {
            list.clear();
        }
        // A null list adds nothing but still replaces the header data.
        if (dataBean.list != null) {
            list.addAll(dataBean.list);
        }
    }

    static class EvaluateHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_phone)
        TextView tv_phone;
        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.rating_rb)
        RatingBar rating_rb;
        @BindView(R.id.tv_evaluate_content)
        TextView tv_evaluate_content;
        @BindView(R.id.tv_positive_names)
        TextView tv_positive_names;
        @BindView(R.id.tv_negative_names)
        TextView tv_negative_names;
        @BindView(R.id.tv_create_time)
        TextView tv_create_time;
        @BindView(R.id.tv_delivery_score)
        TextView tv_delivery_score;
        @BindView(R.id.ll_positive_names_holder)
        LinearLayout ll_PositiveNamesHolder;
        @BindView(R.id.ll_negative_names_holder)
        LinearLayout ll_NegativieNamesHolder;
        @BindView(R.id.ll_create_time_holder)
        LinearLayout ll_CreateTimeHolder;
        @BindView(R.id.ll_merchant_reply)
        LinearLayout ll_merchant_reply;
        @BindView(R.id.tv_evaluate_content_merchant_reply)
        TextView tv_evaluate_content_merchant_reply;
        @BindView(R.id.tv_create_time_merchant_reply)
        TextView tv_create_time_merchant_reply;

        EvaluateHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching ViewBinding class, whose lookups
            // throw if the layout lacks any of these ids.
            ButterKnife.bind(this, itemView);
        }
    }

    static class HeaderHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_scores)
        TextView tv_scores;
        @BindView(R.id.tv_service_scores)
        TextView tv_service_scores;
        @BindView(R.id.rating_rb)
        RatingBar ratingRb;
        @BindView(R.id.tv_all)
        TextView tv_all;
        @BindView(R.id.tv_good)
        TextView tv_good;
        @BindView(R.id.tv_centre)
        TextView tv_centre;
        @BindView(R.id.tv_poor)
        TextView tv_poor;
        @BindView(R.id.tv_people_count)
        TextView tv_people_count;

        HeaderHolder(View itemView) {
            super(itemView);
            // Same binding step for the header; its lookups throw if the header layout lacks any
            // of these ids.
            ButterKnife.bind(this, itemView);
        }
    }


}
