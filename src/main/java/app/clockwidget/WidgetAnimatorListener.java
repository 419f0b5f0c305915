package app.clockwidget;

import android.animation.ValueAnimator;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.widget.RemoteViews;

import com.selletia.android12widget.android12clock.android12launcher.android12theme.android12wallpaper.android12colors.R;
import com.selletia.widget.MainActivity;

/**
 * Tick listener for one provider. Each frame of the shared animator redraws that provider's clock
 * face and pushes it to every placed widget.
 */
public final class WidgetAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final ClockWidgetProvider widget;

    @Override
    public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
        // onDisabled removes the key, so the next tick after the last widget is removed takes the
        // detach branch.
        if (ClockWidgetProvider.activeWidgetKeys.contains(widget.getProviderKey())) {
            if (widget.widgetIds != null) {
                // Draws over the previous frame in the same bitmap every tick. The dial is drawn
                // first, so it covers the old hands.
                final Canvas canvas = new Canvas(widget.faceBitmap);
                final ClockFaceDrawable clockFace = widget.clockFace;
                if (clockFace != null) {
                    clockFace.draw(canvas);
                }
                for (final int widgetId : widget.widgetIds) {
                    final Context context = widget.context;
                    // Every widget id gets its own RemoteViews with the face bitmap and a click
                    // that opens MainActivity.
                    final RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.base_clock_widget);
                    remoteViews.setImageViewBitmap(R.id.clock, widget.faceBitmap);
                    remoteViews.setOnClickPendingIntent(R.id.clock, PendingIntent.getActivity(context, 0, new Intent(context, MainActivity.class), 0));
                    widget.appWidgetManager.updateAppWidget(widgetId, remoteViews);
                }
            }
        } else {
            // No widgets of this provider are left: detach from the shared animator
            // and stop it when no provider has widgets left.
            final ValueAnimator animator = ClockWidgetProvider.animator;
            if (animator != null) {
                animator.removeUpdateListener(widget.updateListener);
                // The animator is cancelled and cleared only when no provider key is left. The
                // next onUpdate then creates and starts a new one.
                if (ClockWidgetProvider.activeWidgetKeys.isEmpty()) {
                    animator.cancel();
                    ClockWidgetProvider.animator = null;
                }
            }
        }
    }

    public WidgetAnimatorListener(final ClockWidgetProvider widget) {
        this.widget = widget;
    }
}
