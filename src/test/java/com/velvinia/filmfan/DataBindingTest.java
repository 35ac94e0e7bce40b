/*
 * Inflates the video list item through data binding and checks that binding a VideoBean fills the
 * name and category views.
 */
package com.velvinia.filmfan;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.base.R;
import com.base.common.apiData.VideoBean;
import com.base.databinding.ItemVideoListBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

    @After
    public void tearDown() {
        TestSupport.resetRouter();
    }

    @Test
    public void listItemShowsBoundVideo() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        ItemVideoListBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_video_list, parent, false);
        VideoBean video = new VideoBean();
        video.setVideoName("Paper Lanterns");
        video.setCategorys(new ArrayList<>(Arrays.asList("Drama", "Family")));
        binding.setItemData(video);
        // Applies the bound data now rather than on the next frame, so the texts can be read right
        // after.
        binding.executePendingBindings();
        assertEquals("Paper Lanterns", binding.tvVideoName.getText().toString());
        // The two categories come out joined by a slash.
        assertEquals("Drama/Family", binding.category.getText().toString());
    }
}
