/*
 * Checks the clock widget path end to end under Robolectric. The manifest must register nine
 * widget receivers, and two placed ClockWidget3 widgets must get a fresh clock bitmap every
 * second. A tap opens MainActivity, and a later provider instance takes over updates for its own
 * ids only. Finally onDisabled stops updates and clears the shared animator.
 */
package com.selletia.widget.clock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.selletia.android12widget.android12clock.android12launcher.android12theme.android12wallpaper.android12colors.R;
import com.selletia.widget.MainActivity;

import app.clockwidget.ClockWidgetProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ClockWidgetTest {

    @Test
    public void placedWidgetsShowTheirClockOnEveryTickUntilDisabled() {
        final Application app = RuntimeEnvironment.getApplication();
        final List<ResolveInfo> registered = app.getPackageManager().queryBroadcastReceivers(
                new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(app.getPackageName()), PackageManager.GET_META_DATA);
        assertEquals(9, registered.size());
        for (final ResolveInfo receiver : registered) {
            assertEquals(R.xml.clock_widget_info, receiver.activityInfo.metaData.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER));
        }
        final ShadowAppWidgetManager home = shadowOf(AppWidgetManager.getInstance(app));
        // Each update then yields a new View object, so assertNotSame shows an update happened and
        // assertSame shows none did.
        home.setAlwaysRecreateViewsDuringUpdate(true);
        // Frames run as the clock advances, as on a phone, not all at once.
        ShadowChoreographer.setPaused(true);
        final int[] ids = home.createWidgets(ClockWidget3.class, R.layout.base_clock_widget, 2);
        tick();
        final int side = app.getResources().getDimensionPixelSize(R.dimen.clock_min_width);
        // Colours sampled from the source dial and second-hand bitmaps; finding each one in the
        // widget bitmap shows that layer was drawn.
        final int dial = BitmapFactory.decodeResource(app.getResources(), R.drawable.clock_bg_3).getPixel(32, 32);
        final int second = BitmapFactory.decodeResource(app.getResources(), R.drawable.clock_second_3).getPixel(4, 0);
        for (final int id : ids) {
            final Bitmap face = ((BitmapDrawable) ((ImageView) home.getViewFor(id)).getDrawable()).getBitmap();
            // The rendered face is a square of clock_min_width pixels.
            assertEquals(side, face.getWidth());
            assertEquals(side, face.getHeight());
            final int[] pixels = new int[side * side];
            face.getPixels(pixels, 0, side, 0, 0, side, side);
            boolean hasDial = false;
            boolean hasSecondHand = false;
            for (final int pixel : pixels) {
                hasDial |= pixel == dial;
                hasSecondHand |= pixel == second;
            }
            assertTrue(hasDial && hasSecondHand);
        }
        final View before = home.getViewFor(ids[0]);
        tick();
        // One more second of looper time produced a new view, so updates repeat.
        assertNotSame(before, home.getViewFor(ids[0]));

        home.getViewFor(ids[1]).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // A later update broadcast reaches a new instance, as on a phone; it takes over from the first.
        new ClockWidget3().onUpdate(app, AppWidgetManager.getInstance(app), new int[] {ids[0]});
        tick();
        // Once the new instance handles only ids[0], ids[1] no longer changes across a tick.
        final View dropped = home.getViewFor(ids[1]);
        tick();
        assertSame(dropped, home.getViewFor(ids[1]));

        // onDisabled stops updates for the remaining widget and leaves the static animator null.
        home.getAppWidgetProviderFor(ids[0]).onDisabled(app);
        tick();
        final View detached = home.getViewFor(ids[0]);
        tick();
        assertSame(detached, home.getViewFor(ids[0]));
        assertNull(ClockWidgetProvider.animator);
    }

    /**
     * Runs the main looper for one simulated second, so posted tasks and paused frames that fall
     * due in that second execute.
     */
    private static void tick() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
