/*
 * Fills a list view with one row per store application: shop name, applicant, phone, address,
 * time, a coloured status label and a call row. getView reuses a recycled row's tagged ViewHolder
 * or inflates and binds a new one. Tapping the call row passes the applicant's mobile number to
 * the PhoneListener.
 */
package com.mivilio.seller.view.manager.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.bean.SellerApplyBean;
import com.mivilio.seller.view.common.adapter.MyBaseAdapter;

import java.util.List;

public class SellerApplyAdapter extends MyBaseAdapter<SellerApplyBean> {
	/**
	 * Must be set with setPhoneListener before any call row is tapped, because the click handler
	 * calls it without a null check.
	 */
	private PhoneListener listener;
	public SellerApplyAdapter(Context context, List<SellerApplyBean> list) {
		super(context, list);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			// 使用ViewHolder模式，提升性能
			convertView = LayoutInflater.from(getContext()).inflate(
					R.layout.adapter_seller_apply_layout, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		SellerApplyBean bean = dataList.get(position);
		holder.tvStoreName.setText(bean.getShop_name());
		holder.tvSellerName.setText(bean.getUsername());
		holder.tvSellerPhone.setText(bean.getMobile());
		holder.tvStoreAddress.setText(bean.getAddress());
		holder.tvApplyTime.setText(bean.getCreated_at());
		// The status object supplies both the label text (getValue) and the key that picks its
		// colour below, so it must not be null.
		holder.tvApplyStatus.setText(bean.getStatus().getValue());
		holder.llCall.setOnClickListener(v -> {
			listener.itemClick(bean.getMobile());
		});
		// Key 0 uses the theme colour, 1 deep black and 2 red. Other keys restore the layout's
		// original colour.
		switch (bean.getStatus().getKey()) {
			case 0:
				holder.tvApplyStatus.setTextColor(getContext().getResources().getColor(R.color.theme_color));
				break;
			case 1:
				holder.tvApplyStatus.setTextColor(getContext().getResources().getColor(R.color.text_color_deep_black));
				break;
			case 2:
				holder.tvApplyStatus.setTextColor(getContext().getResources().getColor(R.color.theme_red));
				break;
			default:
				holder.tvApplyStatus.setTextColor(holder.statusColors);
				break;
		}
		return convertView;
	}

	/**
	 * ViewHolder模式（减少findViewById的次数，提高性能）
	 * 
	 */
	class ViewHolder {
		TextView tvStoreName;
		TextView tvApplyStatus;
		TextView tvSellerName;
		TextView tvSellerPhone;
		TextView tvStoreAddress;
		TextView tvApplyTime;
		LinearLayout llCall;
		/**
		 * The label's colours as the layout defines them, read once per inflated row. The default
		 * branch in getView restores them after another status has recoloured a recycled row.
		 */
		ColorStateList statusColors;
		public ViewHolder(View view) {
			ButterKnife.bind(this, view);
			// Must come after ButterKnife.bind, which fills tvApplyStatus, and before any
			// setTextColor, so that the saved colours are the layout's own.
			statusColors = tvApplyStatus.getTextColors();
		}

	}

	public void setPhoneListener(PhoneListener listener) {
		this.listener = listener;
	}

	public interface PhoneListener {
		void itemClick(String s);
	}
}
