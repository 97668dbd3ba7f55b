/*
 * Two-valued enum separating an Effect from a Source.
 */
package app.draw;

public enum HazeSourceType {
    Effect,
    Source
}
