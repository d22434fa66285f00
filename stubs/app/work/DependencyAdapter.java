package app.work;

import db.Database;

/**
 * Stand-in for the Room insertion adapter (EntityInsertionAdapter) of WorkManager's DependencyDao
 * (Room and WorkManager are not on this build), as WorkSpecHolder builds it.
 */
public class DependencyAdapter {
    public final Object dao;
    public final Database database;
    public final int variant;

    public DependencyAdapter(Object dao, Database database, int variant) {
        this.dao = dao;
        this.database = database;
        this.variant = variant;
    }
}
