/*
 * Sets the icon URI on a MediaDescription.Builder supplied by the caller.
 */
package androidx.core.view;

import android.media.MediaDescription;
import android.net.Uri;

public final class ViewCompat$Api21Impl$$ExternalSyntheticApiModelOutline4 {
    public static void m(MediaDescription.Builder builder, Uri uri) {
        builder.setIconUri(uri);
    }
}
