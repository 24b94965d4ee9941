/*
 * Lists the goods in an order, one row per OrderGoodsBean, showing name, spec, quantity and line
 * amount. Rows are reused through a ViewHolder stored in the view's tag. Each bind overwrites
 * every text and the count colour, so nothing carries over from a recycled row.
 */
package com.mivilio.seller.view.seller.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.bean.OrderGoodsBean;
import com.mivilio.seller.view.common.adapter.MyBaseAdapter;

import java.util.List;

public class DishesAdapter extends MyBaseAdapter<OrderGoodsBean> {

    private HomeItemListener itemListener;

    public DishesAdapter(Context context, List<OrderGoodsBean> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_dishes_layout, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // position must lie within dataList.
        final OrderGoodsBean objItem = dataList.get(position);

        viewHolder.tvFoodName.setText(objItem.getGoods_name());
        viewHolder.tvFoodLabel.setText(objItem.getSpec_key_name());
        // A quantity above one uses the theme colour. One or less uses the deep black text colour.
        // Both colours are read from getActivity() resources.
        viewHolder.tvFoodCount.setTextColor(objItem.getGoods_num() > 1 ? getActivity().getResources().getColor(R.color.theme_color) : getActivity().getResources().getColor(R.color.text_color_deep_black));
        // For example, a quantity of 3 shows as "X 3".
        viewHolder.tvFoodCount.setText("X " + objItem.getGoods_num());
        // The amount is shown as the bean returns it, after the yuan sign, with no decimal
        // formatting here.
        viewHolder.tvDishesPrice.setText("¥" + objItem.getGoods_amount());

        return view;
    }

    class ViewHolder {
        @BindView(R.id.tv_food_name)
        TextView tvFoodName;
        @BindView(R.id.tv_food_label)
        TextView tvFoodLabel;
        @BindView(R.id.tv_food_count)
        TextView tvFoodCount;
        @BindView(R.id.tv_dishes_price)
        TextView tvDishesPrice;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface HomeItemListener {
        void itemClick(int position);
    }

    public void setItemListener(HomeItemListener itemListener) {
        this.itemListener = itemListener;
    }

}
