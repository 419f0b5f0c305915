/*
 * Launches MainActivity under Robolectric and checks its two-column gallery. Every adapter
 * position must show the expected drawable, take the screen's aspect ratio as its height, and open
 * PreviewActivity with that drawable id. A second test builds a RoundCornerView from XML
 * attributes and reads its clip path.
 */
package com.selletia.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.view.round.RoundCornerView;

import com.selletia.android12widget.android12clock.android12launcher.android12theme.android12wallpaper.android12colors.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void gridShowsTheNineClocksInListOrderAndATapOpensThePreview() {
        final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        final RecyclerView grid = activity.findViewById(R.id.recycler_view);
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertTrue(grid.getChildAt(0) instanceof RoundCornerView);
        // List order, not numeric: clock_2 comes last.
        final int[] order = {R.drawable.clock_1, R.drawable.clock_3, R.drawable.clock_4, R.drawable.clock_5,
                R.drawable.clock_6, R.drawable.clock_7, R.drawable.clock_8, R.drawable.clock_9, R.drawable.clock_2};
        final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = grid.getAdapter();
        assertEquals(order.length, adapter.getItemCount());
        final DisplayMetrics screen = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(screen);
        for (int i = 0; i < order.length; i++) {
            // A fresh holder per position checks all nine, even when the grid has laid out fewer
            // children.
            final RecyclerView.ViewHolder holder = adapter.createViewHolder(grid, 0);
            adapter.bindViewHolder(holder, i);
            final RoundCornerView item = (RoundCornerView) holder.itemView;
            // Compared pixel by pixel, since the two drawables are distinct objects.
            assertTrue(((BitmapDrawable) item.getDrawable()).getBitmap()
                    .sameAs(((BitmapDrawable) activity.getDrawable(order[i])).getBitmap()));
            item.measure(View.MeasureSpec.makeMeasureSpec(160, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
            // On a 1080x1920 screen the expected height is 160 * 1920 / 1080 = 284, with integer
            // division dropping the fraction.
            assertEquals(160 * screen.heightPixels / screen.widthPixels, item.getMeasuredHeight());
            item.performClick();
            // getNextStartedActivity takes the intent off the queue, so each pass sees only its
            // own click.
            final Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(PreviewActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(order[i], started.getIntExtra("key", 0));
        }
    }

    @Test
    public void roundCornerViewTakesItsLayoutAttributesAndClipsInsidePadding() {
        final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        final RoundCornerView view = new RoundCornerView(activity,
                Robolectric.buildAttributeSet().addAttribute(android.R.attr.src, "@drawable/clock_1").build());
        assertNotNull(view.getDrawable());
        // With width 160 and padding 5, 6, 10, 20, the clip should run from (5, 6) to (160 - 10,
        // height - 20).
        view.setPadding(5, 6, 10, 20);
        view.measure(View.MeasureSpec.makeMeasureSpec(160, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        final RectF clip = new RectF();
        view.clipPath.computeBounds(clip, true);
        assertEquals(new RectF(5, 6, 150, view.getMeasuredHeight() - 20), clip);
    }
}
