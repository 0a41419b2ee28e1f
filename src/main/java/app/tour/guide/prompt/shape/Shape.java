package app.tour.guide.prompt.shape;

import android.graphics.Canvas;
import android.graphics.Rect;

/**
 * The prompt's background: laid out once around the highlight and the text, then animated from
 * progress 0 to 1 and drawn under both.
 */
public abstract class Shape {

    public abstract void setColor(int value);

    public abstract void draw(Canvas canvas);

    public abstract void updateLayout(FocusTarget focusTarget, boolean fitsOnTop, Rect viewPort);

    public abstract boolean contains(float x, float y);

    public abstract void animate(FocusTarget focusTarget, float radiusProgress, float alphaProgress);
}
