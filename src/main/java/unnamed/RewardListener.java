package unnamed;

/**
 * A rewarded ad's events: those of a full-screen ad plus the reward.
 */
public interface RewardListener extends AdCallback {
    void onUserEarnedReward();
}
