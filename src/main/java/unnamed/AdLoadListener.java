package unnamed;

/**
 * Result of one SDK HTTP request. Success means a 2xx response; any other status or an IO error
 * is a failure.
 */
public interface AdLoadListener {

    void onSuccess(AdRequest2 request, HttpResult result);

    void onFailure(AdRequest2 request, HttpResult result);
}
