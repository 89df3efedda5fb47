// Stand-ins for the Play games client and its service. The games service is not rebuilt: zzak is a
// client connected to a zzap, whose zzd() answers the value asked for.
package com.google.android.gms.games.internal

import android.os.RemoteException
import com.google.android.gms.common.internal.BaseGmsClient

interface zzap {
    @Throws(RemoteException::class)
    fun zzd(): Any?
}

class zzak(service: zzap) : BaseGmsClient<zzap>(service)
