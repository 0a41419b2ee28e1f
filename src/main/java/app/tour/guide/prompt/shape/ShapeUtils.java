package app.tour.guide.prompt.shape;

import android.graphics.PointF;
import android.graphics.RectF;

public class ShapeUtils {

    /**
     * True when (x, y) lies strictly inside the circle, so a circle of radius 0 holds no point.
     */
    public static boolean isPointInCircle(float x, float y, PointF center, float radius) {
        float dx = x - center.x;
        float dy = y - center.y;
        return dx * dx + dy * dy < radius * radius;
    }

    /**
     * Sets out to base grown from origin: the point origin at scale 0, base itself at scale 1. With
     * even, every side moves out by the same distance, that of base's farthest side, and stops at
     * base.
     */
    public static void scaleRect(PointF origin, RectF base, RectF out, float scale, boolean even) {
        if (even) {
            float reach = scale * Math.max(Math.max(origin.x - base.left, base.right - origin.x),
                    Math.max(origin.y - base.top, base.bottom - origin.y));
            out.set(Math.max(base.left, origin.x - reach), Math.max(base.top, origin.y - reach),
                    Math.min(base.right, origin.x + reach), Math.min(base.bottom, origin.y + reach));
        } else {
            out.set(origin.x + (base.left - origin.x) * scale, origin.y + (base.top - origin.y) * scale,
                    origin.x + (base.right - origin.x) * scale, origin.y + (base.bottom - origin.y) * scale);
        }
    }
}
