/*
 * Provides checks that throw a bare exception when an argument, index or state is invalid, and one
 * routine that turns a byte sequence into printable text with backslash escapes and three-digit
 * octal codes. The companion also keeps shared instances, and the class answers the zza(Any?)
 * callback by forwarding it to the argument.
 */
package _COROUTINE

import com.google.android.gms.internal.ads.zzbkh
import com.google.android.gms.internal.ads.zzcnu
import com.google.android.gms.internal.ads.zzczb
import com.google.android.gms.internal.ads.zzddu
import com.google.android.gms.internal.ads.zzdiz
import com.google.android.gms.internal.ads.zzfhl
import com.google.android.gms.internal.ads.zzrq
import com.google.android.gms.internal.drive.zzjc

class ArtificialStackFrames : zzddu, zzrq {

    companion object {
        @JvmField val zza = zzcnu(0)
        @JvmField val zza_2 = zzfhl(1)
        @JvmField val zza_3 = ArtificialStackFrames()
        @JvmField val zza_4 = zzdiz(0)
        @JvmField val zza_5 = zzbkh(4)
        @JvmField val `zza$1` = ArtificialStackFrames()

        /**
         * Accepts only indexes from 0 until size, so a size of 0 or less rejects every index.
         */
        @JvmStatic
        fun zza(index: Int, size: Int) {
            if (index < 0 || index >= size)
                throw IndexOutOfBoundsException()
        }

        @JvmStatic
        fun zzb(obj: Any?) {
            if (obj == null)
                throw IllegalStateException()
        }

        // Escapes the bytes like a C string literal, non-printable ones as three octal digits.
        @JvmStatic
        fun zzc(input: zzjc): String {
            // The capacity is only a starting size, since escapes make the result longer than the
            // input.
            val builder = StringBuilder(input.size())
            for (i in 0 until input.size()) {
                val b = input.zzs(i)
                when (b) {
                    '\\'.code.toByte() -> builder.append("\\\\")
                    '\''.code.toByte() -> builder.append("\\'")
                    '"'.code.toByte() -> builder.append("\\\"")
                    '\u0007'.code.toByte() -> builder.append("\\a")
                    '\b'.code.toByte() -> builder.append("\\b")
                    '\t'.code.toByte() -> builder.append("\\t")
                    '\n'.code.toByte() -> builder.append("\\n")
                    '\u000b'.code.toByte() -> builder.append("\\v")
                    '\u000c'.code.toByte() -> builder.append("\\f")
                    '\r'.code.toByte() -> builder.append("\\r")
                    else -> {
                        // Bytes are signed, so values above 127 arrive negative and take the octal
                        // branch, as control bytes below 32 do. For example 27 gives \033, and -1
                        // (0xFF) gives (-1 ushr 6 and 3) = 3, then 7, then 7, so \377.
                        if (b >= 32 && b <= 126) {
                            builder.append(b.toInt().toChar())
                        } else {
                            builder.append('\\')
                            builder.append(((b.toInt() ushr 6 and 3) + 48).toChar())
                            builder.append(((b.toInt() ushr 3 and 7) + 48).toChar())
                            builder.append(((b.toInt() and 7) + 48).toChar())
                        }
                    }
                }
            }
            return builder.toString()
        }

        /**
         * zzd and zze report a bad argument and zzf a bad state; none of them returns a value.
         */
        @JvmStatic
        fun zzd(expression: Boolean) {
            if (!expression)
                throw IllegalArgumentException()
        }

        @JvmStatic
        fun zze(errorMessage: String, expression: Boolean) {
            if (!expression)
                throw IllegalArgumentException(errorMessage)
        }

        @JvmStatic
        fun zzf(expression: Boolean) {
            if (!expression)
                throw IllegalStateException()
        }
    }

    /**
     * Casts to zzczb and calls its zzq, so a null or differently typed argument makes the cast
     * throw.
     */
    override fun zza(obj: Any?) {
        (obj as zzczb).zzq()
    }

}
