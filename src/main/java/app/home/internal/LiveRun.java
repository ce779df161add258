/*
 * Immutable pair of two non-null strings with value equality, usable as a map key or set element.
 */
package app.home.internal;



import kotlin.jvm.internal.Intrinsics;

public final class LiveRun {

    public final String workName;

    public final String modelPkg;

    public LiveRun(String workName, String modelPkg) {
        // Both checks throw before any field is set, so neither field can ever be null.
        Intrinsics.checkNotNullParameter(workName, "workName");
        Intrinsics.checkNotNullParameter(modelPkg, "modelPkg");
        this.workName = workName;
        this.modelPkg = modelPkg;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiveRun)) {
            return false;
        }
        LiveRun other = (LiveRun) obj;
        // Fields compare with equals, so distinct String instances with the same text are equal.
        if (!Intrinsics.areEqual(this.workName, other.workName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.modelPkg, other.modelPkg)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-based combination; workName "a" (hash 97) and modelPkg "b" (hash 98) give 97
        // * 31 + 98 = 3105.
        return this.modelPkg.hashCode() + (this.workName.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LiveRun(workName=");
        sb.append(this.workName);
        sb.append(", modelPkg=");
        return sb.append(this.modelPkg).append(')').toString();
    }
}
