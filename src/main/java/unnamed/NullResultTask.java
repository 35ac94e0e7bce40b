package unnamed;

/**
 * This async task only clears the stored state.
 */
public class NullResultTask extends SerialTask {

  public NullResultTask(JsonStore callback) {
    super(callback);
  }

  @Override
  public String doInBackground(Object ... paramArray) {
    // The stored state is cleared in doInBackground itself; the task result is null too.
    stateHolder.setCachedJson(null);
    return null;
  }
}
