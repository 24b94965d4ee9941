/*
 * Renders buyer comments as list rows. Each row shows an avatar, name, a review-level label taken
 * from the service rank, time, text, a grid of attached images and a nested list of replies, plus
 * details and reply buttons. Rows are recycled through a ViewHolder kept in the view's tag, so
 * each optional part sets both its shown and hidden state. The button lambdas read adapterListener
 * when tapped, but the delete listener is copied into each row's ReplyAdapter only when the row is
 * bound.
 */
package com.mivilio.seller.view.seller.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.bean.CommentBean;
import com.mivilio.seller.mode.utils.ImageUtil;
import com.mivilio.seller.view.common.adapter.MyBaseAdapter;
import com.mivilio.seller.view.common.adapter.NinePhotoAdapter;
import com.mivilio.seller.view.common.customview.ShowAllGridView;
import com.mivilio.seller.view.common.customview.ShowAllListView;

import java.util.List;

public class CommentAdapter extends MyBaseAdapter<CommentBean> {

    private AdapterListener adapterListener;

    /**
     * Handed to every ReplyAdapter built in getView. Rows drawn before setDeleteAdapterListener
     * keep the value that was current when they were bound.
     */
    private ReplyAdapter.AdapterListener deleteListener;

    public CommentAdapter(Context context, List<CommentBean> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        CommentAdapter.ViewHolder viewHolder;
        if (view == null) {
            // Inflated with a null parent, so the layout_* attributes on the row's root element
            // are not applied against the list.
            view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_comment_layout, null);
            viewHolder = new CommentAdapter.ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (CommentAdapter.ViewHolder) view.getTag();
        }

        // position must lie within dataList. The item is final so the click lambdas below report
        // the comment this row showed when it was bound.
        final CommentBean objItem = dataList.get(position);

        ImageUtil.getInstance().loadCircle(objItem.getHead_pic(), viewHolder.imgHead);
        viewHolder.tvName.setText(objItem.getUsername());
        // Rank 4 or 5 gives the positive label, 3 the neutral one, 1 or 2 the negative one, and 0
        // a pending label.
        if (objItem.getService_rank() >= 4 && objItem.getService_rank() <= 5) {
            viewHolder.tvCommentLevel.setText("好评");
        } else if (objItem.getService_rank() == 3) {
            viewHolder.tvCommentLevel.setText("中评");
        } else if (objItem.getService_rank() >= 1 && objItem.getService_rank() <= 2) {
            viewHolder.tvCommentLevel.setText("差评");
        } else if (objItem.getService_rank() == 0) {
            viewHolder.tvCommentLevel.setText("待处理");
        }
        viewHolder.tvTime.setText(objItem.getCreated_at());
        viewHolder.tvContent.setText(objItem.getContent());

        // Hiding empty text keeps a blank line out of the row. The VISIBLE branch undoes a GONE
        // left over from a recycled row.
        if (TextUtils.isEmpty(objItem.getContent())) {
            viewHolder.tvContent.setVisibility(View.GONE);
        } else {
            viewHolder.tvContent.setVisibility(View.VISIBLE);
        }

        // ImageUtil splits the image field into a list of entries, and an empty list hides the
        // grid.
        List<String> listImg = ImageUtil.getImgListBySplit(objItem.getImg());
        if (listImg.size() != 0) {
            viewHolder.gvData.setVisibility(View.VISIBLE);
        } else {
            viewHolder.gvData.setVisibility(View.GONE);
        }

        // A new NinePhotoAdapter is built on each bind. With no images the grid keeps its old
        // adapter, but it stays hidden.
        if (listImg.size() > 0) {
            NinePhotoAdapter adapter = new NinePhotoAdapter(getContext(), listImg);
            viewHolder.gvData.setAdapter(adapter);
        }

        // Clearing the adapter when replies are null stops a recycled row from showing another
        // comment's replies.
        if (objItem.getComment_reply() != null) {
            ReplyAdapter adapter = new ReplyAdapter(getContext(), objItem.getComment_reply());
            adapter.setAdapterListener(deleteListener);
            viewHolder.lvData.setAdapter(adapter);
        } else {
            viewHolder.lvData.setAdapter(null);
        }

        // adapterListener is checked at click time, so a listener set after binding still gets
        // taps. With none set, the tap does nothing.
        viewHolder.btDetails.setOnClickListener(v -> {
            if (adapterListener != null) {
                adapterListener.showDetails(objItem);
            }
        });

        viewHolder.btReply.setOnClickListener(v -> {
            if (adapterListener != null) {
                adapterListener.toReply(objItem);
            }
        });

        return view;
    }

    class ViewHolder {
        @BindView(R.id.img_head)
        ImageView imgHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_comment_level)
        TextView tvCommentLevel;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.gv_data)
        ShowAllGridView gvData;
        @BindView(R.id.lv_data)
        ShowAllListView lvData;
        @BindView(R.id.bt_details)
        Button btDetails;
        @BindView(R.id.bt_reply)
        Button btReply;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Callbacks for the two row buttons, each given the CommentBean of the tapped row.
     */
    public interface AdapterListener {
        void showDetails(CommentBean commentBean);

        void toReply(CommentBean commentBean);
    }

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    public void setDeleteAdapterListener(ReplyAdapter.AdapterListener deleteListener) {
        this.deleteListener = deleteListener;
    }
}
