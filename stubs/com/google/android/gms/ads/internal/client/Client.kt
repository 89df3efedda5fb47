// Stand-ins for the Google Mobile Ads SDK's client singleton, which reads flags, and its ad request.
package com.google.android.gms.ads.internal.client

import com.google.android.gms.internal.ads.zzbdc

class zzba {
    @JvmField
    val zzd = zzbdc()

    companion object {
        @JvmField
        val zza = zzba()
    }
}

// The ad request; zzp is its id.
class zzl {
    @JvmField
    var zzp: String? = null
}
