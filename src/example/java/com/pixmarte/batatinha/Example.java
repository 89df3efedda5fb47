/*
 * Runs three library routines inside the Robolectric sandbox and prints each result instead of
 * asserting it. The three routines are C-style escaping of a byte string, setting and reading back
 * a view's accessibility pane title, and checking a FLAC frame header against stream info.
 */
package com.pixmarte.batatinha;

import _COROUTINE.ArtificialStackFrames;
import android.view.View;
import androidx.core.view.ViewCompat$2;
import com.google.android.gms.internal.ads.zzacm;
import com.google.android.gms.internal.ads.zzacr;
import com.google.android.gms.internal.ads.zzfj;
import com.google.android.gms.internal.drive.zzjc;
import kotlin.ExceptionsKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** Calls a few of the library's jobs under Robolectric and prints what they return. */
@RunWith(KotlinSandboxRunner.class)
public class Example {
    @Test
    public void run() {
        byte[] bytes = {'t', 'a', 'b', '\t', 'q', '"', 0, (byte) 0xC8};
        // Prints tab\tq\"\000\310: tab and double quote get backslash escapes, while byte 0 and
        // 0xC8 (200) become three-digit octal.
        System.out.println("escaped bytes: " + ArtificialStackFrames.zzc(new zzjc(bytes)));

        View view = new View(RuntimeEnvironment.getApplication());
        ViewCompat$2 paneTitle = new ViewCompat$2();
        paneTitle.set(view, "Settings");
        System.out.println("pane title: " + paneTitle.get(view));

        // A FLAC frame header: 4096-sample blocks, 44.1 kHz, stereo, 16 bits, frame 10, CRC-8 0xF4.
        zzfj header = new zzfj(new byte[] {(byte) 0xFF, (byte) 0xF8, (byte) 0xC9, 0x18, 0x0A, (byte) 0xF4});
        zzacm sampleNumber = new zzacm();
        // With fixed 4096-sample blocks, frame 10 starts at sample 10 × 4096 = 40960, which is
        // what lands in sampleNumber.zza when the header passes.
        boolean valid = ExceptionsKt.zzc(header, new zzacr(4096, 44100, 2, 16), 0xFFF8, sampleNumber);
        System.out.println("FLAC header valid: " + valid + ", first sample: " + sampleNumber.zza);
    }
}
