/*
 * Robolectric tests of SandboxView's gestures. Each test sends hand-built MotionEvents through
 * dispatchTouchEvent and reads the view's position, scale and angle fields, which it can reach
 * because it shares their package.
 */
package com.welratia.nigeriaindependence.gestures;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SandboxViewTest {

    private SandboxView view;

    @Before
    public void setUp() {
        view = new SandboxView(RuntimeEnvironment.getApplication(),
                Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888), 0);
        // The layout fires onSizeChanged, which centres the photo at (200, 200). Until then
        // position is null and moves are ignored.
        view.layout(0, 0, 400, 400);
    }

    /** Sends one event whose pointers stand at the given x, y pairs. */
    private void touch(int action, float... xy) {
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        long now = SystemClock.uptimeMillis();
        // After the coords come meta state, button state, x and y precision, device id, edge
        // flags, source and flags, each set to zero or one.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    private static int pointer(int action, int index) {
        // Packs the pointer's index into the action, as the platform does for pointer down and up
        // events.
        return action | (index << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
    }

    @Test
    public void oneFingerDragsThePhoto() {
        assertEquals(200, view.position.getX(), 0.001);
        touch(MotionEvent.ACTION_DOWN, 100, 100);
        touch(MotionEvent.ACTION_MOVE, 130, 90);
        // Each move adds its change from the last event: (100,100) to (130,90) gives (230,190),
        // then (150,80) gives (250,180).
        touch(MotionEvent.ACTION_MOVE, 150, 80);
        touch(MotionEvent.ACTION_UP, 150, 80);
        assertEquals(250, view.position.getX(), 0.001);
        assertEquals(180, view.position.getY(), 0.001);
        assertEquals(1, view.scale, 0.001);
    }

    @Test
    public void twoFingersScaleByDistanceAndTurnByAngle() {
        touch(MotionEvent.ACTION_DOWN, 100, 100);
        touch(pointer(MotionEvent.ACTION_POINTER_DOWN, 1), 100, 100, 200, 100);
        // The distance between the fingers goes from 100 to 200, so scale doubles. Their line
        // turns from (100,0) to (0,200), a quarter turn. The two-finger branch leaves position at
        // 200.
        touch(MotionEvent.ACTION_MOVE, 100, 100, 100, 300);
        assertEquals(2, view.scale, 0.001);
        assertEquals(Math.PI / 2, view.angle, 0.001);
        assertEquals(200, view.position.getX(), 0.001);
    }

    @Test
    public void liftingOneOfTwoFingersGoesOnDraggingWithoutAJump() {
        touch(MotionEvent.ACTION_DOWN, 100, 100);
        touch(pointer(MotionEvent.ACTION_POINTER_DOWN, 1), 100, 100, 300, 300);
        // Lifting index 0 leaves only (300,300) remembered. The next one-finger move therefore
        // adds (10,20) instead of jumping from (100,100).
        touch(pointer(MotionEvent.ACTION_POINTER_UP, 0), 100, 100, 300, 300);
        touch(MotionEvent.ACTION_MOVE, 310, 320);
        assertEquals(210, view.position.getX(), 0.001);
        assertEquals(220, view.position.getY(), 0.001);
        assertEquals(1, view.scale, 0.001);
    }
}
