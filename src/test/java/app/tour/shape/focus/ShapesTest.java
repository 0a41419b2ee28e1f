/*
 * Robolectric tests for the tour's shapes. A helper builds a FocusTarget as TourPrompt does: a 30
 * px highlight at a chosen centre, with text laid out in a 1000×1000 view port. Each test lays a
 * shape out against it, animates it to 0 or 1, and checks which points it contains or where its
 * centre and radius land.
 */
package app.tour.shape.focus;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.tour.guide.prompt.shape.BaseHighlight;
import app.tour.guide.prompt.shape.FocusTarget;
import app.tour.guide.prompt.shape.Shape;
import app.tour.guide.prompt.shape.TargetBounds;
import app.tour.shape.path.PathShape;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ShapesTest {

    private static final Rect VIEW_PORT = new Rect(0, 0, 1000, 1000);

    /** A target as the prompt lays one out: a highlight of radius 30 and the text beside it. */
    private static FocusTarget target(float x, float y) {
        Context context = RuntimeEnvironment.getApplication();
        PathShape highlight = new PathShape().setBaseRadius(30);
        highlight.updateCenter(null, x, y);
        TargetBounds bounds = new TargetBounds(context.getResources(), "Title", "Message", Color.WHITE);
        // A highlight at y 800 spans 770 to 830, leaving 770 px above and 170 px below, so the
        // text stands above it.
        bounds.layout(highlight.getBounds(), VIEW_PORT, 20);
        return new FocusTarget() {
            public TargetBounds getTargetBounds() { return bounds; }
            public BaseHighlight getHighlight() { return highlight; }
            public float getHighlightPadding() { return 8; }
            public float getBoundsPadding() { return 20; }
            public Context getResourceProvider() { return context; }
        };
    }

    private static void assertCoversAtOneAndNothingAtZero(FocusTarget target, Shape shape) {
        RectF text = target.getTargetBounds().getRect();
        // The side passed in is read back from where the text landed, so it matches what
        // bounds.layout returned.
        shape.updateLayout(target, text.top < target.getHighlight().getBounds().top, VIEW_PORT);
        shape.animate(target, 1, 1);
        // At full progress the text's centre must be inside the background; at zero, neither it
        // nor the highlight's centre may be.
        assertTrue(shape.contains(text.centerX(), text.centerY()));
        shape.animate(target, 0, 0);
        assertFalse(shape.contains(text.centerX(), text.centerY()));
        assertFalse(shape.contains(target.getHighlight().getBounds().centerX(), target.getHighlight().getBounds().centerY()));
    }

    @Test
    public void backgroundsGrowFromNothingToCoverTheText() {
        FocusTarget target = target(500, 800);
        assertCoversAtOneAndNothingAtZero(target, new RoundRectShape());
        assertCoversAtOneAndNothingAtZero(target, new CircleShape());
    }

    @Test
    public void highlightHoldsItsCentreOnlyOnceGrown() {
        PathShape highlight = (PathShape) target(500, 800).getHighlight();
        highlight.animate(null, 1, 1);
        assertTrue(highlight.contains(500, 800));
        // With radius 30 around (500, 800), y 829 lies 29 px away and inside, while y 831 lies 31
        // px away and outside.
        assertTrue(highlight.contains(500, 829));
        assertFalse(highlight.contains(500, 831));
        highlight.animate(null, 0, 0);
        // At progress 0 even the centre is outside, because the containment test is strict.
        assertFalse(highlight.contains(500, 800));
    }

    private static float distance(PointF a, float x, float y) {
        return (float) Math.hypot(a.x - x, a.y - y);
    }

    @Test
    public void circleLayoutInsideTheBandPassesThroughTheTextCorners() {
        FocusTarget target = target(500, 800);
        CircleShape circle = new CircleShape();
        // true matches the text's real side, above a highlight at y 800.
        circle.updateLayout(target, true, VIEW_PORT);
        RectF text = target.getTargetBounds().getRect();
        float top = text.top;
        PointF centre = circle.targetCenter;
        // The circle must pass within 0.5 px of both top corners of the text, each pushed out
        // sideways by the 20 px bounds padding.
        assertEquals(circle.maxRadius, distance(centre, text.left - 20, top), 0.5f);
        assertEquals(circle.maxRadius, distance(centre, text.right + 20, top), 0.5f);
    }

    @Test
    public void circleLayoutInACornerKeepsTheHighlightCentre() {
        // Outside the 88 dp band on both axes.
        FocusTarget target = target(40, 40);
        CircleShape circle = new CircleShape();
        circle.updateLayout(target, false, VIEW_PORT);
        // In a corner the circle stays centred on the highlight at (40, 40). The text lies below
        // it, since there is 10 px above and 930 px below.
        assertEquals(40, circle.targetCenter.x, 0.01f);
        assertEquals(40, circle.targetCenter.y, 0.01f);
        RectF text = target.getTargetBounds().getRect();
        // The expected radius joins two reaches by Pythagoras. Sideways it is the farther text
        // edge plus the 20 px padding. Downward it is radius 30, plus highlight padding 8, plus
        // the text height.
        float reachX = Math.max(Math.abs(text.right - 40), Math.abs(text.left - 40)) + 20;
        float reachY = 30 + 8 + text.height();
        assertEquals(Math.hypot(reachX, reachY), circle.maxRadius, 0.5f);
    }
}
