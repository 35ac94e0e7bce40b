/*
 * Fills a video info row from a VideoDetailBean and a favorited flag. Each setter stores its
 * value, sets its bit in mDirtyFlags under the object lock and requests a rebind. executeBindings
 * later takes and clears the bits and touches only the views whose inputs changed: the favorite
 * icon and its tint for the flag, and the texts, images and quality label for the video.
 * invalidateAll sets a bit that covers both groups, so the first pass after construction fills
 * every view.
 */
package com.velvinia.filmfan.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.base.R;

import unnamed.Constants;

public class AdapterInfoBaseBindingImpl extends AdapterInfoBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id go to fixed slots of the bindings array. The constructor reads slot 10
        // as topLayout, slot 11 as thumbnailView and slot 12 as bottomLayout.
        sViewsWithIds.put(com.velvinia.filmfan.video.R.id.playView, 10);
        sViewsWithIds.put(com.velvinia.filmfan.video.R.id.btnPlay, 11);
        sViewsWithIds.put(com.velvinia.filmfan.video.R.id.videoImage, 12);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.ImageView videoImage;
    @NonNull
    public final android.widget.ImageView coverImage;
    @NonNull
    public final android.widget.TextView qualityText;

    public AdapterInfoBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns 13 slots. Slot 0 is cast to the
        // root RelativeLayout, and the views listed in sViewsWithIds land at slots 10 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public AdapterInfoBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable object is watched; see
        // onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.base.view.widget.FolderTextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags the layout put on these views, so the view tags are free once
        // the binding is set up.
        this.favoriteIcon.setTag(null);
        this.categoryText.setTag(null);
        this.countryText.setTag(null);
        this.introText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.videoImage = (android.widget.ImageView) bindings[1];
        this.videoImage.setTag(null);
        this.coverImage = (android.widget.ImageView) bindings[2];
        this.coverImage.setTag(null);
        this.qualityText = (android.widget.TextView) bindings[3];
        this.qualityText.setTag(null);
        this.timeText.setTag(null);
        this.nameText.setTag(null);
        // Links this binding to the root view, so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the row is filled even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 0x4 overlaps both the 0x5 mask used for the favorite views and the 0x6
                // mask used for the video views, so the next executeBindings refreshes all of
                // them.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter or from invalidateAll, means executeBindings has
            // not run since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable by its id from Constants. An unknown id returns false and leaves the
        // state untouched. A null value for the favorited id fails when it is unboxed to boolean.
        if (Constants.favorited == variableId) {
            setFavorited((boolean) variable);
        }
        else if (Constants.video == variableId) {
            setVideo((com.base.common.apiData.VideoDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFavorited(boolean Favorited) {
        this.mFavorited = Favorited;
        synchronized(this) {
            // Bit 0x1 alone matches the 0x5 mask but not the 0x6 mask, so changing only this flag
            // redraws the favorite icon and skips the video texts and image loads.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(Constants.favorited);
        // Schedules executeBindings instead of running it now, so a setVideo and a setFavorited in
        // the same frame can share one pass.
        super.requestRebind();
    }
    @Override
    public void setVideo(@Nullable com.base.common.apiData.VideoDetailBean Video) {
        this.mVideo = Video;
        synchronized(this) {
            // Bit 0x2 matches the 0x6 mask but not the 0x5 mask, so a new video reloads the texts
            // and images while the favorite icon keeps its state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(Constants.video);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A setter running during this pass then sets
        // fresh bits for the next pass instead of having them wiped afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both variables once, so both groups below use the same snapshot.
        boolean favorited = mFavorited;
        com.base.common.apiData.VideoDetailBean video = mVideo;
        int videoFavoriteIconRes = 0;
        boolean videoQualityEmpty = false;
        java.lang.String categoryIdnVideoCategoryIdn = null;
        java.lang.String videoCoverImageVideoVideoCoverImage = null;
        android.graphics.drawable.Drawable videoCoverImageAndroidDrawableImgListDefaultVideoCoverImageAndroidDrawableImgListDefault = null;
        java.lang.String videoVideoImageUrl = null;
        java.lang.String videoQuality = null;
        java.lang.String introTextIntroTextVideo = null;
        java.lang.String videoShowTime = null;
        int videoQualityVideoQualityNullViewGONEViewVISIBLE = 0;
        int colorAsPerVideoFavoritedColorEFA525White = 0;
        java.lang.String videoTitle = null;
        java.lang.String countryIdnVideoCountryIdn = null;

        // The favorite group runs when bit 0x1 or 0x4 is set. Example: flags 0x1 give 0x1 & 0x5 =
        // 0x1, so this group runs, while 0x1 & 0x6 = 0 skips the video group.
        if ((dirtyFlags & 0x5L) != 0) {

                if (favorited) {
                        if ((dirtyFlags & 0x5L) != 0) {
                            dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
                }
                else {
                        if ((dirtyFlags & 0x5L) != 0) {
                            dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
                }

                // Resolves the tint color through favoriteIcon's context: one color when
                // favorited, white otherwise.
                colorAsPerVideoFavoritedColorEFA525White = getColorFromResource(favoriteIcon, favorited ? com.velvinia.filmfan.video.R.color.color_efa525 : com.velvinia.filmfan.video.R.color.white);
                // The icon resources come from the com.base R class, while the colors above come
                // from this module's R.
                videoFavoriteIconRes = favorited ? R.mipmap.icon_favorited : R.mipmap.icon_favorite;
        }
        // The video group runs when bit 0x2 or 0x4 is set.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null video leaves every string below null. The texts are then set to null,
                // both image loads get a null URL, and the quality label is hidden.
                if (video != null) {
                    categoryIdnVideoCategoryIdn = video.getCategoryIdn();
                    videoCoverImageVideoVideoCoverImage = video.getCoverImage();
                    videoVideoImageUrl = video.getVideoCoverImage();
                    videoQuality = video.getVideoQuality();
                    introTextIntroTextVideo = video.getIntroText();
                    countryIdnVideoCountryIdn = video.getCountryIdn();
                    videoTitle = video.getVideoName();
                    videoShowTime = video.showTime();
                }

            // Fetches the default list drawable on every video change, even for a null video; it
            // is later passed twice to loadRoundImage for coverImage.
            videoCoverImageAndroidDrawableImgListDefaultVideoCoverImageAndroidDrawableImgListDefault = com.base.utils.ResUtil.getDrawable(R.mipmap.img_list_default);
            // isEmpty treats both null and "" as empty. Example: a quality of "HD" gives VISIBLE,
            // while null or "" gives GONE.
            videoQualityEmpty = android.text.TextUtils.isEmpty(videoQuality);

                if ((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= videoQualityEmpty ? 0x100L : 0x80L;
            }
            // the quality label is hidden when there is no quality text
            videoQualityVideoQualityNullViewGONEViewVISIBLE = videoQualityEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Views are written only after all values are computed, with each group under the same
        // mask as its computation.
        if ((dirtyFlags & 0x5L) != 0) {

            com.base.utils.helper.DataBindingHelper.imageRes(this.favoriteIcon, videoFavoriteIconRes);
            // setImageTintList exists only from API level 21, so on older devices the icon keeps
            // its own colors.
            if (getBuildSdkInt() >= 21) {
                // Wraps the single color in a ColorStateList, so the tint is the same in every
                // view state.
                this.favoriteIcon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorAsPerVideoFavoritedColorEFA525White));
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryText, categoryIdnVideoCategoryIdn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryText, countryIdnVideoCountryIdn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.introText, introTextIntroTextVideo);
            // videoImage loads the URL from getVideoCoverImage with no fallback drawables, and
            // coverImage loads the URL from getCoverImage with the default list drawable.
            com.base.utils.helper.ImageHelper.loadRoundImage(this.videoImage, videoVideoImageUrl, 0, 0, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null);
            com.base.utils.helper.ImageHelper.loadRoundImage(this.coverImage, videoCoverImageVideoVideoCoverImage, 0, 0, videoCoverImageAndroidDrawableImgListDefaultVideoCoverImageAndroidDrawableImgListDefault, videoCoverImageAndroidDrawableImgListDefaultVideoCoverImageAndroidDrawableImgListDefault);
            // Visibility is set before the text, so an empty quality both hides the label and
            // writes its empty text.
            this.qualityText.setVisibility(videoQualityVideoQualityNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qualityText, videoQuality);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, videoShowTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, videoTitle);
        }
    }
    // dirty flag: 0x1L favorited, 0x2L video, 0x4L rebind everything
    public long mDirtyFlags = 0xffffffffffffffffL;
}
