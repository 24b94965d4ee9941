/*
 * Lists the dishes of a comment, showing each GoodsBean's name and an icon for how the buyer rated
 * it. Rows are recycled through a ViewHolder stored in the view's tag.
 */
package com.mivilio.seller.view.seller.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.bean.GoodsBean;
import com.mivilio.seller.view.common.adapter.MyBaseAdapter;

import java.util.List;

public class CommentDishesAdapter extends MyBaseAdapter<GoodsBean> {
    public CommentDishesAdapter(Context context, List<GoodsBean> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_comment_dishes_layout, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // position must lie within dataList.
        final GoodsBean objItem = dataList.get(position);

        viewHolder.tvFoodName.setText(objItem.getGoods_name());
        // Praise is checked before stamp, so an item with both flags at 1 shows the good icon. The
        // neutral icon needs both flags at 0.
        if(objItem.getPraise()==1){
            viewHolder.imgFoodComment.setImageResource(R.mipmap.good);
        }else if(objItem.getStamp()==1){
            viewHolder.imgFoodComment.setImageResource(R.mipmap.bad);
        }else if(objItem.getStamp()==0&&objItem.getPraise()==0){
            viewHolder.imgFoodComment.setImageResource(R.mipmap.none);
        }

        return view;
    }

    class ViewHolder {
        @BindView(R.id.tv_food_name)
        TextView tvFoodName;
        @BindView(R.id.img_food_comment)
        ImageView imgFoodComment;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
