/*
 * Stand-in for jsoup's HttpConnection.Response as the first-commit copy net/jalvovia/connection/HttpConnection.java
 * uses it: sends a ConnectionRequest through jsoup's own connection and parses the reply as an HTML document.
 */
package net.jalvovia.connection;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.jsoup.Connection;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public final class ConnectionExecutor {
    private Connection.Response response;

    /** Sends the request (following redirects, so no previous response is needed) and keeps the reply. */
    public static ConnectionExecutor execute(ConnectionRequest request, ConnectionExecutor previous) throws IOException {
        Connection connection = Jsoup.connect(HttpConnection.sanitizeUrl(request.url).toExternalForm()).method(request.method).cookies(request.cookies);
        for (Map.Entry<String, List<String>> header : request.headers.entrySet()) {
            for (String value : header.getValue()) {
                connection.request().addHeader(header.getKey(), value);
            }
        }
        for (DataPair pair : request.data) {
            connection.data(pair.key, pair.value);
        }
        ConnectionExecutor executor = new ConnectionExecutor();
        executor.response = connection.execute();
        return executor;
    }

    public Document parse() throws IOException {
        if (response == null) {
            throw new IllegalStateException("the request was not sent: call get() or post() first");
        }
        return response.parse();
    }
}
