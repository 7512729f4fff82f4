// Stand-in for the ZEGO Express SDK's ZegoUser (im.zego.zegoexpress, native, not served here): a user logging into
// a room.
package im.zego.zegoexpress.entity;

public class ZegoUser {
    public String userID;

    public ZegoUser(String userID) {
        this.userID = userID;
    }
}
