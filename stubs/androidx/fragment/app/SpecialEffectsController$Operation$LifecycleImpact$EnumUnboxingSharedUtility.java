// Stand-in for the shrinker's enum-unboxing helper of androidx.fragment: an enum is stored as its
// ordinal plus one.
package androidx.fragment.app;

public final class SpecialEffectsController$Operation$LifecycleImpact$EnumUnboxingSharedUtility {
    public static int ordinal(int value) {
        return value - 1;
    }
}
