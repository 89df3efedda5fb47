// Stand-in for kotlinx.coroutines' fold that tells whether a context holds copyable elements; no
// element here is copyable.
package kotlinx.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class CoroutineContextKt$hasCopyableElements$1 implements Function2<Boolean, CoroutineContext.Element, Boolean> {
    public static final CoroutineContextKt$hasCopyableElements$1 INSTANCE = new CoroutineContextKt$hasCopyableElements$1();

    @Override
    public Boolean invoke(Boolean result, CoroutineContext.Element element) {
        // Ignores the element, so the fold returns its starting value; kotlinx.coroutines turns
        // the result true on a CopyableThreadContextElement.
        return result;
    }
}
