package unnamed;

/**
 * Result codes of a request.
 */
public enum ResultCode {
  /**
   * The outcome of a request: one success value and three failure causes.
   */
  SUCCESS,
  SERVER_ERROR,
  NO_CONNECTIVITY,
  UNKNOWN_ERROR,
}
