/*
 * Tests TuplesKt under Robolectric. It covers async$default, which launches a block in a
 * ContextScope and exposes its result through the DeferredCoroutine's outcome future. It also
 * covers a helper that logs a future's failure under a given tag, and a supplier of new zzip
 * objects. InPlaceInterceptor lets a coroutine run on the test's own thread, so its result is
 * ready without waiting.
 */
package com.pixmarte.batatinha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.internal.ads.zzip;
import com.google.common.util.concurrent.Futures;
import java.io.IOException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import kotlin.TuplesKt;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineId;
import kotlinx.coroutines.DeferredCoroutine;
import kotlinx.coroutines.internal.ContextScope;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLog;

@RunWith(KotlinSandboxRunner.class)
public class TuplesKtTest {

    /** Resumes continuations where they are resumed, on the caller's thread. */
    static final class InPlaceInterceptor extends AbstractCoroutineContextElement implements ContinuationInterceptor {
        InPlaceInterceptor() {
            super(ContinuationInterceptor.Key);
        }

        @Override
        public <T> Continuation<T> interceptContinuation(Continuation<? super T> continuation) {
            // Returning the same continuation means nothing is dispatched, so a resume runs
            // straight on the resuming thread, and release has nothing to undo.
            @SuppressWarnings("unchecked")
            Continuation<T> same = (Continuation<T>) continuation;
            return same;
        }

        @Override
        public void releaseInterceptedContinuation(Continuation<?> continuation) {
        }
    }

    @Test
    public void asyncRunsBlockOnDefaultDispatcher() throws Exception {
        ContextScope scope = new ContextScope(new CoroutineId(7));
        // The scope holds a CoroutineId but no interceptor, so the block is dispatched to another
        // thread, and the id is carried into the coroutine's context.
        DeferredCoroutine<Object> coroutine =
                TuplesKt.async$default(scope, (receiver, continuation) -> Thread.currentThread());
        assertNotSame(Thread.currentThread(), coroutine.outcome.get(5, TimeUnit.SECONDS));
        assertEquals(7, coroutine.getContext().get(CoroutineId.Key).id);
    }

    @Test
    public void asyncDeliversFailureAndUsesScopeInterceptor() throws Exception {
        ContextScope scope = new ContextScope(EmptyCoroutineContext.INSTANCE);
        IllegalStateException failure = new IllegalStateException("block failed");
        DeferredCoroutine<Object> failed = TuplesKt.async$default(scope, (receiver, continuation) -> {
            throw failure;
        });
        // The block's exception reaches outcome as the cause of an ExecutionException, as the same
        // instance rather than a copy.
        ExecutionException reached = assertThrows(ExecutionException.class, () -> failed.outcome.get(5, TimeUnit.SECONDS));
        assertSame(failure, reached.getCause());

        DeferredCoroutine<Object> inPlace = TuplesKt.async$default(
                new ContextScope(new InPlaceInterceptor()), (receiver, continuation) -> Thread.currentThread());
        // With the in-place interceptor the block has finished before async$default returns, so
        // outcome is already done.
        assertTrue(inPlace.outcome.isDone());
        assertSame(Thread.currentThread(), inPlace.outcome.get());
    }

    @Test
    public void failedFutureIsReportedUnderItsId() {
        IOException failure = new IOException("no network");
        // Both futures are already complete, so the report is logged before zza returns: one entry
        // with the IOException for the failure and nothing for the success.
        TuplesKt.zza(Futures.immediateFailedFuture(failure), "gads:request");
        TuplesKt.zza(Futures.immediateFuture("done"), "gads:other");
        assertEquals(1, ShadowLog.getLogsForTag("gads:request").size());
        assertSame(failure, ShadowLog.getLogsForTag("gads:request").get(0).throwable);
        assertTrue(ShadowLog.getLogsForTag("gads:other").isEmpty());
    }

    @Test
    public void supplierMakesNewObjectEachCall() {
        TuplesKt supplier = new TuplesKt();
        Object first = supplier.zza_2();
        assertTrue(first instanceof zzip);
        assertNotSame(first, supplier.zza_2());
    }
}
