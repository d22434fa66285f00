package model;

/** Stand-in for an interface that VideoUrlHandler implements with no member left by R8 (original unknown). */
public interface ModelTypeTokenThird {
}
