// Stand-in for the ZEGO Express SDK's ZegoRoomState (im.zego.zegoexpress, native, not served here): the connection
// state of the logged-in room.
package im.zego.zegoexpress.constants;

public enum ZegoRoomState {
    DISCONNECTED,
    CONNECTING,
    CONNECTED
}
