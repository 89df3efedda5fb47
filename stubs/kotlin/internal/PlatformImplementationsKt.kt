// Stand-in for the Kotlin standard library's kotlin.internal.PlatformImplementationsKt file facade, which
// Kotlin 2.4 cannot name from source. It hides that class at run time, so it keeps its compiled shape.
package kotlin.internal

import kotlin.internal.jdk8.JDK8PlatformImplementations

object PlatformImplementationsKt {
    /**
     * Fixed to the JDK 8 implementation; the Kotlin standard library picks one by the running Java
     * version.
     */
    @JvmField
    internal val IMPLEMENTATIONS: PlatformImplementations = JDK8PlatformImplementations()

    @JvmStatic
    fun apiVersionIsAtLeast(major: Int, minor: Int, patch: Int): Boolean =
        KotlinVersion.CURRENT.isAtLeast(major, minor, patch)
}
