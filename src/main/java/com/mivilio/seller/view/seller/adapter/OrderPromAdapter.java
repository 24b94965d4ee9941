/*
 * Shows the promotions applied to an order, one row per OrderShopProm, reusing the dishes row
 * layout. getView recycles rows through the tagged ViewHolder and sets the promotion title. It
 * then chooses the label, count and price text from the promotion type. Only types 0, 1 and 2 set
 * those three views.
 */
package com.mivilio.seller.view.seller.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.bean.OrderShopProm;
import com.mivilio.seller.view.common.adapter.MyBaseAdapter;

import java.util.List;

public class OrderPromAdapter extends MyBaseAdapter<OrderShopProm> {
    private HomeItemListener itemListener;

    public OrderPromAdapter(Context context, List<OrderShopProm> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // Inflates and tags a new holder only when there is no row to recycle.
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_dishes_layout, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        OrderShopProm prom = dataList.get(i);
        viewHolder.tvFoodName.setText(prom.getProm_title());

        // Type 0 is a spend-and-save reduction (满减). It has no count, and the deduction money is
        // shown after a "- ¥" prefix.
        if (prom.getProm_type() == 0) {
            viewHolder.tvFoodLabel.setText("满减");
            // The count is cleared here because a recycled row may still show a gift's "X 1".
            viewHolder.tvFoodCount.setText("");
            viewHolder.tvDishesPrice.setText("- ¥" + prom.getDeduction_money());
        } else if (prom.getProm_type() == 1) {
            viewHolder.tvFoodLabel.setText("赠品");
            viewHolder.tvFoodCount.setText("X 1");
            viewHolder.tvDishesPrice.setText("¥0");
        } else if (prom.getProm_type() == 2) {
            viewHolder.tvFoodLabel.setText("优惠");
            viewHolder.tvFoodCount.setText("");
            viewHolder.tvDishesPrice.setText("-¥" + prom.getDeduction_money());
        }

        return view;
    }

    public void setItemListener(HomeItemListener itemListener) {
        this.itemListener = itemListener;
    }

    /**
     * Callback that receives the position of a row.
     */
    public interface HomeItemListener {
        void itemClick(int position);
    }

    class ViewHolder {
        TextView tvFoodName;
        TextView tvFoodLabel;
        TextView tvFoodCount;
        TextView tvDishesPrice;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
