/*
 * Callback for item taps, receiving the tapped view, its data item and its adapter position.
 */
package com.base.view.listener;

import android.view.View;

public interface OnItemClickListener<T> {

    void onItemClick(View v, T dataBean, int position);
}
