/*
 * Holds two static helpers: one sets the media ID on a MediaDescription.Builder, and the other
 * puts WebSettings into mixed-content compatibility mode.
 */
package androidx.core.view;

import android.media.MediaDescription;
import android.webkit.WebSettings;

public final class ViewCompat$Api21Impl$$ExternalSyntheticApiModelOutline8 {
    public static void m(MediaDescription.Builder builder, String mediaId) {
        builder.setMediaId(mediaId);
    }

    public static void m(WebSettings webSettings) {
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }
}
