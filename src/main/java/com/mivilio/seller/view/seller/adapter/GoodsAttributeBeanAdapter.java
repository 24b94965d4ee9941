/*
 * Shows each AttributeBean option as a row with its image, name and price, reusing recycled rows
 * through a ViewHolder kept in the row's tag. If a listener is set, tapping the delete icon
 * reports a delete and tapping anywhere else on the row reports an edit, each carrying the bean
 * for that position. GoodsAttributeAdapter creates one of these per attribute row and registers
 * itself as the listener.
 */
package com.mivilio.seller.view.seller.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.bean.AttributeBean;
import com.mivilio.seller.mode.utils.ImageUtil;
import com.mivilio.seller.view.common.adapter.MyBaseAdapter;

import java.util.List;

public class GoodsAttributeBeanAdapter extends MyBaseAdapter<AttributeBean> {
    /**
     * Receives option edit and delete taps; while it is null, rows get no click handlers from this
     * adapter.
     */
    private AdapterListener adapterListener;

    public GoodsAttributeBeanAdapter(Context context, List<AttributeBean> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // No recycled row is available, so a new one is inflated and its holder is bound once and
        // saved as the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_goods_attribute_bean_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final AttributeBean attributeBean = dataList.get(position);

        // Loads the option's image through the shared ImageUtil instance into the logo view.
        ImageUtil.getInstance().loadDefault(attributeBean.getSpec_img(), viewHolder.imgLogo);
        viewHolder.tvAttribute.setText(attributeBean.getItem());
        // The price is shown after a fixed currency sign, with string concatenation formatting the
        // value.
        viewHolder.tvPrice.setText("¥" + attributeBean.getPrice());

        // Handlers are replaced on each bind so a reused row reports its current bean.
        if (adapterListener != null) {
            viewHolder.imgDelete.setOnClickListener(view -> adapterListener.deleteAttributeBean(attributeBean));
            convertView.setOnClickListener(view -> adapterListener.editAttributeBean(attributeBean));
        }

        return convertView;
    }

    /**
     * viewHolder
     */
    class ViewHolder {
        ImageView imgLogo;
        TextView tvAttribute;
        TextView tvPrice;
        ImageView imgDelete;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    public interface AdapterListener {
        void editAttributeBean(AttributeBean attributeBean);

        void deleteAttributeBean(AttributeBean attributeBean);
    }
}
