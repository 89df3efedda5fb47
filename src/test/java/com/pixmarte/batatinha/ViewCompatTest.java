/*
 * Tests the ViewCompat helpers under Robolectric, each of which sets or reads one value on a
 * framework builder, settings object, metrics bundle or context. Several helper classes hold
 * overloads of m for different argument types, such as Outline7 for MediaDescription.Builder and
 * for WebSettings, so the argument decides which one runs. Each test builds the framework object,
 * runs the helper and reads the value back through public getters. The last test checks that
 * TuplesKt's attribute tables place each attribute at the index callers read.
 */
package com.pixmarte.batatinha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.Person;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.media.AudioFormat;
import android.media.MediaDescription;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.PersistableBundle;
import android.util.AttributeSet;
import android.view.ContentInfo;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import androidx.core.view.*;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import kotlin.TuplesKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(KotlinSandboxRunner.class)
public class ViewCompatTest {
    private final Application context = RuntimeEnvironment.getApplication();

    @Test
    public void paneTitleIsSetAndReadBack() {
        View view = new View(context);
        ViewCompat$2 paneTitle = new ViewCompat$2();
        paneTitle.set(view, "Settings");
        // set stores the text as the view's accessibility pane title, so both the framework getter
        // and get return it.
        assertEquals("Settings", view.getAccessibilityPaneTitle().toString());
        assertEquals("Settings", paneTitle.get(view).toString());
    }

    @Test
    public void paneTitleUpdatesOnlyOnOtherText() {
        ViewCompat$2 paneTitle = new ViewCompat$2();
        // Texts are compared by content, not type, so a StringBuilder equal to the current String
        // is no change. Two nulls are no change, while null to text is one.
        assertFalse(paneTitle.shouldUpdate(new StringBuilder("Settings"), "Settings"));
        assertFalse(paneTitle.shouldUpdate(null, null));
        assertTrue(paneTitle.shouldUpdate("Settings", "Help"));
        assertTrue(paneTitle.shouldUpdate(null, "Help"));
    }

    @Test
    public void mediaDescriptionBuilderHoldsEachValue() {
        MediaDescription.Builder builder = new MediaDescription.Builder();
        Bitmap icon = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        Bundle extras = new Bundle();
        extras.putString("k", "v");
        // Each helper sets one builder field, and Outline7, Outline8 and Outline25 are chosen here
        // by the builder argument, not the WebSettings or NetworkCapabilities overloads.
        ViewCompat$Api21Impl$$ExternalSyntheticApiModelOutline3.m(builder, "title");
        ViewCompat$Api21Impl$$ExternalSyntheticApiModelOutline7.m(builder, "subtitle");
        ViewCompat$Api21Impl$$ExternalSyntheticApiModelOutline25.m(builder, "description");
        ViewCompat$Api21Impl$$ExternalSyntheticApiModelOutline4.m(builder, Uri.parse("content://icon"));
        ViewCompat$Api21Impl$$ExternalSyntheticApiModelOutline5.m(builder, icon);
        ViewCompat$Api21Impl$$ExternalSyntheticApiModelOutline6.m(builder, extras);
        ViewCompat$Api21Impl$$ExternalSyntheticApiModelOutline8.m(builder, "media-id");
        ViewCompat$Api23Impl$$ExternalSyntheticApiModelOutline0.m(builder, Uri.parse("content://media"));
        MediaDescription description = builder.build();
        assertEquals("title", description.getTitle());
        assertEquals("subtitle", description.getSubtitle());
        assertEquals("description", description.getDescription());
        assertEquals(Uri.parse("content://icon"), description.getIconUri());
        assertSame(icon, description.getIconBitmap());
        assertEquals("v", description.getExtras().getString("k"));
        assertEquals("media-id", description.getMediaId());
        assertEquals(Uri.parse("content://media"), description.getMediaUri());
    }

    @Test
    public void audioFormatBuilderGetsRateAndEncoding() {
        AudioFormat.Builder builder = new AudioFormat.Builder();
        ViewCompat$Api21Impl$$ExternalSyntheticApiModelOutline1.m(builder, 22050);
        // Outline18.m(builder) sets the encoding and returns the builder, so build() can follow,
        // and the rate set before it is kept.
        AudioFormat format = ViewCompat$Api21Impl$$ExternalSyntheticApiModelOutline18.m(builder).build();
        assertEquals(22050, format.getSampleRate());
        assertEquals(AudioFormat.ENCODING_PCM_16BIT, format.getEncoding());
    }

    @Test
    public void networkCapabilitiesQueries() {
        NetworkCapabilities none = ShadowNetworkCapabilities.newInstance();
        // All three queries answer false on empty capabilities and true once the validated
        // capability and the VPN and Wi-Fi transports are added.
        assertFalse(ViewCompat$Api21Impl$$ExternalSyntheticApiModelOutline18.m(none));
        assertFalse(ViewCompat$Api21Impl$$ExternalSyntheticApiModelOutline24.m(none));
        assertFalse(ViewCompat$Api21Impl$$ExternalSyntheticApiModelOutline25.m(none));
        NetworkCapabilities all = ShadowNetworkCapabilities.newInstance();
        shadowOf(all).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(all).addTransportType(NetworkCapabilities.TRANSPORT_VPN);
        shadowOf(all).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        assertTrue(ViewCompat$Api21Impl$$ExternalSyntheticApiModelOutline18.m(all));
        assertTrue(ViewCompat$Api21Impl$$ExternalSyntheticApiModelOutline24.m(all));
        assertTrue(ViewCompat$Api21Impl$$ExternalSyntheticApiModelOutline25.m(all));
    }

    @Test
    public void droppedFramesCountIsReadFromBundle() {
        PersistableBundle metrics = new PersistableBundle();
        // A missing dropped-frames key reads as 0, and otherwise the stored int is returned.
        assertEquals(0, ViewCompat$Api21Impl$$ExternalSyntheticApiModelOutline23.m(metrics));
        metrics.putInt("android.media.mediaplayer.dropped", 12);
        assertEquals(12, ViewCompat$Api21Impl$$ExternalSyntheticApiModelOutline23.m(metrics));
    }

    @Test
    public void webSettingsMixedContentModes() {
        WebSettings settings = new WebView(context).getSettings();
        // Both helpers change the same mixed-content setting, so each call replaces what the one
        // before it set.
        ViewCompat$Api21Impl$$ExternalSyntheticApiModelOutline7.m(settings);
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, settings.getMixedContentMode());
        ViewCompat$Api21Impl$$ExternalSyntheticApiModelOutline8.m(settings);
        assertEquals(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE, settings.getMixedContentMode());
    }

    @Test
    public void notificationBuildersKeepPersonsAndSemanticAction() {
        Notification.Builder builder = new Notification.Builder(context, "channel");
        // Each call appends a person, so both appear in EXTRA_PEOPLE_LIST in call order.
        ViewCompat$Api28Impl$$ExternalSyntheticApiModelOutline1.m(builder, new Person.Builder().setName("Ana").build());
        ViewCompat$Api28Impl$$ExternalSyntheticApiModelOutline1.m(builder, new Person.Builder().setName("Bo").build());
        ArrayList<Person> people = builder.build().extras.getParcelableArrayList(Notification.EXTRA_PEOPLE_LIST, Person.class);
        assertEquals("Ana", people.get(0).getName());
        assertEquals("Bo", people.get(1).getName());

        Notification.Action.Builder action = new Notification.Action.Builder(null, "Reply", null);
        ViewCompat$Api28Impl$$ExternalSyntheticApiModelOutline4.m(action, Notification.Action.SEMANTIC_ACTION_REPLY);
        assertEquals(Notification.Action.SEMANTIC_ACTION_REPLY, action.build().getSemanticAction());
    }

    @Test
    public void bindServiceCallsConnectionThroughExecutor() {
        ComponentName component = new ComponentName("com.example", "com.example.Service");
        IBinder binder = new Binder();
        shadowOf(context).setComponentNameAndServiceForBindService(component, binder);
        List<Object> calls = new ArrayList<>();
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                calls.add(service);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        Executor executor = command -> {
            calls.add("executor");
            command.run();
        };
        // The flags come before the context in this helper, and the connection is not called while
        // the bind runs.
        assertTrue(ViewCompat$Api29Impl$$ExternalSyntheticApiModelOutline1.m(
                Context.BIND_AUTO_CREATE, context, new Intent().setComponent(component), connection, executor));
        // Robolectric delivers onServiceConnected through the main looper, so it runs only when
        // the looper idles, and then goes through the executor, which records itself first.
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("executor", binder), calls);
    }

    @Test
    public void contentInfoBuilderGetsExtrasAndLinkUri() {
        ContentInfo.Builder builder =
                new ContentInfo.Builder(ClipData.newPlainText("label", "text"), ContentInfo.SOURCE_CLIPBOARD);
        Bundle extras = new Bundle();
        extras.putInt("n", 3);
        // Both helpers write onto the same builder before build(), which carries the extras and
        // link URI into the ContentInfo.
        ViewCompat$Api31Impl$$ExternalSyntheticApiModelOutline0.m(builder, extras);
        ViewCompat$Api31Impl$$ExternalSyntheticApiModelOutline1.m(builder, Uri.parse("https://example.com/a"));
        ContentInfo info = builder.build();
        assertEquals(3, info.getExtras().getInt("n"));
        assertEquals(Uri.parse("https://example.com/a"), info.getLinkUri());
    }

    @Test
    public void attributeTablesReadEachAttributeAtItsIndex() {
        // Robolectric's attribute-set builder cannot read the resource table inside the SDK 35 jar
        // (a zip64 file), so it is pointed at Debian's framework resources: the attribute ids agree.
        RuntimeEnvironment.setCompileTimeSystemResources(
                () -> Paths.get("/usr/share/android-framework-res/framework-res.apk"));
        AttributeSet compat = Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.visible, "false")
                .addAttribute(android.R.attr.exitFadeDuration, "250")
                .build();
        // The table lists attribute ids, and the TypedArray is indexed by position in it, so index
        // 1 holds visible and index 5 holds exitFadeDuration. Defaults unlike the expected values
        // make a missed attribute show.
        TypedArray a = context.obtainStyledAttributes(compat, TuplesKt.AnimatedStateListDrawableCompat);
        assertFalse(a.getBoolean(1, true));
        assertEquals(250, a.getInt(5, 0));
        // recycle hands the TypedArray back to the framework's pool, so it must not be read
        // afterwards.
        a.recycle();

        AttributeSet item = Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.id, "@android:id/text1")
                .build();
        // Index 0 of the item table holds the id attribute, given here as a resource reference and
        // read back as its id.
        a = context.obtainStyledAttributes(item, TuplesKt.AnimatedStateListDrawableItem);
        assertEquals(android.R.id.text1, a.getResourceId(0, 0));
        a.recycle();

        AttributeSet transition = Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.toId, "@android:id/text2")
                .addAttribute(android.R.attr.fromId, "@android:id/text1")
                .build();
        // The order in the AttributeSet does not matter: toId is read at index 1 and fromId at
        // index 2 of the transition table.
        a = context.obtainStyledAttributes(transition, TuplesKt.AnimatedStateListDrawableTransition);
        assertEquals(android.R.id.text2, a.getResourceId(1, 0));
        assertEquals(android.R.id.text1, a.getResourceId(2, 0));
        a.recycle();
    }
}
