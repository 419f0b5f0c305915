/*
 * Opens PreviewActivity under Robolectric, with and without the "key" extra the gallery sends. It
 * checks the shown drawable and the square preview. It also checks the set control, which hides
 * itself and reveals its hint, and the back control, which finishes the activity.
 */
package com.selletia.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.selletia.android12widget.android12clock.android12launcher.android12theme.android12wallpaper.android12colors.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreviewActivityTest {

    @Test
    public void showsTheChosenClockSquareAndItsControlsWork() {
        final Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreviewActivity.class)
                .putExtra("key", R.drawable.clock_5);
        final PreviewActivity activity = Robolectric.buildActivity(PreviewActivity.class, intent).setup().get();
        final ImageView preview = activity.findViewById(R.id.preview);
        assertTrue(((BitmapDrawable) preview.getDrawable()).getBitmap()
                .sameAs(((BitmapDrawable) activity.getDrawable(R.drawable.clock_5)).getBitmap()));
        // Setup has already run layout, so a non-zero width shows the preview was measured; a
        // height equal to the width makes it square.
        assertTrue(preview.getWidth() > 0);
        assertEquals(preview.getWidth(), preview.getHeight());

        final View set = activity.findViewById(R.id.click);
        final View hint = activity.findViewById(R.id.click_tint);
        assertEquals(View.GONE, hint.getVisibility());
        set.performClick();
        // Both the view's own click and a direct clickSet call run; afterwards the control is gone
        // and the hint is shown.
        activity.clickSet(set);
        assertEquals(View.GONE, set.getVisibility());
        assertEquals(View.VISIBLE, hint.getVisibility());

        // The back control is the layout's first view.
        ((ViewGroup) preview.getParent()).getChildAt(0).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutTheExtraItOpensWithNoImage() {
        final PreviewActivity activity = Robolectric.buildActivity(PreviewActivity.class).setup().get();
        // A missing extra reads as 0, and then no drawable is set.
        assertEquals(0, activity.imageResId);
        assertNull(((ImageView) activity.findViewById(R.id.preview)).getDrawable());
    }
}
