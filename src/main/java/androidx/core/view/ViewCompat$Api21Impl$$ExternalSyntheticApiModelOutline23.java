/*
 * Reads one media-player metric int from a PersistableBundle, getting 0 when the key is absent.
 */
package androidx.core.view;

import android.os.PersistableBundle;

public final class ViewCompat$Api21Impl$$ExternalSyntheticApiModelOutline23 {
    public static int m(PersistableBundle persistableBundle) {
        return persistableBundle.getInt("android.media.mediaplayer.dropped");
    }
}
