/*
 * Sets the semantic action constant on a Notification.Action.Builder supplied by the caller.
 */
package androidx.core.view;

import android.app.Notification;

public final class ViewCompat$Api28Impl$$ExternalSyntheticApiModelOutline4 {
    public static void m(Notification.Action.Builder builder, int semanticAction) {
        builder.setSemanticAction(semanticAction);
    }
}
