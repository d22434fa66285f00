/*
 * Stand-in for jsoup's HttpConnection.Request, the request that the first-commit copy net/jalvovia/connection/
 * HttpConnection.java fills: URL, method, headers and cookies (RequestBase) plus the form fields.
 */
package net.jalvovia.connection;

import java.util.ArrayList;
import java.util.List;

public final class ConnectionRequest extends RequestBase {
    public final List<DataPair> data = new ArrayList<>();
}
