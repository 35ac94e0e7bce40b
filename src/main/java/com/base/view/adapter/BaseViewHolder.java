/*
 * Keeps the data binding a row was inflated from, so adapters can rebind it later.
 */
package com.base.view.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Description: ViewHolder，持有 viewDataBinding
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    /*绑定视图*/
    private ViewDataBinding mBingView;

    public BaseViewHolder(ViewDataBinding binding) {
        // The binding's root view becomes the holder's item view.
        super(binding.getRoot());
        this.mBingView = binding;
    }

    public ViewDataBinding getDataBinding() {
        return this.mBingView;
    }
}
