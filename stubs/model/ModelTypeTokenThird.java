package model;

/**
 * Stand-in for an interface that VideoUrlHandler's R8 copy implements with every member removed; nothing uses the type.
 */
public interface ModelTypeTokenThird {
}
