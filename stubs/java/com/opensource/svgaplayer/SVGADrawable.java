// Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer, not served here): draws one frame of an
// SVGAVideoEntity: each bitmap sprite (or its dynamic replacement) with the frame's alpha, layout and
// transform, and any dynamic text centred over its sprite; sprites hidden by key are skipped. Its
// intrinsic size is the movie's view box, so the hosting ImageView scales it. A cleared drawable draws nothing.
package com.opensource.svgaplayer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.StaticLayout;

import androidx.annotation.NonNull;

public class SVGADrawable extends Drawable {

    private final SVGAVideoEntity videoItem;
    private final SVGADynamicEntity dynamicItem;
    private int currentFrame = 0;
    private boolean cleared = false;
    private int alpha = 255;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Matrix matrix = new Matrix();
    private final RectF dst = new RectF();

    public SVGADrawable(SVGAVideoEntity videoItem) {
        this(videoItem, new SVGADynamicEntity());
    }

    public SVGADrawable(SVGAVideoEntity videoItem, SVGADynamicEntity dynamicItem) {
        this.videoItem = videoItem;
        this.dynamicItem = dynamicItem;
    }

    public SVGAVideoEntity getVideoItem() {
        return videoItem;
    }

    public SVGADynamicEntity getDynamicItem() {
        return dynamicItem;
    }

    public int getCurrentFrame() {
        return currentFrame;
    }

    public void setCurrentFrame(int frame) {
        if (currentFrame != frame) {
            currentFrame = frame;
            invalidateSelf();
        }
    }

    public boolean getCleared() {
        return cleared;
    }

    public void setCleared(boolean cleared) {
        if (this.cleared != cleared) {
            this.cleared = cleared;
            invalidateSelf();
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return (int) videoItem.getVideoSize().getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return (int) videoItem.getVideoSize().getHeight();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        if (cleared) {
            return;
        }
        for (SVGAVideoEntity.Sprite sprite : videoItem.sprites) {
            if (currentFrame < 0 || currentFrame >= sprite.frames.size()) {
                continue;
            }
            SVGAVideoEntity.Frame f = sprite.frames.get(currentFrame);
            if (f.alpha <= 0f || f.layout == null || sprite.imageKey == null
                    || dynamicItem.isHidden(sprite.imageKey)) {
                continue;
            }
            Bitmap bmp = dynamicItem.imageFor(sprite.imageKey);
            if (bmp == null) {
                bmp = videoItem.images().get(sprite.imageKey);
            }
            StaticLayout text = dynamicItem.textFor(sprite.imageKey);
            if (bmp == null && text == null) {
                // A sprite with neither a bitmap nor a text layout is skipped here, so it draws
                // nothing in this stub, which never decodes vector shapes; SVGAPlayer still paints
                // such a sprite's shapes.
                continue;
            }
            int save = canvas.save();
            canvas.translate(getBounds().left, getBounds().top);
            if (f.transform != null) {
                float[] t = f.transform;
                matrix.setValues(new float[]{t[0], t[2], t[4], t[1], t[3], t[5], 0f, 0f, 1f});
                canvas.concat(matrix);
            }
            dst.set((float) f.layout.getX(), (float) f.layout.getY(),
                    (float) (f.layout.getX() + f.layout.getWidth()), (float) (f.layout.getY() + f.layout.getHeight()));
            paint.setAlpha(Math.round(f.alpha * alpha));
            if (bmp != null) {
                canvas.drawBitmap(bmp, null, dst, paint);
            }
            if (text != null) {
                canvas.translate(dst.left + (dst.width() - text.getWidth()) / 2f,
                        dst.top + (dst.height() - text.getHeight()) / 2f);
                text.draw(canvas);
            }
            canvas.restoreToCount(save);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
