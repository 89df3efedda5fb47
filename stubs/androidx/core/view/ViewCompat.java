// Stand-in for androidx.core's ViewCompat: the accessibility property base class and the API 28 calls
// that ViewCompat$2 uses.
package androidx.core.view;

import android.os.Build;
import android.view.View;

import java.util.Objects;

/**
 * Keeps accessibility properties as view tags below the framework's minimum SDK and calls the
 * framework from it on; unlike androidx, the content change type is dropped, so a tag update sends
 * no accessibility notification.
 */
public class ViewCompat {

    abstract static class AccessibilityViewProperty {
        private final int mTagKey;
        private final Class<?> mType;
        private final int mFrameworkMinimumSdk;

        AccessibilityViewProperty(int tagKey, Class<?> type, int contentChangeType, int frameworkMinimumSdk) {
            mTagKey = tagKey;
            mType = type;
            mFrameworkMinimumSdk = frameworkMinimumSdk;
        }

        abstract Object frameworkGet(View view);

        abstract void frameworkSet(View view, Object value);

        boolean shouldUpdate(Object oldValue, Object newValue) {
            return !Objects.equals(oldValue, newValue);
        }

        public void set(View view, Object value) {
            if (Build.VERSION.SDK_INT >= mFrameworkMinimumSdk) {
                frameworkSet(view, value);
            } else if (shouldUpdate(get(view), value)) {
                view.setTag(mTagKey, value);
            }
        }

        public Object get(View view) {
            if (Build.VERSION.SDK_INT >= mFrameworkMinimumSdk) {
                return frameworkGet(view);
            }
            Object value = view.getTag(mTagKey);
            return mType.isInstance(value) ? value : null;
        }
    }

    static class Api28Impl {
        static CharSequence getAccessibilityPaneTitle(View view) {
            return view.getAccessibilityPaneTitle();
        }

        static void setAccessibilityPaneTitle(View view, CharSequence paneTitle) {
            view.setAccessibilityPaneTitle(paneTitle);
        }
    }
}
