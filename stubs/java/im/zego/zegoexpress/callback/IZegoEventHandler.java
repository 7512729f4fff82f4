// Stand-in for the ZEGO Express SDK's IZegoEventHandler (im.zego.zegoexpress, native, not served here): the
// engine's room, stream, device and sound-level events; empty by default.
package im.zego.zegoexpress.callback;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

import im.zego.zegoexpress.constants.ZegoPlayerState;
import im.zego.zegoexpress.constants.ZegoPublisherState;
import im.zego.zegoexpress.constants.ZegoRoomState;
import im.zego.zegoexpress.constants.ZegoUpdateType;
import im.zego.zegoexpress.entity.ZegoStream;
import im.zego.zegoexpress.entity.ZegoStreamRelayCDNInfo;
import im.zego.zegoexpress.entity.ZegoUser;

public abstract class IZegoEventHandler {
    public void onRoomStateUpdate(String roomID, ZegoRoomState state, int errorCode, JSONObject extendedData) {
    }

    public void onRoomUserUpdate(String roomID, ZegoUpdateType updateType, ArrayList<ZegoUser> userList) {
    }

    public void onRoomStreamUpdate(String roomID, ZegoUpdateType updateType, ArrayList<ZegoStream> streamList,
            JSONObject extendedData) {
    }

    public void onPublisherStateUpdate(String streamID, ZegoPublisherState state, int errorCode,
            JSONObject extendedData) {
    }

    public void onPublisherRelayCDNStateUpdate(String streamID, ArrayList<ZegoStreamRelayCDNInfo> infoList) {
    }

    public void onPlayerStateUpdate(String streamID, ZegoPlayerState state, int errorCode, JSONObject extendedData) {
    }

    public void onCapturedSoundLevelUpdate(float soundLevel) {
    }

    public void onRemoteSoundLevelUpdate(HashMap<String, Float> soundLevels) {
    }

    public void onDeviceError(int errorCode, String deviceName) {
    }
}
