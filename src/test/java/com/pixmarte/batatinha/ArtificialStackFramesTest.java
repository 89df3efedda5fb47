/*
 * Exercises static helpers of ArtificialStackFrames under the default JUnit runner. The helpers
 * are precondition checks that each throw one specific exception type when their condition is
 * false, and an escaper that renders a byte string in C literal form. A last test covers three
 * single-event dispatchers spread over ArtificialStackFrames, ExceptionsKt and TuplesKt.
 */
package com.pixmarte.batatinha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import _COROUTINE.ArtificialStackFrames;
import com.google.android.gms.internal.ads.zzcyh;
import com.google.android.gms.internal.drive.zzjc;
import java.util.ArrayList;
import java.util.List;
import kotlin.ExceptionsKt;
import kotlin.TuplesKt;
import org.junit.Test;

public class ArtificialStackFramesTest {

    @Test
    public void preconditionsPassOnGoodInput() {
        ArtificialStackFrames.zza(0, 1);
        ArtificialStackFrames.zza(4, 5);
        ArtificialStackFrames.zzb("");
        ArtificialStackFrames.zzd(true);
        ArtificialStackFrames.zze("unused", true);
        ArtificialStackFrames.zzf(true);
    }

    @Test
    public void preconditionsThrowTheTypeEachNames() {
        // zza(index, size) accepts only 0 ≤ index < size, so a negative index, an index equal to
        // size and any index with size 0 all fail.
        assertThrows(IndexOutOfBoundsException.class, () -> ArtificialStackFrames.zza(-1, 5));
        assertThrows(IndexOutOfBoundsException.class, () -> ArtificialStackFrames.zza(5, 5));
        assertThrows(IndexOutOfBoundsException.class, () -> ArtificialStackFrames.zza(0, 0));
        assertThrows(IllegalStateException.class, () -> ArtificialStackFrames.zzb(null));
        assertThrows(IllegalArgumentException.class, () -> ArtificialStackFrames.zzd(false));
        assertEquals("bad size",
                assertThrows(IllegalArgumentException.class, () -> ArtificialStackFrames.zze("bad size", false)).getMessage());
        assertThrows(IllegalStateException.class, () -> ArtificialStackFrames.zzf(false));
    }

    @Test
    public void escapesByteStringLikeCString() {
        assertEquals("Hi ~ 0", ArtificialStackFrames.zzc(new zzjc("Hi ~ 0".getBytes())));
        // Backslash, apostrophe, double quote and bytes 7 to 13 get two-character escapes, while
        // printable ASCII such as space and ~ passes through unchanged.
        assertEquals("\\\\\\'\\\"\\a\\b\\t\\n\\v\\f\\r",
                ArtificialStackFrames.zzc(new zzjc(new byte[] {'\\', '\'', '"', 7, 8, 9, 10, 11, 12, 13})));
        // Every other byte becomes a backslash and three octal digits, read unsigned: 31 is \037,
        // 127 is \177, 0x80 is \200 and 0xFF is \377.
        assertEquals("\\000\\037\\177\\200\\310\\377",
                ArtificialStackFrames.zzc(new zzjc(new byte[] {0, 31, 127, (byte) 0x80, (byte) 0xC8, (byte) 0xFF})));
    }

    @Test
    public void listenersGetTheirEvent() {
        List<String> calls = new ArrayList<>();
        zzcyh listener = new zzcyh() {
            @Override
            public void zzb() {
                calls.add("zzb");
            }

            @Override
            public void zzf() {
                calls.add("zzf");
            }
        };
        // Each dispatcher calls one method on the listener it is given, so the recorded order is
        // the order of these three calls.
        new ArtificialStackFrames().zza((com.google.android.gms.internal.ads.zzczb) () -> calls.add("zzq"));
        new ExceptionsKt().zza((Object) listener);
        new TuplesKt().zza((Object) listener);
        assertEquals(List.of("zzq", "zzb", "zzf"), calls);
    }
}
