package database;

/**
 * Stand-in for Room's SharedSQLiteStatement (Room is not on this build): a statement of one
 * database whose SQL its subclass gives through createQuery().
 */
public abstract class SharedStatement {
    public final Database database;

    public SharedStatement(Database database) {
        this.database = database;
    }

    public abstract String createQuery();
}
