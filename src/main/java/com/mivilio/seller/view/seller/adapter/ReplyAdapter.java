/*
 * Renders each reply as one row: a fixed prefix plus its content, with a delete link forwarded to
 * an optional listener. Rows are inflated once and reused through a ViewHolder stored in the view
 * tag.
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
import com.mivilio.seller.mode.bean.CommentReplyBean;
import com.mivilio.seller.view.common.adapter.MyBaseAdapter;

import java.util.List;

/**
 * The shop's replies under a comment. The delete link shows only when a listener is set.
 */
public class ReplyAdapter extends MyBaseAdapter<CommentReplyBean> {

    /**
     * Null until setAdapterListener is called. Setting it after rows are drawn takes effect only
     * once those rows are drawn again.
     */
    private AdapterListener adapterListener;

    public ReplyAdapter(Context context, List<CommentReplyBean> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_reply_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CommentReplyBean bean = dataList.get(position);
        holder.tvContent.setText("商家回复：" + bean.getContent());
        // Visibility is set on every bind because a recycled row keeps whatever the previous item
        // left.
        holder.tvDelete.setVisibility(adapterListener == null ? View.GONE : View.VISIBLE);
        // A new listener is attached on each bind so that a reused row deletes the bean now shown
        // in it, not the one it held before.
        holder.tvDelete.setOnClickListener(v -> adapterListener.deleteReply(bean));
        return convertView;
    }

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    public interface AdapterListener {
        void deleteReply(CommentReplyBean bean);
    }

    class ViewHolder {
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_delete)
        TextView tvDelete;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
