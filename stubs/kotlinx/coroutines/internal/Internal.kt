// Stand-ins for the kotlinx.coroutines internals that TuplesKt.async$default uses: the scope, the
// dispatch of a created coroutine, thread context (no element here carries thread state) and symbols.
package kotlinx.coroutines.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

class ContextScope(val coroutineContext: CoroutineContext)

object DispatchedContinuationKt {
    fun resumeCancellableWith(continuation: Continuation<Unit>, onCancellation: Any?) {
        // The onCancellation handler is ignored and no cancellation is checked, unlike
        // kotlinx.coroutines.
        continuation.resumeWith(Result.success(Unit))
    }
}

object ThreadContextKt {
    fun updateThreadContext(context: CoroutineContext, countOrElement: Any?): Any? = null

    fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {}
}

// A named marker.
class Symbol(kind: Int, private val symbol: String) {
    override fun toString(): String = symbol
}
