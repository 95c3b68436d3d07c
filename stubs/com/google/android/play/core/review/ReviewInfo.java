// Stand-in for Google Play Core's ReviewInfo (Play review, not served): an opaque token for one review flow.
package com.google.android.play.core.review;

public class ReviewInfo {
}
