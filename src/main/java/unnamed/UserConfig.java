package unnamed;

/**
 * The user the events belong to: the app's account id, the visitor id and the channel. Empty
 * until set.
 */
public final class UserConfig {
    public volatile String accountId = "";
    public volatile String visitorId = "";
    public volatile String channel = "";

    public String getAccountId() {
        return accountId;
    }

    public String getVisitorId() {
        return visitorId;
    }

    public String getChannel() {
        return channel;
    }
}
