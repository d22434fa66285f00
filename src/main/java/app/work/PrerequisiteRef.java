/*
 * Pairs a work spec id with a prerequisite id; the constructor rejects a null prerequisite id but
 * accepts a null work spec id.
 */
package app.work;

import kotlin.jvm.internal.Intrinsics;

public final class PrerequisiteRef {

     public final String prerequisiteId;

     public final String workSpecId;


     public PrerequisiteRef(String workSpecId, String prerequisiteId) {
          Intrinsics.checkNotNullParameter(prerequisiteId, "prerequisiteId");
          this.workSpecId = workSpecId;
          this.prerequisiteId = prerequisiteId;
     }

}
