/*
 * Supplies the SQL text for a shared statement that deletes rows from WorkProgress, with the form
 * fixed by the variant given at construction.
 */
package app.work;

import database.Database;
import database.SharedStatement;

public final class DeleteWorkProgressQuery extends SharedStatement {
    public final int variant;

    public DeleteWorkProgressQuery(Database database, int variant) {
        super(database);
        this.variant = variant;
    }

    @Override
    public final String createQuery() {
        switch (this.variant) {
            // Variant 0 binds one work_spec_id parameter and deletes only matching rows; every
            // other value deletes every row in the table.
            case 0:
                return "DELETE from WorkProgress where work_spec_id=?";
            default:
                return "DELETE FROM WorkProgress";
        }
    }
}
