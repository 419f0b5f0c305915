package app.view.round

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.os.Build
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.WindowManager

import androidx.appcompat.widget.AppCompatImageView

class RoundCornerView : AppCompatImageView {
    @JvmField
    val clipPath = Path()
    @JvmField
    var radius = 0f

    // Screen size, shared by all instances and read once
    companion object {
        @JvmField
        var screenWidth = 0
        @JvmField
        var screenHeight = 0
    }

    /**
     * Constructor.
     * @param context The context.
     * @param attrs The attributes.
     * @param defStyleAttr The default style attribute.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        // 8dp, rounded to whole pixels
        radius = (context.resources.displayMetrics.density * 8.0f + 0.5f).toInt().toFloat()
    }

    // Sizes the view to the screen's aspect ratio and rebuilds the clip path
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Sets measuredWidth, which the aspect-ratio height below is based on.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // A zero width means the screen size has not been read yet. The first measure of any
        // instance fills it in for all instances.
        if (screenWidth == 0) {
            val outMetrics = DisplayMetrics()
            // JELLY_BEAN_MR1 and above: real display metrics, including system decorations
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                windowManager.defaultDisplay.getRealMetrics(outMetrics)
            } else {
                // Below JELLY_BEAN_MR1: Android os versions
                val windowManager = context.applicationContext
                    .getSystemService(Context.WINDOW_SERVICE) as WindowManager
                windowManager.defaultDisplay.getMetrics(outMetrics)
            }

            screenWidth = outMetrics.widthPixels
            screenHeight = outMetrics.heightPixels
        }

        // screenWidth:width as screenHeight:height
        val width = measuredWidth
        // Integer division truncates, so the height keeps the screen's shape. For example, a 540
        // px width on a 1080×1920 screen gives 540 × 1920 / 1080 = 960.
        val height = width * screenHeight / screenWidth
        setMeasuredDimension(width, height)

        // Cleared first so repeated measure passes don't pile up rectangles in the path.
        clipPath.reset()
        clipPath.addRoundRect(
                RectF(
                        paddingLeft.toFloat(), paddingTop.toFloat(), (measuredWidth - paddingRight).toFloat(),
                        (measuredHeight - paddingBottom).toFloat()
                ),
                radius,
                radius,
                Path.Direction.CW
        )
    }

    public override fun onDraw(canvas: Canvas?) {
        // Save and restore keep the clip from affecting drawing after this view. A null canvas
        // skips all three steps.
        canvas?.save()
        canvas?.clipPath(clipPath)
        super.onDraw(canvas)
        canvas?.restore()
    }
}
