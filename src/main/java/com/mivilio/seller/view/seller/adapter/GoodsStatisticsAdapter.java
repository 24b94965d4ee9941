/*
 * Shows one row per GoodsStatistical with its image, title, total sold, bad-review count and total
 * sales amount. getView inflates a row only when no recycled one is passed in, and otherwise takes
 * the ViewHolder from its tag. Each text is a fixed label followed by the value, as concatenated
 * by Java.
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
import com.mivilio.seller.mode.bean.GoodsStatistical;
import com.mivilio.seller.mode.utils.ImageUtil;
import com.mivilio.seller.view.common.adapter.MyBaseAdapter;

import java.util.List;

public class GoodsStatisticsAdapter extends MyBaseAdapter<GoodsStatistical> {
    private AdapterListener adapterListener;

    public GoodsStatisticsAdapter(Context context, List<GoodsStatistical> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Rows are bound only once, on inflation, and later calls reuse the holder stored in the
        // tag.
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_goods_statistics_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // position indexes the list passed to the constructor.
        GoodsStatistical goodsStatistical = dataList.get(position);

        viewHolder.tvFoodName.setText(goodsStatistical.getTitle());
        viewHolder.tvSaleCount.setText("销量：" + goodsStatistical.getTotal_num());
        // The value comes from getConut_stamp, used under that exact name.
        viewHolder.tvBadCommentBad.setText("差评：" + goodsStatistical.getConut_stamp());
        viewHolder.tvSaleMoney.setText("销售额：" + goodsStatistical.getTotal_amount());

        // The image is loaded from the item's details_figure string into the food image view.
        ImageUtil.loadImageByStringRes(goodsStatistical.getDetails_figure(), viewHolder.imgFood);

        return convertView;
    }

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    /**
     * viewHolder
     */
    class ViewHolder {
        ImageView imgFood;
        TextView tvFoodName;
        TextView tvSaleCount;
        TextView tvBadCommentBad;
        TextView tvSaleMoney;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Declares a position-based item click callback.
     */
    public interface AdapterListener {
        void itemClick(int position);
    }
}
