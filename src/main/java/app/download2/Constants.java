/*
 * Empty holder class with no members or behavior.
 */
package app.download2;

public final class Constants {}
