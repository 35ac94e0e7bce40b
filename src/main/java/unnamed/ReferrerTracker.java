package unnamed;

/**
 * The last page viewed, which becomes the referrer of the next page view.
 */
public final class ReferrerTracker {

    public static final ReferrerTracker INSTANCE = new ReferrerTracker();

    public volatile String pageTitle;
    public volatile String pageName;

    public static ReferrerTracker getInstance() {
        return INSTANCE;
    }

    public String getReferrerTitle() {
        return pageTitle;
    }

    public String getReferrerName() {
        return pageName;
    }

    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }
}
