// Stand-in for the AndRatingBar widget library (per.wsj.library, not served): a plain framework RatingBar.
package per.wsj.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

/**
 * Only the framework RatingBar attributes apply; the library's own star drawables and colors are
 * not read.
 */
public class AndRatingBar extends RatingBar {
    public AndRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
