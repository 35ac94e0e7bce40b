/*
 * Supplies a Reporter on demand to code that needs one.
 */
package unnamed;

public interface ReporterProvider {
    Reporter getReporter();
}
