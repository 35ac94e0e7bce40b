package unnamed;

/**
 * What a {@link ReporterProvider} hands out.
 */
public interface Reporter {
}
