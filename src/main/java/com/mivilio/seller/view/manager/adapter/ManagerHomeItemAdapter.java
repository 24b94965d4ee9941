/*
 * Supplies the cells of the manager home menu, one per AdminRoleBean, each showing a name, an icon
 * and an optional count badge. getView reuses a recycled cell's ViewHolder through the view tag,
 * fills it from the bean and forwards taps with the bean's id to HomeItemListener. Taps made
 * before a listener is set are ignored.
 */
package com.mivilio.seller.view.manager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.bean.ManagerHomeData;
import com.mivilio.seller.mode.utils.Debug;
import com.mivilio.seller.mode.utils.ImageUtil;
import com.mivilio.seller.view.common.adapter.MyBaseAdapter;

import java.util.List;

public class ManagerHomeItemAdapter extends MyBaseAdapter<ManagerHomeData.AdminRoleBean> {

    private HomeItemListener itemListener;

    public ManagerHomeItemAdapter(Context context, List<ManagerHomeData.AdminRoleBean> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new cell is inflated and its ViewHolder stored as the tag. A recycled cell already
        // carries one, so the id lookups happen once per cell.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_manager_home_item_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ManagerHomeData.AdminRoleBean bean = dataList.get(position);
        holder.tvItemName.setText(bean.getName());
        ImageUtil.getInstance().loadDefault(bean.getIcon(), holder.imgItemIcon);
        // Only the item with id 14 can show the badge, and only when its count is positive. Counts
        // above 99 show as 99: 150 shows "99" and 7 shows "7". Every other path hides the badge,
        // which a recycled cell needs.
        if (bean.getId() == 14) {
            if (bean.getNum() > 0) {
                holder.imgItemIconNotice.setVisibility(View.VISIBLE);
                Debug.logD("count", "" + bean.getNum());
                if (bean.getNum() > 99) {
                    holder.imgItemIconNotice.setText("99");
                } else {
                    holder.imgItemIconNotice.setText(bean.getNum() + "");
                }
            } else {
                holder.imgItemIconNotice.setVisibility(View.GONE);
            }
        } else {
            holder.imgItemIconNotice.setVisibility(View.GONE);
        }

        // The click handler is set again on every call so that it uses this position's bean rather
        // than one a recycled cell showed earlier.
        convertView.setOnClickListener(v -> {
            if (null != itemListener) {
                itemListener.itemManagerClick(bean.getId());
            }
        });
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.img_item_icon)
        ImageView imgItemIcon;
        @BindView(R.id.tv_item_name)
        TextView tvItemName;
        @BindView(R.id.img_item_icon_notice)
        TextView imgItemIconNotice;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void setItemListener(HomeItemListener insideItemListener) {
        this.itemListener = insideItemListener;
    }

    public interface HomeItemListener {
        void itemManagerClick(int id);
    }
}
