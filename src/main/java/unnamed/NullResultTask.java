package unnamed;

/**
 * This async task only notifies its callback with a null result.
 */
public class NullResultTask extends SerialTask {

  public NullResultTask(Callback callback) {
    super(callback);
  }

  @Override
  public String doInBackground(Object ... paramArray) {
    // The callback gets null from doInBackground itself; the task result is null too.
    callback.onResult(null);
    return null;
  }
}
