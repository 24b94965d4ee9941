package com.d.lib.xrv.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.d.lib.xrv.itemtouchhelper.ItemTouchHelperAdapter;
import com.d.lib.xrv.itemtouchhelper.OnStartDragListener;

import java.util.List;

/** Stand-in for xrv's CommonAdapter: a RecyclerView adapter that binds one layout per item. */
public abstract class CommonAdapter<T> extends RecyclerView.Adapter<CommonHolder> implements ItemTouchHelperAdapter {
    protected Context mContext;
    protected List<T> mDatas;
    protected int mLayoutId;
    protected OnStartDragListener startDragListener;

    public CommonAdapter(Context context, List<T> datas, int layoutId) {
        mContext = context;
        mDatas = datas;
        mLayoutId = layoutId;
    }

    public List<T> getDatas() {
        return mDatas;
    }

    public void setOnStartDragListener(OnStartDragListener listener) {
        startDragListener = listener;
    }

    @Override
    public CommonHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommonHolder(LayoutInflater.from(mContext).inflate(mLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(CommonHolder holder, int position) {
        convert(position, holder, mDatas.get(position));
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public abstract void convert(int position, CommonHolder holder, T item);
}
