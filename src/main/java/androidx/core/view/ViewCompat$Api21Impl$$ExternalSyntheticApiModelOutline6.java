/*
 * Attaches an extras Bundle to a MediaDescription.Builder supplied by the caller.
 */
package androidx.core.view;

import android.media.MediaDescription;
import android.os.Bundle;

public final class ViewCompat$Api21Impl$$ExternalSyntheticApiModelOutline6 {
    public static void m(MediaDescription.Builder builder, Bundle bundle) {
        builder.setExtras(bundle);
    }
}
