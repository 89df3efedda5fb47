// Stand-ins for the Google Mobile Ads SDK's listener and callback types, and the SDK objects that the
// project's classes build. The ad service itself is not rebuilt: these only let the project's code run.
package com.google.android.gms.internal.ads

import android.content.Context

interface zzddu {
    fun zza(obj: Any?)
}

interface zzrq {
    fun zza(obj: Any?)
}

interface zzczb {
    fun zzq()
}

interface zzcyh {
    fun zzb()

    fun zzf()
}

interface zzcyu

interface zzdig {
    fun zza(flag: Boolean, context: Context, callback: zzcyu)
}

interface zzfuo {
    fun zza_2(): Any
}

class zzbkh(kind: Int)

class zzcnu(kind: Int)

class zzcnw(kind: Int)

class zzbdf(kind: Int)

class zzdiz(kind: Int)

class zzdso(kind: Int)

class zzfhl(kind: Int)

class zzip
