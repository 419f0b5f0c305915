package app.clockwidget;

import android.animation.ValueAnimator;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.graphics.Bitmap;

import com.selletia.android12widget.android12clock.android12launcher.android12theme.android12wallpaper.android12colors.R;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Base for clock widget providers. Subclasses supply the drawable resources and a key. The
 * animator and the key set are static and shared by all providers.
 */
public abstract class ClockWidgetProvider extends AppWidgetProvider {

    // Shared ticker driving the redraw of all clock widgets
    public static ValueAnimator animator;

    // Keys of the providers that currently have widgets placed
    public static HashSet<String> activeWidgetKeys = new HashSet<>();

    // The listener on the animator for each provider key
    public static HashMap<String, ValueAnimator.AnimatorUpdateListener> updateListeners = new HashMap<>();

    public AppWidgetManager appWidgetManager;
    public int[] widgetIds;
    public Context context;
    public ClockFaceDrawable clockFace;

    public int minWidth;

    public Bitmap faceBitmap;
    public ValueAnimator.AnimatorUpdateListener updateListener;

    public abstract int getDialResId();

    public abstract int getHourHandResId();

    public abstract int getMinuteHandResId();

    public abstract int getSecondHandResId();

    public abstract String getProviderKey();

    @Override
    public void onDisabled(final Context context) {
        activeWidgetKeys.remove(getProviderKey());
    }

    @Override
    public void onEnabled(final Context context) {
    }

    @Override
    public void onUpdate(final Context context, final AppWidgetManager appWidgetManager, final int[] appWidgetIds) {
        activeWidgetKeys.add(getProviderKey());
        // Copies the ids, so later changes to the caller's array don't affect the redraw loop.
        this.widgetIds = appWidgetIds.clone();
        this.appWidgetManager = appWidgetManager;
        if (this.context == null) {
            this.context = context;
        }
        // minWidth 0 marks the first update. The square bitmap and the clock face are then created
        // once and reused.
        if (this.minWidth == 0) {
            this.minWidth = context.getResources().getDimensionPixelSize(R.dimen.clock_min_width);
            this.faceBitmap = Bitmap.createBitmap(this.minWidth, this.minWidth, Bitmap.Config.ARGB_8888);
            // Mask 32 (0x20) selects the default hand width, so the width resource 0 passed here
            // is not used.
            this.clockFace = new ClockFaceDrawable(context, this.getDialResId(), this.getHourHandResId(), this.getMinuteHandResId(), this.getSecondHandResId(), 0, 32);
            this.clockFace.setBounds(0, 0, this.minWidth, this.minWidth);
        }
        if (animator == null) {
            // Runs 0..59 over 60000 ms and repeats forever. Only the per-frame callbacks
            // matter; the animated values are never read.
            ClockWidgetProvider.animator = ValueAnimator.ofInt(0, 59);
            animator.setDuration(60000L);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.start();
        }
        // Only one listener is kept per provider key: a new instance's listener replaces the one
        // before, so repeated update broadcasts don't multiply redraws.
        if (this.updateListener == null) {
            this.updateListener = new WidgetAnimatorListener(this);
            animator.removeUpdateListener(updateListeners.put(getProviderKey(), this.updateListener));
            animator.addUpdateListener(this.updateListener);
        }
    }

}
