/*
 * Highlights a point with a filled circle of up to baseRadius, plus an optional ripple circle
 * drawn beneath it. updateFromView or updateCenter places the center and a square bounds box sized
 * from baseRadius, so setBaseRadius must be called first. animate rebuilds the circle path at the
 * current radius and fade, animateRipple sets the ripple's radius and alpha, and draw paints both.
 */
package app.tour.shape.path;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.View;

import app.tour.guide.prompt.shape.BaseHighlight;
import app.tour.guide.prompt.shape.FocusTarget;
import app.tour.guide.prompt.shape.ShapeUtils;

public class PathShape extends BaseHighlight {

    int paintAlpha;
    int rippleAlpha;
    float radius;
    float baseRadius;
    float rippleRadius;
    Path path;
    Paint paint = new Paint();
    PointF center;
    RectF bounds;

    public PathShape() {
        paint.setAntiAlias(true);
        center = new PointF();
        bounds = new RectF();
    }

    private float pointX(float angle, float radius, float originX) {
        // The angle is in degrees from the positive x axis. Because y grows downward on screen, 90
        // points below the origin.
        return originX + (radius * (float) Math.cos(Math.toRadians(angle)));
    }

    private float pointY(float angle, float radius, float originY) {
        return originY + (radius * (float) Math.sin(Math.toRadians(angle)));
    }

    @Override
    public Path getPath() {
        return path;
    }

    @Override
    public PointF getPoint(float angle, float offset) {
        // The distance is the bounds width plus offset. For example, width 40, offset 10 and angle
        // 90 give (centerX, centerY + 50).
        float radius = bounds.width();
        radius += offset;

        float x = pointX(angle, radius, bounds.centerX());
        float y = pointY(angle, radius, bounds.centerY());

        return new PointF(x, y);
    }

    public PathShape setBaseRadius(float baseRadius) {
        this.baseRadius = baseRadius;
        return this;
    }

    @Override
    public void draw(Canvas canvas) {
        if (rippleEnabled) {
            // The ripple shares the main paint, so its color and alpha are saved here and restored
            // afterwards. A transparent color is swapped for white so the ripple still shows.
            // Alpha is restored after setColor because setColor overwrites it.
            int currentAlpha = paint.getAlpha();
            int color = paint.getColor();
            if (color == Color.TRANSPARENT) {
                paint.setColor(Color.WHITE);
            }
            paint.setAlpha(rippleAlpha);
            canvas.drawCircle(center.x, center.y, rippleRadius, paint);
            paint.setColor(color);
            paint.setAlpha(currentAlpha);
        }

        canvas.drawPath(getPath(), paint);
    }

    @Override
    public void updateCenter(FocusTarget focusTarget,
                             float centerX,
                             float centerY) {
        this.center.x = centerX;
        this.center.y = centerY;

        bounds.left = centerX - baseRadius;
        bounds.top = centerY - baseRadius;
        bounds.right = centerX + baseRadius;
        bounds.bottom = centerY + baseRadius;
    }

    @Override
    public void updateFromView(FocusTarget focusTarget, View view,
                               int[] windowPosition) {
        int[] location = new int[2];
        view.getLocationInWindow(location);

        int viewCenterX = view.getWidth() / 2;
        int viewCenterY = view.getHeight() / 2;
        // This is the view's center in window coordinates minus windowPosition. For example, a
        // 100x60 view at (50, 200) with windowPosition (0, 80) is centered at (100, 150).
        int centerX = location[0] - windowPosition[0] + viewCenterX;
        int centerY = location[1] - windowPosition[1] + viewCenterY;

        updateCenter(focusTarget, centerX, centerY);
    }

    @Override
    public boolean contains(float x, float y) {
        // The hit test follows the animated radius, not baseRadius.
        return ShapeUtils.isPointInCircle(x, y, center, radius);
    }

    @Override
    public RectF getBounds() {
        return bounds;
    }

    @Override
    public void animateRipple(float rippleRadiusProgress,
                              float rippleAlphaProgress) {
        rippleRadius = baseRadius * rippleRadiusProgress;
        rippleAlpha = (int) (baseRippleAlpha * rippleAlphaProgress);
    }

    @Override
    public void setColor(int value) {
        paint.setColor(value);
        paintAlpha = Color.alpha(value);
        paint.setAlpha(paintAlpha);
    }

    @Override
    public void animate(FocusTarget focusTarget, float radiusProgress,
                        float alphaProgress) {
        paint.setAlpha((int) (paintAlpha * alphaProgress));
        radius = baseRadius * radiusProgress;
        // A fresh path is built on every call, so getPath returns null before the first animate.
        path = new Path();
        path.addCircle(center.x, center.y, radius, Path.Direction.CW);
    }

}
