// Stand-in for the ZEGO Express SDK's ZegoStream (im.zego.zegoexpress, native, not served here): a stream
// published in a room.
package im.zego.zegoexpress.entity;

public class ZegoStream {
    public String streamID;
}
