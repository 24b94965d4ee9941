/*
 * Renders each GoodsBean as a row with its image, title, price, sales count, shelf state and
 * recommend state, and forwards taps on the row's buttons to an AdapterListener. getView reuses a
 * recycled row through the ViewHolder stored in its tag, so views are looked up only when a row is
 * inflated. Each call then overwrites the displayed values for the item at that position. Click
 * handlers are attached only while a listener is set, so setAdapterListener must be called before
 * rows are drawn.
 */
package com.mivilio.seller.view.seller.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.bean.GoodsBean;
import com.mivilio.seller.mode.utils.ImageUtil;
import com.mivilio.seller.view.common.adapter.MyBaseAdapter;

import java.util.List;

public class GoodsAdapter extends MyBaseAdapter<GoodsBean> {
    /**
     * Receives the edit, shelf toggle, delete and cancel-recommend taps; null until
     * setAdapterListener is called.
     */
    private AdapterListener adapterListener;

    public GoodsAdapter(Context context, List<GoodsBean> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A null convertView means no recycled row is available, so a new row is inflated and its
        // holder is bound once and stored as the tag for later reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_goods_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // position indexes the list handed to the constructor, so the list must not shrink without
        // the list view being refreshed.
        final GoodsBean goodsBean = dataList.get(position);



        viewHolder.tvFoodName.setText(goodsBean.getTitle());
        viewHolder.tvPrice.setText("¥" + goodsBean.getPrice());
        viewHolder.tvSaleCount.setText("销量：" + goodsBean.getSold_num());
        // Shelves status 1 both selects the toggle and picks its first label; any other value, 0
        // included, shows the second label unselected.
        viewHolder.tvFoodDown.setSelected(goodsBean.getShelves_status() == 1);
        viewHolder.tvFoodDown.setText(goodsBean.getShelves_status() == 1 ? "下架" : "上架");

        ImageUtil.loadImageByStringRes(goodsBean.getDetails_figure(), viewHolder.imgFood);

        // The badge and the cancel-recommend button follow the same flag: with shop_recommend 1
        // both are visible, and with any other value both are gone.
        viewHolder.tvRecommend.setVisibility(goodsBean.getShop_recommend() == 1 ? View.VISIBLE : View.GONE);
        viewHolder.tvCancelRecommend.setVisibility(goodsBean.getShop_recommend() == 1 ? View.VISIBLE : View.GONE);

        // Each bind replaces the handlers with ones that capture this position's bean, so a reused
        // row acts on its current item.
        if (adapterListener != null) {
            viewHolder.tvEdit.setOnClickListener(view -> adapterListener.goodsEdit(goodsBean));

            viewHolder.tvFoodDown.setOnClickListener(view -> adapterListener.goodsWithDraw(goodsBean));

            viewHolder.tvDelete.setOnClickListener(view -> adapterListener.goodsDelete(goodsBean));

            viewHolder.tvCancelRecommend.setOnClickListener(view -> adapterListener.cancelRecommend(goodsBean));
        }


        return convertView;
    }

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    /**
     * Row views, filled by ButterKnife.bind from the inflated layout into these package-private
     * fields.
     */
    class ViewHolder {
        ImageView imgFood;
        TextView tvRecommend;
        FrameLayout left;
        TextView tvFoodName;
        TextView tvSaleCount;
        TextView tvPrice;
        TextView tvCancelRecommend;
        TextView tvEdit;
        TextView tvFoodDown;
        TextView tvDelete;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface AdapterListener {
        void goodsEdit(GoodsBean goodsBean);

        void goodsWithDraw(GoodsBean goodsBean);

        void goodsDelete(GoodsBean goodsBean);

        void cancelRecommend(GoodsBean goodsBean);
    }
}
