/*
 * Holds the prompt's title and message with their paints and, once layout has run, their wrapped
 * layouts and the rectangle they fill. layout must be called before draw, because draw uses the
 * layouts that layout builds. TourPrompt calls layout once while showing, and the shapes read
 * getRect to cover the text.
 */
package app.tour.guide.prompt.shape;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

/**
 * The prompt's text block, a title over a message, laid out beside the highlight.
 */
public class TargetBounds {

    private final CharSequence title;
    private final CharSequence message;
    private final TextPaint titlePaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private final TextPaint messagePaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private final float maxWidth;
    private final float gap;
    private final RectF rect = new RectF();
    private StaticLayout titleLayout;
    private StaticLayout messageLayout;

    public TargetBounds(Resources resources, CharSequence title, CharSequence message, int textColor) {
        // A null text becomes an empty string, so StaticLayout always gets text.
        this.title = title == null ? "" : title;
        this.message = message == null ? "" : message;
        float density = resources.getDisplayMetrics().density;
        float scaledDensity = resources.getDisplayMetrics().scaledDensity;
        titlePaint.setColor(textColor);
        // Text sizes use scaledDensity so they follow the user's font scale, while the width limit
        // and the gap use plain density.
        titlePaint.setTextSize(20 * scaledDensity);
        titlePaint.setTypeface(Typeface.DEFAULT_BOLD);
        messagePaint.setColor(textColor);
        messagePaint.setTextSize(16 * scaledDensity);
        maxWidth = 320 * density;
        gap = 8 * density;
    }

    /**
     * Lays the text out margin away from the highlight: above it when there is more room above,
     * below it otherwise, and kept inside the view port sideways.
     *
     * @return true when the text stands above the highlight
     */
    public boolean layout(RectF highlight, Rect viewPort, float margin) {
        // The width is the view port less both margins, capped at 320 dp and never below 1 px. A
        // 1000 px view port with a 40 px margin at density 2 gives min(920, 640) = 640.
        int width = (int) Math.max(1, Math.min(viewPort.width() - 2 * margin, maxWidth));
        titleLayout = new StaticLayout(title, titlePaint, width, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
        messageLayout = new StaticLayout(message, messagePaint, width, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
        float height = titleLayout.getHeight() + gap + messageLayout.getHeight();

        // Ties go below: equal room above and below gives false.
        boolean onTop = highlight.top - viewPort.top > viewPort.bottom - highlight.bottom;
        // Only the horizontal position is clamped, so when neither side has room the text can
        // reach past the view port.
        float top = onTop ? highlight.top - margin - height : highlight.bottom + margin;
        float left = highlight.centerX() - width / 2f;
        // The text is centred on the highlight, then clamped. With a view port of 0–1000, margin
        // 20 and width 640, a highlight centred at 900 gives left 580, clamped to 1000 − 20 − 640
        // = 340. When the width exceeds the room, the outer max puts it at the left margin.
        left = Math.max(viewPort.left + margin, Math.min(left, viewPort.right - margin - width));
        rect.set(left, top, left + width, top + height);
        return onTop;
    }

    public RectF getRect() {
        return rect;
    }

    public void draw(Canvas canvas) {
        canvas.save();
        canvas.translate(rect.left, rect.top);
        titleLayout.draw(canvas);
        // The message starts one gap below the title's last line.
        canvas.translate(0, titleLayout.getHeight() + gap);
        messageLayout.draw(canvas);
        canvas.restore();
    }
}
