/*
 * Stand-in for jsoup's Connection.Request as the cut-down first-commit copy net/jalvovia/connection/RequestBase.java
 * keeps it: the type its setters return, with no members of its own.
 */
package http;

public interface Request {
}
