/*
 * Shows BillDetailBean rows in a RecyclerView and lets the user act on a bill whose status is not
 * above 0. onBindViewHolder passes each bean and its position to the holder's bindData. bindData
 * fills the texts and chooses labels, colors and visibility from receive_way, status and type. A
 * tap on an open bill's action button reports the bill id and row position to the AdapterListener.
 * Each branch sets both outcomes of what it controls, so a recycled row keeps nothing from the
 * bean it showed before.
 */
package com.mivilio.seller.view.seller.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.bean.BillDetailBean;
import com.mivilio.seller.view.seller.adapter.holder.BaseViewHolder;

import java.util.List;

public class BillListAdapter extends RecyclerView.Adapter<BillListAdapter.Holder> {
    private List<BillDetailBean> dataList;

    /**
     * Must be set before an open bill is tapped, because the click lambda calls it without a null
     * check.
     */
    private AdapterListener adapterListener;
    private Context context;

    public BillListAdapter(Context context, List<BillDetailBean> dataList) {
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
        void click(int id, int position);
    }

    public class Holder extends BaseViewHolder<BillDetailBean> {
        TextView tvBillType;
        TextView tvBillPrice;
        TextView tvBillName;
        TextView tvBillNum;
        LinearLayout llBillNum;
        TextView tvBillContent;
        TextView tvBillPsText;
        TextView tvBillPs;
        TextView tvBillTime;
        TextView tvBill;
        LinearLayout llBillContent;

        public Holder(LayoutInflater inflater, ViewGroup parent) {
            super(R.layout.adapter_bill_list_layout, inflater, parent);
        }

        public void bindData(Context context, BillDetailBean bean, int position) {
            superData(context, bean);
            tvBillName.setText(bean.getCompany());
            // The money value gets 元 appended, e.g. a value printing as 12.5 shows as "12.5元".
            tvBillPrice.setText(bean.getMoney() + "元");
            // A null description shows as empty text, and the check below hides the whole
            // description block for both null and empty.
            tvBillContent.setText(bean.getDesc() == null ? "" : bean.getDesc());
            tvBillTime.setText(bean.getCreated_at());
            if (bean.getDesc() == null || TextUtils.isEmpty(bean.getDesc()))
                llBillContent.setVisibility(View.GONE);
            else
                llBillContent.setVisibility(View.VISIBLE);
            // receive_way 1 shows the email address; any other value shows name, mobile and
            // address joined by two spaces.
            if (bean.getReceive_way() == 1) {
                tvBillPsText.setText("电子邮箱");
                tvBillPs.setText(bean.getEmail());
            } else {
                tvBillPsText.setText("送货上门");
                tvBillPs.setText(bean.getName() + "  " + bean.getMobile() + "  " + bean.getAddress());
            }
            // Status above 0 counts as finished and gets a gray, non-clickable label; 0 or below
            // gets a theme-colored button.
            if (bean.getStatus() > 0) {
                tvBill.setText("已完成");
                tvBill.setTextColor(context.getResources().getColor(R.color.text_color_middle_black1));
                tvBill.setBackground(context.getResources().getDrawable(R.drawable.round_gray_line_5dp_shape));
                // a recycled holder may still carry the click action of another bill
                tvBill.setOnClickListener(null);
            } else {
                tvBill.setTextColor(context.getResources().getColor(R.color.white));
                tvBill.setBackground(context.getResources().getDrawable(R.drawable.round_5dp_theme_shape));
                tvBill.setText("完成");
                // The lambda captures this bind's bean and position and replaces any listener an
                // earlier bind set on the button.
                tvBill.setOnClickListener(v -> adapterListener.click(bean.getId(), position));
            }
            // Type 1 shows the duty_paragraph row with its label; any other type hides that row
            // and uses the other label.
            if (bean.getType() == 1) {
                llBillNum.setVisibility(View.VISIBLE);
                tvBillNum.setText(bean.getDuty_paragraph());
                tvBillType.setText("企业单位");
            } else {
                llBillNum.setVisibility(View.GONE);
                tvBillType.setText("个人/非企业单位");
            }
        }


    }
}
