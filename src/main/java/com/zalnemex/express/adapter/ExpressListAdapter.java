/*
 * Shows saved express queries with the company icon, name and tracking number, and lets each row
 * delete its record. Rows come from a list the caller owns. A delete removes the record from the
 * local FinalDb store named expressDB, refills that same list from the store sorted by id
 * descending, and redraws.
 */
package com.zalnemex.express.adapter;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.zalnemex.express.entity.QueryExpressInfo;
import com.zalnemex.stu.R;
import com.zalnemex.stu.utils.AbViewUtil;

import java.util.List;

import net.tsz.afinal.FinalDb;

public class ExpressListAdapter extends BaseAdapter {
	
	private Context context;
	private List<QueryExpressInfo> mExpressList;
	private Dialog dialog;
	private FinalDb mFinalDb;
	
	public ExpressListAdapter(Context context,List<QueryExpressInfo> list){
		this.context  = context;
		mExpressList = list;
		mFinalDb = FinalDb.create(context, "expressDB");
	}
	public int getCount() {
		// There is no null check here, so the list passed to the constructor must not be null.
		return mExpressList.size();
	}

	public Object getItem(int position) {
		// getItem and getItemId return null and 0 for every position, so callers must read entries
		// from the list they passed in.
		return null;
	}
	
	public View getView(int position, View convertView, ViewGroup parent) {
		final QueryExpressInfo info = mExpressList.get(position);
		ViewHolder holder = null;
		if (convertView == null){
			holder = new ViewHolder();
			convertView = View.inflate(context, R.layout.express_history_list_item, null);
			AbViewUtil.scaleContentView((ViewGroup) convertView);

			holder.iv_express_icon = (ImageView) convertView.findViewById(R.id.iv_express_icon);
			holder.tv_express_name = (TextView) convertView.findViewById(R.id.tv_express_name);
			holder.tv_express_number = (TextView) convertView.findViewById(R.id.tv_express_number);
			holder.ll_delete = (LinearLayout) convertView.findViewById(R.id.ll_delete);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		// An empty or null URL falls back to a bundled drawable. Otherwise Picasso loads the URL
		// into the view.
		if (TextUtils.isEmpty(info.getIconUrl())){
			holder.iv_express_icon.setImageResource(R.drawable.indicator_arrow);
		} else {
			Picasso.with(context).load(info.getIconUrl()).into(holder.iv_express_icon);
		}
		holder.tv_express_name.setText(info.getExpressName());
		holder.tv_express_number.setText(info.getExpressNumber());

		// A new listener is set on every bind, so on a recycled row it captures the info for the
		// current position.
		holder.ll_delete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mFinalDb.delete(info);
				// The list is refilled in place rather than having one item removed, which keeps
				// the caller's list matching the store.
				mExpressList.clear();
				mExpressList.addAll(mFinalDb.findAll(QueryExpressInfo.class,"id desc"));

				notifyDataSetChanged();
			}
		});
		
		return convertView;
	}

	public long getItemId(int position) {
		return 0;
	}
	
	class ViewHolder {
		TextView tv_express_name;
		TextView tv_express_number;
		ImageView iv_express_icon;
		LinearLayout ll_delete;
		
	}

}
