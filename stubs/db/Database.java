package db;

import android.database.Cursor;

/**
 * Stand-in for Room's RoomDatabase (Room is not on this build) under the name WorkSpecHolder uses:
 * query, and assertQueryAllowed (assertNotSuspendingTransaction), which has nothing to check
 * without coroutine transactions.
 */
public abstract class Database {
    public abstract Cursor query(SqlQuery query);

    public void assertQueryAllowed() {
    }
}
