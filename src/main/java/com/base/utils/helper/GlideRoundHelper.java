package com.base.utils.helper;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation for ImageHelper.loadRoundImage: center-crops to the target size (a set
 * transformation replaces the ImageView's own centerCrop) and rounds the corners picked by
 * roundType with radius px. roundType: 0 all four corners (the binding default when unset), 1 top,
 * 2 bottom, 3 left, 4 right; any other value rounds all four.
 */
public class GlideRoundHelper extends BitmapTransformation {

    private static final String ID = "com.base.utils.helper.GlideRoundHelper";
    private static final byte[] ID_BYTES = ID.getBytes(Charset.forName("UTF-8"));

    private final int radius;
    private final int roundType;

    public GlideRoundHelper(int radius, int roundType) {
        this.radius = radius;
        this.roundType = roundType;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        float r = radius;
        float topLeft = r, topRight = r, bottomRight = r, bottomLeft = r;
        switch (roundType) {
            case 1:
                bottomRight = 0;
                bottomLeft = 0;
                break;
            case 2:
                topLeft = 0;
                topRight = 0;
                break;
            case 3:
                topRight = 0;
                bottomRight = 0;
                break;
            case 4:
                topLeft = 0;
                bottomLeft = 0;
                break;
            default:
                break;
        }
        Bitmap rounded = TransformationUtils.roundedCorners(pool, cropped, topLeft, topRight, bottomRight, bottomLeft);
        // The intermediate crop is no longer needed; the source bitmap belongs to Glide.
        if (cropped != toTransform && cropped != rounded) {
            pool.put(cropped);
        }
        return rounded;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof GlideRoundHelper) {
            GlideRoundHelper other = (GlideRoundHelper) o;
            return radius == other.radius && roundType == other.roundType;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 * 31 + radius * 31 + roundType;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        messageDigest.update(ByteBuffer.allocate(8).putInt(radius).putInt(roundType).array());
    }
}
