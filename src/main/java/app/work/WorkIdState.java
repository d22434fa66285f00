/*
 * Mutable pairing of a work id with an int state code, with value equality over both fields and a
 * toString that shows the state by name.
 */
package app.work;

import kotlin.jvm.internal.Intrinsics;
import enums.WorkInfoStates;
import util.AppLogger;

public final class WorkIdState {
    /**
     * Both fields are public and mutable, while equals and hashCode read them. They must not
     * change while the object is used as a hash key or set member.
     */
    public String id;
    public int state;

    public WorkIdState(String id, int state) {
        Intrinsics.checkNotNullParameter(id, "id");
        AppLogger.checkValueNotNull(state, "state");
        this.id = id;
        this.state = state;
    }

    @Override
    public final String toString() {
        StringBuilder builder = AppLogger.newBuilder("IdAndState(id=");
        builder.append(this.id);
        builder.append(", state=");
        builder.append(AppLogger.stateName(this.state));
        builder.append(')');
        return builder.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkIdState)) {
            return false;
        }
        WorkIdState idAndState = (WorkIdState) obj;
        if (!Intrinsics.areEqual(this.id, idAndState.id)) {
            return false;
        }
        return this.state == idAndState.state;
    }

    @Override
    public final int hashCode() {
        // The id's hash times 31, plus the state's hash from WorkInfoStates.hashOf.
        int idHash = this.id.hashCode() * 31;
        return WorkInfoStates.hashOf(this.state) + idHash;
    }
}
