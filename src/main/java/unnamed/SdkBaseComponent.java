/*
 * Extends BaseComponent without adding fields or methods.
 */
package unnamed;

public class SdkBaseComponent extends BaseComponent {
}
