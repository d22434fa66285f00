package androidx.room.util;

import android.database.Cursor;

import db.Database;
import db.SqlQuery;

/** Stand-in for Room's DBUtil (Room is not on this build): query, as WorkSpecHolder calls it. */
public final class DBUtil {
    private DBUtil() {
    }

    public static Cursor query(Database database, SqlQuery query) {
        return database.query(query);
    }
}
