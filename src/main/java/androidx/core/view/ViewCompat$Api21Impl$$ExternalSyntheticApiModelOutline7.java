/*
 * Holds two static helpers: one sets the subtitle on a MediaDescription.Builder, and the other
 * makes WebSettings refuse insecure content on secure pages.
 */
package androidx.core.view;

import android.media.MediaDescription;
import android.webkit.WebSettings;

public final class ViewCompat$Api21Impl$$ExternalSyntheticApiModelOutline7 {
    public static void m(MediaDescription.Builder builder, CharSequence charSequence) {
        builder.setSubtitle(charSequence);
    }

    public static void m(WebSettings webSettings) {
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
    }
}
