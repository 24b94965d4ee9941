/*
 * Shows one evaluation: the ordered dishes in a list, the order's day number, service and delivery
 * star ratings each with a word label, and the first shop's logo and name. The views are filled
 * only by setEvaluationInfo, so callers construct the popup, call it, then show. The close icon
 * dismisses the popup.
 */
package com.mivilio.seller.view.common.pupupWindow;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.bean.EvaluationInfo;
import com.mivilio.seller.mode.utils.ImageUtil;
import com.mivilio.seller.view.common.customview.ShowAllListView;
import com.mivilio.seller.view.seller.adapter.CommentDishesAdapter;
import com.hedgehog.ratingbar.RatingBar;

/**
 * 评论详情
 */
public class CommentDetailsPopupWindow extends BasePopupWindow {

    @BindView(R.id.img_store_logo)
    ImageView imgStoreLogo;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.goods_comment_bar)
    RatingBar goodsCommentBar;
    @BindView(R.id.tv_goods_level)
    TextView tvGoodsLevel;
    @BindView(R.id.goods_send_bar)
    RatingBar goodsSendBar;
    @BindView(R.id.tv_send_level)
    TextView tvSendLevel;
    @BindView(R.id.lv_data)
    ShowAllListView lvData;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;

    public CommentDetailsPopupWindow(Activity activity) {
        super(activity);
    }

    /**
     * bean must be non-null, and its getOrder_goods list goes straight into a new adapter on each
     * call. Example: service rank 4 sets four stars and the label 满意. A rank outside 1 to 5 still
     * sets the stars but leaves the label's previous text.
     */
    public void setEvaluationInfo(EvaluationInfo bean) {
        CommentDishesAdapter commentDishesAdapter = new CommentDishesAdapter(getContext(), bean.getOrder_goods());
        lvData.setAdapter(commentDishesAdapter);
        // Without an order, the order number view keeps whatever text it had.
        if (bean.getOrder() != null) {
            tvOrderNumber.setText("订单编号：" + bean.getOrder().getDay_num());
        }
        goodsCommentBar.setStar(bean.getService_rank());
        goodsSendBar.setStar(bean.getDeliver_rank());
        int type = bean.getService_rank();
        switch (type) {
            case 5:
                tvGoodsLevel.setText("惊喜");
                break;
            case 4:
                tvGoodsLevel.setText("满意");
                break;
            case 3:
                tvGoodsLevel.setText("一般");
                break;
            case 2:
                tvGoodsLevel.setText("失望");
                break;
            case 1:
                tvGoodsLevel.setText("极差");
                break;
        }
        int sendType = bean.getDeliver_rank();
        switch (sendType) {
            case 5:
                tvSendLevel.setText("惊喜");
                break;
            case 4:
                tvSendLevel.setText("满意");
                break;
            case 3:
                tvSendLevel.setText("一般");
                break;
            case 2:
                tvSendLevel.setText("失望");
                break;
            case 1:
                tvSendLevel.setText("极差");
                break;
        }
        // Only the first shop entry is used; a null or empty shop list leaves the logo and name
        // untouched.
        if (bean.getShop() != null && bean.getShop().size() > 0) {
            ImageUtil.getInstance().loadCircle(bean.getShop().get(0).getLogo(), imgStoreLogo);
            tvStoreName.setText(bean.getShop().get(0).getShop_name());
        }
    }

    @OnClick(R.id.img_close)
    public void onViewClicked() {
        // Goes through the base dismiss, so the window dimming is undone.
        dismiss();
    }

    @Override
    protected int getLayout() {
        return R.layout.popupwindow_comment_details;
    }
}
