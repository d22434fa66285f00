/*
 * Stand-in for Fast Android Networking (not served on Maven Central): a request's priority. The replacement runs
 * every request on OkHttp's dispatcher in the order given, so the priority is kept but doesn't reorder anything.
 */
package com.androidnetworking.common;

public enum Priority {
    LOW, MEDIUM, HIGH, IMMEDIATE
}
