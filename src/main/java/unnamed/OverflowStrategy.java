/*
 * Names five overflow strategies: missing, error, buffer, drop and latest.
 */
package unnamed;

public enum OverflowStrategy {
    MISSING,
    ERROR,
    BUFFER,
    DROP,
    LATEST
}
