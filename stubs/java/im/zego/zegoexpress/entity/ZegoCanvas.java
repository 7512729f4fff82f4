// Stand-in for the ZEGO Express SDK's ZegoCanvas (im.zego.zegoexpress, native, not served here): the view a
// preview, played stream or media player renders into.
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoViewMode;

public class ZegoCanvas {
    public Object view;
    public ZegoViewMode viewMode = ZegoViewMode.ASPECT_FIT;

    public ZegoCanvas(Object view) {
        this.view = view;
    }
}
