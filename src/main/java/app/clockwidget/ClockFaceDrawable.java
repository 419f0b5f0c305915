/*
 * Draws an analog clock from a dial drawable and three hand drawables, reading the current time on
 * every draw call. The constructor loads the four drawables and the hand width from resources.
 * onBoundsChange centres a square dial in the bounds and gives each hand a vertical strip
 * pointWidth wide that spans the dial's height. draw paints the dial, then rotates the canvas
 * about the centre of the stored width and height for each hand, so it relies on onBoundsChange
 * having run first.
 */
package app.clockwidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.selletia.android12widget.android12clock.android12launcher.android12theme.android12wallpaper.android12colors.R;

import java.util.Calendar;

public final class ClockFaceDrawable extends Drawable {

    public Drawable dialDrawable;
    public Drawable hourHand;
    public Drawable minuteHand;
    public Drawable secondHand;

    public final int pointWidth;
    public int width;
    public int height;

    @Override
    public void draw(final Canvas canvas) {
        dialDrawable.draw(canvas);
        final Calendar instance = Calendar.getInstance();
        // Each save/restore pair keeps one hand's rotation from carrying over into the next hand.
        canvas.save();
        // Thirty degrees per hour, and the hand moves only in whole hours: 14:50 gives 14 % 12 =
        // 2, which is 60 degrees, with no share for the minutes.
        canvas.rotate(30.0f * (instance.get(Calendar.HOUR_OF_DAY) % 12), width / 2.0f, height / 2.0f);
        hourHand.draw(canvas);
        canvas.restore();
        canvas.save();
        // Six degrees per minute, so 15 minutes gives 90 degrees.
        canvas.rotate(6.0f * instance.get(Calendar.MINUTE), width / 2.0f, height / 2.0f);
        minuteHand.draw(canvas);
        canvas.restore();
        canvas.save();
        // The second hand gets an extra 180 degrees, wrapped back into 0..360: at 10 seconds, (180
        // + 60) % 360 = 240.
        canvas.rotate((180.0f + 6.0f * instance.get(Calendar.SECOND)) % 360.0f, width / 2.0f, height / 2.0f);
        secondHand.draw(canvas);
        canvas.restore();
    }

    @Override
    public void setAlpha(final int alpha) {
    }

    @Override
    public void setColorFilter(final ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void onBoundsChange(final Rect bounds) {
        if (bounds == null) {
            return;
        }
        final int width = bounds.width();
        final int height = bounds.height();
        // A size that has not changed keeps the bounds already given to the dial and hands.
        if (this.height == height && this.width == width) {
            return;
        }
        this.height = height;
        this.width = width;
        int size;
        // The dial takes the smaller side, so it stays square. Bounds of 200x120 give size 120,
        // left 40 and top 0.
        if (width < height) {
            size = width;
        }
        else {
            size = height;
        }
        final int left = (width - size) / 2;
        final int top = (height - size) / 2;
        final int bottom = top + size;
        this.dialDrawable.setBounds(left, top, left + size, bottom);
        // The hands are centred across the full width. With width 200 and pointWidth 10, handLeft
        // is 95, so each hand covers 95..105.
        final int handLeft = (this.width - this.pointWidth) / 2;
        this.hourHand.setBounds(handLeft, top, this.pointWidth + handLeft, bottom);
        this.minuteHand.setBounds(handLeft, top, handLeft + this.pointWidth, bottom);
        this.secondHand.setBounds(handLeft, top, handLeft + this.pointWidth, bottom);
    }

    public ClockFaceDrawable(final Context context, final int dialResId, final int hourHandResId, final int minuteHandResId, final int secondHandResId, final int pointWidthResId, final int defaultsMask) {
        int widthResId = pointWidthResId;
        // Bit 0x20 selects the default hand width
        if ((defaultsMask & 0x20) != 0x0) {
            widthResId = R.dimen.clock_point_width;
        }
        this.dialDrawable = context.getResources().getDrawable(dialResId);
        this.hourHand = context.getResources().getDrawable(hourHandResId);
        this.minuteHand = context.getResources().getDrawable(minuteHandResId);
        this.secondHand = context.getResources().getDrawable(secondHandResId);
        this.pointWidth = context.getResources().getDimensionPixelSize(widthResId);
    }
}
