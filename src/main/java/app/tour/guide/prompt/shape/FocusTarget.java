package app.tour.guide.prompt.shape;

import android.content.Context;

/**
 * What the shapes ask of the prompt they are laid out for.
 */
public interface FocusTarget {

    TargetBounds getTargetBounds();

    BaseHighlight getHighlight();

    float getHighlightPadding();

    float getBoundsPadding();

    Context getResourceProvider();
}
