// Stand-in for androidx.appcompat's generated R: its string class is open, since zzgne extends it.
package androidx.appcompat;

public final class R {
    public static class string {
    }
}
