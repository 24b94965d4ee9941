/*
 * Fills the rows of a comment list from CommentBean data: avatar, name, a rating label, time,
 * text, a photo grid and a list of replies. Each bind builds fresh adapters for the photos and
 * replies. The delete listener is handed to the reply adapter, and the details button reports to
 * the screen's AdapterListener. Both listeners are read while a row is bound, so they should be
 * set before the list is shown.
 */
package com.mivilio.seller.view.manager.adapter;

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
import com.mivilio.seller.view.seller.adapter.ReplyAdapter;

import java.util.List;

public class ManagerCommentAdapter extends MyBaseAdapter<CommentBean> {

    /**
     * Passed to every ReplyAdapter created in getView. Rows bound before it is set keep the value
     * they received.
     */
    private ReplyAdapter.AdapterListener deleteListener;
    private AdapterListener adapterListener;

    public ManagerCommentAdapter(Context context, List<CommentBean> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Only the null case inflates. A non-null convertView is taken to carry the ViewHolder
        // stored in its tag here.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_manager_comment_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        CommentBean commentBean = dataList.get(position);

        ImageUtil.getInstance().loadCircle(commentBean.getHead_pic(),holder.imgHead,R.drawable.touxiang);

        holder.tvName.setText(commentBean.getUsername());

        // Maps service rank 4–5, 3, 1–2 and 0 to four labels. A rank outside 0–5 sets no text
        // here.
        if (commentBean.getService_rank() >= 4 && commentBean.getService_rank() <= 5) {
            holder.tvCommentLevel.setText("好评");
        } else if (commentBean.getService_rank() == 3) {
            holder.tvCommentLevel.setText("中评");
        } else if (commentBean.getService_rank() >= 1 && commentBean.getService_rank() <= 2) {
            holder.tvCommentLevel.setText("差评");
        } else if (commentBean.getService_rank() == 0) {
            holder.tvCommentLevel.setText("待处理");
        }

        holder.tvTime.setText(commentBean.getCreated_at());

        holder.tvContent.setText(commentBean.getContent());
        // Content is hidden when it is null or empty.
        holder.tvContent.setVisibility(TextUtils.isEmpty(commentBean.getContent()) ? View.GONE : View.VISIBLE);

        List<String> imgList = ImageUtil.getImgListBySplit(commentBean.getImg());
        // The grid is hidden when the split image string yields no entries. Its adapter is
        // replaced only when there is at least one image.
        holder.gvData.setVisibility(imgList.size() == 0 ? View.GONE : View.VISIBLE);
        if (imgList.size() > 0) {
            NinePhotoAdapter adapter = new NinePhotoAdapter(getContext(), imgList);
            holder.gvData.setAdapter(adapter);
        }

        // A null reply list hides the reply view. A non-null list, even an empty one, gets a new
        // ReplyAdapter wired to the delete listener.
        if (commentBean.getComment_reply() != null) {
            ReplyAdapter adapter = new ReplyAdapter(getContext(), commentBean.getComment_reply());
            adapter.setAdapterListener(deleteListener);
            holder.lvData.setAdapter(adapter);

            holder.lvData.setVisibility(View.VISIBLE);
        } else {
            holder.lvData.setVisibility(View.GONE);
        }

        // Set on each bind, so the button reports this row's comment. A tap does nothing while no
        // AdapterListener is set.
        holder.btDetails.setOnClickListener(v -> {
            if(adapterListener != null){
                adapterListener.showDetails(commentBean);
            }
        });

        return convertView;
    }

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    public void setDeleteAdapterListener(ReplyAdapter.AdapterListener deleteListener) {
        this.deleteListener = deleteListener;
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

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Implemented by the hosting screen. It receives the comment whose details button was tapped.
     */
    public interface AdapterListener {
        void showDetails(CommentBean commentBean);
    }
}
