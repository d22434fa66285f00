/*
 * Holds a name together with its OutcomeDetails. Both public fields are final and are set once by
 * the constructor.
 */
package outcome;

import model.OutcomeDetails;

public final class OutcomeRecord {
    public final String name;
    public final OutcomeDetails details;

    public OutcomeRecord(String name, OutcomeDetails details) {
        this.name = name;
        this.details = details;
    }
}
