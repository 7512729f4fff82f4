// Stand-in for the ZEGO Express SDK's ZegoEngineConfig (im.zego.zegoexpress, native, not served here): the
// advanced settings applied to the next engine created.
package im.zego.zegoexpress.entity;

import java.util.HashMap;

public class ZegoEngineConfig {
    public HashMap<String, String> advancedConfig = new HashMap<>();
}
