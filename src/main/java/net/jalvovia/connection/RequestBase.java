/*
 * Holds a request's URL, method, headers and cookies, and matches header names without regard to
 * case. Each header name maps to a list of values in insertion order. setHeader removes and then
 * adds, getHeader joins the list, and addHeader repairs values whose bytes look like UTF-8 that
 * was read as ISO-8859-1. Subclasses supply the rest of the Request interface.
 */
package net.jalvovia.connection;

import org.jsoup.helper.Validate;
import org.jsoup.internal.Normalizer;

import org.jsoup.Connection.Method;
import http.Request;

import org.jsoup.internal.StringUtil;

import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class RequestBase implements Request {
    public URL url;
    public Method method;
    /**
     * A key keeps the casing of its first add. Lookups ignore case, so "Accept" and "accept" share
     * one list.
     */
    public LinkedHashMap<String, List<String>> headers = new LinkedHashMap();
    public LinkedHashMap<String, String> cookies = new LinkedHashMap();

    public Request addCookie(String name, String value) {
        Validate.notEmpty(name, "Cookie name must not be empty");
        Validate.notNull(value, "Cookie value must not be null");
        this.cookies.put(name, value);
        return this;
    }

    public Request setUrl(URL url) {
        Validate.notNull(url, "URL must not be null");
        this.url = url;
        return this;
    }

    /**
     * Removes only the first entry whose name matches ignoring case. The loop stops right after
     * the removal, so the iterator is never advanced once the map has changed.
     */
    public Request removeHeader(String name) {
        Validate.notEmpty(name, "Header name must not be empty");
        String origKey;
        String lowerName = Normalizer.lowerCase(name);
        Iterator iterator = this.headers.entrySet().iterator();

        while (true) {
            Map.Entry entry;
            do {
                if (!iterator.hasNext()) {
                    return this;
                }

                entry = (Map.Entry) iterator.next();
                origKey = (String) entry.getKey();
            } while (!Normalizer.lowerCase(origKey).equals(lowerName));

            this.headers.remove(origKey);
            break;
        }

        return this;
    }

    /**
     * The new entry takes this call's casing of the name, even when the header it replaces used
     * another.
     */
    public Request setHeader(String name, String value) {
        Validate.notEmpty(name, "Header name must not be empty");
        this.removeHeader(name);
        this.addHeader(name, value);
        return this;
    }

    /**
     * Several values come back joined by a comma and a space, e.g. [gzip, br] gives "gzip, br". An
     * absent header gives null.
     */
    public String getHeader(String name) {
        List<String> values = this.getHeaderValues(name); // reuses validations
        if (values.size() > 0) {
            return StringUtil.join(values, ", ");
        }
        return null;
    }

    /**
     * Compares each stored value whole, ignoring case, so a single stored value "gzip, br" would
     * not match "gzip".
     */
    public boolean hasContentEncoding(String encoding) {
        Validate.notNull("Content-Encoding");
        Validate.notNull(encoding);
        Validate.notNull("Content-Encoding");
        List<String> values = this.getHeaderValues("Content-Encoding");
        Iterator iterator = values.iterator();
        String value;
        do {
            if (!iterator.hasNext()) {
                return false;
            }
            value = (String) iterator.next();
        } while (!encoding.equalsIgnoreCase(value));

        return true;
    }

    /**
     * Returns the stored list itself for the first name matching ignoring case, which addHeader
     * relies on to append in place. An absent name gives an immutable empty list.
     */
    public List<String> getHeaderValues(String name) {
        Validate.notNull(name);
        Iterator iterator = this.headers.entrySet().iterator();

        Map.Entry entry;
        String key;
        do {
            if (!iterator.hasNext()) {
                return Collections.emptyList();
            }

            entry = (Map.Entry) iterator.next();
            key = (String) entry.getKey();
        } while (!name.equalsIgnoreCase(key));

        return (List) entry.getValue();
    }

    public Request addHeader(String name, String value) {
        Validate.notNull(name);
        // A null value is stored as an empty string rather than rejected.
        if (value == null) {
            value = "";
        }

        Validate.notNull(name);
        List<String> values = this.getHeaderValues(name);
        // The immutable empty list from the lookup cannot be added to, so a fresh list is put
        // under this call's name.
        if (values.isEmpty()) {
            values = new ArrayList();
            this.headers.put(name, values);
        }

        try {
            // ISO-8859-1 maps each char up to U+00FF to one byte, which recovers the raw bytes of
            // UTF-8 text that was decoded byte by byte.
            byte[] bytes = value.getBytes("ISO-8859-1");
            boolean looksLikeUtf8 = true;
            int i;
            // skip a UTF-8 byte order mark
            if (bytes.length >= 3 && (bytes[0] & 255) == 239 && (bytes[1] & 255) == 187 & (bytes[2] & 255) == 191) {
                i = 3;
            } else {
                i = 0;
            }

            byte[] input = bytes;
            int length = bytes.length;

            // re-decode as UTF-8 only when every multi-byte sequence is well formed
            scan:
            while (i < length) {
                byte b = input[i];
                if ((b & 128) != 0) {
                    int end;
                    // A lead byte 110xxxxx expects one continuation byte, 1110xxxx two and
                    // 11110xxx three. Any other byte with the high bit set is rejected. For
                    // example, "é" in UTF-8 is C3 A9, read as ISO-8859-1 it is "Ã©", and those
                    // bytes pass, so the value becomes "é".
                    if ((b & 224) == 192) {
                        end = i + 1;
                    } else if ((b & 240) == 224) {
                        end = i + 2;
                    } else {
                        if ((b & 248) != 240) {
                            looksLikeUtf8 = false;
                            break;
                        }

                        end = i + 3;
                    }

                    // end is the index of the last continuation byte, so it must fall inside the
                    // array. Otherwise the sequence is truncated.
                    if (end >= bytes.length) {
                        looksLikeUtf8 = false;
                        break;
                    }

                    while (true) {
                        if (i >= end) {
                            break;
                        }

                        ++i;
                        // Every following byte must have the form 10xxxxxx. One that does not
                        // abandons the whole scan.
                        if ((bytes[i] & 192) != 128) {
                            looksLikeUtf8 = false;
                            break scan;
                        }
                    }
                }

                ++i;
            }

            // When the check fails, the value is kept exactly as it was passed in.
            if (looksLikeUtf8) {
                value = new String(bytes, "UTF-8");
            }
        } catch (UnsupportedEncodingException e) {
        }

        values.add(value);
        return this;
    }
}
