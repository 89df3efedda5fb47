// Stand-in for the Google Drive SDK's byte string: size() its length, zzs(i) the byte at i.
package com.google.android.gms.internal.drive

class zzjc(private val bytes: ByteArray) {
    fun size(): Int = bytes.size

    fun zzs(index: Int): Byte = bytes[index]
}
