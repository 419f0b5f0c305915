/*
 * Draws its image as a square with rounded corners. onMeasure forces the height to equal the
 * measured width and rebuilds clipPath, and onDraw clips the canvas to that path around the normal
 * image drawing.
 */
package com.selletia.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public final class SplashImageView extends AppCompatImageView {

    public final Path clipPath = new Path();
    public float cornerRadius;

    /**
     * For example, density 2.75 gives 22.5 before the int cast, so cornerRadius is 22; density 3
     * gives 24.5, so it is 24.
     */
    public SplashImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // 8dp rounded to whole pixels
        cornerRadius = (int) ((context.getResources().getDisplayMetrics().density * 8) + 0.5f);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Saving before clipping lets restore drop the clip afterwards, so later drawing on the
        // same canvas is not cut.
        if (canvas != null) canvas.save();
        if (canvas != null) canvas.clipPath(this.clipPath);
        super.onDraw(canvas);
        if (canvas != null) canvas.restore();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Height is replaced by width, so a 300px-wide view becomes 300px tall whatever height the
        // parent offered.
        this.setMeasuredDimension(this.getMeasuredWidth(), this.getMeasuredWidth());
        // Resetting before adding stops each measure pass from appending another rectangle to the
        // path.
        this.clipPath.reset();
        // With zero padding and a 300px width, the path is one 0,0 to 300,300 rectangle with
        // cornerRadius on every corner.
        this.clipPath.addRoundRect(new RectF(this.getPaddingLeft(), this.getPaddingTop(), this.getMeasuredWidth() - this.getPaddingLeft() - this.getPaddingRight(), this.getMeasuredHeight() - this.getPaddingBottom() - this.getPaddingTop()), this.cornerRadius, this.cornerRadius, Path.Direction.CW);
    }
}
