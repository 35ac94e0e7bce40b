/*
 * An unchecked exception declaring no constructors, so only the no-argument default exists.
 */
package unnamed;

public class ConfigurationException extends RuntimeException {
}
