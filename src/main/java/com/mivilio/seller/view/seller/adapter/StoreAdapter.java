/*
 * Fills one card per ShopBean in the store management list, reusing each card's ViewHolder through
 * the view tag. getView first copies into the views the shop's logo, name, balance, open state,
 * notice, self-pickup flag, meal time, timed-opening flag and red-packet count. It then counts the
 * shop's active promotion kinds for the activity summary. When an AdapterListener has been set,
 * each control's tap goes to the matching listener method with the shop, while the flash-sale
 * entry opens SeckGoodsActivity with the shop instead. Cards bound while no listener is set get no
 * click handlers.
 */
package com.mivilio.seller.view.seller.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.bean.PromBean;
import com.mivilio.seller.mode.bean.ShopBean;
import com.mivilio.seller.mode.utils.ImageUtil;
import com.mivilio.seller.mode.utils.SkipUtil;
import com.mivilio.seller.view.common.adapter.MyBaseAdapter;
import com.mivilio.seller.view.seller.activity.SeckGoodsActivity;

import java.util.ArrayList;
import java.util.List;

public class StoreAdapter extends MyBaseAdapter<ShopBean> {


    private AdapterListener adapterListener;

    public StoreAdapter(Context context, List<ShopBean> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_store_manage_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ShopBean shopBean = dataList.get(position);
        ImageUtil.getInstance().loadCircle(shopBean.getLogo(), holder.imgStoreLogo, R.drawable.ic_shop_default);
        holder.tvStoreName.setText(shopBean.getShop_name());
        // Appending "" makes this a String, so setText never treats a numeric balance as a
        // resource id; the red-packet count below uses the same trick.
        holder.tvStoreCount.setText(shopBean.getBalance() + "");
        // Status 1 means open: the checkbox is checked and the label reads 营业中 and is selected.
        // Any other status shows 休息中, with the checkbox unchecked and the label unselected.
        holder.cbShopState.setChecked((shopBean.getStatus() == 1 ? true : false));
        holder.tvStoreState.setText(shopBean.getStatus() == 1 ? "营业中" : "休息中");
        holder.tvStoreState.setSelected(shopBean.getStatus() == 1 ? true : false);
        holder.tvStoreNotice.setText(shopBean.getAnnouncement());
        // Self-pickup shows 支持 only when picked_up is 1; otherwise the text is empty.
        holder.tvStoreZq.setText(shopBean.getPicked_up() == 1 ? "支持" : "");
        // sell_time is shown with a 分钟 (minutes) suffix, e.g. 15 gives "15分钟".
        holder.tvCcTime.setText(shopBean.getSell_time() + "分钟");
        // is_timing 1 shows 已开启 and selects the view; any other value shows 未开启 unselected.
        holder.tvStoreOpenTime.setText(shopBean.getIs_timing() == 1 ? "已开启" : "未开启");
        holder.tvStoreOpenTime.setSelected(shopBean.getIs_timing() == 1 ? true : false);
        holder.tvStoreRedpakage.setText(shopBean.getRed_packet_count() + "");
        // Each flag becomes 1 if at least one active promotion of its type exists, so several
        // promotions of the same type count as one activity.
        int isManjian = 0;
        int isShouDan = 0;
        int isZengPin = 0;//促销类型：0:满减，1:赠品，2:首单
        List<String> activityList = new ArrayList<>();
        if (shopBean.getProm() != null) {
            for (int i = 0; i < shopBean.getProm().size(); i++) {
                PromBean promBean = shopBean.getProm().get(i);
                // Only promotions with status 1 are counted, and types other than 0, 1 and 2 are
                // ignored.
                if (shopBean.getProm().get(i).getStatus() == 1) {
                    if (promBean.getType() == 0) {
                        isManjian = 1;
                    } else if (promBean.getType() == 2) {
                        isShouDan = 1;
                    } else if (promBean.getType() == 1) {
                        isZengPin = 1;
                    }
                }
            }
        }
        // Labels are added in a fixed order, but only the size of the list is used below.
        if (isManjian == 1) {
            activityList.add("满减");
        }
        if (isShouDan == 1) {
            activityList.add("首单");
        }
        if (isZengPin == 1) {
            activityList.add("赠品");
        }
        // A positive cost_ratio counts as one more kind of activity, free delivery (免配送费),
        // whatever the promotions are.
        if (shopBean.getCost_ratio() > 0) {
            activityList.add("免配送费");
        }
        // Example: active promotions of types 0, 0 and 2 plus a cost_ratio above zero give three
        // entries, shown as "3项活动进行中" with the view selected. With none, the view shows 无活动
        // unselected.
        holder.tvStoreActivity.setText(activityList.size() > 0 ? activityList.size() + "项活动进行中" : "无活动");
        holder.tvStoreActivity.setSelected(activityList.size() > 0 ? true : false);
        // Handlers are assigned again on every bind, so a reused card reports the shop it now
        // shows; with no listener, none are attached, including the flash-sale one.
        if (adapterListener != null) {
            //红包
            holder.tvStoreRedpakage.setOnClickListener(v -> {
                adapterListener.setRedPakage(shopBean);
            });
            //营业状态
            holder.cbShopState.setOnClickListener(v -> {
                // A CheckBox toggles its checked state before the click listener runs, so
                // isChecked here is the new state from the tap. The box keeps that state until the
                // card is bound again from shopBean.
                adapterListener.setStoreState(shopBean, holder.cbShopState.isChecked());
            });
            //店铺公告
            holder.tvStoreNotice.setOnClickListener(v -> {
                adapterListener.setStoreNotice(shopBean);
            });
            holder.tvStoreOpenTime.setOnClickListener(v -> {
                adapterListener.setStoreOpenAndDownTime(shopBean);
            });
            //店铺活动
            holder.tvStoreActivity.setOnClickListener(v -> {
                adapterListener.setStoreActivity(shopBean);
            });
            //自取
            holder.tvStoreZq.setOnClickListener(v -> {
                adapterListener.setStoreZq(shopBean);
            });
            //店铺logo
            holder.imgStoreLogo.setOnClickListener(v -> {
                adapterListener.upLoadLogo(shopBean);
            });
            //出餐时间
            holder.tvCcTime.setOnClickListener(v -> {
                adapterListener.setMealTime(shopBean);
            });
            //商品管理
            holder.tvGoodsManage.setOnClickListener(v -> {
                adapterListener.storeGoodsManage(shopBean);
            });
            //自动开启关闭时间
            holder.tvAutoOpenClose.setOnClickListener(v -> {
                adapterListener.autoOpenCloseStore(shopBean);
            });
            //上传资质
            holder.tvUpLoadZz.setOnClickListener(v -> {
                adapterListener.upLoadZZ(shopBean);
            });
            holder.tvSeckGoods.setOnClickListener(v -> {
                //秒杀商品
                SkipUtil.getInstance(getActivity()).startNewActivityWithData(SeckGoodsActivity.class,shopBean);
            });
        }
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.img_store_logo)
        ImageView imgStoreLogo;
        @BindView(R.id.tv_store_name)
        TextView tvStoreName;
        @BindView(R.id.tv_store_count)
        TextView tvStoreCount;
        @BindView(R.id.tv_store_state)
        TextView tvStoreState;
        @BindView(R.id.tv_store_notice)
        TextView tvStoreNotice;
        @BindView(R.id.tv_store_open_time)
        TextView tvStoreOpenTime;
        @BindView(R.id.tv_store_activity)
        TextView tvStoreActivity;
        @BindView(R.id.tv_store_zq)
        TextView tvStoreZq;
        @BindView(R.id.tv_cc_time)
        TextView tvCcTime;
        @BindView(R.id.tv_goods_manage)
        TextView tvGoodsManage;
        @BindView(R.id.tv_auto_open_close)
        TextView tvAutoOpenClose;
        @BindView(R.id.tv_upLoad_zz)
        TextView tvUpLoadZz;
        @BindView(R.id.cb_shop_state)
        CheckBox cbShopState;
        @BindView(R.id.tv_store_redpakage)
        TextView tvStoreRedpakage;
        @BindView(R.id.tv_seck_goods)
        TextView tvSeckGoods;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface AdapterListener {
        /**
         * isOpen is the checkbox state after the tap, true when the box is now checked.
         */
        void setStoreState(ShopBean shopBean, Boolean isOpen);

        void setStoreNotice(ShopBean shopBean);

        void setStoreOpenAndDownTime(ShopBean shopBean);

        void setStoreActivity(ShopBean shopBean);

        void setStoreZq(ShopBean shopBean);

        void upLoadLogo(ShopBean shopBean);

        void setMealTime(ShopBean shopBean);

        void storeGoodsManage(ShopBean shopBean);

        void autoOpenCloseStore(ShopBean shopBean);

        void upLoadZZ(ShopBean shopBean);

        void setRedPakage(ShopBean shopBean);
    }

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }
}
