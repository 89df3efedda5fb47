/*
 * Adds a Person to a Notification.Builder, linking that person to the notification.
 */
package androidx.core.view;

import android.app.Notification;
import android.app.Person;

public final class ViewCompat$Api28Impl$$ExternalSyntheticApiModelOutline1 {
    public static void m(Notification.Builder builder, Person person) {
        builder.addPerson(person);
    }
}
