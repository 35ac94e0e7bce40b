/*
 * Activity contract that adds a createView step, taking the saved state, to the shared view
 * contract.
 */
package com.base.view;

import android.os.Bundle;

public interface IBaseActivity extends IBaseView {

    void createView(Bundle savedInstanceState);

}
