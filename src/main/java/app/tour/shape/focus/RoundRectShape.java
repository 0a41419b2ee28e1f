/*
 * Draws a rounded rectangle that grows to cover both the highlighted element and the target's
 * bounds. updateLayout computes the full-size expandedRect and the highlight's center. animate
 * derives the drawn rect from those at a given progress and fades the paint. draw and contains
 * both read that rect, so the layout only shows up after animate runs.
 */
package app.tour.shape.focus;

import android.content.res.Resources;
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

public class RoundRectShape extends Shape {

    int alpha;
    float radiusX;
    float radiusY;
    RectF rect;
    RectF expandedRect;
    PointF center;

    Paint paint = new Paint();

    public RoundRectShape() {
        paint.setAntiAlias(true);
        rect = new RectF();
        expandedRect = new RectF();
        center = new PointF();
        // The corner radius is a fixed 2 dp, read from the system display metrics.
        radiusX = radiusY = 2 * Resources.getSystem()
                .getDisplayMetrics().density;
    }

    @Override
    public void setColor(int value) {
        paint.setColor(value);
        alpha = Color.alpha(value);
        paint.setAlpha(alpha);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(rect, radiusY, radiusX, paint);
    }

    @Override
    public void updateLayout(FocusTarget focusTarget, boolean fitInParent,
                             Rect rect) {
        RectF rectF = focusTarget.getHighlight().getBounds();
        TargetBounds bounds = focusTarget.getTargetBounds();
        RectF pathBounds = bounds.getRect();
        float spotPadding = focusTarget.getBoundsPadding();

        float top;
        float bottom;
        // Whichever of the bounds and the highlight sits higher supplies the top, and the other
        // supplies the bottom, so the rectangle spans both. For example, bounds at 100–300 above a
        // highlight at 400–480 give 100–480 before padding.
        if (pathBounds.top < rectF.top) {
            top = pathBounds.top - spotPadding;
            bottom = rectF.bottom;
        } else {
            top = rectF.top - spotPadding;
            bottom = pathBounds.bottom;
        }
        // Padding is added to the bottom in both branches.
        bottom += spotPadding;

        float left = Math.min(pathBounds.left - spotPadding, rectF.left
                - spotPadding);
        float right = Math.max(pathBounds.right + spotPadding, rectF.right
                + spotPadding);

        expandedRect.set(left, top, right, bottom);

        center.x = rectF.centerX();
        center.y = rectF.centerY();
    }


    @Override
    public boolean contains(float x, float y) {
        return this.rect.contains(x, y);
    }

    @Override
    public void animate(FocusTarget focusTarget, float radiusProgress,
                        float alphaProgress) {
        paint.setAlpha((int) (alpha * alphaProgress));
        // draw and contains read rect, which this call hands to ShapeUtils.scaleRect together with
        // center, expandedRect and the progress.
        ShapeUtils.scaleRect(center, expandedRect, rect, radiusProgress, false);
    }

}
