/*
 * Fragment contract that adds view setup on the created view, ViewPager detection and a tag.
 */
package com.base.view;

import android.os.Bundle;
import android.view.View;

public interface IFragment extends IBaseView {

    void createView(View view, Bundle savedInstanceState);

    boolean inViewPager();

    String getFragmentTag();
}
