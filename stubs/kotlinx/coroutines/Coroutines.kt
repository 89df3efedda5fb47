// Stand-ins for the kotlinx.coroutines pieces that TuplesKt.async$default uses: the Default dispatcher
// (a thread pool of java.util.concurrent), the deferred coroutine, coroutine creation and debug ids.
package kotlinx.coroutines

import java.util.concurrent.CompletableFuture
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted

object Dispatchers {
    // Resumes intercepted continuations on the common pool's background threads.
    @JvmField
    val Default: ContinuationInterceptor = object : AbstractCoroutineContextElement(ContinuationInterceptor), ContinuationInterceptor {
        override fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> =
            object : Continuation<T> {
                override val context: CoroutineContext get() = continuation.context
                override fun resumeWith(result: Result<T>) {
                    ForkJoinPool.commonPool().execute { continuation.resumeWith(result) }
                }
            }
    }
}

// Keeps the coroutine's outcome in outcome, where its caller waits for and reads it.
class DeferredCoroutine<T>(override val context: CoroutineContext, active: Boolean) : Continuation<T> {
    @JvmField
    val outcome = CompletableFuture<T>()

    /**
     * Only completes the future: unlike kotlinx.coroutines there is no Job, so active is ignored,
     * no parent is told and nothing can cancel it.
     */
    override fun resumeWith(result: Result<T>) {
        val exception = result.exceptionOrNull()
        if (exception == null) outcome.complete(result.getOrNull()) else outcome.completeExceptionally(exception)
    }
}

object JobKt {
    @Suppress("UNCHECKED_CAST")
    fun createCoroutineUnintercepted(receiver: Any?, completion: Continuation<Any?>, block: Function2<Any?, Any?, Any?>): Continuation<Unit> =
        (block as suspend Any?.() -> Any?).createCoroutineUnintercepted(receiver, completion)

    fun <T> intercepted(continuation: Continuation<T>): Continuation<T> = continuation.intercepted()
}

object DebugKt {
    /**
     * Fixed false here; kotlinx.coroutines sets it from the kotlinx.coroutines.debug system
     * property.
     */
    @JvmField
    val DEBUG = false

    @JvmField
    val COROUTINE_ID = AtomicLong(0)
}

class CoroutineId(@JvmField val id: Long) : AbstractCoroutineContextElement(CoroutineId) {
    companion object Key : CoroutineContext.Key<CoroutineId>
}
