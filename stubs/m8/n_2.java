// Stand-in for the Vungle SDK (media view, obfuscated): a native ad's media, a plain grey view.
package m8;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

public class n_2 extends FrameLayout {
    public n_2(Context context) {
        super(context);
        setBackgroundColor(Color.LTGRAY);
    }
}
