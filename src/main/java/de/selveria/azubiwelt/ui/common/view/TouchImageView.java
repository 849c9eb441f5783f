package de.selveria.azubiwelt.ui.common.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView that fits its image to the view and lets it be zoomed with two fingers (up to
 * MAX_SCALE times) and moved with one; the image never leaves its edges.
 */
public class TouchImageView extends AppCompatImageView {

    /**
     * Upper bound of zoom; 1 is the fitted size.
     */
    private static final float MAX_SCALE = 4f;

    private final Matrix matrix = new Matrix();
    /**
     * Scratch buffer for matrix.getValues, reused on every touch event.
     */
    private final float[] values = new float[9];
    private final PointF last = new PointF();
    private final ScaleGestureDetector scaleDetector;
    /**
     * Zoom relative to the fitted size, between 1 and MAX_SCALE.
     */
    private float zoom = 1f;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only with ScaleType.MATRIX does setImageMatrix take effect.
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Clamps the step so zoom stays within 1..MAX_SCALE. At zoom 3, a gesture factor
                // of 2 becomes min(2, 4/3) ≈ 1.33, and zoom ends at 4.
                float factor = Math.max(1f / zoom, Math.min(detector.getScaleFactor(), MAX_SCALE / zoom));
                zoom *= factor;
                // Scales around the fingers' focus point, then pulls the edges back into view.
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                keepInView();
                return true;
            }
        });
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        // A new image always starts fitted, with zoom back at 1.
        fitToView();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Any size change, such as rotation, refits the image and drops the zoom.
        fitToView();
    }

    private void fitToView() {
        Drawable drawable = getDrawable();
        // Before layout the size is 0. Returning leaves the matrix as it is, and onSizeChanged
        // refits later.
        if (drawable == null || getWidth() == 0 || getHeight() == 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        // Fit factor = the smaller ratio. A 2000x1000 image in a 1080x1920 view gives min(0.54,
        // 1.92) = 0.54, so it shows at 1080x540, centred vertically.
        float fit = Math.min((float) getWidth() / drawable.getIntrinsicWidth(),
                (float) getHeight() / drawable.getIntrinsicHeight());
        zoom = 1f;
        matrix.setScale(fit, fit);
        keepInView();
    }

    /**
     * Centres the image along an axis where it is smaller than the view, and otherwise moves it
     * back so that no empty space shows at its edges.
     */
    private void keepInView() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        matrix.getValues(values);
        float width = drawable.getIntrinsicWidth() * values[Matrix.MSCALE_X];
        float height = drawable.getIntrinsicHeight() * values[Matrix.MSCALE_Y];
        matrix.postTranslate(correction(values[Matrix.MTRANS_X], width, getWidth()),
                correction(values[Matrix.MTRANS_Y], height, getHeight()));
        setImageMatrix(matrix);
    }

    private static float correction(float trans, float content, float view) {
        if (content <= view) {
            // Centring: with view 1080, content 540 and trans 0, it returns 270.
            return (view - content) / 2 - trans;
        }
        // Clamps trans into [view - content, 0]. With content 2160 and view 1080, a trans of 100
        // is corrected by -100 to 0.
        return Math.min(0, Math.max(view - content, trans)) - trans;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event first, so isInProgress is current when ACTION_MOVE is
        // handled.
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                last.set(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                // No panning while pinching, so the two transforms do not fight.
                if (!scaleDetector.isInProgress()) {
                    matrix.postTranslate(event.getX() - last.x, event.getY() - last.y);
                    keepInView();
                }
                // Updated during a pinch too, so panning afterwards does not jump.
                last.set(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Continue with the finger that stays down.
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                last.set(event.getX(remaining), event.getY(remaining));
                break;
        }
        // Consuming ACTION_DOWN is needed to receive the rest of the gesture.
        return true;
    }

    /**
     * True while the zoomed image can still be moved in this direction, so that a ViewPager
     * around it turns the page only at the image's edge.
     */
    @Override
    public boolean canScrollHorizontally(int direction) {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return false;
        }
        matrix.getValues(values);
        float width = drawable.getIntrinsicWidth() * values[Matrix.MSCALE_X];
        float trans = values[Matrix.MTRANS_X];
        // The 1 px tolerance absorbs float rounding, so a fitted image never reports that it can
        // scroll.
        if (width <= getWidth() + 1) {
            return false;
        }
        // Negative direction means content hidden to the left (trans < 0). Positive means the
        // right edge lies beyond the view.
        return direction < 0 ? trans < -1 : trans + width > getWidth() + 1;
    }
}
