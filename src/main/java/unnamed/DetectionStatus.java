/*
 * Enumerates two detection states: not detected and unknown.
 */
package unnamed;

public enum DetectionStatus {
    NOT_DETECTED,

    UNKNOWN
}
