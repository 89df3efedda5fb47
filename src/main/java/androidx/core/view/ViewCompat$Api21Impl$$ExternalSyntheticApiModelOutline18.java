/*
 * Holds two static helpers: one sets 16-bit PCM encoding on an AudioFormat.Builder and returns it
 * for chaining, and one checks whether a network is marked validated.
 */
package androidx.core.view;

import android.media.AudioFormat;
import android.net.NetworkCapabilities;

public final class ViewCompat$Api21Impl$$ExternalSyntheticApiModelOutline18 {
    public static AudioFormat.Builder m(AudioFormat.Builder builder) {
        return builder.setEncoding(AudioFormat.ENCODING_PCM_16BIT);
    }

    public static boolean m(NetworkCapabilities networkCapabilities) {
        return networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
    }
}
