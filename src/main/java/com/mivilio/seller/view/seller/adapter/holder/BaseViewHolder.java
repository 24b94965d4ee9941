/*
 * Base for RecyclerView rows. Its constructor inflates the row layout and binds the subclass's
 * annotated views. It then carries the current item and a Context, which callers set through
 * superData and superContext.
 */
package com.mivilio.seller.view.seller.adapter.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.ButterKnife;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    public Context context;
    public T dataBean;

    public BaseViewHolder(int resId, LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because RecyclerView adds the item view itself; container only
        // supplies layout parameters.
        super(inflater.inflate(resId, container, false));
        // This runs before subclass field initializers, so a @BindView field given an initializer
        // would overwrite the bound view.
        ButterKnife.bind(this, itemView);
    }


    /**
     * bind数据
     *
     * @param dataBean
     */
    public void superData(T dataBean) {
        this.dataBean = dataBean;
    }

    /**
     * 传context
     *
     * @param context
     */
    public void superContext(Context context) {
        this.context = context;
    }

    public void superData(Context context, T dataBean) {
        this.context = context;
        this.dataBean = dataBean;
    }
}
