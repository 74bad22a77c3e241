/*
 * Feeds a RecyclerView a paged list of dish evaluations, headed by one summary row. setData stores
 * the latest response bean and grows or resets the row list. getItemCount reports those rows plus
 * one header, or nothing until a bean has been set. Position 0 is typed, inflated and bound as the
 * header from the bean's stat_info, and every later position maps to list entry position - 1.
 * Because holders are recycled, evaluation binding sets every visibility, star value and image in
 * both branches instead of only when data is present.
 */
package com.zalnemex.stu.module.e_mall.dishes.evaluate.adapter;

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
import com.zalnemex.stu.module.e_mall.dishes.evaluate.bean.MallDishesEvaluateDetailsItemBean;
import com.zalnemex.stu.ui.views.CircleImageTransformation;
import com.zalnemex.stu.utils.AbViewUtil;

import java.util.ArrayList;
import java.util.List;

public class MallDishesEvaluateListAdapter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * Evaluation rows accumulated across pages. RecyclerView position n (n ≥ 1) shows entry n - 1.
     */
    private List<MallDishesEvaluateDetailsItemBean.EvaluateBean> list = new ArrayList<>();
    /**
     * The latest bean passed to setData; it supplies the header's stats and counts. While it is
     * null, the item count stays 0, so the header is never bound against a null bean.
     */
    private MallDishesEvaluateDetailsItemBean mDataBean;
    private int mPage;

    private OnItemClickListener listener;
    /**
     * View types returned by getItemViewType; onCreateViewHolder returns null for any other value.
     */
    private static final int TYPE_REATINGBAR = 0x00000001;
    private static final int TYPE_CMT_LIST = 0x00000002;

    public MallDishesEvaluateListAdapter(Context context, OnItemClickListener listener) {
        mContext = context;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        View view;
        switch (viewType) {
            case TYPE_REATINGBAR:
                view = LayoutInflater.from(mContext).inflate(R.layout.dishes_evaluate_header, parent, false);
                // Inflated roots that are ViewGroups go through scaleContentView, other views
                // through scaleView. The header and the item layouts take the same path.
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
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Position 0 is the header here and in getItemViewType, so these casts match the holder
        // types built in onCreateViewHolder.
        if (position == 0) {
            HeaderHolder holder1 = (HeaderHolder) holder;
            // Both score labels show integrate_score, formatted by UnitUtil.convert.
            holder1.tv_scores.setText(UnitUtil.convert(mDataBean.stat_info.integrate_score));
            holder1.tv_service_scores.setText(UnitUtil.convert(mDataBean.stat_info.integrate_score));
            holder1.ratingRb.setClickable(false);
            //不表示就是0.0分 不做显示
            if (mDataBean.stat_info.quality_score != 0 && mDataBean.stat_info.quality_score != 0.0f) {
                // Scores are stored at ten times the star value: a quality_score of 45 gives 4.5
                // stars. When the score is zero, the bar keeps whatever star value it already
                // held.
                holder1.ratingRb.setStar(mDataBean.stat_info.quality_score / 10.f);
            }

            holder1.tv_people_count.setText("商品质量" + mDataBean.count + "人评价");
            holder1.tv_all.setText("全部(" + mDataBean.count + ")");
            holder1.tv_good.setText("好评(" + mDataBean.stat_info.positive_count + ")");
            holder1.tv_centre.setText("中评(" + mDataBean.stat_info.moderate_count + ")");
            holder1.tv_poor.setText("差评(" + mDataBean.stat_info.negative_count + ")");
        } else {
            EvaluateHolder holder1 = (EvaluateHolder) holder;
            // Position 1 reads list index 0. A null entry skips all binding, so the holder keeps
            // the content of its previous bind.
            MallDishesEvaluateDetailsItemBean.EvaluateBean bean = list.get(position - 1);
            if (bean != null) {
                holder1.tv_phone.setText(bean.user_info.phone);
                // Division binds tighter than +, so the score is divided by 10 before being joined
                // into the text. With an integer score of 40, the label carries 4.
                holder1.tv_delivery_score.setText("配送" + bean.delivery_score / 10 + "星");
                holder1.rating_rb.setClickable(false);
                // The explicit 0 in the else branch resets a recycled holder that last showed a
                // different rating.
                if (bean.quality_score != 0) {
                    holder1.rating_rb.setStar(bean.quality_score / 10f);
                } else {
                    holder1.rating_rb.setStar(0.0f);
                }

                // "".equals(...) is false for null, so a null field takes the visible branch and
                // only an empty string hides the section. Setting visibility in both branches
                // stops a recycled row from inheriting the last state.
                if("".equals(bean.positive_names)){
                    holder1.ll_PositiveNamesHolder.setVisibility(View.GONE);
                }else{
                    holder1.ll_PositiveNamesHolder.setVisibility(View.VISIBLE);
                    holder1.tv_positive_names.setText(bean.positive_names);
                }
                if("".equals(bean.negative_names)){
                    holder1.ll_NegativieNamesHolder.setVisibility(View.GONE);
                }else{
                    holder1.ll_NegativieNamesHolder.setVisibility(View.VISIBLE);
                    holder1.tv_negative_names.setText(bean.negative_names);
                }

                if("".equals(bean.create_time)){
                    holder1.ll_CreateTimeHolder.setVisibility(View.GONE);
                }else{
                    holder1.ll_CreateTimeHolder.setVisibility(View.VISIBLE);
                    holder1.tv_create_time.setText(bean.create_time);
                }
                if ("".equals(bean.content)){
                    holder1.tv_evaluate_content.setVisibility(View.GONE);
                }else {
                    holder1.tv_evaluate_content.setVisibility(View.VISIBLE);
                    holder1.tv_evaluate_content.setText(bean.content);
                }
                // A non-empty reply shows the merchant reply block, with the shop-reply label as a
                // prefix and update_time as its timestamp instead of create_time.
                if ("".equals(bean.reply)){
                    holder1.ll_merchant_reply.setVisibility(View.GONE);
                }else {
                    holder1.ll_merchant_reply.setVisibility(View.VISIBLE);
                    holder1.tv_evaluate_content_merchant_reply.setText("店家回复："+bean.reply);
                    holder1.tv_create_time_merchant_reply.setText(bean.update_time);
                }

                // Non-empty avatars load through Picasso, cropped by CircleImageTransformation.
                // The default avatar is shown while loading and on failure.
                if (!"".equals(bean.user_info.avatar)) {
                    Picasso.with(mContext).load(bean.user_info.avatar)
                            .transform(new CircleImageTransformation())
                            .error(R.mipmap.default_avatar)
                            .placeholder(R.mipmap.default_avatar)
                            .into(holder1.iv_img);
                } else {
                    // Cancelling first stops a still-pending load from an earlier bind of this
                    // recycled view from replacing the default avatar later.
                    Picasso.with(mContext).cancelRequest(holder1.iv_img);
                    holder1.iv_img.setImageResource(R.mipmap.default_avatar);
                }
            }

        }

    }

    @Override
    public int getItemCount() {
        // The extra 1 is the header row: 3 entries in list give 4 items.
        return (mDataBean != null && list != null) ? list.size() + 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 gets the header type; every other position is an evaluation row.
        return position == 0 ? TYPE_REATINGBAR : TYPE_CMT_LIST;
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
            // Fills the @BindView fields from itemView; a required view that is missing makes the
            // constructor throw.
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
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view);
    }

    /**
     * Page 1 replaces the accumulated rows, and any other page appends to them. bean must be
     * non-null; a null bean.list adds no rows.
     */
    public void setData(MallDishesEvaluateDetailsItemBean bean, int page) {
        // mDataBean is replaced on every page, so the header's counts and scores always come from
        // the most recent response. Nothing is notified here, so callers must refresh the adapter
        // after calling setData.
        mDataBean = bean;
        mPage = page;
        if (mPage == 1) list.clear();
        if (bean.list != null) list.addAll(bean.list);
    }

}
