/*
 * Three view roles; ordinals run from 0 to 2 in declaration order.
 */
package unnamed;

public enum ViewabilityLevel {
    PARENT_VIEW,
    OBSTRUCTION_VIEW,
    UNDERLYING_VIEW
}
