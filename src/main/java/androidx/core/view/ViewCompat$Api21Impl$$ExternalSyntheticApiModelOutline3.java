/*
 * Holds two static helpers: one returns the diagnostic info string of a MediaCodec.CodecException,
 * and the other sets the title on a MediaDescription.Builder.
 */
package androidx.core.view;

import android.media.MediaCodec;
import android.media.MediaDescription;

public final class ViewCompat$Api21Impl$$ExternalSyntheticApiModelOutline3 {
    public static String m(MediaCodec.CodecException codecException) {
        return codecException.getDiagnosticInfo();
    }

    public static void m(MediaDescription.Builder builder, CharSequence charSequence) {
        builder.setTitle(charSequence);
    }
}
