/*
 * Sets the link URI on a ContentInfo.Builder supplied by the caller.
 */
package androidx.core.view;

import android.net.Uri;
import android.view.ContentInfo;

public final class ViewCompat$Api31Impl$$ExternalSyntheticApiModelOutline1 {
    public static void m(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }
}
