/*
 * The corner radii, converted to pixels once, are the only state. The drawing, the disk cache key
 * and equals/hashCode all read that one array, so instances with equal radii share Glide's cached
 * results.
 */
package com.brarefen.marinesciencepopularization.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.killua.ui.utils.UIUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;

/**
 * Crops the image to the view and rounds only the given corners; each radius is in dp, 0 keeps
 * that corner square.
 */
public class GlideRoundedCornersTransform extends BitmapTransformation {
    private final float[] radii;

    public GlideRoundedCornersTransform(Context context, float leftTop, float rightTop, float rightBottom, float leftBottom) {
        float[] dp = {leftTop, rightTop, rightBottom, leftBottom};
        radii = new float[8];
        for (int i = 0; i < dp.length; i++) {
            // Path.addRoundRect reads an x and y radius per corner, in the order top-left,
            // top-right, bottom-right, bottom-left, so corner i fills slots 2i and 2i+1; rightTop,
            // for example, fills slots 2 and 3.
            radii[2 * i] = radii[2 * i + 1] = UIUtils.dp2px(context, dp[i]);
        }
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        // Glide's pool returns a bitmap of this size with only transparent pixels, and ARGB_8888
        // keeps alpha, so the area outside the path stays transparent.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        Path path = new Path();
        path.addRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radii, Path.Direction.CW);
        // Filling the path with the bitmap shader copies source pixels only inside the rounded
        // outline.
        new Canvas(result).drawPath(path, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key changes with the radii, so Glide never reuses a disk-cached result that was
        // rounded differently.
        messageDigest.update((getClass().getName() + Arrays.toString(radii)).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundedCornersTransform && Arrays.equals(radii, ((GlideRoundedCornersTransform) o).radii);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(radii);
    }
}
