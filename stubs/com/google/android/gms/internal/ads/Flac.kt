// Stand-ins for the FLAC reading pieces inside the Google Mobile Ads SDK: a byte reader, the stream
// info, the sample number holder and the frame header CRC-8 table.
package com.google.android.gms.internal.ads

// Reads big-endian values from zzb, starting at position zzc.
class zzfj(@JvmField val zzb: ByteArray) {
    @JvmField
    var zzc = 0

    fun zzl(): Int = zzb[zzc++].toInt() and 0xff

    fun zzp(): Int = (zzl() shl 8) or zzl()

    fun zzt(): Long = (zzp().toLong() shl 16) or zzp().toLong()

    // The UTF-8-style coded number of a frame header: the leading ones of the first byte give the
    // length (1 to 7 bytes), each further byte is 10xxxxxx.
    fun zzv(): Long {
        val first = zzl()
        var length = 0
        while (length < 8 && (first shl length) and 0x80 != 0) length++
        if (length == 1 || length == 8) throw NumberFormatException("Invalid coded number start: $first")
        var value = (first and (0x7f shr length)).toLong()
        for (i in 1 until length) {
            val next = zzl()
            if (next and 0xc0 != 0x80) throw NumberFormatException("Invalid coded number byte: $next")
            value = (value shl 6) or (next and 0x3f).toLong()
        }
        return value
    }
}

// Stream info: zzb the max block size in samples, zze the sample rate in Hz, zzg the channels; zzf and
// zzi the frame header's codes for that sample rate and bits per sample (-1 where it has none).
class zzacr(@JvmField val zzb: Int, @JvmField val zze: Int, @JvmField val zzg: Int, bitsPerSample: Int) {
    @JvmField
    val zzf = intArrayOf(88200, 176400, 192000, 8000, 16000, 22050, 24000, 32000, 44100, 48000, 96000).indexOf(zze)
        .let { if (it < 0) -1 else it + 1 }

    @JvmField
    val zzi = when (bitsPerSample) {
        8 -> 1
        12 -> 2
        16 -> 4
        20 -> 5
        24 -> 6
        32 -> 7
        else -> -1
    }
}

// Holds a sample number.
class zzacm {
    @JvmField
    var zza = 0L
}

object zzfs {
    // The polynomial x^8+x^2+x+1.
    private const val POLYNOMIAL = 0x07

    @JvmField
    val zzo = IntArray(256)

    init {
        for (index in zzo.indices) {
            var crc = index
            for (bit in 0 until 8) {
                crc = (if (crc and 0x80 != 0) (crc shl 1) xor POLYNOMIAL else crc shl 1) and 0xff
            }
            zzo[index] = crc
        }
    }
}
