/*
 * Reports whether a network, described by its NetworkCapabilities, uses a VPN transport.
 */
package androidx.core.view;

import android.net.NetworkCapabilities;

public final class ViewCompat$Api21Impl$$ExternalSyntheticApiModelOutline24 {
    public static boolean m(NetworkCapabilities networkCapabilities) {
        return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
    }
}
