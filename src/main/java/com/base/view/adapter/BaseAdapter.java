/*
 * Adapts a list of Data items to RecyclerView rows. Each row is inflated through data binding, and
 * its binding, item and position are handed to the subclass. Subclasses pick a layout per view
 * type in getItemLayoutId and fill rows in onBindingItemData. Each mutator changes listData and
 * then sends the matching insert, remove or full-change notice, so the row count stays in step
 * with the list.
 */
package com.base.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: recycleView 适配器
 */
public abstract class BaseAdapter<Data> extends RecyclerView.Adapter<BaseViewHolder> {
    public Context mContext;
    private LayoutInflater mInflater;
    public List<Data> listData;

    /**
     * Replaces the whole list by reference and redraws every row; later add and delete calls
     * change this same list object.
     */
    public void setListData(List<Data> listData) {
        this.listData = listData;
        notifyDataSetChanged();
    }

    /**
     * When no list exists yet, the given list itself is adopted and the inserted range starts at
     * 0. Otherwise items are appended after the current count, e.g. 5 existing plus 3 new notifies
     * positions 5 to 7.
     */
    public void addAllListData(List<Data> listData){
        int startIndex = 0;
        if (this.listData == null){
            this.listData = listData;
        }else {
            startIndex = getItemCount();
            this.listData.addAll(listData);
        }
        notifyItemRangeInserted(startIndex,listData.size());
    }
    public void addAllData(List<Data> listData) {
        if (this.listData == null) {
            this.listData = new ArrayList<>();
        }
        this.listData.addAll(listData);
        // The start is computed after adding, e.g. 8 items after adding 3 gives start 5.
        notifyItemRangeInserted(this.listData.size() - listData.size(), listData.size());
    }

    public void addAllData(int index, List<Data> listData) {
        if (this.listData == null) {
            this.listData = new ArrayList<>();
        }
        this.listData.addAll(index, listData);
        notifyItemRangeInserted(index, listData.size());
    }
    public void addData(Data data) {
        if (this.listData == null) {
            this.listData = new ArrayList<>();
        }
        this.listData.add(data);
        notifyItemInserted(this.listData.size() - 1);
    }

    public void addData(int postion, Data data) {
        if (this.listData == null) {
            this.listData = new ArrayList<>();
        }
        this.listData.add(postion, data);
        notifyItemInserted(postion);
    }

    public void deleteData(int index) {
        // An index at or past the end is ignored, e.g. index 4 on a 4-item list does nothing.
        if (this.listData != null && listData.size() >= index + 1) {
            this.listData.remove(index);
            notifyItemRemoved(index);
        }
    }

    public List<Data> getListData() {
        // Returns a fresh empty list when none is set, so adding to that result does not change
        // the adapter.
        return this.listData == null ? new ArrayList<>() : listData;
    }

    @Override
    public void onBindViewHolder(@Nullable BaseViewHolder holder, int position) {
        if (holder != null && holder.getDataBinding() != null) {
            Data data = listData.get(position);
            onBindingItemData(holder.getDataBinding(), data, position);
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Context and inflater are taken again from the parent on each create call.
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

    public abstract void onBindingItemData(ViewDataBinding viewDataBinding, Data data, int position);

}
