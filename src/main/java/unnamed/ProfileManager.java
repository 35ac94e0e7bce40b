/*
 * Holds the signed-in Facebook Profile for the app and announces each change through an in-process
 * broadcast. Companion.getInstance lazily creates one shared manager from the SDK application
 * context with a new ProfileCache. loadCurrentProfile and setCurrentProfile both end in
 * setCurrentProfileInternal; the first fills memory from the cache without writing back, the
 * second writes through. setCurrentProfileInternal swaps the in-memory value first, then saves or
 * clears the cache, then broadcasts only when the old and new values differ.
 */
package unnamed;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.facebook.FacebookSdk;
import com.facebook.Profile;
import com.facebook.internal.Utility;
import kotlin.jvm.internal.Intrinsics;

/**
 * 内部维护 currentProfile 内存态 profile，通过 ProfileCache 读取和持久化
 */
public final class ProfileManager {
    /**
     * Public, so a direct assignment skips both the cache write and the change broadcast that
     * setCurrentProfile performs.
     */
    @Nullable
    public Profile currentProfile;
    public final LocalBroadcastManager localBroadcastManager;
    public final ProfileCache profileCache;

    /**
     * Filled by Companion.getInstance under the Companion lock; setInstance writes it without that
     * lock and can replace it or set it to null.
     */
    public static volatile ProfileManager instance;
    public static final Companion Companion = new Companion();

    /**
     * 读取与持久化由 ProfileCache 完成；变更通知通过本地广播发送。
     *
     * @param localBroadcastManager AndroidX 本地广播（应用内跨组件、同进程）
     * @param profileCache          负责 profile 的读取与持久化
     */
    public ProfileManager(
            @NonNull LocalBroadcastManager localBroadcastManager,
            @NonNull ProfileCache profileCache
    ){
        Intrinsics.checkNotNullParameter(localBroadcastManager,"localBroadcastManager");
        Intrinsics.checkNotNullParameter(profileCache,"profileCache");
        this.localBroadcastManager = localBroadcastManager;
        this.profileCache = profileCache;
    }

    /**
     * 从持久化读取账号信息并写入内存 currentProfile
     *
     * @return 是否读到了账号信息
     */
    public final boolean loadCurrentProfile() {
        // 读取持久化（可能为 null 表示未登录）
        Profile profile = profileCache.loadProfile();
        // On null the in-memory profile is left as it was, so a profile set earlier is not
        // cleared, and no broadcast goes out.
        if (profile != null) {
            // 只写入到“当前内存态”，不回写持久化
            setCurrentProfileInternal(profile, false);
            return true;
        }
        return false;
    }

    public final void sendCurrentProfileChangedBroadcast(
            @Nullable Profile oldProfile,
            @Nullable Profile currentProfile
    ){
        // Receivers registered for this action on the same LocalBroadcastManager read both
        // profiles from the two extras; either extra may hold null.
        Intent intent = new Intent("com.facebook.sdk.ACTION_CURRENT_PROFILE_CHANGED");
        intent.putExtra("com.facebook.sdk.EXTRA_OLD_PROFILE", oldProfile);
        intent.putExtra("com.facebook.sdk.EXTRA_NEW_PROFILE", currentProfile);
        this.localBroadcastManager.sendBroadcast(intent);
    }

    /**
     * 1. 更新内存中的 currentProfile 变量
     * 2. persist 为 true 时写入持久化（null 时清除）
     * 3. 如果profile改变了，发送广播
     *
     * @param newProfile 要设置的新 Profile（可为 null，表示登出/清空）
     * @param persist true 写入持久化，false 只更新内存态
     */
    public final void setCurrentProfileInternal(final Profile newProfile, final boolean persist) {
        // 1.1 记录旧值，用于后续比较是否发生真实变更（包括 null 与非空差异）
        final Profile oldProfile = this.currentProfile;
        // 1.2 更新“当前内存态”
        this.currentProfile = newProfile;
        // 1.3 根据 persist 决定是否持久化
        if (persist) {
            // A null newProfile with persist true clears the stored profile instead of saving one.
            if (newProfile != null) {
                this.profileCache.saveProfile(newProfile);
            } else {
                this.profileCache.clearCache();
            }
        }

        // Persistence has already run by this point, so setting an equal profile still writes the
        // cache but sends no broadcast; example: old null, new P sends a broadcast whose old extra
        // is null.
        if (!Utility.areObjectsEqual(oldProfile, newProfile)) {
            // 1.4 仅当新旧值不相等时才触发广播
            this.sendCurrentProfileChangedBroadcast(oldProfile, newProfile);
        }
    }

    public static final ProfileManager getCurrentInstance() {
        return instance;
    }

    /**
     * Bypasses the Companion lock; later getInstance calls return whatever instance was stored
     * here.
     */
    public static final void setInstance(ProfileManager profileManager) {
        instance = profileManager;
    }

    public final Profile getCurrentProfile() {
        return this.currentProfile;
    }

    /**
     * Passing null clears the stored cache as well as memory, and broadcasts if a profile was
     * present.
     */
    public final void setCurrentProfile(@Nullable Profile newProfile) {
        this.setCurrentProfileInternal(newProfile, true);
    }

    public static final class Companion {
        /**
         * Synchronized on the single static Companion object, so concurrent first calls through
         * this method build only one manager.
         */
        public final synchronized ProfileManager getInstance() {
            if (ProfileManager.getCurrentInstance() == null) {
                LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(FacebookSdk.getApplicationContext());
                Intrinsics.checkNotNullExpressionValue(broadcastManager, "getInstance(applicationContext)");
                ProfileCache cache = new ProfileCache();
                ProfileManager.setInstance(new ProfileManager(broadcastManager, cache));
            }

            // The null branch is reached only if setInstance(null) ran between the two reads;
            // throwUninitializedPropertyAccessException throws, so throw null never executes.
            ProfileManager manager = ProfileManager.getCurrentInstance();
            if (manager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("instance");
                throw null;
            } else {
                return manager;
            }
        }

        public Companion() {
        }
    }
}
