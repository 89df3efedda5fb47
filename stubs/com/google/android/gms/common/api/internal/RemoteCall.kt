// Stand-in for Play services' remote call: a call made on a connected client, completing a task.
package com.google.android.gms.common.api.internal

import android.os.RemoteException

interface RemoteCall {
    @Throws(RemoteException::class)
    fun accept(gamesClient: Any?, taskSource: Any?)
}
