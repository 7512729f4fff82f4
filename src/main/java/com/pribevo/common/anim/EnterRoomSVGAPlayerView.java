/*
 * Plays a one-shot SVGA entrance animation inside a RelativeLayout, filling in avatar images and
 * text from the data it receives. initPlayer creates the SVGAImageView and wires its finish
 * callback to the AnimScheduler, and setLifecycle registers the view as a lifecycle observer.
 * playAnimation then downloads and parses the animation, scales it to the screen width, binds
 * dynamic images and text, and starts it. The normal finish and every failure path call
 * scheduler.onAnimationEnd so the scheduler learns the play is over; the one exception is the
 * early return when the lifecycle is below CREATED. Lifecycle events stop playback on pause and
 * tear the player down on destroy.
 */
package com.pribevo.common.anim;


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
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.pribevo.common.service.model.config.EnterRoomIconConfig;
import com.pribevo.common.service.model.config.EnterRoomTextConfig;
import com.pribevo.common.service.model.room.EnterRoomAnimData;
import com.pribevo.common.utils.DisplayUtils;
import com.pribevo.commonsdk.utils.DebugLog;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.utils.SVGARect;

import java.net.URL;

import org.jetbrains.annotations.NotNull;

public class EnterRoomSVGAPlayerView extends RelativeLayout implements LifecycleObserver{

    /**
     * Created by initPlayer and set to null by clear; the parse callback in playAnimation
     * dereferences it, so a play after clear or before initPlayer fails inside that callback's try
     * and ends through the scheduler.
     */
    private SVGAImageView svgaView;


    /**
     * Read only when a parse completes, so a change during playback takes effect from the next
     * animation.
     */
    private boolean audioMuted = false;

    /**
     * Must be set through setLifecycle before playAnimation, which reads its state without a null
     * check.
     */
    private Lifecycle lifecycle;


    public EnterRoomSVGAPlayerView(Context context) {
        super(context);
    }

    public EnterRoomSVGAPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EnterRoomSVGAPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Runs on ON_DESTROY: stops playback, drops the player and removes it from the layout, so
     * initPlayer must run again before another playAnimation.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void clear() {
        if (svgaView != null) {
            svgaView.stopAnimation(true);
            svgaView = null;
        }

        removeAllViews();
    }

    /**
     * Call once before playAnimation; the 100dp minimum size applies to the empty player until
     * playAnimation replaces its layout params with the scaled size.
     */
    public void initPlayer(Context context, AnimScheduler scheduler){
        SVGAParser.Companion.shareParser().init(context);
        svgaView = new SVGAImageView(context);
        LayoutParams layoutParams = new LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        );
        svgaView.setMinimumWidth(DisplayUtils.dpToPx(100));
        svgaView.setMinimumHeight(DisplayUtils.dpToPx(100));
        svgaView.setLayoutParams(layoutParams);
        addView(svgaView);
        svgaView.setClearsAfterStop(true);
        // onFinished is the normal completion path back to the scheduler; repeat and step events
        // are ignored.
        svgaView.setCallback(new SVGACallback() {
            @Override
            public void onFinished() {
                DebugLog.logLongDebug("enterRoomSvga", "view onFinished");
                if (scheduler != null) {
                    scheduler.onAnimationEnd();
                }
            }

            @Override
            public void onRepeat() {
            }

            @Override
            public void onStep(int frame, double percentage) {
            }
        });
    }

    public boolean isAudioMuted() {
        return audioMuted;
    }

    /**
     * Returns without notifying the scheduler when the lifecycle is below CREATED. Otherwise the
     * download and parse run asynchronously and the result arrives in onComplete or onError; a
     * malformed URL or any other exception thrown while starting the decode is caught at the end
     * and ends the animation.
     */
    public void playAnimation(Context context, EnterRoomAnimData data, AnimScheduler scheduler){
        if(!lifecycle.getCurrentState().isAtLeast(Lifecycle.State.CREATED)){
            return;
        }
        try {
            SVGAParser svgaParser = new SVGAParser(context);
            svgaParser.decodeFromURL(new URL(DisplayUtils.resolveImageUrl(data.getConfig().getUrl())),new SVGAParser.ParseCompletion(){

                @Override
                public void onComplete(@NotNull SVGAVideoEntity videoItem) {
                    DebugLog.logLongDebug("enterRoomSvga","parse start");
                    try {
                        // A single loop, so onFinished fires once per play and the scheduler is
                        // notified once.
                        svgaView.setLoops(1);
                        SVGARect videoSize = videoItem.getVideoSize();
                        int width =(int) videoSize.getWidth();
                        int height = (int) videoSize.getHeight();
                        // scale the animation to the screen width and center it on screen
                        float scale  = getResources().getDisplayMetrics().widthPixels * 1.0f / (width+0.0f);

                        // For a 750x1334 animation on a 1080x2340 screen, scale is 1.44, giving
                        // 1080x1920 after truncation, a left margin of 0 and a top margin of
                        // (int)(1170 - 960.48) = 209.
                        float scaleW = width * scale;
                        float scaleH = height * scale;
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) scaleW, (int) scaleH);
                        layoutParams.setMargins(
                                (int) (getResources().getDisplayMetrics().widthPixels * 0.5f - scaleW / 2.0f),
                                (int) (getResources().getDisplayMetrics().heightPixels * 0.5f - scaleH / 2.0f),
                                0, 0
                        );
                        svgaView.setLayoutParams(layoutParams);



                        SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();

                        if (data.getConfig().getIcon().size()>0){
                            for (int i = 0; i < data.getConfig().getIcon().size(); i++) {
                                EnterRoomIconConfig res = data.getConfig().getIcon().get(i);
                                // icon type 1 is the anchor, 2 another user, otherwise the entering user
                                String url = data.getUserIcon();
                                if (res.getType() == 1){
                                    url = data.getAnchorIcon();
                                }else if (res.getType() == 2){
                                    url = data.getOtherIcon();
                                }
                                // A null url for the chosen type skips the slot. Glide loads each
                                // avatar asynchronously and onResourceReady sets it on
                                // dynamicEntity under the slot's key, which can happen after
                                // startAnimation below.
                                if(url!=null){
                                    try {
                                        Glide.with(context).asBitmap().load(DisplayUtils.resolveImageUrl(url))
                                                .circleCrop().into(new CustomTarget<Bitmap>(){

                                                    @Override
                                                    public void onLoadCleared(@Nullable Drawable placeholder) {

                                                    }

                                                    @Override
                                                    public void onResourceReady(@NonNull Bitmap resource,
                                                                                @Nullable Transition<? super Bitmap> transition) {
                                                        dynamicEntity.setDynamicImage(resource, res.getKey());
                                                    }
                                                });
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                        if (data.getConfig().getText().size()>0) {
                            for (int i = 0; i < data.getConfig().getText().size(); i++) {
                                EnterRoomTextConfig res = data.getConfig().getText().get(i);

                                // Text slots with type 0 or less are skipped. Style defaults are
                                // white, size 28 and not bold unless bold is 1; Color.parseColor
                                // throws on a malformed colour string, which the outer catch turns
                                // into onAnimationEnd.
                                if (res.getType()>0){
                                    TextPaint paint = new TextPaint();
                                    paint.setColor(Color.parseColor(TextUtils.isEmpty(res.getColor())?"#FFFFFF":res.getColor()));
                                    paint.setTextSize(res.getFontSize() !=null ? res.getFontSize() :28);
                                    paint.setFakeBoldText((res.getBold() != null && res.getBold() == 1));
                                    // Length limit passed to DisplayUtils.truncate for types 1 and
                                    // 2: 4 unless the config gives a positive value.
                                    int truncate = 4;
                                    if (res.getNameLength()!=null && res.getNameLength()>0){
                                        truncate = res.getNameLength();
                                    }
                                    String displayText = "";

                                    // Types 1 to 4 choose user name, anchor name, fixed content
                                    // and level; any other positive type keeps the empty string,
                                    // which still feeds the fullText template.
                                    if (res.getType() == 1){
                                        displayText = DisplayUtils.truncate(data.getUserName(), truncate);
                                    }else if (res.getType()==2){
                                        displayText =  DisplayUtils.truncate(data.getAnchorName(), truncate);
                                    }
                                        else if (res.getType() == 3){
                                        displayText = res.getContent();
                                    }else if (res.getType() == 4){
                                        displayText = data.getLevel();
                                    }
                                    // A non-empty fullText acts as a template: with type 3,
                                    // content "VIP" and fullText "Welcome #NAME#", the slot shows
                                    // "Welcome VIP".
                                    if (!TextUtils.isEmpty(res.getFullText())){
                                        displayText = res.getFullText().replace("#NAME#",displayText);
                                    }
                                    // Empty text leaves the key unset, so the animation keeps
                                    // whatever that slot holds by default.
                                    if (!TextUtils.isEmpty(displayText)) {

                                        StaticLayout textLayout = new StaticLayout(
                                                displayText, 0, displayText.length(), paint, 0, Layout.Alignment.ALIGN_NORMAL,
                                                1.0f, 0.0f, false
                                        );

                                        dynamicEntity.setDynamicText(textLayout, res.getKey());
                                    }
                                }
                            }
                        }
                        // Volume is fixed when the drawable is built: 0 when muted, full
                        // otherwise.
                        videoItem.setVolume(isAudioMuted()? 0.0f : 1.0f);
                        SVGADrawable drawable = new SVGADrawable(videoItem, dynamicEntity);
                        svgaView.setImageDrawable(drawable);
                        svgaView.startAnimation();
                    } catch (Exception e) {
                        // Any exception while configuring or starting the player ends this play
                        // through the scheduler instead of leaving it waiting.
                        e.printStackTrace();
                        if(scheduler!=null){
                            scheduler.onAnimationEnd();
                        }
                    }

                }

                // Download or parse failure takes the same ending path as a finished animation.
                @Override
                public void onError() {
                    if(scheduler!=null){
                        scheduler.onAnimationEnd();
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            if(scheduler!=null){
                scheduler.onAnimationEnd();
            }
        }
    }

    /**
     * Runs on ON_PAUSE: stops current playback but keeps svgaView, so unlike clear no new
     * initPlayer is needed before the next play.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onAnimatorClear() {
        if (svgaView != null) {
            svgaView.stopAnimation(true);

        }


    }

    public void setAudioMute(boolean mute){
        this.audioMuted = mute;
    }

    /**
     * Registers this view so the ON_PAUSE and ON_DESTROY handlers run; call it before
     * playAnimation.
     */
    public void setLifecycle(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        this.lifecycle.addObserver(this);
    }
}
