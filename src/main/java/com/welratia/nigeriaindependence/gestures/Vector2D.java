/*
 * Mutable 2D float vector for gesture math. The instance methods set and add change this vector in
 * place and return it for chaining. The static helpers subtract, measure distance, normalize and
 * take angles by building new vectors, and they leave their arguments unchanged.
 */
package com.welratia.nigeriaindependence.gestures;

public class Vector2D {

    private float x, y;

    public Vector2D() {

    }
    public Vector2D(Vector2D toCopy) {
        this.x = toCopy.x;
        this.y = toCopy.y;
    }

    public Vector2D(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getLength() {
        return (float) Math.sqrt(x * x + y * y);
    }

    public Vector2D set(Vector2D other) {
        x = other.getX();
        y = other.getY();
        return this;
    }

    public Vector2D set(float x, float y) {
        this.x = x;
        this.y = y;
        return this;
    }

    public Vector2D add(Vector2D other) {
        x += other.getX();
        y += other.getY();
        return this;
    }

    public static Vector2D subtract(Vector2D vector1, Vector2D vector2) {
        return new Vector2D(vector1.x - vector2.x, vector1.y - vector2.y);
    }

    public static float getDistance(Vector2D vector1, Vector2D vector2) {
        return subtract(vector1, vector2).getLength();
    }

    /**
     * Returns atan2 of b minus atan2 of a, in radians, without wrapping into a range. For example,
     * a = (-1, 0) gives pi and b = (0, -1) gives -pi/2, so the result is -3pi/2.
     */
    public static float getSignedAngleBetween(Vector2D a, Vector2D b) {
        a = getNormalized(a);
        b = getNormalized(b);
        return (float) (Math.atan2(b.y, b.x) - Math.atan2(a.y, a.x));
    }

    public static Vector2D getNormalized(Vector2D toNormalize) {
        float length = toNormalize.getLength();
        // A zero-length input returns the zero vector; dividing by a length of 0 would give NaN
        // components.
        if (length == 0) {
            return new Vector2D();
        } else {
            return new Vector2D(toNormalize.x / length, toNormalize.y / length);
        }
    }

    @Override
    public String toString() {
        return String.format("(%.4f, %.4f)", x, y);
    }
}
