// Stand-in for AppLovin's bundled ExoPlayer internals (obfuscated): the frame release helper (not served as a jar).
package com.applovin.exoplayer2.m;

import android.view.Display;

public class m_2 {
    public Display display;

    public static void a(m_2 helper, Display display) {
        helper.display = display;
    }

    public static final class b_2 {
        public interface a_2 {
            void onDefaultDisplayChanged(Display display);
        }
    }
}
