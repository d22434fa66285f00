/*
 * Marker object with default identity equality whose toString returns the text kotlin.Unit.
 */
package app.util;

public final class UnitObject {
    public static final UnitObject INSTANCE = new UnitObject();

    public UnitObject() {
    }

    @Override
    public final String toString() {
        return "kotlin.Unit";
    }
}
