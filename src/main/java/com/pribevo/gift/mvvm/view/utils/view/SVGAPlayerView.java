/*
 * Plays one SVGA gift animation at a time in a hosted SVGAImageView. It downloads the clip from a
 * URL, scales it to the screen width, centers it, and fills its named layers with round avatar
 * images and nickname texts described by a GiftScreenBackground. Call initView and setLifecycle
 * before playGift, because playGift reads the lifecycle state and the parse callback uses the
 * image view. When a clip ends or any step fails, the AnimScheduler's showNext is called so the
 * next queued gift can play. A lifecycle pause stops the current clip, and destroy also drops the
 * image view and all children.
 */
package com.pribevo.gift.mvvm.view.utils.view;

import com.pribevo.gift.mvvm.view.utils.manager.AnimScheduler;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.pribevo.common.service.model.gift.GiftScreenBackground;
import com.pribevo.common.service.model.gift.IconConfig;
import com.pribevo.common.service.model.gift.TextConfig;
import com.pribevo.common.utils.DisplayUtils;
import com.blankj.utilcode.util.LogUtils;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.utils.SVGARect;

import java.net.URL;

import org.jetbrains.annotations.NotNull;

public class SVGAPlayerView extends RelativeLayout implements LifecycleObserver {
    private SVGAImageView svgaImageView;
    private Lifecycle lifecycle;
    /**
     * When true, playGift sets the clip volume to 0; otherwise the clip plays at volume 1.0.
     */
    private boolean audioMute = false;

    public SVGAPlayerView(Context context) {
        super(context);
    }

    public SVGAPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAPlayerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Runs on ON_DESTROY. It stops and clears the clip, drops the image view and removes all
     * children, so initView must run again before a later playGift can draw anything.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void clear(){
        if(svgaImageView != null) {
            svgaImageView.stopAnimation(true);
            svgaImageView = null;
        }
        removeAllViews();
    }

    public void initView(final Context mContext, final AnimScheduler scheduler){
        // Initializes the shared parser with the context, while playGift builds its own parser on
        // each call.
        SVGAParser.Companion.shareParser().init(mContext);
        svgaImageView = new SVGAImageView(mContext);
        svgaImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The 100dp minimum gives the wrap_content view a size before playGift replaces its layout
        // params with the scaled clip size.
        svgaImageView.setMinimumWidth(DisplayUtils.dpToPx(100));
        svgaImageView.setMinimumHeight(DisplayUtils.dpToPx(100));
        svgaImageView.setLayoutParams(layoutParams);
        addView(svgaImageView);
        // Wipes the last frame when the animation stops, so a finished gift is not left on screen.
        svgaImageView.setClearsAfterStop(true);
        svgaImageView.setCallback(new SVGACallback() {
            public void onStep(int i, double v) {

            }

            public void iiI1() {

            }

            // Because playGift sets a single loop, this runs once per gift and hands control to
            // the scheduler for the next one.
            public void onFinished() {
                LogUtils.d("giftsvga", "view onFinished");
                if(scheduler != null) {
                    scheduler.showNext();
                }
            }
        });
    }

    public boolean isAudioMute() {
        return audioMute;
    }

    public void playGift(final Context mContext, String url, final GiftScreenBackground background, final String bgUrl, final String nickname, final String fromUrl, final String fromNickname, final AnimScheduler scheduler) {
        // Skips playback when the lifecycle is below CREATED, for example after ON_DESTROY. This
        // return does not call showNext, so the scheduler is not advanced from here.
        if(!lifecycle.getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
            return;
        }

        try {
            SVGAParser svgaParser = new SVGAParser(mContext);
            // A malformed URL throws here and lands in the outer catch, which advances the
            // scheduler.
            URL netUrl = new URL(DisplayUtils.resolveImageUrl(url));
            // Decoding is asynchronous, and the result arrives later in onComplete or onError.
            svgaParser.decodeFromURL(netUrl, new SVGAParser.ParseCompletion() {
                public void onComplete(@NotNull SVGAVideoEntity videoItem) {
                    LogUtils.d("giftsvga", "parse start");
                    try {
                        svgaImageView.setLoops(1);
                        SVGARect sizeRect = videoItem.getVideoSize();
                        int width = (int) sizeRect.getWidth();
                        int height = (int) sizeRect.getHeight();
                        // Used only as the unmuted volume.
                        float scale = 1.0f;
                        float realWidthPx = getResources().getDisplayMetrics().widthPixels * 1.0f;
                        // Scales the clip so its width equals the screen width and its height
                        // keeps the aspect ratio. For example, with a 1080x2340 screen and a
                        // 750x1334 clip, scaleResult is 1.44, the size becomes 1080x1920, the left
                        // margin is 540-540=0 and the top margin is 1170-960.48, giving 209, so
                        // the clip is centered vertically.
                        float scaleResult = realWidthPx / (width + 0.0f);
                        float result2 =  scaleResult * width;
                        float result3 = scaleResult * height;
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int)result2, (int)result3);
                        // If the scaled height exceeds the screen height, the top margin goes
                        // negative and the clip overflows the top and bottom equally.
                        layoutParams.setMargins((int)(getResources().getDisplayMetrics().widthPixels * 0.5f - result2 / 2.0f), (int)(getResources().getDisplayMetrics().heightPixels * 0.5f - result3 / 2.0f), 0, 0);
                        svgaImageView.setLayoutParams(layoutParams);
                        // Collects per-layer replacements keyed by the layer keys in the
                        // background config, and is wrapped into the drawable at the end.
                        SVGADynamicEntity drawable = new SVGADynamicEntity();
                        if(background != null && background.getIcon() != null && background.getIcon().size() > 0) {
                            for(int k=0; k<background.getIcon().size(); k++) {
                                IconConfig iconConfig = background.getIcon().get(k);
                                // Type 0 uses the sender avatar fromUrl, type 1 uses bgUrl, and
                                // any other type falls back to fromUrl. A null URL sets no image
                                // for that key.
                                String imageUrl = fromUrl;
                                if(iconConfig.getType() == 0) {
                                    imageUrl = fromUrl;
                                } else if(iconConfig.getType() == 1) {
                                    imageUrl = bgUrl;
                                }
                                if(imageUrl != null) {
                                    try {
                                        // Glide loads asynchronously, so the circle-cropped bitmap
                                        // is set on the entity whenever it arrives, which can be
                                        // after startAnimation below.
                                        Glide.with(mContext).asBitmap().load(DisplayUtils.resolveImageUrl(imageUrl)).circleCrop().into(new CustomTarget<Bitmap>(){

                                            @Override
                                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                drawable.setDynamicImage(resource, iconConfig.getKey());
                                            }

                                            @Override
                                            public void onLoadCleared(@Nullable Drawable placeholder) {

                                            }
                                        });
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }

                        }
                        if(background != null && background.getText() != null && background.getText().size() > 0) {
                            for(int k=0; k<background.getText().size(); k++) {
                                TextConfig textConfig = background.getText().get(k);
                                // Only positive types are drawn: 1 is the sender nickname, 2 is
                                // the nickname argument and 3 is fixed content from the config.
                                // Any other positive type starts with empty content.
                                if(textConfig.getType() > 0) {
                                    TextPaint textPaint = new TextPaint();
                                    // A missing color defaults to white and a missing size
                                    // defaults to 28. An unparsable color throws, and the
                                    // surrounding catch turns that into showNext.
                                    textPaint.setColor(Color.parseColor(TextUtils.isEmpty(textConfig.getColor()) ? "#FFFFFF" : textConfig.getColor()));
                                    textPaint.setTextSize(textConfig.getFontSize() != null ? textConfig.getFontSize() : 28);
                                    textPaint.setFakeBoldText(textConfig.getBold() != null && textConfig.getBold() == 1);
                                    // The limit passed to DisplayUtils.truncate is nameLength when
                                    // it is positive, otherwise 4.
                                    int length = 4;
                                    if(textConfig.getNameLength() != null && textConfig.getNameLength() > 0) {
                                        length = textConfig.getNameLength();
                                    }
                                    String content = "";
                                    if (textConfig.getType() == 1) {
                                        content = DisplayUtils.truncate(fromNickname, length);
                                    } else if (textConfig.getType() == 2) {
                                        content = DisplayUtils.truncate(nickname, length);
                                    } else if (textConfig.getType() == 3) {
                                        content = textConfig.getContent();
                                    }

                                    // Every #NAME# in a fullText template is replaced by the
                                    // content. For example, fullText "#NAME# sent a gift" with
                                    // content "Alex" becomes "Alex sent a gift".
                                    if(!TextUtils.isEmpty(textConfig.getFullText())) {
                                        content = textConfig.getFullText().replace("#NAME#", content);
                                    }

                                    // Empty content sets no dynamic text for that key. The layout
                                    // is built with width 0.
                                    if(!TextUtils.isEmpty(content)) {
                                        StaticLayout staticLayout = new StaticLayout(content, 0, content.length(), textPaint, 0, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
                                        drawable.setDynamicText(staticLayout, textConfig.getKey());
                                    }
                                }
                            }
                        }
                        videoItem.setVolume(isAudioMute() ? 0.f : scale);
                        // Pairs the parsed clip with the collected replacements, and given
                        // setLoops(1) above, the clip plays once.
                        SVGADrawable dd = new SVGADrawable(videoItem, drawable);
                        svgaImageView.setImageDrawable(dd);
                        svgaImageView.startAnimation();
                    } catch (Exception e) {
                        e.printStackTrace();
                        if(scheduler != null) {
                            scheduler.showNext();
                        }
                    }
                }

                // A failed download or parse also advances the scheduler, so the queue keeps
                // moving.
                public void onError() {
                    if(scheduler != null) {
                        scheduler.showNext();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            if(scheduler != null) {
                scheduler.showNext();
            }
        }

    }

    /**
     * Runs on ON_PAUSE. It stops and clears the current clip but keeps the image view, so a later
     * playGift can still use it.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onAnimatorClear(){
        if(svgaImageView != null) {
            svgaImageView.stopAnimation(true);
        }
    }

    public void setAudioMute(boolean audioMute) {
        this.audioMute = audioMute;
    }

    /**
     * Registers this view as an observer, which connects the pause and destroy handlers, and
     * provides the state that playGift checks.
     */
    public void setLifecycle(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        this.lifecycle.addObserver(this);
    }
}
