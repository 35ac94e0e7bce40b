package unnamed;

/**
 * Picks the loader for a request and hands results to the listener. A null listener is skipped.
 */
public final class AdLoaderRegistry {

    public static AdResultCallback getLoader(AdRequest2 request) {
        return new UrlConnectionLoader(request);
    }

    public static void notifySuccess(AdRequest2 request, HttpResult result, AdLoadListener listener) {
        if (listener != null) {
            listener.onSuccess(request, result);
        }
    }

    public static void notifyFailure(AdRequest2 request, HttpResult result, AdLoadListener listener) {
        if (listener != null) {
            listener.onFailure(request, result);
        }
    }
}
