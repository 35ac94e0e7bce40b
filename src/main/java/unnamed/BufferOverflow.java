/*
 * Names three buffer overflow choices: suspend, drop oldest and drop latest.
 */
package unnamed;

public enum BufferOverflow {
    SUSPEND,

    DROP_OLDEST,

    DROP_LATEST
}
