package sqlite;

/** Stand-in for androidx.sqlite's SimpleSQLiteQuery (Room is not on this build): a query with its SQL and bind arguments. */
public class SimpleQuery {
    public final String sql;
    public final Object[] args;

    public SimpleQuery(String sql) {
        this(sql, null);
    }

    public SimpleQuery(String sql, Object[] args) {
        this.sql = sql;
        this.args = args;
    }
}
