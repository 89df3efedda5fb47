/*
 * Binds to a service through Context.bindService, running ServiceConnection callbacks on the given
 * Executor, and returns the result of bindService. The flags argument comes first here but second
 * in that call.
 */
package androidx.core.view;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import java.util.concurrent.Executor;

public final class ViewCompat$Api29Impl$$ExternalSyntheticApiModelOutline1 {
    public static boolean m(int flags, Context context, Intent intent, ServiceConnection serviceConnection, Executor executor) {
        return context.bindService(intent, flags, executor, serviceConnection);
    }
}
