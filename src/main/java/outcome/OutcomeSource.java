/*
 * Holds two OutcomeBody values, a direct one and an indirect one, in public fields that stay
 * mutable after construction, and renders both in toString.
 */
package outcome;

import util.AppLogger;

import app.work.OutcomeBody;

public final class OutcomeSource {

    public OutcomeBody directBody;
    public OutcomeBody indirectBody;

    public OutcomeSource(OutcomeBody directBody,
                  OutcomeBody indirectBody) {
        this.directBody = directBody;
        this.indirectBody = indirectBody;
    }

    @Override
    public final String toString() {
        // The output has the form OSOutcomeSource{directBody=A, indirectBody=B}, where A and B are
        // the string forms of the two bodies at the moment of the call.
        return AppLogger.newStringBuilder("OSOutcomeSource{directBody=").append(directBody)
                .append(", indirectBody=").append(indirectBody)
                .append('}')
                .toString();
    }
}
