package db;

/** Stand-in for Room's RoomSQLiteQuery (Room is not on this build): SQL with its bind arguments, 1-based. */
public class SqlQuery {
    public final String sql;
    public final Object[] args;

    private SqlQuery(String sql, int argCount) {
        this.sql = sql;
        this.args = new Object[argCount];
    }

    public static SqlQuery acquire(String sql, int argCount) {
        return new SqlQuery(sql, argCount);
    }

    public void bindNull(int index) {
        args[index - 1] = null;
    }

    public void bindString(int index, String value) {
        args[index - 1] = value;
    }

    public void release() {
    }
}
