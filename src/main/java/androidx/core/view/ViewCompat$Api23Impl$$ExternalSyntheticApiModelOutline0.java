/*
 * Sets the media URI on a MediaDescription.Builder supplied by the caller.
 */
package androidx.core.view;

import android.media.MediaDescription;
import android.net.Uri;

public final class ViewCompat$Api23Impl$$ExternalSyntheticApiModelOutline0 {
    public static void m(MediaDescription.Builder builder, Uri uri) {
        builder.setMediaUri(uri);
    }
}
