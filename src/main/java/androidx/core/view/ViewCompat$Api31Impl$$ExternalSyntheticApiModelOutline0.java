/*
 * Attaches an extras Bundle to a ContentInfo.Builder supplied by the caller.
 */
package androidx.core.view;

import android.os.Bundle;
import android.view.ContentInfo;

public final class ViewCompat$Api31Impl$$ExternalSyntheticApiModelOutline0 {
    public static void m(ContentInfo.Builder builder, Bundle bundle) {
        builder.setExtras(bundle);
    }
}
