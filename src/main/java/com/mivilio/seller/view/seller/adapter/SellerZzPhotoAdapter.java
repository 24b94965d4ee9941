/*
 * Shows a list of photo slots, each loaded from its string with the add image as the default, and
 * reports taps by slot position. Rows are reused through a tagged ViewHolder. getData turns the
 * slot list back into the filled entries only.
 */
package com.mivilio.seller.view.seller.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.utils.ImageUtil;
import com.mivilio.seller.view.common.adapter.MyBaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Fixed slots of qualification photos; an empty string is an empty slot showing the add image.
 * A tap on any slot reports its position.
 */
public class SellerZzPhotoAdapter extends MyBaseAdapter<String> {

    private AdapterItemListener itemListener;

    public SellerZzPhotoAdapter(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_seller_zz_photo_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ImageUtil.getInstance().loadDefault(dataList.get(position), holder.imgPhoto, R.mipmap.addgoods);
        // The click listener is replaced on each bind so a recycled view reports the position it
        // now shows. Taps made before a listener is set are ignored.
        holder.imgPhoto.setOnClickListener(v -> {
            if (itemListener != null) {
                itemListener.itemClick(position);
            }
        });
        return convertView;
    }

    /**
     * The filled slots only, in slot order.
     */
    public List<String> getData() {
        // Empty and null entries are both skipped, since TextUtils.isEmpty is true for each. For
        // slots ["a", "", "b"] the result is ["a", "b"], so indexes here no longer match slot
        // positions.
        List<String> list = new ArrayList<>();
        for (String s : dataList) {
            if (!TextUtils.isEmpty(s)) {
                list.add(s);
            }
        }
        return list;
    }

    public void setItemListener(AdapterItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public interface AdapterItemListener {
        void itemClick(int position);
    }

    class ViewHolder {
        @BindView(R.id.img_photo)
        ImageView imgPhoto;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
