/*
 * Binds goods categories in a RecyclerView-style adapter that supports drag reordering. Pressing
 * the sort handle starts a drag through the inherited startDragListener. The row is tinted while
 * it is dragged and turned white again when released. onItemMove reorders the inherited mDatas
 * list, notifies the view and reports the move. Taps on a row or its delete icon go to the
 * AdapterListener, and the move and dismiss callbacks require that a listener has been set.
 */
package com.mivilio.seller.view.seller.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.d.lib.xrv.adapter.CommonAdapter;
import com.d.lib.xrv.adapter.CommonHolder;
import com.d.lib.xrv.itemtouchhelper.ItemTouchHelperViewHolder;
import com.mivilio.seller.R;
import com.mivilio.seller.mode.bean.GoodsCategory;

import java.util.Collections;
import java.util.List;

public class GoodsCategoryAdapter extends CommonAdapter<GoodsCategory.CateBean> {
    /**
     * Background shown while a row is being dragged.
     */
    private int colorSelected = Color.parseColor("#F2F2F2");
    private AdapterListener adapterListener;

    public GoodsCategoryAdapter(Context context, List<GoodsCategory.CateBean> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    @Override
    public void convert(int position, final CommonHolder holder, final GoodsCategory.CateBean goodsCategory) {
        holder.setText(R.id.tv_category_name, goodsCategory.getCate_name());

        final ImageView view = (ImageView) holder.getView(R.id.img_sort);
        final RelativeLayout rlItem = (RelativeLayout) holder.getView(R.id.rl_item);
        // Dragging starts on the touch-down of the sort handle, not on a long press.
        view.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // With one item there is nowhere to move, so the touch is not consumed and no drag
                // starts; returning true otherwise keeps the rest of this gesture on the handle.
                if (getItemCount() > 1 && startDragListener != null) {
                    startDragListener.onStartDrag(holder);
                    return true;
                }
            }
            return false;
        });

        // The drag helper calls onItemSelected when the row is picked up and onItemClear when it
        // is dropped.
        holder.setOnItemTouchListener(new ItemTouchHelperViewHolder() {
            @Override
            public void onItemSelected() {
                rlItem.setBackgroundColor(colorSelected);
            }

            @Override
            public void onItemClear() {
                rlItem.setBackgroundColor(Color.WHITE);
            }
        });

        holder.setViewOnClickListener(R.id.img_delete, view1 -> {
            if (adapterListener != null) {
                adapterListener.deleteCategory(goodsCategory);
            }
        });

        holder.setViewOnClickListener(R.id.rl_item, view1 -> {
            if (adapterListener != null) {
                adapterListener.editCategory(goodsCategory);
            }
        });
    }


    /**
     * A dismissed row triggers a full reload through the listener instead of a local removal.
     */
    @Override
    public void onItemDismiss(int position) {
        //删除回调
        adapterListener.reLoadData();
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // For a jump of more than one place, the item is removed and reinserted: moving index 0 to
        // 3 turns [A,B,C,D] into [B,C,D,A], while a swap would give [D,B,C,A].
        if (Math.abs(fromPosition - toPosition) > 1) {
            GoodsCategory.CateBean data = mDatas.get(fromPosition);
            mDatas.remove(fromPosition);
            mDatas.add(toPosition, data);
        } else {
            // For adjacent positions, swapping gives the same result as remove and reinsert.
            Collections.swap(mDatas, fromPosition, toPosition);
        }

        // Notifies after the list has changed, so the view animates against the new order.
        notifyItemMoved(fromPosition, toPosition);

        //移动回调
        adapterListener.cateSortMove();
        // Returning true accepts the move, so the drag keeps following the finger.
        return true;
    }

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    public interface AdapterListener {
        void cateSortMove();

        void reLoadData();

        void editCategory(GoodsCategory.CateBean cateBean);

        void deleteCategory(GoodsCategory.CateBean cateBean);
    }
}
