// Stand-in for Play services' client base class. The Play services app is not rebuilt: the client holds
// the service it is connected to.
package com.google.android.gms.common.internal

open class BaseGmsClient<T>(val service: T)
