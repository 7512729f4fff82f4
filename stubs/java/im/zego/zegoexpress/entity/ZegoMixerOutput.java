// Stand-in for the ZEGO Express SDK's ZegoMixerOutput (im.zego.zegoexpress, native, not served here): the stream
// id or CDN address a mixer task outputs to.
package im.zego.zegoexpress.entity;

public class ZegoMixerOutput {
    public String target;

    public ZegoMixerOutput(String target) {
        this.target = target;
    }
}
