package sqlite;

/** Stand-in for androidx.sqlite's SupportSQLiteDatabase: the transaction calls Room's invalidation refresh makes. */
public interface WritableDatabase {
    void beginTransaction();

    void setTransactionSuccessful();

    void endTransaction();
}
