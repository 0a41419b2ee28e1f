package app.tour.guide.prompt.shape;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.View;

/**
 * The shape drawn around the prompt's target view, over the background.
 */
public abstract class BaseHighlight {

    protected boolean rippleEnabled;
    protected int baseRippleAlpha;

    public abstract Path getPath();

    /**
     * A point at the given angle in degrees (0 right, 90 down), offset past the highlight's edge.
     */
    public abstract PointF getPoint(float angle, float offset);

    public abstract void draw(Canvas canvas);

    public abstract void updateCenter(FocusTarget focusTarget, float centerX, float centerY);

    public abstract void updateFromView(FocusTarget focusTarget, View view, int[] windowPosition);

    public abstract boolean contains(float x, float y);

    public abstract RectF getBounds();

    public abstract void animateRipple(float rippleRadiusProgress, float rippleAlphaProgress);

    public abstract void setColor(int value);

    public abstract void animate(FocusTarget focusTarget, float radiusProgress, float alphaProgress);
}
