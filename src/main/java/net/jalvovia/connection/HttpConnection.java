/*
 * Builds an HTTP request through chained calls, then runs it and parses the reply into a jsoup
 * Document. The data, header and userAgent methods change the shared ConnectionRequest. The post
 * and get methods set the method, swap in the executor's result and parse it, so all setup has to
 * happen before either call. sanitizeUrl is a standalone helper.
 */
package net.jalvovia.connection;

import org.jsoup.helper.Validate;

import org.jsoup.nodes.Document;

import org.jsoup.Connection.Method;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;

public final class HttpConnection {
    public ConnectionRequest request;
    public ConnectionExecutor response;

    public HttpConnection() {
        this.request = new ConnectionRequest();
        this.response = new ConnectionExecutor();
    }

    public Document post() throws IOException {
        this.request.method = Method.POST;
        // The executor's result replaces the empty one made in the constructor, so response only
        // reflects the most recent call.
        this.response = ConnectionExecutor.execute(this.request, null);
        return this.response.parse();
    }
    public Document get() throws IOException {
        this.request.method = Method.GET;
        this.response = ConnectionExecutor.execute(this.request, null);
        return this.response.parse();
    }

    public HttpConnection data(String key, String value) {
        DataPair keyVal = new DataPair();
        // Validation throws before the pair reaches request.data, so an empty key or a null value
        // leaves the request unchanged.
        Validate.notEmpty(key, "Data key must not be empty");
        keyVal.key = key;
        Validate.notNull(value, "Data value must not be null");
        keyVal.value = value;
        this.request.data.add(keyVal);
        return this;
    }

    public HttpConnection header(String name, String value) {
        // setHeader drops any existing header of the same name, ignoring case, so this replaces
        // the header rather than appending to it.
        this.request.setHeader(name, value);
        return this;
    }

    public HttpConnection userAgent(String userAgent) {
        this.request.setHeader("User-Agent", userAgent);
        return this;
    }

    public static URL sanitizeUrl(URL url) {
        try {
            String sanitized = url.toExternalForm().replace(" ", "%20");
            URI asUri = new URI(sanitized);
            return new URL(asUri.toASCIIString());
        } catch (URISyntaxException | MalformedURLException ex) {
            return url;
        }
    }
}
