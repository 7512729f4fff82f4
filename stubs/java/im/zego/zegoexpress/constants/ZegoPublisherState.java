// Stand-in for the ZEGO Express SDK's ZegoPublisherState (im.zego.zegoexpress, native, not served here): the state
// of a published stream.
package im.zego.zegoexpress.constants;

public enum ZegoPublisherState {
    NO_PUBLISH,
    PUBLISH_REQUESTING,
    PUBLISHING
}
