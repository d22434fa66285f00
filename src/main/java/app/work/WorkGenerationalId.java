/*
 * Immutable key for one generation of a work spec, equal to another only when both the id and the
 * generation match.
 */
package app.work;

import kotlin.jvm.internal.Intrinsics;
import util.AppLogger;

public final class WorkGenerationalId {
    public final int generation;
    public final String workSpecId;

    /**
     * A null workSpecId is rejected here, so equals and hashCode never see one.
     */
    public WorkGenerationalId(String workSpecId, int generation) {
        Intrinsics.checkNotNullParameter(workSpecId, "workSpecId");
        this.workSpecId = workSpecId;
        this.generation = generation;
    }

    @Override
    public final String toString() {
        StringBuilder builder = AppLogger.newBuilder("WorkGenerationalId(workSpecId=");
        builder.append(this.workSpecId);
        builder.append(", generation=");
        builder.append(this.generation);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkGenerationalId)) {
            return false;
        }
        WorkGenerationalId workGenerationalId = (WorkGenerationalId) obj;
        if (!Intrinsics.areEqual(this.workSpecId, workGenerationalId.workSpecId)) {
            return false;
        }
        return this.generation == workGenerationalId.generation;
    }

    /**
     * For workSpecId "a" (hash 97) and generation 2, the result is 97*31+2 = 3009.
     */
    @Override
    public final int hashCode() {
        return (this.workSpecId.hashCode() * 31) + this.generation;
    }
}
