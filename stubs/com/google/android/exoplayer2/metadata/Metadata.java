// Stand-in for ExoPlayer's Metadata (not served as a jar).
package com.google.android.exoplayer2.metadata;

public class Metadata {
}
