/*
 * Glide transformation that center-crops a bitmap to the requested aspect ratio and paints it into
 * a new bitmap whose four corners are rounded by separately set radii. transform picks the crop
 * size from the source, scales the radii by crop height over requested height, and takes a bitmap
 * from bitmapPool or creates one. It then draws the source through a shader inside a rounded path.
 * bitmapPool must be set before transform runs, and radii left at zero give square corners.
 */
package app.imageloader;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import java.security.MessageDigest;

public final class RoundedCornerTransform implements Transformation {

    public BitmapPool bitmapPool;
    public float radiusBottomLeft;
    public float radiusBottomRight;
    public float radiusTopLeft;
    public float radiusTopRight;

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    @Override
    public final Resource transform(android.content.Context glideContext, Resource resource, int outWidth, int outHeight) {
        int cropWidth;
        int cropHeight;
        Bitmap bitmap = (Bitmap) resource.get();
        // Landscape output keeps the full source width and derives the height from the ratio. For
        // output 200x100 and a 400x300 source, height is 400*0.5=200, so the crop is 400x200. A
        // 400x150 source is too short for that, so the height is capped at 150 and the width
        // becomes 300.
        if (outWidth > outHeight) {
            float targetHeight = (float) outHeight;
            float targetWidth = (float) outWidth;
            int width = bitmap.getWidth();
            int height = (int) (((float) bitmap.getWidth()) * (targetHeight / targetWidth));
            if (height > bitmap.getHeight()) {
                height = bitmap.getHeight();
                width = (int) (((float) bitmap.getHeight()) * (targetWidth / targetHeight));
            }
            int scaledHeight = height;
            cropWidth = width;
            cropHeight = scaledHeight;
        } else if (outWidth < outHeight) {
            float targetWidth = (float) outWidth;
            float targetHeight = (float) outHeight;
            cropHeight = bitmap.getHeight();
            int width = (int) (((float) bitmap.getHeight()) * (targetWidth / targetHeight));
            if (width > bitmap.getWidth()) {
                cropWidth = bitmap.getWidth();
                cropHeight = (int) (((float) bitmap.getWidth()) * (targetHeight / targetWidth));
            } else {
                cropWidth = width;
            }
        } else {
            // Square output takes the largest square the source holds, for example 300x300 from a
            // 400x300 source.
            cropHeight = Math.min(bitmap.getWidth(), bitmap.getHeight());
            cropWidth = cropHeight;
        }
        // Corner radii follow the ratio between the cropped and the requested height
        float topLeft = this.radiusTopLeft;
        float scale = ((float) cropHeight) / ((float) outHeight);
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        BitmapPool bitmapPool = this.bitmapPool;
        // A pooled bitmap of the same size and config is reused; a new one is created only when
        // the pool returns null.
        Bitmap result = bitmapPool.get(cropWidth, cropHeight, config);
        if (result == null) {
            result = Bitmap.createBitmap(cropWidth, cropHeight, config);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // Half the leftover size centers the crop: 300 source height minus 200 crop height shifts
        // the shader up by 50 pixels.
        int offsetX = (bitmap.getWidth() - cropWidth) / 2;
        int offsetY = (bitmap.getHeight() - cropHeight) / 2;
        if (!(offsetX == 0 && offsetY == 0)) {
            Matrix matrix = new Matrix();
            matrix.setTranslate((float) (-offsetX), (float) (-offsetY));
            bitmapShader.setLocalMatrix(matrix);
        }
        paint.setShader(bitmapShader);
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0.0f, 0.0f, (float) canvas.getWidth(), (float) canvas.getHeight());
        float topLeftRadius = topLeft * scale;
        float topRightRadius = this.radiusTopRight * scale;
        float bottomRightRadius = this.radiusBottomRight * scale;
        float bottomLeftRadius = this.radiusBottomLeft * scale;
        Path path = new Path();
        // The array gives an x and a y radius per corner, in the order top-left, top-right,
        // bottom-right, bottom-left; with scale 2, a radius of 10 becomes 20.
        path.addRoundRect(rectF, new float[]{topLeftRadius, topLeftRadius, topRightRadius, topRightRadius, bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius}, Path.Direction.CW);
        canvas.drawPath(path, paint);
        return BitmapResource.obtain(result, bitmapPool);
    }
}
