/*
 * Sets the icon bitmap on a MediaDescription.Builder supplied by the caller.
 */
package androidx.core.view;

import android.graphics.Bitmap;
import android.media.MediaDescription;

public final class ViewCompat$Api21Impl$$ExternalSyntheticApiModelOutline5 {
    public static void m(MediaDescription.Builder builder, Bitmap bitmap) {
        builder.setIconBitmap(bitmap);
    }
}
