/*
 * Shows one discussion topic with its replies, lets the user post and delete replies, and lets
 * them delete the topic itself when the launching intent allows it. onCreate resolves the topic id
 * from the intent, then refreshSuperviseDetailComment fetches the topic. A successful topic fetch
 * fills a header view and requests reply page 1. Scrolling to the end moves the footer to Loading
 * and requests the next page. The fields mPage, mCount, isNoMore and isNeedLoadMore are shared by
 * the paging callbacks and sendReply, and decide whether a new reply is appended locally or
 * triggers a reload. Every server call is a form POST through HttpHelper whose callbacks update
 * the views.
 */
package com.zalnemex.stu.ui.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.zalnemex.stu.R;
import com.zalnemex.stu.bean.HttpResult;
import com.zalnemex.stu.bean.supervise.ReplyBean;
import com.zalnemex.stu.bean.supervise.ReplyListBean;
import com.zalnemex.stu.bean.supervise.TopicBean;
import com.zalnemex.stu.presenter.HttpHelper;
import com.zalnemex.stu.presenter.HttpJsonCallback;
import com.zalnemex.stu.presenter.PicassoHelper;
import com.zalnemex.stu.ui.BaseActivity;
import com.zalnemex.stu.ui.BaseFragmentActivity;
import com.zalnemex.stu.ui.MyApplication;
import com.zalnemex.stu.ui.adapter.SuperviseDetailCommentAdapter;
import com.zalnemex.stu.ui.adapter.SuperviseDetailPhotoGridAdapter;
import com.zalnemex.stu.ui.views.AloadingView;
import com.zalnemex.stu.ui.views.CustomDialog;
import com.zalnemex.stu.ui.views.MyRecycleView;
import com.zalnemex.stu.ui.views.recycler.EndlessRecyclerOnScrollListener;
import com.zalnemex.stu.ui.views.recycler.HeaderAndFooterRecyclerViewAdapter;
import com.zalnemex.stu.ui.views.recycler.LoadingFooter;
import com.zalnemex.stu.ui.views.recycler.RecyclerViewStateUtils;
import com.zalnemex.stu.utils.AbViewUtil;
import com.zalnemex.stu.utils.LogUtils;
import com.zalnemex.stu.utils.SP;
import com.zalnemex.stu.utils.Tools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

public class SuperviseDetailActivity extends BaseActivity {

    /**
     * Sent as voice_id in every request; -1 means the intent carried no id, and onCreate then
     * closes the screen.
     */
    private int mTopicId;

    /**
     * The list handed to the comment adapter; showCommentList clears it on refresh or appends to
     * it, then notifies the adapter.
     */
    private List<ReplyBean> mCommentBeans;
    /**
     * Wraps the comment adapter so the topic content shows as a header and the paging footer shows
     * below the replies.
     */
    private HeaderAndFooterRecyclerViewAdapter mHFAdapter;
    private SuperviseDetailCommentAdapter mDetailListAdapter;
    /**
     * Set when the replies loaded so far reach mCount; sendReply reads it to choose between a
     * local append and a reload.
     */
    private boolean isNoMore;
    private SwipeRefreshLayout mSrlList;
    private RecyclerView mRvList;
    private AloadingView mAlvLoad;
    private EditText mEtInput;
    private Button mBtnSend;
    private TopicBean mDetailBean;
    /**
     * Inflated in initContentView and added as the list header in initDetailList.
     */
    private View mHeaderContent;

    /**
     * Taken from the "tag" extra; when true the title bar shows a delete icon that opens the
     * delete-topic dialog.
     */
    private boolean mIsAvaiDel;

    /**
     * content
     **/
    @BindView(R.id.iv_user_photo)
    ImageView mIvUserPhoto;
    @BindView(R.id.tv_role)
    TextView mTvRole;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_service_project)
    TextView mTvServiceProject;
    @BindView(R.id.tv_username)
    TextView mTvUsername;
    @BindView(R.id.tv_comment)
    TextView mTvComment;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.tv_read)
    TextView mTvRead;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.rv_photos)
    MyRecycleView mRvPhotos;
    /**
     * Rebuilt each time showDetailContent runs for a topic that has images.
     */
    private SuperviseDetailPhotoGridAdapter mPhotoGridAdapter;
    /**
     * Total reply count reported by the server on the last successful non-empty page, or on page
     * 1.
     */
    private int mCount;
    /**
     * One-based number of the last requested reply page; load more pre-increments it, and a failed
     * later page rolls it back.
     */
    private int mPage = 1;
    /**
     * True when a page held fewer replies than the server total and that total exceeds one page,
     * e.g. 10 of 25 with mPageSize 10 gives true, 8 of 8 gives false.
     */
    private boolean isNeedLoadMore;
    /**
     * Sent as psize; also the threshold in the isNeedLoadMore test.
     */
    private int mPageSize = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be read before initTitlebar, which picks the right-hand icon from it.
        mIsAvaiDel = getIntent().getBooleanExtra("tag", false);
        initTitlebar();
        initView();
        // Has to run before initDetailList, because that method adds mHeaderContent as the list
        // header and would otherwise add null.
        initContentView();
        initDetailList();
        initRefresh();
        // Push intents carry the id under "ORDER_ID" and also clear the stored push message count;
        // other launches use "topicId".
        boolean isPush = getIntent().getBooleanExtra("is_push", false);
        if (isPush) {
            mTopicId = getIntent().getIntExtra("ORDER_ID", -1);
            SP.remove(mContext, "Push", SP.PushXml.KEY_PUSH_SSP_MSG_COUNT.key);
        } else {
            mTopicId = getIntent().getIntExtra("topicId", -1);
        }
        if (mTopicId == -1) {
            showMsg("没有该帖子详情");
            finish();
        } else {
            // The loading view stays up until the topic request's callback shows content or an
            // error.
            mAlvLoad.showLoading(this);
            refreshSuperviseDetailComment();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the push key is read here; when it is missing mTopicId becomes -1 and no reload is
        // started.
        mTopicId = intent.getIntExtra("ORDER_ID", -1);
        if (mTopicId > -1) {
            refreshSuperviseDetailComment();
        }

        SP.remove(mContext, "Push", SP.PushXml.KEY_PUSH_SSP_MSG_COUNT.key);
    }

    private void initView() {
        setContentView(R.layout.act_supervise_detail);
        mRvList = (RecyclerView) findViewById(R.id.rv_list);
        mSrlList = (SwipeRefreshLayout) findViewById(R.id.srl_list);
        mAlvLoad = (AloadingView) findViewById(R.id.alv_load);
        mEtInput = (EditText) findViewById(R.id.et_input);
        mBtnSend = (Button) findViewById(R.id.btn_send);
        mBtnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed text is sent, so whitespace-only input gets the empty-comment tip
                // instead of a request.
                String input = mEtInput.getText().toString().trim();
                if (TextUtils.isEmpty(input.trim())) {
                    Toast.makeText(SuperviseDetailActivity.this, getString(R.string.supervise_detail_tip_null_comment), Toast.LENGTH_SHORT)
                            .show();
                } else {
                    // The loading view is hidden by either sendReply callback.
                    mAlvLoad.showLoading(SuperviseDetailActivity.this);
                    sendReply(mTopicId, input);
                }
            }
        });
        mAlvLoad.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reloads the whole topic rather than only the replies; loadTopicContent resets
                // mPage to 1 on success before fetching page 1.
                loadTopicContent(mTopicId);
            }
        });
    }

    private void initTitlebar() {
        // The delete icon appears only when mIsAvaiDel is true; its click opens the confirmation
        // dialog.
        new BaseFragmentActivity.ActionBarBuilder()
                .setTitleStringId(R.string.supervise_detail_title)
                .setRightDrawableId(0)
                .setBackClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .setRightDrawableId(mIsAvaiDel ? R.mipmap.service_check_delete : 0)
                .setRightViewClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showDialog();
                    }
                })
                .build();
    }

    private void showDialog() {
        new CustomDialog.Builder(this)
                .setTitleText(R.string.title_dialog)
                .setContentText(R.string.delete_supervise)
                .setPositiveText(R.string.confirm)
                .setNegativeText(R.string.cancel)
                .setPositiveClickListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The topic is deleted only after the user confirms; cancelling does
                        // nothing.
                        delSupervise();
                    }
                })
                .setNegativeClickListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .create()
                .show();
    }

    /**
     * Deletes the current topic on the server; on success it returns RESULT_OK to the caller and
     * closes, on failure it hides the loader and shows the server message.
     */
    private void delSupervise() {
        Map<String, String> param = new HashMap<>();
        param.put("voice_id", String.valueOf(mTopicId));
        String url = "http://api.campus-service.example/corbie/sparrow/uapp/voice/delete";
        HttpHelper.post(
                this,
                url,
                param,
                new HttpJsonCallback<String>(new TypeToken<HttpResult<String>>() {
                }) {
                    @Override
                    public void onStart(Request request, int id) {
                        mAlvLoad.showLoading(MyApplication.getInstance().getApplicationContext());
                    }

                    @Override
                    public void onFailed(String errStr, int id) {
                        mAlvLoad.hideLoading();
                        showMsg(errStr);
                    }

                    @Override
                    public void onSuccess(String bean, int id) {
                        showMsg("帖子删除成功");
                        // Set before finish so a screen that started this one for a result learns
                        // the topic was deleted.
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }

    public void initDetailList() {
        // A fresh empty list; replies are added only through showCommentList.
        mCommentBeans = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRvList.setLayoutManager(linearLayoutManager);
        mDetailListAdapter = new SuperviseDetailCommentAdapter(mCommentBeans);
        mHFAdapter = new HeaderAndFooterRecyclerViewAdapter(mDetailListAdapter);
        mRvList.setAdapter(mHFAdapter);
        mDetailListAdapter.setOnCommentItemClickListener(new SuperviseDetailCommentAdapter.OnCommentItemClickListener() {
            @Override
            public void onDeleteBtnClicked(SuperviseDetailCommentAdapter.VH viewHolder, int position) {
                // The adapter position is passed on, and the reply id is looked up from
                // mCommentBeans only when the user confirms.
                showDeleteCommentDialog(position);
            }
        });
        mDetailListAdapter.notifyDataSetChanged();
        mHFAdapter.addHeaderView(mHeaderContent);
        // Reaching the end of the list calls showLoadingFooter, which decides from the footer
        // state whether to request another page.
        mRvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(true, true) {
            @Override
            public void onLoadNextPage(View view) {
                showLoadingFooter();
            }
        });
    }

    private void initContentView() {
        // Scaled for screen size before Butter Knife binds the header fields to it.
        mHeaderContent = View.inflate(this, R.layout.item_supervise_detail_content, null);
        AbViewUtil.scaleContentView((ViewGroup) mHeaderContent);
        ButterKnife.bind(this, mHeaderContent);
    }

    private void initRefresh() {
        mSrlList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads the topic header and then reply page 1, discarding any
                // later pages.
                refreshSuperviseDetailComment();
            }
        });
    }

    /**
     * Only a footer in the Normal state starts a request, so repeated scroll events while a page
     * is loading do not send a second one; the Loading branch just re-sets the footer and stops
     * the pull-to-refresh spinner.
     */
    private void showLoadingFooter() {
        LoadingFooter.State state = RecyclerViewStateUtils.getFooterViewState(mRvList);

        if (state == LoadingFooter.State.Normal) {
            RecyclerViewStateUtils.setFooterViewState(this, mRvList, 1, LoadingFooter.State.Loading, null);
            mSrlList.setRefreshing(false);
            loadMoreSuperviseDetailComment();
        }
        if (state == LoadingFooter.State.Loading) {
            RecyclerViewStateUtils.setFooterViewState(this, mRvList, 1, LoadingFooter.State.Loading, null);
            mSrlList.setRefreshing(false);
        }
    }

    /**
     * Fills the header from the topic; text fields whose values are empty keep whatever they
     * showed before, while read and reply counts are always overwritten.
     */
    public void showDetailContent(TopicBean detailBean) {
        mAlvLoad.showContent();
        mSrlList.setRefreshing(false);
        // Resets the footer so the first scroll to the end can trigger paging again.
        RecyclerViewStateUtils.setFooterViewState(this, mRvList, 1, LoadingFooter.State.Normal, null);
        mDetailBean = detailBean;
        if (mDetailBean.getUinfo() != null && !TextUtils.isEmpty(mDetailBean.getUinfo().getName())) {
            mTvUsername.setText(mDetailBean.getUinfo().getName());
        }
        mTvRole.setText("楼主");

        SpannableStringBuilder builder = new SpannableStringBuilder();
        SpannableString titleSpan = new SpannableString(mDetailBean.getTitle());
        builder.append(titleSpan);
        // The visible title comes from dealText2Imag, which puts a tag icon before it.
        dealText2Imag(mContext, detailBean, mTvTitle);


        if (!TextUtils.isEmpty(detailBean.getItem_desc())) {
            mTvServiceProject.setText(detailBean.getItem_desc());
        }

        if (mDetailBean.getUinfo() != null && !TextUtils.isEmpty(mDetailBean.getUinfo().getAvatar())) {
            PicassoHelper.loadIconToCricle(this, mDetailBean.getUinfo().getAvatar(), mIvUserPhoto);
        }

        mTvRead.setText(String.valueOf(detailBean.getReadCount()));
        mTvComment.setText(String.valueOf(detailBean.getReplyCount()));

        if (!TextUtils.isEmpty(detailBean.getDesc())) {
            mTvContent.setText(detailBean.getDesc());
        }

        // getImgList must not return null here; an empty list hides the photo grid entirely.
        if (mDetailBean.getImgList().size() == 0) {
            mRvPhotos.setVisibility(View.GONE);
        } else {
            mRvPhotos.setVisibility(View.VISIBLE);
            // Photos are laid out three per row.
            mRvPhotos.setLayoutManager(new GridLayoutManager(this, 3));
            mPhotoGridAdapter = new SuperviseDetailPhotoGridAdapter(this, mDetailBean);
            mRvPhotos.setAdapter(mPhotoGridAdapter);

        }
        if (!TextUtils.isEmpty(detailBean.getCreateTime())) {
            mTvDate.setText(detailBean.getCreateTime());
        }
    }


    /**
     * Builds the title text for mTvTitle: an icon chosen by the topic's tag id, followed by the
     * title.
     */
    private void dealText2Imag(Context context, TopicBean itemBean, TextView mTvTitle) {

        //设置文本
        //	步骤：1.使用SpannableStringBuilder包围输入的文字、图片、连接，
        //	2.将SpannableStringBuilder显示到textView
        Drawable drawable = null;
        // Tag ids 1 to 4 each map to one drawable; any other id leaves drawable null.
        switch (itemBean.getTagId()) {
            case 1:
                drawable = context.getResources().getDrawable(R.drawable.lylst_supervise_title_type_consult);
                break;
            case 2:
                drawable = context.getResources().getDrawable(R.drawable.lylst_supervise_title_type_propose);
                break;
            case 3:

                drawable = context.getResources().getDrawable(R.drawable.lylst_supervise_title_type_dianzan);
                break;
            case 4:

                drawable = context.getResources().getDrawable(R.drawable.lylst_supervise_title_type_shits);
                break;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // unknown tag ids have no icon; show the plain title
        if (drawable != null) {
            // A drawable used inside a span needs bounds to be drawn, so it is sized to its
            // intrinsic width and height.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            builder.append(Tools.spannableStringBuilder(drawable));
        }
        builder.append(itemBean.getTitle());
        mTvTitle.setText(builder);
    }

    /**
     * Updates the shared reply list and recomputes isNoMore; a refresh replaces the list,
     * otherwise the page is appended.
     */
    public void showCommentList(boolean isRefresh, List<ReplyBean> commentBeanList) {
        mAlvLoad.showContent();
        mSrlList.setRefreshing(false);
        RecyclerViewStateUtils.setFooterViewState(this, mRvList, 1, LoadingFooter.State.Normal, null);

        if (isRefresh) {
            mCommentBeans.clear();
        }
        mCommentBeans.addAll(commentBeanList);
        // Example: mCount 25 with pages of 10, 10 and 5 loaded gives a size of 25, so isNoMore
        // becomes true; after only two pages, size 20 leaves it false.
        if (mCommentBeans == null
                || mCount == -1
                || mCommentBeans.size() >= mCount) {
            isNoMore = true;
        } else {
            isNoMore = false;
        }
        mDetailListAdapter.notifyDataSetChanged();
    }

    private void showDeleteCommentDialog(final int position) {
        new CustomDialog.Builder(this)
                .setTitleText(R.string.title_dialog)
                .setContentText(R.string.delete_supervise_reply)
                .setPositiveText(R.string.confirm)
                .setNegativeText(R.string.cancel)
                .setPositiveClickListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The position is resolved when the user confirms, against the current
                        // contents of mCommentBeans.
                        int replyId = mCommentBeans.get(position).getId();
                        // A successful delete reloads the topic and reply page 1 rather than
                        // removing the row locally, so the counts in the header are refreshed too.
                        deleteReply(mTopicId, replyId);
                    }
                })
                .setNegativeClickListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .create()
                .show();
    }

    /**
     * The entry point for initial load, pull-to-refresh, push intents and post-delete reloads.
     */
    public void refreshSuperviseDetailComment() {
        mPage = 1;
        loadTopicContent(mTopicId);
    }

    public void loadMoreSuperviseDetailComment() {
        // Pre-increment: with mPage 2 this requests page 3 and leaves mPage at 3; if that request
        // fails, the callback brings it back to 2.
        loadTopicReply(mTopicId, ++mPage, mPageSize);
    }

    /**
     * Fetches the topic itself; on success the header is filled and reply page 1 is requested, a
     * null body shows the empty state, and failure shows the error view with retry.
     */
    private void loadTopicContent(int topicId) {
        Map<String, String> params = new HashMap<>();
        params.put("voice_id", "" + topicId);
        String url = "http://api.campus-service.example/corbie/sparrow/uapp/voice/detail";
        HttpHelper.post(
                this, url, params,
                new HttpJsonCallback<TopicBean>(new TypeToken<HttpResult<TopicBean>>() {
                }) {
                    @Override
                    public void onFailed(String errStr, int id) {
                        LogUtils.d("onFailed=" + errStr + ", id=" + id);
                        mAlvLoad.showError();
                        mAlvLoad.hideLoading();
                    }

                    @Override
                    public void onSuccess(TopicBean bean, int id) {
                        LogUtils.d("onSuccess=" + bean + ", id=" + id);
                        if (bean != null) {
                            mAlvLoad.showContent();
                            showDetailContent(bean);
                            mPage = 1;
                            // Replies are only requested after the header succeeded, so a failed
                            // topic request never loads comments.
                            loadTopicReply(mTopicId, mPage, mPageSize);
                        } else {
                            mAlvLoad.showEmpty();
                        }
                    }
                }
        );
    }

    /**
     * page is final so the callbacks can tell whether this was the first page or a load-more
     * request.
     */
    private void loadTopicReply(int voiceId, final int page, int pageSize) {
        Map<String, String> params = new HashMap<>();
        params.put("voice_id", "" + voiceId);
        params.put("page", "" + page);
        params.put("psize", "" + pageSize);
        String url = "http://api.campus-service.example/corbie/sparrow/uapp/reply/list";
        HttpHelper.post(
                this, url, params,
                new HttpJsonCallback<ReplyListBean>(new TypeToken<HttpResult<ReplyListBean>>() {
                }) {
                    @Override
                    public void onFailed(String errStr, int id) {
                        LogUtils.d("onFailed=" + errStr + ", id=" + id);
                        // A failed later page keeps the comments and lets the footer load it again.
                        if (page > 1) {
                            mPage--;
                            RecyclerViewStateUtils.setFooterViewState(SuperviseDetailActivity.this, mRvList, 1, LoadingFooter.State.Normal, null);
                            return;
                        }
                        mAlvLoad.showError();
                        mAlvLoad.hideLoading();
                    }

                    @Override
                    public void onSuccess(ReplyListBean bean, int id) {
                        // Reset on every response; showCommentList or the empty-page branch sets
                        // it again.
                        isNoMore = false;
                        LogUtils.d("onSuccess=" + bean + ", id=" + id);
                        // An empty later page falls through to the end-of-list branch, while page
                        // 1 is shown even when empty so the old list is cleared.
                        if (bean != null && (bean.getList().size() > 0 || page == 1)) {
                            mCount = bean.getCount();
                            // Computed from this page alone, e.g. page 3 holding 5 of 25 still
                            // gives true.
                            isNeedLoadMore = bean.getList().size() < bean.getCount()
                                    && bean.getCount() > mPageSize;
                            if (page == 1) {
                                showCommentList(true, bean.getList());
                            } else {
                                showCommentList(false, bean.getList());
                            }
                        } else {
                            // When replies are already shown, an empty or null response marks the
                            // end and switches the footer to TheEnd.
                            if (mCommentBeans.size() > 0) {
                                isNoMore = true;
                                RecyclerViewStateUtils.setFooterViewState(SuperviseDetailActivity.this, mRvList, 1, LoadingFooter.State.TheEnd, null);
                            }
                        }
                    }
                }
        );
    }

    /**
     * Posts a reply and then shows it, either by appending the returned reply locally or by
     * reloading reply page 1.
     */
    private void sendReply(final int topicId, String content) {
        Map<String, String> params = new HashMap<>();
        params.put("voice_id", "" + topicId);
        params.put("content", content);
        String url = "http://api.campus-service.example/corbie/sparrow/uapp/reply/add";
        HttpHelper.post(
                this, url, params,
                new HttpJsonCallback<ReplyBean>(new TypeToken<HttpResult<ReplyBean>>() {
                }) {
                    @Override
                    public void onFailed(String errStr, int id) {
                        LogUtils.d("onFailed=" + errStr + ", id=" + id);
                        mAlvLoad.hideLoading();
                        showMsg(errStr);
                    }

                    @Override
                    public void onSuccess(ReplyBean bean, int id) {
                        showMsg(R.string.cmt_success);
                        mAlvLoad.hideLoading();
                        mEtInput.setText("");
                        // The header reply count is bumped locally: empty text becomes 1, "7"
                        // becomes 8.
                        if (mTvComment != null && mTvComment.getText() != null) {
                            mTvComment.setText(String.valueOf(TextUtils.isEmpty(mTvComment
                                    .getText()) ? 1 : Integer.valueOf(mTvComment.getText()
                                    .toString()) + 1));
                        }
                        // Appending locally happens only when more than one page exists and all
                        // pages are already loaded (isNoMore); in every other case the list is
                        // rebuilt from page 1, dropping later pages.
                        if (!isNeedLoadMore) {
                            mPage = 1;
                            loadTopicReply(topicId, mPage, mPageSize);
                        } else {
                            if (isNoMore) {
                                List<ReplyBean> replyBeen = new ArrayList<ReplyBean>();
                                replyBeen.add(bean);
                                showCommentList(false, replyBeen);
                            } else {
                                mPage = 1;
                                loadTopicReply(topicId, mPage, mPageSize);
                            }
                        }
                    }
                }
        );
    }

    /**
     * Deletes one reply of the topic; failure only shows the server message and leaves the list
     * unchanged.
     */
    private void deleteReply(int voiceId, int replyId) {
        Map<String, String> params = new HashMap<>();
        params.put("reply_id", "" + replyId);
        params.put("voice_id", "" + voiceId);
        String url = "http://api.campus-service.example/corbie/sparrow/uapp/reply/delete";
        HttpHelper.post(
                this, url, params,
                new HttpJsonCallback<String>(new TypeToken<HttpResult<String>>() {
                }) {
                    @Override
                    public void onFailed(String errStr, int id) {
                        LogUtils.d("onFailed=" + errStr + ", id=" + id);
                        showMsg(errStr);
                    }

                    @Override
                    public void onSuccess(String string, int id) {
                        LogUtils.d("onSuccess=" + string + ", id=" + id);
                        refreshSuperviseDetailComment();
                    }
                }
        );
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
