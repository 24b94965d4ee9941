/*
 * Shows each Attribute as a row with its name, single- or multiple-choice mode and a nested list
 * of its AttributeBean options. Taps on the row, its delete icon and its add icon go straight to
 * the outer AdapterListener. Taps on an option come in through the inner
 * GoodsAttributeBeanAdapter, which reports to this class, and are relayed to the same outer
 * listener. The relay methods call the listener without a null check, so setAdapterListener must
 * be called before any option can be tapped.
 */
package com.mivilio.seller.view.seller.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.bean.Attribute;
import com.mivilio.seller.mode.bean.AttributeBean;
import com.mivilio.seller.view.common.adapter.MyBaseAdapter;
import com.mivilio.seller.view.common.customview.ShowAllListView;

import java.util.List;

/**
 * Acts as listener for every inner option adapter it creates, so one outer listener receives all
 * five kinds of event.
 */
public class GoodsAttributeAdapter extends MyBaseAdapter<Attribute> implements GoodsAttributeBeanAdapter.AdapterListener {
    /**
     * Outer receiver for attribute-level and option-level events.
     */
    private AdapterListener adapterListener;


    public GoodsAttributeAdapter(Context context, List<Attribute> dataList) {
        super(context, dataList);
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_goods_attribute_layout, null);
            viewHolder = new ViewHolder(convertView);
            // Only one watcher is made per inflated row and added to the title once, so rebinding
            // a recycled row does not stack watchers.
            viewHolder.nameTextWatcher = new NameTextWatcher();
            viewHolder.tvTitle.addTextChangedListener(viewHolder.nameTextWatcher);
            viewHolder.nameTextWatcher.updatePosition(position);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
            // A recycled row may now show a different position, so its watcher's position is moved
            // to match.
            viewHolder.nameTextWatcher.updatePosition(position);
        }

        final Attribute attribute = dataList.get(position);

        viewHolder.tvTitle.setText(attribute.getName());
        // A new inner adapter is built on each getView call over the attribute's item list, which
        // the nested list then shows in full.
        final GoodsAttributeBeanAdapter beanAdapter = new GoodsAttributeBeanAdapter(getContext(), attribute.getItem());
        // Registers this adapter as the inner listener, so option taps come back through
        // editAttributeBean and deleteAttributeBean below.
        beanAdapter.setAdapterListener(this);
        viewHolder.lvData.setAdapter(beanAdapter);

        // select_type 1 checks the multiple-choice button and 0 checks the single-choice one; any
        // other value leaves both as they were.
        if (attribute.getSelect_type() == 1) {
            viewHolder.rbtMultiple.setChecked(true);
        } else if (attribute.getSelect_type() == 0) {
            viewHolder.rbtRadio.setChecked(true);
        }

        if (adapterListener != null) {
            viewHolder.imgDelete.setOnClickListener(view -> adapterListener.deleteAttribute(attribute));
            viewHolder.imgAdd.setOnClickListener(view -> adapterListener.addAttributeBean(attribute));
            // A tap anywhere else on the row edits the whole attribute.
            convertView.setOnClickListener(view -> adapterListener.editAttribute(attribute));
        }

        return convertView;
    }


    /**
     * Attached to a row's title, it keeps the position that row currently shows.
     */
    class NameTextWatcher implements TextWatcher {
        /**
         * Set by getView on each bind of the row.
         */
        private int mPosition;

        public void updatePosition(int position) {
            mPosition = position;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // An empty title returns early.
            if (TextUtils.isEmpty(s)) {
                return;
            }
        }
    }


    /**
     * Relays an option edit from an inner adapter to the outer listener.
     */
    @Override
    public void editAttributeBean(AttributeBean attributeBean) {
        adapterListener.editAttributeBean(attributeBean);
    }

    @Override
    public void deleteAttributeBean(AttributeBean attributeBean) {
        // Relays an option delete from an inner adapter to the outer listener.
        adapterListener.deleteAttributeBean(attributeBean);
    }

    /**
     * viewHolder
     */
    class ViewHolder {
        TextView tvTitle;
        ImageView imgDelete;
        RadioButton rbtRadio;
        RadioButton rbtMultiple;
        ShowAllListView lvData;
        ImageView imgAdd;

        /**
         * Created by getView when the row is inflated, not by ButterKnife, and kept so the same
         * watcher can be repositioned on reuse.
         */
        NameTextWatcher nameTextWatcher;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    public interface AdapterListener {
        void editAttribute(Attribute attribute);

        void deleteAttribute(Attribute attribute);

        void addAttributeBean(Attribute attribute);

        void editAttributeBean(AttributeBean attributeBean);

        void deleteAttributeBean(AttributeBean attributeBean);
    }
}
