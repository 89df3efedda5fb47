// Stand-ins for the Tink pieces inside the Google Mobile Ads SDK: a key serialization and the KMS
// envelope key format, parsed by handing on to the served Tink.
package com.google.android.gms.internal.ads

import androidx.appcompat.R
import com.google.crypto.tink.proto.KmsEnvelopeAeadKeyFormat
import com.google.protobuf.ByteString
import com.google.protobuf.ExtensionRegistryLite
import com.google.protobuf.InvalidProtocolBufferException
import java.security.GeneralSecurityException

class zzglp(@JvmField val zzb: zzgrr)

// zzh() the type URL, zzg() the serialized value.
class zzgrr(private val typeUrl: String, private val value: ByteString) {
    fun zzh(): String = typeUrl

    fun zzg(): ByteString = value
}

// A parsed KmsEnvelopeAeadKeyFormat.
class zzgsq(@JvmField val format: KmsEnvelopeAeadKeyFormat) {
    companion object {
        @JvmStatic
        fun zzf(value: ByteString, registry: ExtensionRegistryLite): zzgsq =
            try {
                zzgsq(KmsEnvelopeAeadKeyFormat.parseFrom(value, registry))
            } catch (e: InvalidProtocolBufferException) {
                throw zzgwy(e)
            }
    }
}

object zzgvy {
    @JvmField
    val zza: ExtensionRegistryLite = ExtensionRegistryLite.getEmptyRegistry()
}

class zzgwy(cause: Throwable) : Exception(cause)

class zzgkz

object zzgif {
    @JvmField
    val zzc = zzgkz()

    @JvmStatic
    fun zzd(format: zzgsq): zzgdd = zzgdd(format.format.kekUri, format.format.dekTemplate.typeUrl)
}

// The parameters of a KMS envelope key.
class zzgdd(@JvmField val kekUri: String, @JvmField val dekTypeUrl: String)

interface zzgkw {
    @Throws(GeneralSecurityException::class)
    fun zza(format: R.string): Any
}

interface zzgle {
    @Throws(GeneralSecurityException::class)
    fun zza(serialized: zzglp): zzgdd
}

class zzgne : R.string()

class zzgog
