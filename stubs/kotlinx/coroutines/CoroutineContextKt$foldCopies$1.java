// Stand-in for kotlinx.coroutines' fold over the added context's leftover elements: each is added to
// the accumulated context.
package kotlinx.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class CoroutineContextKt$foldCopies$1 implements Function2<CoroutineContext, CoroutineContext.Element, CoroutineContext> {
    public static final CoroutineContextKt$foldCopies$1 INSTANCE = new CoroutineContextKt$foldCopies$1();

    @Override
    public CoroutineContext invoke(CoroutineContext result, CoroutineContext.Element element) {
        // Adds even a CopyableThreadContextElement as it is, where kotlinx.coroutines adds its
        // copyForChild() copy.
        return result.plus(element);
    }
}
