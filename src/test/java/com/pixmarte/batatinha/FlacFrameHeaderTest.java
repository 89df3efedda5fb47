/*
 * Tests ExceptionsKt's FLAC frame-header validator and its block-size decoder. The header helper
 * appends a CRC-8 to hand-built bytes, so each case changes only the field it is about. The check
 * helper runs the validator against stream info and a sync marker and throws away the sample
 * number. Marker 0xFFF8 means fixed-size blocks and 0xFFF9 variable-size ones.
 */
package com.pixmarte.batatinha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.internal.ads.zzacm;
import com.google.android.gms.internal.ads.zzacr;
import com.google.android.gms.internal.ads.zzfj;
import kotlin.ExceptionsKt;
import org.junit.Test;

public class FlacFrameHeaderTest {
    // 4096-sample blocks, 44.1 kHz (code 9), two channels, 16 bits (code 4).
    private static final zzacr STEREO = new zzacr(4096, 44100, 2, 16);

    /** The header bytes followed by their CRC-8 (x^8+x^2+x+1), computed bit by bit. */
    private static zzfj header(int... bytes) {
        byte[] data = new byte[bytes.length + 1];
        // Each byte is XORed into crc, then crc is shifted eight times, XORing 0x07 whenever the
        // top bit falls out, and & 0xff keeps it to eight bits.
        int crc = 0;
        for (int i = 0; i < bytes.length; i++) {
            data[i] = (byte) bytes[i];
            crc ^= bytes[i] & 0xff;
            for (int bit = 0; bit < 8; bit++) {
                crc = ((crc & 0x80) != 0 ? (crc << 1) ^ 0x07 : crc << 1) & 0xff;
            }
        }
        // The CRC goes in the extra last slot, after any trailing block-size or rate bytes, which
        // is where the validator compares it.
        data[bytes.length] = (byte) crc;
        return new zzfj(data);
    }

    private static boolean check(zzfj data, zzacr streamInfo, int marker) {
        return ExceptionsKt.zzc(data, streamInfo, marker, new zzacm());
    }

    @Test
    public void validHeaderGivesSampleNumber() {
        zzacm holder = new zzacm();
        // Block size code 12 (4096), rate code 9, channels code 1, 16 bits, frame number 10.
        assertTrue(ExceptionsKt.zzc(header(0xFF, 0xF8, 0xC9, 0x18, 0x0A), STEREO, 0xFFF8, holder));
        // With fixed blocks the coded number is a frame index, so the first sample is 10 × 4096 =
        // 40960.
        assertEquals(40960, holder.zza);
    }

    @Test
    public void variableBlockSizeKeepsCodedSampleNumber() {
        zzacm holder = new zzacm();
        // 0xE1 0x88 0xB4 codes 4660 in three bytes.
        assertTrue(ExceptionsKt.zzc(header(0xFF, 0xF9, 0xC9, 0x18, 0xE1, 0x88, 0xB4), STEREO, 0xFFF9, holder));
        // 0xE1 carries 0001, 0x88 carries 001000 and 0xB4 carries 110100, joined as 0x1234 = 4660,
        // which is kept as is because blocks are variable.
        assertEquals(4660, holder.zza);
    }

    @Test
    public void headerRulesRejectFrames() {
        zzacr mono = new zzacr(4096, 44100, 1, 16);
        // Byte 1 is 0xF8, but the marker asks for 0xFFF9, so the sync fails.
        assertFalse("sync", check(header(0xFF, 0xF8, 0xC9, 0x18, 0x00), STEREO, 0xFFF9));
        // Channel code 0 (0x08) means one channel, not two. Code 8 (0x88) is a side-channel pair
        // that needs exactly two channels, and code 11 (0xB8) is reserved.
        assertFalse("channel count", check(header(0xFF, 0xF8, 0xC9, 0x08, 0x00), STEREO, 0xFFF8));
        assertTrue("side channels", check(header(0xFF, 0xF8, 0xC9, 0x88, 0x00), STEREO, 0xFFF8));
        assertFalse("side channels, mono", check(header(0xFF, 0xF8, 0xC9, 0x88, 0x00), mono, 0xFFF8));
        assertFalse("reserved channels", check(header(0xFF, 0xF8, 0xC9, 0xB8, 0x00), STEREO, 0xFFF8));
        // Bits code 0 takes the depth from stream info, code 6 (0x1C) is not the 16-bit code 4,
        // and a set low bit (0x19) is reserved.
        assertTrue("bits from stream info", check(header(0xFF, 0xF8, 0xC9, 0x10, 0x00), STEREO, 0xFFF8));
        assertFalse("bits", check(header(0xFF, 0xF8, 0xC9, 0x1C, 0x00), STEREO, 0xFFF8));
        assertFalse("reserved bit", check(header(0xFF, 0xF8, 0xC9, 0x19, 0x00), STEREO, 0xFFF8));
        // 0x80 cannot begin a coded number, and 0xC2 promises a continuation byte that 0x00 is
        // not.
        assertFalse("coded number", check(header(0xFF, 0xF8, 0xC9, 0x18, 0x80), STEREO, 0xFFF8));
        assertFalse("coded number byte", check(header(0xFF, 0xF8, 0xC9, 0x18, 0xC2, 0x00), STEREO, 0xFFF8));
        // Block-size code 0 is invalid, and code 13 gives 8192 samples, more than the stream's
        // 4096. Code 6 reads one more byte after the number, giving 0xFF + 1 = 256.
        assertFalse("block size 0", check(header(0xFF, 0xF8, 0x09, 0x18, 0x00), STEREO, 0xFFF8));
        assertFalse("block size over max", check(header(0xFF, 0xF8, 0xD9, 0x18, 0x00), STEREO, 0xFFF8));
        assertTrue("block size read", check(header(0xFF, 0xF8, 0x69, 0x18, 0x00, 0xFF), STEREO, 0xFFF8));
        // Rate code 0 takes the rate from stream info, code 10 is 48 kHz, code 12 reads kHz (48
        // gives 48000), code 13 reads Hz (0xAC44 = 44100), code 14 reads tens of Hz (0x113A = 4410
        // gives 44100), and code 15 is invalid.
        assertTrue("rate from stream info", check(header(0xFF, 0xF8, 0xC0, 0x18, 0x00), STEREO, 0xFFF8));
        assertFalse("rate code", check(header(0xFF, 0xF8, 0xCA, 0x18, 0x00), STEREO, 0xFFF8));
        assertTrue("rate in kHz", check(header(0xFF, 0xF8, 0xCC, 0x18, 0x00, 48), new zzacr(4096, 48000, 2, 16), 0xFFF8));
        assertFalse("rate in kHz", check(header(0xFF, 0xF8, 0xCC, 0x18, 0x00, 44), STEREO, 0xFFF8));
        assertTrue("rate in Hz", check(header(0xFF, 0xF8, 0xCD, 0x18, 0x00, 0xAC, 0x44), STEREO, 0xFFF8));
        assertFalse("rate in Hz", check(header(0xFF, 0xF8, 0xCD, 0x18, 0x00, 0xAC, 0x45), STEREO, 0xFFF8));
        assertTrue("rate in tens of Hz", check(header(0xFF, 0xF8, 0xCE, 0x18, 0x00, 0x11, 0x3A), STEREO, 0xFFF8));
        assertFalse("rate in tens of Hz", check(header(0xFF, 0xF8, 0xCE, 0x18, 0x00, 0x11, 0x3B), STEREO, 0xFFF8));
        assertFalse("rate code 15", check(header(0xFF, 0xF8, 0xCF, 0x18, 0x00), STEREO, 0xFFF8));
        zzfj badCrc = header(0xFF, 0xF8, 0xC9, 0x18, 0x0A);
        // Index 5 is the CRC after the five header bytes, so bumping it breaks the match.
        badCrc.zzb[5]++;
        assertFalse("crc", check(badCrc, STEREO, 0xFFF8));
    }

    @Test
    public void blockSizeCodes() {
        zzfj data = new zzfj(new byte[] {(byte) 0xBF, 0x01, 0x00});
        // Code 0 gives -1, code 1 gives 192, codes 2 to 5 give 576 << (code - 2), and codes 8 to
        // 15 give 256 << (code - 8), none of them reading data. Code 6 then takes 0xBF + 1 = 0xC0,
        // and code 7 reads the next two bytes as 0x0100 + 1.
        assertEquals(-1, ExceptionsKt.zza(0, data));
        assertEquals(192, ExceptionsKt.zza(1, data));
        assertEquals(576, ExceptionsKt.zza(2, data));
        assertEquals(4608, ExceptionsKt.zza(5, data));
        assertEquals(256, ExceptionsKt.zza(8, data));
        assertEquals(32768, ExceptionsKt.zza(15, data));
        assertEquals(0xC0, ExceptionsKt.zza(6, data));
        assertEquals(0x101, ExceptionsKt.zza(7, data));
    }
}
