/*
 * Four possible outcomes of an account selection attempt.
 */
package unnamed;

public enum AccountSelectionResult {
    SUCCESSFUL,
    REREGISTER,
    CANCELLED,
    ALREADY_SELECTED,
}
