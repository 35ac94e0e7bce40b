/*
 * Holds a list of Data rows for a DelegateAdapter section, with the LayoutHelper fixed at
 * construction, and inflates each row through data binding by view type. Each mutator edits
 * listData and posts the matching fine-grained notice, so counts stay consistent. Binding passes
 * only the binding, view type and position; the subclass reads its item from listData.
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

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: recycleView 适配器
 */
public abstract class BaseMultiDelegateAdapter<Data> extends DelegateAdapter.Adapter<BaseViewHolder> {
    public Context mContext;
    private LayoutInflater mInflater;
    private LayoutHelper mLayoutHelper;
    public List<Data> listData;

    public BaseMultiDelegateAdapter(LayoutHelper layoutHelper) {
        this.mLayoutHelper = layoutHelper;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    public void setListData(List<Data> listData) {
        this.listData = listData;
        notifyDataSetChanged();
    }

    /**
     * With no list yet, the index is ignored and data becomes the sole item at position 0.
     * Otherwise the entry at index is replaced in place and that row is redrawn.
     */
    public void setIndexData(int index, Data data) {
        if (this.listData == null) {
            this.listData = new ArrayList<>();
            this.listData.add(data);
            notifyItemInserted(0);
        } else {
            this.listData.set(index, data);
            notifyItemChanged(index);
        }
    }

    public void addAllData(List<Data> listData) {
        if (this.listData == null) {
            this.listData = new ArrayList<>();
        }
        this.listData.addAll(listData);
        // The inserted range starts at the old size, e.g. adding 2 to 6 items gives size 8 and
        // notifies positions 6 and 7.
        notifyItemRangeInserted(this.listData.size() - listData.size(), listData.size());
    }

    public void addAllData(int index, List<Data> listData) {
        if (this.listData == null) {
            this.listData = new ArrayList<>();
        }
        // Items from index onward move down by the new count; only the inserted range is
        // announced.
        this.listData.addAll(index, listData);
        notifyItemRangeInserted(index, listData.size());
    }

    public void deleteData(int index) {
        // Removal happens only for an index below the current size; larger ones are ignored.
        if (this.listData != null && listData.size() >= index + 1) {
            this.listData.remove(index);
            notifyItemRemoved(index);
        }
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

    public List<Data> getListData() {
        // A missing list yields a new empty list, detached from the adapter.
        return this.listData == null ? new ArrayList<>() : listData;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Rows whose binding is null are left unbound.
        if (holder.getDataBinding() != null) {
            onBindingItemData(holder.getDataBinding(), getItemViewType(position), position);
        }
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

}
