/*
 * Fixed version value for the string 1.7.21. It checks that each component lies in 0..255 and
 * packs all three into one int used for ordering, equality and hashing. Only the no-arg
 * constructor exists, so every instance, INSTANCE included, carries the same code.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.IntRange;

public final class LibraryVersion implements Comparable {
    public static final LibraryVersion INSTANCE = new LibraryVersion();
    public final int versionCode;

    public LibraryVersion() {
        // Each component must fit in one byte because versionCode packs them byte by byte; a
        // component above 255 would spill into its neighbour.
        IntRange range = new IntRange(0, 255);
        boolean inRange;
        if (range.contains(1)) {
            if ((new IntRange(0, 255)).contains(7)) {
                if ((new IntRange(0, 255)).contains(21)) {
                    inRange = true;
                } else {
                    inRange = false;
                }
            } else {
                inRange = false;
            }
        } else {
            inRange = false;
        }

        if (!inRange) {
            String message = "Version components are out of range: 1.7.21";
            throw new IllegalArgumentException(message.toString());
        } else {
            // 67349 is (1 << 16) + (7 << 8) + 21, that is 65536 + 1792 + 21, with the three
            // components packed one byte each.
            this.versionCode = 67349;
        }
    }

    @Override
    public final int compareTo(Object other) {
        LibraryVersion otherVersion = (LibraryVersion) other;
        Intrinsics.checkNotNullParameter(otherVersion, "other");
        // Subtraction cannot overflow because packed codes stay below 2^24; with every instance at
        // 67349, the result is 0.
        return this.versionCode - otherVersion.versionCode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            LibraryVersion castVersion;
            if (other instanceof LibraryVersion) {
                castVersion = (LibraryVersion) other;
            } else {
                castVersion = null;
            }

            LibraryVersion otherVersion = castVersion;
            return otherVersion == null ? false : this.versionCode == otherVersion.versionCode;
        }
    }

    @Override
    public final int hashCode() {
        return this.versionCode;
    }

    @Override
    public final String toString() {
        // Returns the literal rather than unpacking versionCode, so it has to stay in step with
        // the components checked in the constructor.
        return "1.7.21";
    }
}
