/*
 * Gathers unrelated helpers behind static methods and interface callbacks. zzc validates a frame
 * header in a byte buffer, checking in turn the sync code, channel layout, sample size, sample
 * number, block size (through the table in zza(Int, zzfj)), sample rate and a table-driven CRC,
 * and it reads extra fields from the buffer as it goes. zza(Context) picks a browser package that
 * supports Custom Tabs and caches it in the companion's zza field. zzb gets its tracker from
 * zza(Context, Int), which returns a zzfjy only when a feature check and a per-type flag allow it.
 * The instance methods answer the callbacks of the implemented interfaces, including parsing a
 * Tink key format.
 */
package kotlin

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log

import androidx.appcompat.R

import com.google.android.gms.ads.internal.client.zzba
import com.google.android.gms.ads.internal.client.zzl
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.games.internal.zzak
import com.google.android.gms.internal.ads.zzacm
import com.google.android.gms.internal.ads.zzacr
import com.google.android.gms.internal.ads.zzbcs
import com.google.android.gms.internal.ads.zzbdc
import com.google.android.gms.internal.ads.zzbdf
import com.google.android.gms.internal.ads.zzbeo
import com.google.android.gms.internal.ads.zzcnw
import com.google.android.gms.internal.ads.zzcyh
import com.google.android.gms.internal.ads.zzcyu
import com.google.android.gms.internal.ads.zzddu
import com.google.android.gms.internal.ads.zzdig
import com.google.android.gms.internal.ads.zzdso
import com.google.android.gms.internal.ads.zzfj
import com.google.android.gms.internal.ads.zzfjw
import com.google.android.gms.internal.ads.zzfjy
import com.google.android.gms.internal.ads.zzfkk
import com.google.android.gms.internal.ads.zzfkt
import com.google.android.gms.internal.ads.zzfs
import com.google.android.gms.internal.ads.zzgdd
import com.google.android.gms.internal.ads.zzgif
import com.google.android.gms.internal.ads.zzgkw
import com.google.android.gms.internal.ads.zzgkz
import com.google.android.gms.internal.ads.zzgle
import com.google.android.gms.internal.ads.zzglp
import com.google.android.gms.internal.ads.zzgne
import com.google.android.gms.internal.ads.zzgog
import com.google.android.gms.internal.ads.zzgrr
import com.google.android.gms.internal.ads.zzgsq
import com.google.android.gms.internal.ads.zzgvy
import com.google.android.gms.internal.ads.zzgwy
import com.google.android.gms.tasks.TaskCompletionSource
import com.pixmarte.batatinha.GamepadHandler

import java.security.GeneralSecurityException
import java.util.ArrayList
import java.util.regex.Pattern

import kotlin.internal.PlatformImplementationsKt

class ExceptionsKt : zzddu, zzdig, zzgkw, zzgle, RemoteCall {

    companion object {
        // Cached result of zza(Context).
        @JvmField var zza: String? = null
        @JvmField val zza_2 = zzbdf(0)
        @JvmField val zza_3 = zzcnw(0)
        @JvmField val zza_4 = ExceptionsKt()
        @JvmField val `zza$1` = ExceptionsKt()
        @JvmField val zza_5 = zzdso(1)
        @JvmField val `zza$2` = ExceptionsKt()
        @JvmField val `zza$3` = ExceptionsKt()
        @JvmField val zza_7 = GamepadHandler()
        @JvmField val `zza$4` = ExceptionsKt()

        @JvmStatic
        fun addSuppressed(e: Throwable, exception: Throwable) {
            // Skips self-suppression, because Throwable.addSuppressed throws
            // IllegalArgumentException when a throwable would suppress itself.
            if (e !== exception) {
                PlatformImplementationsKt.IMPLEMENTATIONS.addSuppressed(e, exception)
            }
        }

        @JvmStatic
        fun zzb(context: Context, type: Int, value: Int, adRequest: zzl): zzfjw {
            // Only a zzfjy gets configured; a zzfkt from zza(Context, Int) is returned untouched.
            val tracker = zza(context, type)
            if (tracker is zzfjy) {
                tracker.zzh()
                tracker.zzm(value)
                val requestId = adRequest.zzp
                val matches: Boolean
                // An empty or null zzp skips the pattern. Otherwise Pattern.matches must match the
                // whole string, not just part of it, before zze receives the value.
                if (TextUtils.isEmpty(requestId)) {
                    matches = false
                } else {
                    val pattern: zzbcs = zzbdc.zziD
                    matches = Pattern.matches(zzba.zza.zzd.zza(pattern) as String, requestId)
                }
                if (matches) {
                    tracker.zze(adRequest.zzp)
                }
            }
            return tracker
        }

        // Validates the frame header at the current position against the stream info and its CRC-8,
        // storing the frame's sample number in the holder.
        @JvmStatic
        fun zzc(data: zzfj, streamInfo: zzacr, frameStartMarker: Int, sampleNumberHolder: zzacm): Boolean {
            // The start position is kept so the CRC can later run over every header byte read from
            // here on.
            var position = data.zzc
            val frameHeaderBytes = data.zzt()
            // The top bits must equal frameStartMarker exactly, and the marker's lowest bit,
            // tested next, tells fixed block size from variable block size.
            val syncCode = frameHeaderBytes ushr 16
            if (syncCode != frameStartMarker.toLong()) {
                return false
            }
            val variableBlockSize = (syncCode and 1L) == 1L
            // Each key is masked later: bits 12-15 give the block size key, bits 8-11 the sample
            // rate key, bits 4-7 the channel assignment and bits 1-3 the sample size, and bit 0
            // must be zero.
            val blockSizeKey = frameHeaderBytes shr 12
            val sampleRateKey = frameHeaderBytes shr 8
            val bitsPerSampleKey = frameHeaderBytes shr 1
            val reservedBit = frameHeaderBytes and 1L
            val channelAssignment = (frameHeaderBytes shr 4 and 0xfL).toInt()
            // Assignments 0-7 must equal the stream's zzg minus one, assignments 8-10 need zzg ==
            // 2, and 11-15 always fail. For example, with zzg = 2 assignments 1 and 9 pass while 2
            // fails.
            if (if (channelAssignment <= 7) channelAssignment == streamInfo.zzg - 1
                else channelAssignment <= 10 && streamInfo.zzg == 2) {
                val bitsPerSample = (bitsPerSampleKey and 7L).toInt()
                // A sample size of 0 skips the check; any other value must equal zzi.
                if ((bitsPerSample == 0 || bitsPerSample == streamInfo.zzi) && reservedBit != 1L) {
                    // A NumberFormatException from zzv marks the header invalid instead of
                    // escaping the method.
                    val sampleNumber: Long? = try {
                        data.zzv()
                    } catch (e: NumberFormatException) {
                        null
                    }
                    if (sampleNumber != null) {
                        // With fixed blocks the value read counts blocks, so it is scaled by zzb:
                        // block 10 with zzb 4096 gives 40960. The holder is set before the
                        // remaining checks, so it can change even when false is returned.
                        sampleNumberHolder.zza = if (!variableBlockSize) sampleNumber * streamInfo.zzb else sampleNumber
                        // Keys 6 and 7 read a further field from data. Key 0 gives -1 and fails,
                        // as does any size above zzb.
                        val blockSize = zza((blockSizeKey and 0xfL).toInt(), data)
                        if (blockSize != -1 && blockSize <= streamInfo.zzb) {
                            val sampleRateBits = (sampleRateKey and 0xfL).toInt()
                            // Rate bits 0 skip the check and 1-11 must equal zzf. Bits 12 read a
                            // field that, times 1000, must equal zze. Bits 13 and 14 read a field
                            // that is compared to zze directly or times 10, and 15 fails. For
                            // example, bits 14 with 4410 read match zze = 44100.
                            if (sampleRateBits != 0) {
                                if (sampleRateBits <= 11) {
                                    if (sampleRateBits != streamInfo.zzf) {
                                        return false
                                    }
                                } else {
                                    val sampleRate = streamInfo.zze
                                    if (sampleRateBits == 12) {
                                        if (data.zzl() * 1000 != sampleRate) {
                                            return false
                                        }
                                    } else {
                                        if (sampleRateBits > 14) {
                                            return false
                                        }
                                        val rate = data.zzp()
                                        if ((if (sampleRateBits == 14) rate * 10 else rate) != sampleRate) {
                                            return false
                                        }
                                    }
                                }
                            }
                            // The expected CRC is read last. The loop covers the bytes from the
                            // start position up to, but not including, the last byte before
                            // headerEnd, and each step replaces crc with the table entry at crc
                            // xor that byte.
                            val expectedCrc = data.zzl()
                            val headerEnd = data.zzc
                            val bytes = data.zzb
                            val crcEnd = headerEnd - 1
                            var crc = 0
                            while (position < crcEnd) {
                                val tableIndex = crc xor (bytes[position].toInt() and 0xff)
                                crc = zzfs.zzo[tableIndex]
                                position++
                            }
                            if (expectedCrc == crc) {
                                return true
                            }
                        }
                    }
                }
            }
            return false
        }

        /**
         * Maps the 4-bit key to a block size. 1 gives 192. Keys 2-5 give 576 shl (key - 2), so 3
         * gives 1152, and keys 8-15 give 256 shl (key - 8), so 9 gives 512. Keys 6 and 7 read the
         * size minus one from data, and 0 gives -1.
         */
        @JvmStatic
        fun zza(blockSizeKey: Int, data: zzfj): Int {
            return when (blockSizeKey) {
                1 -> 192
                2, 3, 4, 5 -> 576 shl (blockSizeKey - 2)
                6 -> data.zzl() + 1
                7 -> data.zzp() + 1
                8, 9, 10, 11, 12, 13, 14, 15 -> 256 shl (blockSizeKey - 8)
                else -> -1
            }
        }

        @JvmStatic
        fun zza(context: Context, type: Int): zzfjw {
            // When zzfkk.zza() is false or the chosen flag is not true, the caller gets a new
            // zzfkt.
            if (zzfkk.zza()) {
                // The switch is on type - 2. Types 22-23 use zzbeo.zze; 4, 5, 8, 9 and 10 use
                // zzbeo.zzc; 6 and 11-15 use zzbeo.zzd; 7 uses zzbeo.zzb. Any other type gets
                // null.
                val enabled: Boolean? = when (type - 2) {
                    20, 21 -> zzbeo.zze.zze() as Boolean
                    2, 3, 6, 7, 8 -> zzbeo.zzc.zze() as Boolean
                    4, 9, 10, 11, 12, 13 -> zzbeo.zzd.zze() as Boolean
                    5 -> zzbeo.zzb.zze() as Boolean
                    else -> null
                }
                if (enabled == true) {
                    return zzfjy(context, type)
                }
            }
            return zzfkt()
        }

        // Picks a browser package that supports Custom Tabs, caching the choice in zza.
        @JvmStatic
        fun zza(context: Context): String? {
            // Only a non-null result is served from the cache. A null result leaves zza null, so
            // the next call queries the package manager again.
            val cached = zza
            if (cached != null) {
                return cached
            }
            val packageManager: PackageManager = context.packageManager
            val intent = Intent("android.intent.action.VIEW", Uri.parse("http://www.example.com"))
            // This is the activity the system would choose for the VIEW intent, and defaultPackage
            // is null when none resolves.
            val defaultInfo: ResolveInfo? = packageManager.resolveActivity(intent, 0)
            val defaultPackage: String? = if (defaultInfo != null) defaultInfo.activityInfo.packageName else null
            val activities = packageManager.queryIntentActivities(intent, 0)
            val supportingPackages = ArrayList<String?>()
            // Keeps each handler whose package also answers the Custom Tabs service action. The
            // list is not de-duplicated, so two activities from one package count twice and miss
            // the single-entry shortcut.
            for (activity in activities) {
                val serviceIntent = Intent()
                serviceIntent.action = "android.support.customtabs.action.CustomTabsService"
                serviceIntent.setPackage(activity.activityInfo.packageName)
                if (packageManager.resolveService(serviceIntent, 0) != null) {
                    supportingPackages.add(activity.activityInfo.packageName)
                }
            }
            if (supportingPackages.isEmpty()) {
                zza = null
            } else if (supportingPackages.size == 1) {
                zza = supportingPackages[0]
            } else {
                // With several candidates, the default handler wins only if it is a candidate
                // itself and no handler declares both data authorities and data paths in its
                // filter.
                if (!TextUtils.isEmpty(defaultPackage)) {
                    var hasSpecializedHandler = false
                    try {
                        // GET_RESOLVED_FILTER fills in handler.filter.
                        val handlers = context.packageManager.queryIntentActivities(intent, PackageManager.GET_RESOLVED_FILTER)
                        if (handlers.size != 0) {
                            for (handler in handlers) {
                                val filter: IntentFilter? = handler.filter
                                if (filter != null && filter.countDataAuthorities() != 0
                                    && filter.countDataPaths() != 0 && handler.activityInfo != null) {
                                    hasSpecializedHandler = true
                                    break
                                }
                            }
                        }
                    } catch (e: RuntimeException) {
                        // A RuntimeException is logged and treated as finding no specialized
                        // handler.
                        Log.e("CustomTabsHelper", "Runtime exception while getting specialized handlers")
                    }
                    if (!hasSpecializedHandler && supportingPackages.contains(defaultPackage)) {
                        zza = defaultPackage
                        return zza
                    }
                }
                // Otherwise the first of these packages that is present is taken. If none is
                // present, zza stays null and null is returned.
                if (supportingPackages.contains("com.android.chrome")) {
                    zza = "com.android.chrome"
                } else if (supportingPackages.contains("com.chrome.beta")) {
                    zza = "com.chrome.beta"
                } else if (supportingPackages.contains("com.chrome.dev")) {
                    zza = "com.chrome.dev"
                } else if (supportingPackages.contains("com.google.android.apps.chrome")) {
                    zza = "com.google.android.apps.chrome"
                }
            }
            return zza
        }
    }

    /**
     * Completes taskSource with the value from the zzak client's service zzd(). A RemoteException
     * from that call propagates and leaves the task without a result.
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(RemoteException::class)
    override fun accept(gamesClient: Any?, taskSource: Any?) {
        (taskSource as TaskCompletionSource<Any?>).setResult((gamesClient as zzak).service.zzd())
    }

    /**
     * The argument must be a zzgne or the cast throws; a new zzgog is returned on each call.
     */
    @Throws(GeneralSecurityException::class)
    override fun zza(format: R.string): Any {
        format as zzgne
        return zzgog()
    }

    /**
     * Does nothing with its arguments and never calls the callback.
     */
    override fun zza(flag: Boolean, context: Context, callback: zzcyu) {}

    /**
     * A wrong type URL throws IllegalArgumentException, not GeneralSecurityException. Only a
     * failure to parse the key format bytes is wrapped in a GeneralSecurityException.
     */
    @Throws(GeneralSecurityException::class)
    override fun zza(serialized: zzglp): zzgdd {
        val registry: zzgkz = zzgif.zzc
        val keyData: zzgrr = serialized.zzb
        if (keyData.zzh() != "type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey") {
            throw IllegalArgumentException("Wrong type URL in call to LegacyKmsEnvelopeAeadProtoSerialization.parseParameters: " + keyData.zzh())
        }
        val keyFormat: zzgsq
        try {
            keyFormat = zzgsq.zzf(keyData.zzg(), zzgvy.zza)
        } catch (parseError: zzgwy) {
            throw GeneralSecurityException("Parsing KmsEnvelopeAeadKeyFormat failed: ", parseError)
        }
        return zzgif.zzd(keyFormat)
    }

    /**
     * Casts to zzcyh and calls zzb, whereas TuplesKt calls zzf on the same type.
     */
    override fun zza(obj: Any?) {
        (obj as zzcyh).zzb()
    }
}
