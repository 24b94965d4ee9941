/*
 * Shows each photo URL in a grid cell loaded through ImageUtil. A tap starts PagerImageActivity
 * with the whole list and the tapped index, so the pager can page through all the photos starting
 * at that one.
 */
package com.mivilio.seller.view.common.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.utils.ImageUtil;
import com.mivilio.seller.view.common.activity.PagerImageActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of a comment's photos; a tap opens all of them in PagerImageActivity at the tapped one.
 */
public class NinePhotoAdapter extends MyBaseAdapter<String> {

    public NinePhotoAdapter(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // A new cell is inflated only when there is no view to recycle.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_nine_photo_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Every bind loads the image again, so a recycled cell shows this position's photo.
        ImageUtil.getInstance().loadDefault(dataList.get(position), holder.imgPhoto);
        holder.imgPhoto.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), PagerImageActivity.class);
            // Copied into an ArrayList so it can be put in the intent as a Serializable extra,
            // taken from the list as it is at tap time.
            intent.putExtra("data_key1", new ArrayList<>(dataList));
            // Index within that list to open first: tapping the third photo sends 2.
            intent.putExtra("value_position", position);
            getContext().startActivity(intent);
        });
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.img_photo)
        ImageView imgPhoto;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
