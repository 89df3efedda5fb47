/*
 * Holds attribute id arrays for animated state list drawables, a named Symbol, and an async
 * starter. The starter merges a scope's context, adds a coroutine id in debug mode and a default
 * dispatcher when none is set, then starts a DeferredCoroutine in one of four ways chosen by an
 * ordinal. A helper hands a future and a zzbzc built from a string id to zzgbb.zzr, and the
 * instance methods answer the zzddu and zzfuo callbacks.
 */
package kotlin

import androidx.fragment.app.`SpecialEffectsController$Operation$LifecycleImpact$EnumUnboxingSharedUtility`

import com.google.android.gms.internal.ads.zzbzc
import com.google.android.gms.internal.ads.zzcca
import com.google.android.gms.internal.ads.zzcyh
import com.google.android.gms.internal.ads.zzddu
import com.google.android.gms.internal.ads.zzfuo
import com.google.android.gms.internal.ads.zzgbb
import com.google.android.gms.internal.ads.zzip
import com.google.common.util.concurrent.ListenableFuture

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.`CoroutineContextKt$foldCopies$1`
import kotlinx.coroutines.`CoroutineContextKt$foldCopies$folded$1`
import kotlinx.coroutines.`CoroutineContextKt$hasCopyableElements$1`
import kotlinx.coroutines.CoroutineId
import kotlinx.coroutines.DebugKt
import kotlinx.coroutines.DeferredCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.JobKt
import kotlinx.coroutines.internal.ContextScope
import kotlinx.coroutines.internal.DispatchedContinuationKt
import kotlinx.coroutines.internal.Symbol
import kotlinx.coroutines.internal.ThreadContextKt

class TuplesKt : zzddu, zzfuo {

    companion object {
        @JvmField
        val AnimatedStateListDrawableCompat = intArrayOf(
            android.R.attr.dither,
            android.R.attr.visible,
            android.R.attr.variablePadding,
            android.R.attr.constantSize,
            android.R.attr.enterFadeDuration,
            android.R.attr.exitFadeDuration
        )

        @JvmField
        val AnimatedStateListDrawableItem = intArrayOf(
            android.R.attr.id,
            android.R.attr.drawable
        )

        @JvmField
        val AnimatedStateListDrawableTransition = intArrayOf(
            android.R.attr.drawable,
            android.R.attr.toId,
            android.R.attr.fromId,
            android.R.attr.reversible
        )

        @JvmField val zza = TuplesKt()
        @JvmField val `zza$1` = TuplesKt()
        @JvmField val CONDITION_FALSE: Symbol = Symbol(0, "CONDITION_FALSE")

        // Builds the coroutine's context from the scope and starts the block according to the start mode's ordinal.
        @JvmStatic
        fun `async$default`(
            scope: ContextScope,
            function: Function2<Any?, Any?, Any?>,
        ): DeferredCoroutine<Any?> {
            // The added context is empty, so hasCopyableRight is always false and the fold of its
            // copies never runs here.
            val context: CoroutineContext = EmptyCoroutineContext
            val hasCopyableElements = `CoroutineContextKt$hasCopyableElements$1`.INSTANCE
            val coroutineContext: CoroutineContext = scope.coroutineContext
            // The scope context needs copying only if one of its elements is copyable; if none is,
            // the plain sum is used.
            val hasCopyableLeft: Boolean = coroutineContext.fold(false, hasCopyableElements)
            val hasCopyableRight = false
            val combinedContext: CoroutineContext
            if (!hasCopyableLeft && !hasCopyableRight) {
                combinedContext = coroutineContext + context
            } else {
                // objectRef is shared with the fold lambda, and whatever it holds after the fold
                // is added on the right.
                val objectRef = Ref.ObjectRef<CoroutineContext>()
                objectRef.element = context
                val folded: CoroutineContext =
                    coroutineContext.fold(context, `CoroutineContextKt$foldCopies$folded$1`(objectRef))
                if (hasCopyableRight) {
                    objectRef.element = objectRef.element.fold(context, `CoroutineContextKt$foldCopies$1`.INSTANCE)
                }
                combinedContext = folded + objectRef.element
            }
            val debugContext: CoroutineContext = if (DebugKt.DEBUG) {
                // Only in debug mode does each coroutine get a fresh id from the shared counter.
                combinedContext + CoroutineId(DebugKt.COROUTINE_ID.incrementAndGet())
            } else {
                combinedContext
            }
            val scheduler = Dispatchers.Default
            // Dispatchers.Default is added only when the merged context has no
            // ContinuationInterceptor and is not Default itself. The check runs on
            // combinedContext, before the id is added.
            val newContext: CoroutineContext =
                if (combinedContext !== scheduler && combinedContext.get(ContinuationInterceptor.Key) == null)
                    debugContext + scheduler
                else debugContext
            // Passing true makes the coroutine active from the start.
            val deferredCoroutine = DeferredCoroutine<Any?>(newContext, true)
            // Ordinal 0 dispatches with a cancellation check and, if the start fails, fails the
            // coroutine and rethrows. Ordinal 1 starts nothing, 2 dispatches through resumeWith,
            // and 3 runs the block on this thread. Any other value throws
            // NoWhenBranchMatchedException.
            val ordinal = `SpecialEffectsController$Operation$LifecycleImpact$EnumUnboxingSharedUtility`.ordinal(1)
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            throw NoWhenBranchMatchedException()
                        }
                        // Runs the block right here inside the coroutine's thread context.
                        val result: Any? = try {
                            val startContext = deferredCoroutine.context
                            // The coroutine's thread context is swapped in for the block and
                            // restored in finally, even when the block throws.
                            val oldState = ThreadContextKt.updateThreadContext(startContext, null)
                            try {
                                function.invoke(deferredCoroutine, deferredCoroutine)
                            } finally {
                                ThreadContextKt.restoreThreadContext(startContext, oldState)
                            }
                        } catch (e: Throwable) {
                            // A throw from the block fails the coroutine but is not rethrown,
                            // unlike on the ordinal 0 path.
                            deferredCoroutine.resumeWith(Result.failure(e))
                            return deferredCoroutine
                        }
                        // COROUTINE_SUSPENDED means the block completes the coroutine later, when
                        // it resumes; any other result completes it now.
                        if (result !== CoroutineSingletons.COROUTINE_SUSPENDED) {
                            deferredCoroutine.resumeWith(Result.success(result))
                        }
                    } else {
                        JobKt.intercepted(JobKt.createCoroutineUnintercepted(deferredCoroutine, deferredCoroutine, function))
                            .resumeWith(Result.success(Unit))
                    }
                }
            } else {
                try {
                    DispatchedContinuationKt.resumeCancellableWith(
                        JobKt.intercepted(JobKt.createCoroutineUnintercepted(deferredCoroutine, deferredCoroutine, function)),
                        null
                    )
                } catch (e: Throwable) {
                    deferredCoroutine.resumeWith(Result.failure(e))
                    throw e
                }
            }
            return deferredCoroutine
        }

        @JvmStatic
        fun zza(future: ListenableFuture<*>, stringId: String) {
            zzgbb.zzr(future, zzbzc(stringId), zzcca.zzf)
        }
    }

    /**
     * Returns a new zzip on each call.
     */
    override fun zza_2(): Any {
        return zzip()
    }

    /**
     * Casts to zzcyh and calls zzf, so a null or other-typed argument makes the cast throw.
     */
    override fun zza(obj: Any?) {
        (obj as zzcyh).zzf()
    }
}
