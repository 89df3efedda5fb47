// Stand-in for kotlinx.coroutines' fold that copies a context's elements; none is copyable here, so
// each element is added to the accumulated context as it is.
package kotlinx.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

public final class CoroutineContextKt$foldCopies$folded$1 implements Function2<CoroutineContext, CoroutineContext.Element, CoroutineContext> {
    /**
     * The leftover context is ignored: unlike kotlinx.coroutines, no key is removed from it and no
     * copyable element is merged or copied.
     */
    public CoroutineContextKt$foldCopies$folded$1(Ref.ObjectRef<CoroutineContext> leftoverContext) {
    }

    @Override
    public CoroutineContext invoke(CoroutineContext result, CoroutineContext.Element element) {
        return result.plus(element);
    }
}
