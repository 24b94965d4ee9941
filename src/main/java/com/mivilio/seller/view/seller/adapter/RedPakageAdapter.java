/*
 * Lists the shop's red packets and coupons in a list adapter: getView reuses a row and its
 * ViewHolder through the view tag, then fills amount, threshold, title, type badge and validity
 * from the RedPakage at that position. Change, delete and send taps are passed to an
 * AdapterListener, and a send tap first opens a dialog that supplies a time and a grade.
 * setAdapterListener has to be called before rows are bound, because click handlers are attached
 * only while a listener is present.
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
import com.mivilio.seller.mode.bean.RedPakage;
import com.mivilio.seller.mode.utils.Arith;
import com.mivilio.seller.mode.utils.MyTimeUtil;
import com.mivilio.seller.view.common.adapter.MyBaseAdapter;
import com.mivilio.seller.view.common.dialog.RedpakageSendDialog;

import java.util.List;

/**
 * 红包优惠券列表
 *
 */

public class RedPakageAdapter extends MyBaseAdapter<RedPakage> {

    public RedPakageAdapter(Context context, List<RedPakage> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;

        // A null view means there is no row to recycle, so one is inflated and its holder stored
        // in the tag; otherwise the holder is read back from the tag.
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_redpakage_layout, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        RedPakage redPakage = dataList.get(position);
        holder.itemRedpakageTvMoney.setText("" + Arith.roud(redPakage.getMoney()));
        // A threshold of 0 shows the no-minimum label; any other value, say 100, shows 满, the
        // rounded amount and 可用.
        holder.itemRedpakageTvMust.setText(redPakage.getCondition() == 0 ? "无门槛" : "满" + Arith.roud(redPakage.getCondition()) + "可用");
        holder.itemRedpakageTvTitle.setText(redPakage.getTitle());
        // Type 1 and type 0 hide the send button and any other type shows it; each branch sets
        // text, badge background, text colour and validity, so a recycled row keeps nothing from
        // its last item.
        if (redPakage.getType() == 1) {
            holder.itemRedpakageTvSend.setVisibility(View.GONE);
            holder.itemRedpakageTvType.setText("会员兑换券");
            holder.itemRedpakageTvType.setBackground(getActivity().getResources().getDrawable(R.mipmap.redpakage_bg1));
            holder.itemRedpakageTvTime.setText("使用时限：同用户会员通用红包一致");
            holder.itemRedpakageTvType.setTextColor(getActivity().getResources().getColor(R.color.redpakage_type_text));
        } else if (redPakage.getType() == 0) {
            holder.itemRedpakageTvSend.setVisibility(View.GONE);
            holder.itemRedpakageTvType.setText("店铺红包");
            holder.itemRedpakageTvType.setBackground(getActivity().getResources().getDrawable(R.mipmap.redpakage_bg2));
            // With expire_days 0 the validity is the start and end dates joined by 至; with, say, 7
            // it reads 领取后7天内.
            holder.itemRedpakageTvTime.setText("使用时限：" + (redPakage.getExpire_days()==0?(MyTimeUtil.getYYMMDDL(redPakage.getStart_time()) + "至" + MyTimeUtil.getYYMMDDL(redPakage.getEnd_time())):("领取后"+redPakage.getExpire_days()+"天内")));
            holder.itemRedpakageTvType.setTextColor(getActivity().getResources().getColor(R.color.white));
        } else {
            holder.itemRedpakageTvSend.setVisibility(View.VISIBLE);
            holder.itemRedpakageTvType.setText("指定发放");
            holder.itemRedpakageTvType.setBackground(getActivity().getResources().getDrawable(R.mipmap.redpakage_bg3));
            holder.itemRedpakageTvTime.setText("使用时限：" + (redPakage.getExpire_days()==0?(MyTimeUtil.getYYMMDDL(redPakage.getStart_time()) + "至" + MyTimeUtil.getYYMMDDL(redPakage.getEnd_time())):("领取后"+redPakage.getExpire_days()+"天内")));
            holder.itemRedpakageTvType.setTextColor(getActivity().getResources().getColor(R.color.white));

        }

        // Rows bound while no listener is set get no click handlers until they are bound again.
        if (adapterListener != null) {
            holder.itemRedpakageTvChange.setOnClickListener(v -> adapterListener.change(redPakage));

            holder.itemRedpakageTvDelete.setOnClickListener(v -> adapterListener.delete(redPakage));

            holder.itemRedpakageTvSend.setOnClickListener(v -> {
                RedpakageSendDialog dialog = new RedpakageSendDialog(getContext());
                // The time and grade chosen in the dialog go straight to send together with this
                // row's packet.
                dialog.setDialogClickListener((time, grade) -> adapterListener.send(redPakage, time, grade));
                dialog.show();
            });

        }

        return view;
    }

    class ViewHolder {
        @BindView(R.id.item_redpakage_tv_money)
        TextView itemRedpakageTvMoney;
        @BindView(R.id.item_redpakage_tv_must)
        TextView itemRedpakageTvMust;
        @BindView(R.id.item_redpakage_tv_title)
        TextView itemRedpakageTvTitle;
        @BindView(R.id.item_redpakage_tv_time)
        TextView itemRedpakageTvTime;
        @BindView(R.id.item_redpakage_tv_type)
        TextView itemRedpakageTvType;
        @BindView(R.id.item_redpakage_tv_change)
        TextView itemRedpakageTvChange;
        @BindView(R.id.item_redpakage_tv_delete)
        TextView itemRedpakageTvDelete;
        @BindView(R.id.item_redpakage_tv_send)
        TextView itemRedpakageTvSend;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private AdapterListener adapterListener;

    /**
     * Takes effect only for rows bound from now on.
     */
    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    public interface AdapterListener {
        void change(RedPakage redPakage);

        void delete(RedPakage redPakage);

        void send(RedPakage redPakage, String time, String grade);
    }
}
