/*
 * Fills each row of an express company list with the company's logo, name and telephone, reading
 * items through getItem and the inherited mContext.
 */
package com.zalnemex.express;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.zalnemex.express.adapter.ArrayListAdapter;
import com.zalnemex.express.entity.ExpressCompany;
import com.zalnemex.stu.R;
import com.zalnemex.stu.utils.AbViewUtil;

import java.util.List;

public class ExpressListAdapter extends ArrayListAdapter<ExpressCompany> {

	public ExpressListAdapter(List<ExpressCompany> data, Context context) {
		super(data, context);
	}

	public ExpressListAdapter( Context context) {
 		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A row view is inflated, scaled and searched for its children only the first time;
		// recycled rows reuse the holder stored in the tag, so scaling runs once per view.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = View.inflate(this.mContext,
					R.layout.express_list_item, null);
			if (convertView instanceof ViewGroup) {
				AbViewUtil.scaleContentView((ViewGroup) convertView);
			} else {
				AbViewUtil.scaleView(convertView);
			}

			holder.iv_express_icon = (ImageView) convertView
					.findViewById(R.id.iv_express_icon);
			holder.tv_express_name = (TextView) convertView
					.findViewById(R.id.tv_express_name);
			holder.tv_express_phone = (TextView) convertView
					.findViewById(R.id.tv_express_phone);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Resetting to the launcher icon first keeps a recycled row from showing the previous
		// company's logo; it stays when img is empty or null, and Picasso replaces it once its
		// load succeeds.
		holder.iv_express_icon.setImageResource(R.mipmap.ic_launcher);
		if (!TextUtils.isEmpty(getItem(position).img)) {
			Picasso.with(mContext).load(getItem(position).img).into(holder.iv_express_icon);
		}
		holder.tv_express_name.setText(getItem(position).name);
		holder.tv_express_phone.setText(getItem(position).telephone);
		return convertView;
	}

	class ViewHolder {
		ImageView iv_express_icon;
		TextView tv_express_name;
		TextView tv_express_phone;
	}
}
