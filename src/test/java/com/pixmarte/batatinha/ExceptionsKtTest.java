/*
 * Tests ExceptionsKt under Robolectric. It covers the suppressed-exception helpers and a factory
 * that returns a started zzfjy tracker or a zzfkt, decided by a global switch and a per-type flag.
 * It also covers a Custom Tabs browser chooser that caches its answer in the static
 * ExceptionsKt.zza, a games call that completes a Task, and a parser for KMS envelope key formats.
 * The switches, flags, request-id pattern and cached browser are all static, so restoreSwitches
 * puts them back after every test. The browser tests build package-manager state through the
 * browser and chooseWithDefault helpers.
 */
package com.pixmarte.batatinha;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.PatternMatcher;
import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.games.internal.zzak;
import com.google.android.gms.internal.ads.zzbcs;
import com.google.android.gms.internal.ads.zzbdc;
import com.google.android.gms.internal.ads.zzbeo;
import com.google.android.gms.internal.ads.zzfjw;
import com.google.android.gms.internal.ads.zzfjy;
import com.google.android.gms.internal.ads.zzfkk;
import com.google.android.gms.internal.ads.zzfkt;
import com.google.android.gms.internal.ads.zzgdd;
import com.google.android.gms.internal.ads.zzglp;
import com.google.android.gms.internal.ads.zzgne;
import com.google.android.gms.internal.ads.zzgog;
import com.google.android.gms.internal.ads.zzgrr;
import com.google.android.gms.internal.ads.zzgwy;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.crypto.tink.proto.KeyTemplate;
import com.google.crypto.tink.proto.KmsEnvelopeAeadKeyFormat;
import com.google.protobuf.ByteString;
import java.io.Closeable;
import java.security.GeneralSecurityException;
import kotlin.ExceptionsKt;
import kotlin.io.CloseableKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(KotlinSandboxRunner.class)
public class ExceptionsKtTest {
    /**
     * The only type URL the key-format parser accepts; any other URL makes it throw
     * IllegalArgumentException.
     */
    private static final String KMS_KEY_URL = "type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey";
    private final Application context = RuntimeEnvironment.getApplication();

    @After
    public void restoreSwitches() {
        // Clearing the cached package makes the next zza(context) look the browsers up again, and
        // the remaining lines undo the switches, flags and pattern that tests turn off or narrow.
        ExceptionsKt.zza = null;
        zzfkk.enabled = true;
        for (zzbcs flag : new zzbcs[] {zzbeo.zzb, zzbeo.zzc, zzbeo.zzd, zzbeo.zze}) {
            flag.value = true;
        }
        zzbdc.zziD.value = ".+";
    }

    @Test
    public void addsSuppressedExceptionButNotItself() {
        Exception e = new Exception("first");
        Exception x = new Exception("second");
        ExceptionsKt.addSuppressed(e, x);
        // Suppressing an exception into itself is skipped rather than thrown, where
        // Throwable.addSuppressed itself would throw, so e ends up holding x alone.
        ExceptionsKt.addSuppressed(e, e);
        assertArrayEquals(new Throwable[] {x}, e.getSuppressed());
    }

    @Test
    public void closeFailureIsSuppressedIntoBlockFailure() {
        // What Kotlin's use {} calls when the block failed and close throws too.
        IllegalStateException blockFailure = new IllegalStateException("block");
        IllegalStateException closeFailure = new IllegalStateException("close");
        Closeable closeable = () -> {
            throw closeFailure;
        };
        // Because a block failure is passed in, the exception from close is not rethrown but
        // attached to blockFailure as suppressed.
        CloseableKt.closeFinally(closeable, blockFailure);
        assertArrayEquals(new Throwable[] {closeFailure}, blockFailure.getSuppressed());
    }

    @Test
    public void trackerKeepsValueAndMatchingRequestId() {
        zzl request = new zzl();
        request.zzp = "req-12";
        // zzb(context, type, value, request) starts the tracker at once and keeps the request's
        // zzp id, since "req-12" matches the zzbdc.zziD pattern in full.
        zzfjy tracker = (zzfjy) ExceptionsKt.zzb(context, 7, 5, request);
        assertSame(context, tracker.context);
        assertEquals(7, tracker.type);
        assertTrue(tracker.started);
        assertEquals(5, tracker.value);
        assertEquals("req-12", tracker.requestId);
    }

    @Test
    public void trackerKindFollowsSwitchAndTypeFlag() {
        // Each row pairs a tracker type with the flag that gates it, and types 22 and 23 share
        // zzbeo.zze.
        Object[][] typeFlags = {{7, zzbeo.zzb}, {4, zzbeo.zzc}, {6, zzbeo.zzd}, {22, zzbeo.zze}, {23, zzbeo.zze}};
        for (Object[] typeFlag : typeFlags) {
            int type = (Integer) typeFlag[0];
            assertTrue(ExceptionsKt.zza(context, type) instanceof zzfjy);
            ((zzbcs) typeFlag[1]).value = false;
            assertTrue(ExceptionsKt.zza(context, type) instanceof zzfkt);
            ((zzbcs) typeFlag[1]).value = true;
        }
        // Type 3 has no flag and gets zzfkt even with every flag on, and with zzfkk.enabled off
        // zzfkt wins for every type, from zzb as well as zza.
        assertTrue(ExceptionsKt.zza(context, 3) instanceof zzfkt);
        zzfkk.enabled = false;
        assertTrue(ExceptionsKt.zza(context, 7) instanceof zzfkt);
        assertTrue(ExceptionsKt.zzb(context, 7, 5, new zzl()) instanceof zzfkt);
    }

    @Test
    public void requestIdIsKeptOnlyOnWholeMatch() {
        zzbdc.zziD.value = "req-\\d+";
        // A trailing extra, a leading extra, an empty id and a null id all drop the id while the
        // tracker still starts, so the pattern must cover the whole string.
        for (String id : new String[] {"req-1x", "xreq-1", "", null}) {
            zzl request = new zzl();
            request.zzp = id;
            zzfjy tracker = (zzfjy) ExceptionsKt.zzb(context, 4, 1, request);
            assertTrue(tracker.started);
            assertNull(tracker.requestId);
        }
    }

    /**
     * Registers packageName as an activity for http VIEW intents, and when customTabs is true also
     * as a service for the Custom Tabs action, which is what the chooser counts as Custom Tabs
     * support.
     */
    private void browser(String packageName, boolean customTabs) {
        ShadowPackageManager packages = shadowOf(context.getPackageManager());
        ComponentName activity = new ComponentName(packageName, packageName + ".Browser");
        packages.addActivityIfNotPresent(activity);
        IntentFilter view = new IntentFilter(Intent.ACTION_VIEW);
        view.addDataScheme("http");
        packages.addIntentFilterForActivity(activity, view);
        if (customTabs) {
            ComponentName service = new ComponentName(packageName, packageName + ".Tabs");
            packages.addServiceIfNotPresent(service);
            packages.addIntentFilterForService(service, new IntentFilter("android.support.customtabs.action.CustomTabsService"));
        }
    }

    /**
     * Makes packageName the preferred http VIEW handler after clearing the preference of both
     * example packages, then drops the cached choice so zza(context) decides afresh.
     */
    @SuppressWarnings("deprecation")
    private String chooseWithDefault(String packageName) {
        PackageManager packages = context.getPackageManager();
        packages.clearPackagePreferredActivities("org.example.plain");
        packages.clearPackagePreferredActivities("org.example.tabs");
        IntentFilter view = new IntentFilter(Intent.ACTION_VIEW);
        view.addDataScheme("http");
        packages.addPreferredActivity(view, IntentFilter.MATCH_CATEGORY_SCHEME, null,
                new ComponentName(packageName, packageName + ".Browser"));
        ExceptionsKt.zza = null;
        return ExceptionsKt.zza(context);
    }

    @Test
    public void customTabsBrowserIsChosenAndCached() {
        browser("org.example.plain", false);
        browser("org.example.tabs", true);
        assertEquals("org.example.tabs", ExceptionsKt.zza(context));
        browser("com.android.chrome", true);
        // The first answer stays cached in ExceptionsKt.zza, so a browser added later does not
        // change it.
        assertEquals("org.example.tabs", ExceptionsKt.zza(context));
    }

    @Test
    public void browserChoiceRules() {
        browser("org.example.plain", false);
        // A browser without the Custom Tabs service does not count, so with only that one
        // installed the answer is null.
        assertNull(ExceptionsKt.zza(context));
        browser("com.google.android.apps.chrome", true);
        browser("com.chrome.dev", true);
        // When the default browser lacks Custom Tabs a fixed order decides. com.chrome.dev beats
        // com.google.android.apps.chrome here, com.chrome.beta beats com.chrome.dev next, and
        // com.android.chrome beats com.chrome.beta at the end.
        assertEquals("com.chrome.dev", chooseWithDefault("org.example.plain"));
        browser("com.chrome.beta", true);
        assertEquals("com.chrome.beta", chooseWithDefault("org.example.plain"));
        browser("org.example.tabs", true);
        // A default browser that supports Custom Tabs wins over every package in the fixed order.
        assertEquals("org.example.tabs", chooseWithDefault("org.example.tabs"));

        ComponentName linkHandler = new ComponentName("org.example.links", "org.example.links.Links");
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(linkHandler);
        IntentFilter links = new IntentFilter(Intent.ACTION_VIEW);
        links.addDataScheme("http");
        links.addDataAuthority("www.example.com", null);
        links.addDataPath("", PatternMatcher.PATTERN_PREFIX);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(linkHandler, links);
        assertEquals("com.chrome.beta", chooseWithDefault("org.example.tabs"));
        browser("com.android.chrome", true);
        assertEquals("com.android.chrome", chooseWithDefault("org.example.tabs"));
    }

    @Test
    public void gamesCallCompletesTaskWithServiceAnswer() throws Exception {
        TaskCompletionSource<Object> source = new TaskCompletionSource<>();
        // accept casts its first argument to zzak and completes the source's task with the value
        // that zzak's lambda returns, so any other argument type fails the cast.
        new ExceptionsKt().accept(new zzak(() -> "player-7"), source);
        assertEquals("player-7", source.getTask().getResult());
        assertThrows(ClassCastException.class, () -> new ExceptionsKt().accept(new Object(), source));
    }

    private static zzglp serialization(String typeUrl, ByteString value) {
        return new zzglp(new zzgrr(typeUrl, value));
    }

    @Test
    public void parsesKmsEnvelopeKeyFormat() throws Exception {
        ByteString format = KmsEnvelopeAeadKeyFormat.newBuilder()
                .setKekUri("aws-kms://arn:key")
                .setDekTemplate(KeyTemplate.newBuilder().setTypeUrl("type.googleapis.com/google.crypto.tink.AesGcmKey"))
                .build()
                .toByteString();
        // zza reads the KEK URI and the DEK template's type URL out of the serialized
        // KmsEnvelopeAeadKeyFormat into zzgdd, while the zzgne overload returns a zzgog.
        zzgdd parameters = new ExceptionsKt().zza(serialization(KMS_KEY_URL, format));
        assertEquals("aws-kms://arn:key", parameters.kekUri);
        assertEquals("type.googleapis.com/google.crypto.tink.AesGcmKey", parameters.dekTypeUrl);
        assertTrue(new ExceptionsKt().zza(new zzgne()) instanceof zzgog);
    }

    @Test
    public void keyFormatErrors() {
        String otherUrl = "type.googleapis.com/google.crypto.tink.AesGcmKey";
        IllegalArgumentException wrongType = assertThrows(IllegalArgumentException.class,
                () -> new ExceptionsKt().zza(serialization(otherUrl, ByteString.EMPTY)));
        // The message ends with the rejected type URL after a colon and a space.
        assertTrue(wrongType.getMessage().endsWith(": " + otherUrl));
        GeneralSecurityException badBytes = assertThrows(GeneralSecurityException.class,
                () -> new ExceptionsKt().zza(serialization(KMS_KEY_URL, ByteString.copyFrom(new byte[] {(byte) 0xFF}))));
        assertTrue(badBytes.getCause() instanceof zzgwy);
    }
}
