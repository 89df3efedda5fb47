/*
 * Holds two static helpers: one sets the description text on a MediaDescription.Builder, and the
 * other reports whether network capabilities include Wi-Fi transport.
 */
package androidx.core.view;

import android.media.MediaDescription;
import android.net.NetworkCapabilities;

public final class ViewCompat$Api21Impl$$ExternalSyntheticApiModelOutline25 {
    public static void m(MediaDescription.Builder builder, CharSequence charSequence) {
        builder.setDescription(charSequence);
    }

    public static boolean m(NetworkCapabilities networkCapabilities) {
        return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }
}
