// Stand-ins for the Google Mobile Ads SDK's ad request tracker and its switch and flags. The ad service
// is not rebuilt: the switch and the flags are settable values whose defaults let the full path run.
package com.google.android.gms.internal.ads

import android.content.Context

// A flag holding a value.
class zzbcs(@JvmField var value: Any?) {
    fun zze(): Any? = value
}

class zzbdc {
    // The flag's current value.
    fun zza(flag: zzbcs): Any? = flag.zze()

    companion object {
        // The request-id pattern; the default matches any non-empty id.
        @JvmField
        val zziD = zzbcs(".+")
    }
}

object zzbeo {
    @JvmField
    val zzb = zzbcs(true)

    @JvmField
    val zzc = zzbcs(true)

    @JvmField
    val zzd = zzbcs(true)

    @JvmField
    val zze = zzbcs(true)
}

// Whether tracking is on.
object zzfkk {
    @JvmField
    var enabled = true

    fun zza(): Boolean = enabled
}

interface zzfjw

// A tracker that keeps what it is told.
class zzfjy(@JvmField val context: Context, @JvmField val type: Int) : zzfjw {
    @JvmField
    var started = false

    @JvmField
    var value = 0

    @JvmField
    var requestId: String? = null

    fun zzh() {
        started = true
    }

    fun zzm(value: Int) {
        this.value = value
    }

    fun zze(requestId: String?) {
        this.requestId = requestId
    }
}

// A tracker that keeps nothing: tracking is off.
class zzfkt : zzfjw
