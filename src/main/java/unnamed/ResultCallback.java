/*
 * Adapts a result to three collaborators: on success it records the key and string in the
 * ParameterMap and passes the typed value to the optional data listener; on failure it stores the
 * message. Either way completion.onComplete runs last.
 */
package unnamed;

public class ResultCallback<T> implements ResultCallback2<T> {
    public SuccessCallback completion;
    public TaskDataListener<T> dataListener;
    public ParameterMap logger;

    public ResultCallback(SuccessCallback successCallback, ParameterMap builder) {
        // Delegates with a null data listener, which onSuccess then skips.
        this(successCallback, null, builder);
    }

    @Override
    public void onSuccess(String jsonString, String str, T t) {
        logger.put(jsonString, str);
        TaskDataListener<T> iTaskDataListener = dataListener;
        if (iTaskDataListener != null) {
            iTaskDataListener.onData(jsonString, t);
        }
        completion.onComplete();
    }

    @Override
    public void onFailure(String msg) {
        logger.setValue(msg);
        completion.onComplete();
    }

    public ResultCallback(SuccessCallback successCallback, TaskDataListener<T> iTaskDataListener, ParameterMap builder) {
        this.completion = successCallback;
        this.dataListener = iTaskDataListener;
        this.logger = builder;
    }
}
