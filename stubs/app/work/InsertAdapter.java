package app.work;

import database.Database;

/**
 * Stand-in for a Room insertion adapter (EntityInsertionAdapter) of a WorkManager DAO (Room and
 * WorkManager are not on this build), as MediaHelper kind 0 builds it.
 */
public class InsertAdapter {
    public final Object dao;
    public final Database database;
    public final int variant;

    public InsertAdapter(Object dao, Database database, int variant) {
        this.dao = dao;
        this.database = database;
        this.variant = variant;
    }
}
