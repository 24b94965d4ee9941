/*
 * Shows GoodsBean rows in a RecyclerView, each with a checkbox plus a price field and a count
 * field whose edits are written straight into that row's bean. onBindViewHolder hands the bean to
 * the holder's bindData. bindData removes old watchers, fills the fields from the bean and sets
 * the checkbox with its listener detached. It then installs focus and check listeners, and the
 * text watchers are attached only when a field gains focus. The warning image beside a field shows
 * only while the row is checked and that field is empty. The constructor keeps the caller's list
 * itself, so entered values land in the beans of that list.
 */
package com.mivilio.seller.view.seller.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.bean.GoodsBean;
import com.mivilio.seller.mode.utils.Debug;
import com.mivilio.seller.mode.utils.ImageUtil;
import com.mivilio.seller.view.seller.adapter.holder.BaseViewHolder;

import java.util.List;

public class AddSeckListAdapter extends RecyclerView.Adapter<AddSeckListAdapter.Holder> {
    /**
     * Held by reference, not copied; getItemCount and every bind read it live, so the list's owner
     * must notify the adapter after changing it.
     */
    private List<GoodsBean> dataList;

    private AdapterListener adapterListener;
    private Context context;

    /**
     * Adapter-wide slots that every focus event in any row overwrites; the watcher removed later
     * is the holder's own priceWatcher or numWatcher, not these.
     */
    private TextWatcher textWatcher1;
    private TextWatcher textWatcher2;

    public AddSeckListAdapter(Context context, List<GoodsBean> dataList) {
        this.dataList = dataList;
        this.context = context;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Every row uses the same layout, so the view type i is ignored.
        return new Holder(LayoutInflater.from(context), viewGroup);
    }

    @Override
    public void onBindViewHolder(Holder holder, int i) {
        // The position is passed on but is only used in the holder's log lines.
        holder.bindData(context, dataList.get(i), i);
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    public interface AdapterListener {
        void itemClick(int type, String text, int position);
    }

    /**
     * One row. priceWatcher and numWatcher remember the watchers this holder last attached, so the
     * next bindData can remove them before the row shows another bean.
     */
    public class Holder extends BaseViewHolder<GoodsBean> {
        ImageView itemIvAddSeckGoods;
        TextView itemTvAddSeckGoodsName;
        TextView itemTvAddSeckGoodsPrice;
        EditText itemEtSeckGoodsSeckPrice;
        ImageView itemIvSeckGoodsSeckPrice;
        EditText itemEtSeckGoodsSeckNum;
        ImageView itemIvSeckGoodsSeckNum;
        CheckBox itemCbseckGoodsSeck;
        TextWatcher priceWatcher;
        TextWatcher numWatcher;


        public Holder(LayoutInflater inflater, ViewGroup parent) {
            super(R.layout.adapter_add_seck_goods_list_layout, inflater, parent);
        }

        /**
         * Order matters: watchers come off first, then fields are filled from the bean, then the
         * checkbox is set with its listener removed, and only then is the new check listener
         * attached, so none of these setText or setChecked calls writes into a bean.
         */
        public void bindData(final Context context, final GoodsBean bean, final int position) {
            superData(context, bean);
            // Detaches this holder's watchers before the setText calls below. Otherwise filling
            // in this row's stored values could be written into the bean of another row.
            itemEtSeckGoodsSeckPrice.removeTextChangedListener(priceWatcher);
            itemEtSeckGoodsSeckNum.removeTextChangedListener(numWatcher);
            // The watcher is built on focus gain, after removing the previous one, so the field
            // never carries two; it captures this bind's bean, so edits go to the bean the row
            // shows now.
            itemEtSeckGoodsSeckPrice.setOnFocusChangeListener((view, b) -> {
                if (b) {
                    itemEtSeckGoodsSeckPrice.removeTextChangedListener(priceWatcher);
                    textWatcher1 = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            Debug.logD(bean.isBd() + editable.toString() + "变化8" + position, bean.getBd_seck_price() + bean.getBd_seck_num());
                            // An empty field stores an empty price string; the warning returns
                            // only while the row's checkbox is checked.
                            if (editable != null && !TextUtils.isEmpty(editable)) {
                                bean.setBd_seck_price(editable.toString());
                                itemIvSeckGoodsSeckPrice.setVisibility(View.GONE);
                            } else {

                                bean.setBd_seck_price("");
                                if (itemCbseckGoodsSeck.isChecked())
                                    itemIvSeckGoodsSeckPrice.setVisibility(View.VISIBLE);
                            }
                        }
                    };
                    priceWatcher = textWatcher1;
                    itemEtSeckGoodsSeckPrice.addTextChangedListener(textWatcher1);
                }
            });
            itemEtSeckGoodsSeckNum.setOnFocusChangeListener((view, b) -> {
                if (b) {
                    itemEtSeckGoodsSeckNum.removeTextChangedListener(numWatcher);
                    textWatcher2 = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            Debug.logD(bean.isBd() + editable.toString() + "变化88" + position, bean.getBd_seck_price() + bean.getBd_seck_num());

                            if (editable != null && !TextUtils.isEmpty(editable)) {
                                // Parses the field's whole text, e.g. "12" stores 12; text
                                // parseInt cannot read, such as a number beyond the int range,
                                // throws NumberFormatException here.
                                bean.setBd_seck_num(Integer.parseInt(itemEtSeckGoodsSeckNum.getText().toString()));
                                itemIvSeckGoodsSeckNum.setVisibility(View.GONE);
                            } else {
                                // An emptied field stores 0, which bindData shows as blank, so for
                                // this row 0 and empty mean the same.
                                bean.setBd_seck_num(0);
                                if (itemCbseckGoodsSeck.isChecked())
                                    itemIvSeckGoodsSeckNum.setVisibility(View.VISIBLE);
                            }
                        }
                    };
                    numWatcher = textWatcher2;
                    itemEtSeckGoodsSeckNum.addTextChangedListener(textWatcher2);
                }
            });
            Debug.logD(bean.isBd() + "变化" + position, bean.getBd_seck_price() + bean.getBd_seck_num());
            // Runs with no watcher attached, so filling the field leaves the bean unchanged.
            itemEtSeckGoodsSeckPrice.setText(bean.getBd_seck_price());
            // A count of 0 is shown as blank rather than "0", matching what the count watcher
            // stores for an empty field.
            if (bean.getBd_seck_num() == 0)
                itemEtSeckGoodsSeckNum.setText("");
            else
                itemEtSeckGoodsSeckNum.setText(bean.getBd_seck_num() + "");
            ImageUtil.loadImageByStringRes(bean.getDetails_figure(), itemIvAddSeckGoods);
            itemTvAddSeckGoodsName.setText(bean.getTitle());
            itemTvAddSeckGoodsPrice.setText("¥ " + bean.getPrice());
            // Detached before setChecked so the listener from this holder's previous bind cannot
            // copy this bean's state into the bean it was bound to before.
            itemCbseckGoodsSeck.setOnCheckedChangeListener(null);
            itemCbseckGoodsSeck.setChecked(bean.isBd());
            // Warnings follow from the text just filled in: e.g. a checked bean with price "9.9"
            // and count 0 shows only the count warning.
            itemIvSeckGoodsSeckPrice.setVisibility(bean.isBd() && TextUtils.isEmpty(itemEtSeckGoodsSeckPrice.getText()) ? View.VISIBLE : View.GONE);
            itemIvSeckGoodsSeckNum.setVisibility(bean.isBd() && TextUtils.isEmpty(itemEtSeckGoodsSeckNum.getText()) ? View.VISIBLE : View.GONE);
            // Stores the new state in the bean; when checked, each warning shows only if its field
            // is empty, and unchecking hides both.
            itemCbseckGoodsSeck.setOnCheckedChangeListener((compoundButton, b) -> {
                bean.setBd(b);
                if (b) {
                    if (TextUtils.isEmpty(itemEtSeckGoodsSeckPrice.getText()))
                        itemIvSeckGoodsSeckPrice.setVisibility(View.VISIBLE);
                    else
                        itemIvSeckGoodsSeckPrice.setVisibility(View.GONE);
                    if (TextUtils.isEmpty(itemEtSeckGoodsSeckNum.getText()))
                        itemIvSeckGoodsSeckNum.setVisibility(View.VISIBLE);
                    else
                        itemIvSeckGoodsSeckNum.setVisibility(View.GONE);
                } else {
                    itemIvSeckGoodsSeckPrice.setVisibility(View.GONE);
                    itemIvSeckGoodsSeckNum.setVisibility(View.GONE);
                }
            });
        }


    }
}
