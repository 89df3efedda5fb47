/*
 * Sets the sample rate on an AudioFormat.Builder supplied by the caller.
 */
package androidx.core.view;

import android.media.AudioFormat;

public final class ViewCompat$Api21Impl$$ExternalSyntheticApiModelOutline1 {
    public static void m(AudioFormat.Builder builder, int sampleRate) {
        builder.setSampleRate(sampleRate);
    }
}
