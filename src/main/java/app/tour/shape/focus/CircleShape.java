/*
 * Fills a circle that covers both the highlighted element and its target bounds, growing out of
 * the highlight. updateLayout fixes the final center (targetCenter) and maxRadius. animate scales
 * the radius and slides the center from the highlight's center toward targetCenter. draw and
 * contains read those animated values, so setColor and updateLayout must both run before animate.
 */
package app.tour.shape.focus;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;

import app.tour.guide.prompt.shape.FocusTarget;
import app.tour.guide.prompt.shape.Shape;
import app.tour.guide.prompt.shape.ShapeUtils;
import app.tour.guide.prompt.shape.TargetBounds;

public class CircleShape extends Shape {

    /**
     * The color's own alpha, kept so that animate can scale it by alphaProgress without going
     * above it.
     */
    int alpha;
    float radius;
    float maxRadius;

    Paint paint = new Paint();
    PointF center;
    PointF targetCenter;

    public CircleShape() {
        paint.setAntiAlias(true);
        center = new PointF();
        targetCenter = new PointF();
    }

    @Override
    public void setColor(int value) {
        paint.setColor(value);
        alpha = Color.alpha(value);
        paint.setAlpha(alpha);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawCircle(center.x, center.y, radius, paint);
    }

    @Override
    public void updateLayout(FocusTarget focusTarget, boolean fitsOnTop,
                             Rect viewPort) {
        TargetBounds bounds = focusTarget.getTargetBounds();
        RectF rectF = focusTarget.getHighlight().getBounds();
        float cX = rectF.centerX();
        float cY = rectF.centerY();
        float padding = focusTarget.getHighlightPadding();
        RectF pathBounds = bounds.getRect();
        float spotPadding = focusTarget.getBoundsPadding();

        // if element is outside the view port, calculate the bounding circle
        // of TargetBounds and the view's rectangle
        RectF farRect = new RectF(viewPort);
        // 88 dp in pixels, for example 176 px at density 2, trimmed from each side of the
        // viewport.
        float inset = 22 * 4 * focusTarget.getResourceProvider().getResources()
                .getDisplayMetrics().density;
        farRect.inset(inset, inset);

        double len;

        // This branch is taken unless the highlight's center lies outside both farRect's
        // horizontal band and its vertical band, which means near a viewport corner. In that case
        // the else branch centers the circle on the highlight.
        if ((cX > farRect.left && cX < farRect.right)
                ||
                (cY > farRect.top && cY < farRect.bottom)) {
            float difX = cX - pathBounds.left + pathBounds.width() / 2;
            float perX = 100 / pathBounds.width() * difX;

            // perX maps 0 to 100 percent onto 0 to 90 degrees. For example, 50 gives 45, which
            // becomes 135 when the bounds lie above the highlight and 225 when they lie below.
            float degrees = perX / 100 * 90;
            if (pathBounds.top < rectF.top) {
                degrees = 180 - degrees;
            } else {
                degrees += 180;
            }

            PointF measuredPoint = focusTarget.getHighlight().getPoint(degrees, padding);
            float pX = measuredPoint.x;
            float pY = measuredPoint.y;

            // v and w are the bounds corners on the side away from the highlight, padded outward.
            // w moves out to the highlight's right edge plus padding when the highlight reaches
            // further right.
            float vX = pathBounds.left - spotPadding;
            float vY = (pathBounds.top < rectF.top ? pathBounds.top
                    : pathBounds.bottom);
            float wX = pathBounds.right + spotPadding;
            if (rectF.right > wX) {
                wX = rectF.right + padding;
            }

            // circle through the measured point and the two bounds corners
            double a = Math.pow(vX, 2) + Math.pow(vY, 2);
            double b = Math.pow(pX, 2) + Math.pow(pY, 2);

            // Setting the squared distances from the center to v and p equal, and likewise to v
            // and w, gives two linear equations with right-hand sides u and v. Cramer's rule
            // solves them, with k as the reciprocal determinant. Because v and w share vY, vwY is
            // 0, so pY must differ from vY.
            double u = (-a + b) / 2;
            double v = (a - Math.pow(wX, 2) - Math.pow(vY, 2)) / 2;

            float pvX = pX - vX;
            float vwY = vY - vY;
            float vwX = vX - wX;
            float pvY = pY - vY;

            double k = 1.0 / (pvX * vwY - vwX * pvY);

            targetCenter.set(
                    (float) ((vwY * u - pvY * v) * k),
                    (float) ((v * pvX - u * vwX) * k));

            len = Math.sqrt(
                    Math.pow(vX - targetCenter.x, 2) +
                            Math.pow(vY - targetCenter.y, 2)
            );

        } else {
            targetCenter.set(cX, cY);

            // The radius is the hypotenuse of two lengths: the farther bounds edge from cX plus
            // spotPadding, and half the highlight plus padding plus the bounds height. For
            // example, 320 and 200 give about 377.4.
            float derivedRadiusX = Math.max(Math.abs(pathBounds.right
                    - cX), Math.abs(pathBounds.left - cX)) + spotPadding;
            float derivedRadiusY = rectF.height() / 2 + padding
                    + pathBounds.height();
            len = Math.sqrt(Math.pow(derivedRadiusX, 2) + Math.pow(derivedRadiusY, 2));

        }

        maxRadius = (float) len;
        center.set(targetCenter);
    }


    @Override
    public boolean contains(float x, float y) {
        return ShapeUtils.isPointInCircle(x, y, center, radius);
    }

    @Override
    public void animate(FocusTarget focusTarget, float radiusProgress,
                        float alphaProgress) {

        RectF rectF = focusTarget.getHighlight().getBounds();
        float cX = rectF.centerX();
        float cY = rectF.centerY();

        // At progress 0.5 the radius is half of maxRadius and the center is halfway from the
        // highlight's center to targetCenter.
        radius = maxRadius * radiusProgress;
        paint.setAlpha((int) (alpha * alphaProgress));
        float x = cX + (targetCenter.x - cX) * radiusProgress;
        float y = cY + (targetCenter.y - cY) * radiusProgress;
        center.set(x, y);

    }

}
