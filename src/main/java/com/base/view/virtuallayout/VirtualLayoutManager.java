package com.base.view.virtuallayout;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Stacks the sections of a {@link DelegateAdapter} vertically, one full-width item after another.
 * Section margins come from each section's {@link LayoutHelper}, applied by the DelegateAdapter.
 */
public class VirtualLayoutManager extends LinearLayoutManager {

    public VirtualLayoutManager(Context context) {
        super(context, VERTICAL, false);
    }
}
