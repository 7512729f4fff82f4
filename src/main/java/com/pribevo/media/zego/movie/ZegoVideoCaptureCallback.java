/*
 * Custom video capture handler whose onStart, onStop and setView all do nothing, so capture start
 * and stop requests have no effect here.
 */
package com.pribevo.media.zego.movie;

import android.view.View;

import im.zego.zegoexpress.callback.IZegoCustomVideoCaptureHandler;
import im.zego.zegoexpress.constants.ZegoPublishChannel;

public class ZegoVideoCaptureCallback extends IZegoCustomVideoCaptureHandler {
    public  void  setView(View view){}
    @Override
    public void onStart(ZegoPublishChannel channel) {

    }

    @Override
    public void onStop(ZegoPublishChannel channel) {

    }
}
