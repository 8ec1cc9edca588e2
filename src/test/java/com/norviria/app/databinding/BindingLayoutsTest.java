/*
 * Inflates view-binding classes with an inflater themed by AppTheme, so theme attributes used in
 * the layouts resolve. The first test checks the splash screen's binding fields against
 * findViewById on its root, by type and by identity. The second finds every generated binding
 * class beside the splash binding on disk and calls each static inflate reflectively, collecting
 * failures so one run reports them all.
 */
package com.norviria.app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import com.norviria.app.R;
import com.norviria.app.customeUI.GradientTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

/**
 * The layouts that aapt builds, with the committed R ids, inflate under the app's theme into the views that the
 * view-binding classes look up.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void splashScreenViewsAreFoundByTheirCommittedIds() {
        ActivitySplashScreenBinding binding = ActivitySplashScreenBinding.inflate(inflater);
        RelativeLayout root = binding.getRoot();

        // The resource name confirms that the committed layout id maps to the splash layout.
        assertEquals("com.norviria.app:layout/activity_splash_screen",
                root.getResources().getResourceName(R.layout.activity_splash_screen));
        assertFound(root, R.id.container, FrameLayout.class, binding.container);
        assertFound(root, R.id.test_image, ImageView.class, binding.testImage);
        assertFound(root, R.id.video_layout, VideoView.class, binding.videoLayout);
        assertFound(root, R.id.no_region_ui, RelativeLayout.class, binding.noRegionUi);
        assertFound(root, R.id.popup_negetive_button, GradientTextView.class, binding.popupNegetiveButton);
        assertFound(root, R.id.download_negetive_button, GradientTextView.class, binding.downloadNegetiveButton);
        // The button's text comes from the inflated layout.
        assertEquals("Try Again", binding.popupNegetiveButton.getText().toString());
    }

    private static void assertFound(View root, int id, Class<? extends View> type, View bound) {
        View view = root.findViewById(id);
        // The message names the id's entry and expected type; assertSame then proves the binding
        // field is the very view found by that id.
        assertTrue(root.getResources().getResourceEntryName(id) + " is a " + type.getSimpleName(), type.isInstance(view));
        assertSame(bound, view);
    }

    /** Each binding's bind() throws on a view that its layout lacks or holds under another type. */
    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // Binding classes are found as files in the directory holding the compiled splash binding,
        // so the scan needs those classes to be loaded from a directory.
        File dir = new File(ActivitySplashScreenBinding.class.getResource("ActivitySplashScreenBinding.class").toURI())
                .getParentFile();
        List<String> failures = new ArrayList<>();
        int inflated = 0;
        for (String file : dir.list()) {
            if (!file.endsWith("Binding.class")) {
                continue;
            }
            Class<?> binding = Class.forName("com.norviria.app.databinding." + file.replace(".class", ""));
            try {
                // inflate is static, hence the null receiver; an exception thrown inside it
                // arrives wrapped in InvocationTargetException, whose cause is recorded.
                binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                inflated++;
            } catch (InvocationTargetException e) {
                failures.add(binding.getSimpleName() + ": " + e.getCause());
            }
        }
        assertEquals(String.join("\n", failures), 0, failures.size());
        // Keeps a scan that finds few or no bindings from passing the empty failure check.
        assertTrue("bindings found: " + inflated, inflated > 150);
    }
}
