// Stand-in for ExoPlayer internals (obfuscated): the player listener (not served as a jar).
package d1;

import com.google.android.exoplayer2.metadata.Metadata;

public interface h2_2 {
    default void onMediaMetadataChanged(m1_2 metadata) {
    }

    default void onMetadata(Metadata metadata) {
    }

    default void onDeviceInfoChanged(p_2 deviceInfo) {
    }

    default void onCues(k2.d_2 cues) {
    }

    default void onVideoSizeChanged(y2.u_2 size) {
    }
}
