/*
 * Describes an accessibility pane-title property of a View, passing the base property a view-tag
 * id, the CharSequence value type, the pane-title content-change type and API level P, with reads
 * and writes going to the platform pane-title calls.
 */
package androidx.core.view;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import com.pixmarte.batatinha.R;

public final class ViewCompat$2 extends ViewCompat.AccessibilityViewProperty {
    public ViewCompat$2() {
        super(R.id.tag_accessibility_pane_title, CharSequence.class,
                AccessibilityEvent.CONTENT_CHANGE_TYPE_PANE_TITLE, Build.VERSION_CODES.P);
    }

    @Override
    public final Object frameworkGet(View view) {
        return ViewCompat.Api28Impl.getAccessibilityPaneTitle(view);
    }

    @Override
    public final void frameworkSet(View view, Object value) {
        ViewCompat.Api28Impl.setAccessibilityPaneTitle(view, (CharSequence) value);
    }

    @Override
    public final boolean shouldUpdate(Object oldValue, Object newValue) {
        // TextUtils.equals compares text content and treats two nulls as equal, so replacing
        // "Menu" with another "Menu" object gives false.
        return !TextUtils.equals((CharSequence) oldValue, (CharSequence) newValue);
    }
}
