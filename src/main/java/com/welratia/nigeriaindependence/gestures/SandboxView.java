package com.welratia.nigeriaindependence.gestures;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws one bitmap, centred at first, and transforms it by touch: one finger drags it, two fingers
 * scale it by the change in their distance and turn it by the change in their angle.
 */
public class SandboxView extends View implements View.OnTouchListener {

    private final Bitmap bitmap;
    private final Matrix transform = new Matrix();
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    /** Where the bitmap's centre is drawn; set to the view's centre on the first layout. */
    Vector2D position;
    float scale = 1;
    /** Rotation in radians. */
    float angle;
    /** The (at most two) pointers of the last event, and how many there were. */
    private final Vector2D[] previous = {new Vector2D(), new Vector2D()};
    private int previousCount;

    /** angleDegrees is the bitmap's starting rotation; 0 draws it upright. */
    public SandboxView(Context context, Bitmap bitmap, int angleDegrees) {
        super(context);
        this.bitmap = bitmap;
        this.angle = (float) Math.toRadians(angleDegrees);
        setOnTouchListener(this);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (position == null) {
            position = new Vector2D(w / 2f, h / 2f);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null || position == null) {
            return;
        }
        transform.reset();
        // Moving the bitmap's centre to the origin first makes the rotation and the scale turn
        // about that centre. The final translate then places it at position, so it must stay last.
        transform.postTranslate(-bitmap.getWidth() / 2f, -bitmap.getHeight() / 2f);
        transform.postRotate((float) Math.toDegrees(angle));
        transform.postScale(scale, scale);
        transform.postTranslate(position.getX(), position.getY());
        canvas.drawBitmap(bitmap, transform, paint);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getActionMasked();
        // Pointers past the second are ignored. previousCount is capped at two too, so a third
        // finger does not break the count match below.
        int count = Math.min(event.getPointerCount(), 2);
        // A move counts only when the pointer count matches the stored one; otherwise previous
        // holds other fingers and the photo would jump. position is null until the first layout.
        if (action == MotionEvent.ACTION_MOVE && count == previousCount && position != null) {
            Vector2D first = new Vector2D(event.getX(0), event.getY(0));
            if (count == 1) {
                position.add(Vector2D.subtract(first, previous[0]));
            } else {
                Vector2D second = new Vector2D(event.getX(1), event.getY(1));
                float before = Vector2D.getDistance(previous[0], previous[1]);
                // If the two fingers stood on the same point the ratio would divide by zero, so
                // scale is left unchanged for that move.
                if (before > 0) {
                    scale *= Vector2D.getDistance(first, second) / before;
                }
                // Adds the turn from the old finger-to-finger vector to the new one, in radians.
                angle += Vector2D.getSignedAngleBetween(Vector2D.subtract(previous[1], previous[0]),
                        Vector2D.subtract(second, first));
            }
            invalidate();
        }
        // Remember the pointers that stay down after this event.
        int lifted = action == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;
        previousCount = 0;
        // After UP or CANCEL nothing stays down, so previousCount stays 0 and the next DOWN only
        // records pointers.
        if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL) {
            for (int i = 0; i < event.getPointerCount() && previousCount < 2; i++) {
                // The lifted pointer is skipped so the finger that stays becomes previous[0]; the
                // next one-finger move then starts from it without a jump.
                if (i != lifted) {
                    previous[previousCount++].set(event.getX(i), event.getY(i));
                }
            }
        }
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }
}
