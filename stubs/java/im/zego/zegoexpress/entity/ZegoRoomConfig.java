// Stand-in for the ZEGO Express SDK's ZegoRoomConfig (im.zego.zegoexpress, native, not served here): the options
// of a room login.
package im.zego.zegoexpress.entity;

public class ZegoRoomConfig {
    public boolean isUserStatusNotify;
}
