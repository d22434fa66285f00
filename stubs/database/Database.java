package database;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.concurrent.locks.ReentrantReadWriteLock;

import sqlite.SimpleQuery;
import sqlite.WritableDatabase;

/**
 * Stand-in for Room's RoomDatabase (Room is not on this build), with the members that the
 * first-commit copies of Room and WorkManager code use: the close lock, query, the transaction
 * check and the open helper.
 */
public abstract class Database {
    public final ReentrantReadWriteLock readWriteLock = new ReentrantReadWriteLock();

    public abstract Cursor query(SimpleQuery query, CancellationSignal signal);

    public abstract boolean inTransaction();

    public abstract OpenHelper getOpenHelper();

    /** Stand-in for SupportSQLiteOpenHelper. */
    public interface OpenHelper {
        WritableDatabase getWritableDatabase();
    }
}
