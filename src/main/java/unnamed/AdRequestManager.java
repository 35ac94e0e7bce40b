/*
 * Process-wide singleton that hands an ad request to the loader AdLoaderRegistry picks for it, but
 * only after the internet-permission check on the SDK context passes.
 */
package unnamed;

/**
 * 管理广告请求
 */
public class AdRequestManager {

    public volatile static AdRequestManager INSTANCE;

    public static AdRequestManager getInstance() {
        // Double-checked locking: the volatile INSTANCE lets the unlocked null check see a fully
        // built object.
        if (INSTANCE == null) {
            synchronized (AdRequestManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new AdRequestManager();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * @param adRequest       广告请求
     * @param adLoadListener 广告监听
     * @return 广告请求是否入队
     */
    public boolean enqueue(AdRequest2 adRequest,AdLoadListener adLoadListener){
        if (AppUtils.hasInternetPermission(SdkManager.getInstance().getContext())) {
            AdLoaderRegistry.getLoader(adRequest).onResult(adLoadListener);
            return true;
        }
        // On false, the listener is never called.
        return false;
    }
}
