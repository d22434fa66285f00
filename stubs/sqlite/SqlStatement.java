package sqlite;

/** Stand-in for androidx.sqlite's SupportSQLiteStatement, with the one call Room's invalidation refresh makes. */
public interface SqlStatement {
    int executeUpdateDelete();
}
