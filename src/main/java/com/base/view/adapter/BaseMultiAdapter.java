/*
 * Adapts a list to RecyclerView rows whose layout depends on view type, inflating each through
 * data binding. The subclass gets only the binding, view type and position in onBindingItemData
 * and reads the item from listData itself. Under a GridLayoutManager, each view type can claim
 * several columns through getItemSpanSize.
 */
package com.base.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: recycleView 适配器
 */
public abstract class BaseMultiAdapter<Data> extends RecyclerView.Adapter<BaseViewHolder> {
    private Context mContext;
    private LayoutInflater mInflater;
    public List<Data> listData;

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // The span lookup is installed only when the adapter is attached, so the grid layout
        // manager must already be set on the RecyclerView by then.
        final RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {  // 如果RecyclerView 是gridLayout布局，要处理 SpanSize
            ((GridLayoutManager) manager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Span is resolved per position through its view type, e.g. a type returning 3
                    // in a three-column grid takes a full row.
                    int viewType = getItemViewType(position);
                    return getItemSpanSize(viewType);
                }
            });
        }
    }
    public void setListData(List<Data> listData) {
        this.listData = listData;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // The view type comes from getItemViewType, which returns 0 for every position unless a
        // subclass overrides it.
        onBindingItemData(holder.getDataBinding(), getItemViewType(position), position);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        mInflater = LayoutInflater.from(mContext);
        int layoutId = getItemLayoutId(viewType);
        ViewDataBinding viewbinding = DataBindingUtil.inflate(mInflater, layoutId, parent, false);
        BaseViewHolder holder = new BaseViewHolder(viewbinding);
        return holder;
    }

    @Override
    public int getItemCount() {
        return listData == null ? 0 : listData.size();
    }

    public abstract int getItemLayoutId(int viewType);

    public abstract void onBindingItemData(ViewDataBinding viewDataBinding, int viewType, int position);

    public List<Data> getListData(){
        return this.listData == null ? new ArrayList<>() : listData;
    }


    /**
     * The default of 1 puts each item in a single column.
     */
    public int getItemSpanSize(int itemViewType){ return 1; }
}
