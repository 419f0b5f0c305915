/*
 * Robolectric tests of ClockFaceDrawable. One checks how setBounds splits a wide rectangle between
 * the dial and the three hands. The other swaps the hands for probes and fixes the default time
 * zone so local time reads 15:20:10. It then reads each hand's rotation and pivot from the canvas
 * matrix at draw time.
 */
package app.clockwidget;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;

import com.selletia.android12widget.android12clock.android12launcher.android12theme.android12wallpaper.android12colors.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class ClockFaceDrawableTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final ClockFaceDrawable face = new ClockFaceDrawable(app, R.drawable.clock_bg_1, R.drawable.clock_hour_1,
            R.drawable.clock_minte_1, R.drawable.clock_second_1, 0, 0x20);

    @Test
    public void dialFitsACentredSquareAndHandsStandInItsMiddle() {
        // Wider than tall: the dial takes the centred 100-pixel square (50 to 150), while each
        // hand is clock_point_width wide, centred across 200 and full height.
        face.setBounds(0, 0, 200, 100);
        final int pointWidth = app.getResources().getDimensionPixelSize(R.dimen.clock_point_width);
        final Rect hand = new Rect((200 - pointWidth) / 2, 0, (200 - pointWidth) / 2 + pointWidth, 100);
        assertEquals(new Rect(50, 0, 150, 100), face.dialDrawable.getBounds());
        assertEquals(hand, face.hourHand.getBounds());
        assertEquals(hand, face.minuteHand.getBounds());
        assertEquals(hand, face.secondHand.getBounds());
    }

    @Test
    public void handsTurnAboutTheCentreByTheTime() {
        final HandProbe hour = new HandProbe();
        final HandProbe minute = new HandProbe();
        final HandProbe second = new HandProbe();
        // Set before setBounds so the probes receive the bounds the real hands would.
        face.hourHand = hour;
        face.minuteHand = minute;
        face.secondHand = second;
        face.setBounds(0, 0, 200, 100);
        final TimeZone zone = TimeZone.getDefault();
        try {
            // A zone whose local time is now 15:20:10.
            final long target = ((15 * 60 + 20) * 60 + 10) * 1000L;
            final long day = 24 * 60 * 60 * 1000L;
            // At 10:00 UTC the gap is +5:20:10. At 20:00 UTC floorMod gives 19:20:10, which is
            // over half a day, so the zone becomes -4:39:50.
            final long offset = Math.floorMod(target - Calendar.getInstance().getTimeInMillis(), day);
            TimeZone.setDefault(new SimpleTimeZone((int) (offset < day / 2 ? offset : offset - day), "probe"));
            face.draw(new Canvas(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888)));
        } finally {
            // Restored before any assertion can fail, so later tests see the real zone.
            TimeZone.setDefault(zone);
        }
        // Hour 3 of 15 at 30 degrees each is exactly 90, with no share of the 20 minutes. Minute
        // 20 at 6 degrees each gives 120.
        assertEquals(90f, hour.angle, 0.01f);
        assertEquals(120f, minute.angle, 0.01f);
        assertEquals(240f, second.angle, 0.01f);
        assertArrayEquals(new float[] {100f, 50f}, hour.centre, 0.01f);
        assertArrayEquals(new float[] {100f, 50f}, second.centre, 0.01f);
    }

    /** Records the rotation and where the bounds' centre lands when the face draws it. */
    private static final class HandProbe extends ColorDrawable {
        float angle;
        final float[] centre = {100f, 50f};

        @Override
        public void draw(final Canvas canvas) {
            final Matrix matrix = canvas.getMatrix();
            final float[] values = new float[9];
            matrix.getValues(values);
            // For a rotation the matrix holds the cosine in MSCALE_X and the sine in MSKEW_Y.
            // atan2 returns a value in (-180, 180], which is shifted into [0, 360), so -90 reads
            // as 270.
            angle = (float) ((Math.toDegrees(Math.atan2(values[Matrix.MSKEW_Y], values[Matrix.MSCALE_X])) + 360) % 360);
            // The centre starts at the middle of the bounds and stays (100, 50) only if the face
            // rotates about that point.
            matrix.mapPoints(centre);
        }
    }
}
