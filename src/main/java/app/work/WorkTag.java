/*
 * Pairs a tag with a work spec id; only the tag is checked for null, so workSpecId may be null.
 */
package app.work;

import kotlin.jvm.internal.Intrinsics;

public final class WorkTag {
    public final String tag;
    public final String workSpecId;

    public WorkTag(String tag, String workSpecId) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        this.tag = tag;
        this.workSpecId = workSpecId;
    }
}
