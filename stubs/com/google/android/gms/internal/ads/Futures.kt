// Stand-ins for the Google Mobile Ads SDK's future helpers, handing on to Guava.
package com.google.android.gms.internal.ads

import android.util.Log
import com.google.common.util.concurrent.FutureCallback
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.MoreExecutors
import java.util.concurrent.Executor

object zzgbb {
    fun <V> zzr(future: ListenableFuture<V>, callback: FutureCallback<in V>, executor: Executor) {
        Futures.addCallback(future, callback, executor)
    }
}

// Reports a failure under stringId and ignores success.
class zzbzc(private val stringId: String) : FutureCallback<Any?> {
    override fun onSuccess(result: Any?) {}

    override fun onFailure(t: Throwable) {
        Log.e(stringId, "Future failed", t)
    }
}

object zzcca {
    @JvmField
    val zzf: Executor = MoreExecutors.directExecutor()
}
