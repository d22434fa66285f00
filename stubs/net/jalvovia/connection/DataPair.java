/*
 * Stand-in for jsoup's HttpConnection.KeyVal, used by the first-commit copy net/jalvovia/connection/HttpConnection.java:
 * one form field of a request.
 */
package net.jalvovia.connection;

public final class DataPair {
    public String key;
    public String value;
}
