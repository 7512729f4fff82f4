// Stand-in for the ZEGO Express SDK's ZegoScenario (im.zego.zegoexpress, native, not served here): the usage
// scenario an engine is created for.
package im.zego.zegoexpress.constants;

public enum ZegoScenario {
    GENERAL
}
