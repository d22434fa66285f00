/*
 * Immutable record tying a work spec id and its generation to a system id. It is compared and
 * hashed on all three fields, so instances that differ only in generation are distinct keys.
 */
package app.work;

import kotlin.jvm.internal.Intrinsics;
import util.AppLogger;

public final class SystemIdInfo {
    public final int generation;
    public final int systemId;
    public final String workSpecId;

    /**
     * workSpecId must be non-null; checkNotNullParameter throws otherwise, which also keeps
     * hashCode from failing.
     */
    public SystemIdInfo(String workSpecId, int generation, int systemId) {
        Intrinsics.checkNotNullParameter(workSpecId, "workSpecId");
        this.workSpecId = workSpecId;
        this.generation = generation;
        this.systemId = systemId;
    }

    @Override
    public final String toString() {
        StringBuilder builder = AppLogger.newBuilder("SystemIdInfo(workSpecId=");
        builder.append(this.workSpecId);
        builder.append(", generation=");
        builder.append(this.generation);
        builder.append(", systemId=");
        builder.append(this.systemId);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SystemIdInfo)) {
            return false;
        }
        SystemIdInfo systemIdInfo = (SystemIdInfo) obj;
        if (!Intrinsics.areEqual(this.workSpecId, systemIdInfo.workSpecId)) {
            return false;
        }
        if (this.generation != systemIdInfo.generation) {
            return false;
        }
        return this.systemId == systemIdInfo.systemId;
    }

    /**
     * Combines the fields in order with multiplier 31, and int overflow wraps. With a workSpecId
     * hash of h, generation 1 and systemId 2, the result is (h*31+1)*31+2.
     */
    @Override
    public final int hashCode() {
        return (((this.workSpecId.hashCode() * 31) + this.generation) * 31) + this.systemId;
    }
}
