/*
 * Shows one Data object as a single data-bound row inside a DelegateAdapter, using the
 * LayoutHelper given at construction. The row exists only while data is non-null, and setData
 * swaps the object and redraws.
 */
package com.base.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.view.virtuallayout.DelegateAdapter;
import com.base.view.virtuallayout.LayoutHelper;

public abstract class BaseItemDelegateAdapter<Data> extends DelegateAdapter.Adapter<BaseViewHolder> {
    public Context mContext;
    private LayoutInflater mInflater;
    public Data data;
    private LayoutHelper mLayoutHelper;

    public BaseItemDelegateAdapter(LayoutHelper layoutHelper){
        this.mLayoutHelper = layoutHelper;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Hands back the constructor's helper on every call; no helper is created here.
        return mLayoutHelper;
    }

    public void setData(Data data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public Data getData() {
        return this.data;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Every bind receives the one shared data object, and position is 0 since the count is at
        // most 1.
        if (holder.getDataBinding() != null) {
            onBindingItemData(holder.getDataBinding(), data, position);
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        mInflater = LayoutInflater.from(mContext);
        int layoutId = getItemLayoutId();
        ViewDataBinding viewbinding = DataBindingUtil.inflate(mInflater, layoutId, parent, false);
        BaseViewHolder holder = new BaseViewHolder(viewbinding);
        return holder;
    }

    @Override
    public int getItemCount() {
        // A null data yields zero rows, hiding the item; any non-null value yields exactly one.
        return data == null ? 0 : 1;
    }

    public abstract int getItemLayoutId();

    public abstract void onBindingItemData(ViewDataBinding viewDataBinding, Data data, int position);
}
