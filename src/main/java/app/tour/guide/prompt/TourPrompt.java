/*
 * Shows a tour step as a full-screen view added over the activity's decor view. The Builder
 * collects the target, the texts, the shape, the colour and the interpolator, and its show builds
 * the prompt and calls the private show. That method reads the window, places the highlight on the
 * target, lays the text out above or below it and lays out the background shape. A 300 ms animator
 * then drives setProgress from 0 to 1, giving the same value to the shape and the highlight.
 * onDraw paints the dim layer, the background, the highlight, the target itself and the text, in
 * that order.
 */
package app.tour.guide.prompt;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;

import app.tour.guide.prompt.shape.BaseHighlight;
import app.tour.guide.prompt.shape.FocusTarget;
import app.tour.guide.prompt.shape.Shape;
import app.tour.guide.prompt.shape.TargetBounds;
import app.tour.shape.focus.CircleShape;
import app.tour.shape.path.PathShape;

/**
 * A highlight tour step drawn over the whole activity: the screen dims, the background shape grows
 * out of the target view, a circle highlights the target and the title and message stand beside
 * it. A tap anywhere removes it.
 */
public class TourPrompt extends View implements FocusTarget {

    private final Activity activity;
    private final View target;
    private final Shape shape;
    private final PathShape highlight = new PathShape();
    private final TargetBounds bounds;
    private final Interpolator interpolator;
    private final float highlightPadding;
    private final float boundsPadding;
    private ValueAnimator animator;

    private TourPrompt(Builder builder) {
        super(builder.activity);
        activity = builder.activity;
        target = builder.target;
        // Without a background shape a circle is used, so shape is never null after this.
        shape = builder.shape != null ? builder.shape : new CircleShape();
        interpolator = builder.interpolator;
        float density = getResources().getDisplayMetrics().density;
        // Paddings are given in dp and turned into pixels: at density 2, 8 dp becomes 16 px and 20
        // dp becomes 40 px.
        highlightPadding = 8 * density;
        boundsPadding = 20 * density;
        // The text is always white; only the background shape takes the builder's colour.
        bounds = new TargetBounds(getResources(), builder.primaryText, builder.secondaryText, Color.WHITE);
        shape.setColor(builder.backgroundColour);
        highlight.setColor(Color.WHITE);
        // Accessibility services read both texts as one description, with a line break between
        // them.
        setContentDescription(builder.primaryText + "\n" + builder.secondaryText);
    }

    private void show() {
        ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        // Both sides are MATCH_PARENT, so the prompt covers the decor view and lies over all of
        // the activity's content.
        root.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Rect viewPort = new Rect();
        // The visible display frame leaves out areas taken by system windows, so the text is
        // placed where it can be seen.
        root.getWindowVisibleDisplayFrame(viewPort);
        int[] windowPosition = new int[2];
        // The decor view's offset in the window is passed on, so the highlight can relate the
        // target's window position to the root.
        root.getLocationInWindow(windowPosition);

        // The radius is half the target's larger side plus the padding: a 100×60 px target at
        // density 2 gives 50 + 16 = 66 px. A target that has not been laid out yet has size 0, so
        // it gets the padding alone.
        highlight.setBaseRadius(Math.max(target.getWidth(), target.getHeight()) / 2f + highlightPadding);
        highlight.updateFromView(this, target, windowPosition);
        // The text is laid out against the highlight's bounds, so the highlight must be placed
        // first. The returned side tells the background shape where the text stands.
        boolean onTop = bounds.layout(highlight.getBounds(), viewPort, boundsPadding);
        shape.updateLayout(this, onTop, viewPort);

        // Progress 0 is applied before the animator starts, so the first frame drawn matches the
        // start of the animation.
        setProgress(0);
        animator = ValueAnimator.ofFloat(0, 1);
        animator.setDuration(300);
        // Without an interpolator, the ValueAnimator keeps its default easing.
        if (interpolator != null) {
            animator.setInterpolator(interpolator);
        }
        animator.addUpdateListener(animation -> setProgress((float) animation.getAnimatedValue()));
        animator.start();
    }

    private void setProgress(float progress) {
        shape.animate(this, progress, progress);
        highlight.animate(this, progress, progress);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The colour is black at alpha 0x99, about 60% opaque, which dims everything beneath.
        canvas.drawColor(0x99000000);
        shape.draw(canvas);
        highlight.draw(canvas);
        // The target is drawn again on top so it shows inside its highlight.
        int[] targetPosition = new int[2];
        int[] ownPosition = new int[2];
        target.getLocationInWindow(targetPosition);
        getLocationInWindow(ownPosition);
        canvas.save();
        // The offset is the target's position relative to this view, so the copy lands exactly on
        // the real target. For example, a target at (120, 300) in the window and a prompt at (0,
        // 0) put it at (120, 300).
        canvas.translate(targetPosition[0] - ownPosition[0], targetPosition[1] - ownPosition[1]);
        target.draw(canvas);
        canvas.restore();
        // The text is drawn last so that nothing covers it.
        bounds.draw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch is kept from the views below; the tap's end removes the prompt.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // The animator is cancelled so that no later update calls setProgress on a view that
            // has been removed.
            animator.cancel();
            ((ViewGroup) getParent()).removeView(this);
        }
        return true;
    }

    @Override
    public TargetBounds getTargetBounds() {
        return bounds;
    }

    @Override
    public BaseHighlight getHighlight() {
        return highlight;
    }

    @Override
    public float getHighlightPadding() {
        return highlightPadding;
    }

    @Override
    public float getBoundsPadding() {
        return boundsPadding;
    }

    @Override
    public Context getResourceProvider() {
        // The activity is the Context the shapes use for resources.
        return activity;
    }

    /**
     * Collects the prompt's settings; only show creates a prompt. The target must be set before
     * show, because show reads its size and position.
     */
    public static class Builder {

        private final Activity activity;
        private View target;
        private CharSequence primaryText;
        private CharSequence secondaryText;
        private Shape shape;
        private Interpolator interpolator;
        /**
         * The background is dark grey when setBackgroundColour is never called.
         */
        private int backgroundColour = Color.DKGRAY;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setTarget(View target) {
            this.target = target;
            return this;
        }

        public Builder setPrimaryText(CharSequence primaryText) {
            this.primaryText = primaryText;
            return this;
        }

        public Builder setSecondaryText(CharSequence secondaryText) {
            this.secondaryText = secondaryText;
            return this;
        }

        public Builder setBackgroundShape(Shape shape) {
            this.shape = shape;
            return this;
        }

        public Builder setAnimationInterpolator(Interpolator interpolator) {
            this.interpolator = interpolator;
            return this;
        }

        public Builder setBackgroundColour(int backgroundColour) {
            this.backgroundColour = backgroundColour;
            return this;
        }

        /**
         * Each call builds and attaches a new prompt, so two calls put two prompts on screen.
         */
        public TourPrompt show() {
            TourPrompt prompt = new TourPrompt(this);
            prompt.show();
            return prompt;
        }
    }
}
