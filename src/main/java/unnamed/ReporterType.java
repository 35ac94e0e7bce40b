/*
 * Names the kind of reporting used; REPORTER_TYPE_DEFAULT is its only value.
 */
package unnamed;

/**
 * 上报类型
 */
public enum ReporterType {
    REPORTER_TYPE_DEFAULT
}
