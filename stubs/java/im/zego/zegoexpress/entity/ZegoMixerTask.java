// Stand-in for the ZEGO Express SDK's ZegoMixerTask (im.zego.zegoexpress, native, not served here): a mixer task:
// its inputs, outputs, video settings and sound-level switch.
package im.zego.zegoexpress.entity;

import java.util.ArrayList;

public class ZegoMixerTask {
    public String taskID;
    public ArrayList<ZegoMixerInput> inputList = new ArrayList<>();
    public ArrayList<ZegoMixerOutput> outputList = new ArrayList<>();
    public ZegoMixerVideoConfig videoConfig = new ZegoMixerVideoConfig();
    public boolean enableSoundLevel;

    public ZegoMixerTask(String taskID) {
        this.taskID = taskID;
    }

    public void setInputList(ArrayList<ZegoMixerInput> inputList) {
        // A copy, so later edits of the caller's list reach the task only when it is set again.
        this.inputList = new ArrayList<>(inputList);
    }

    public void setOutputList(ArrayList<ZegoMixerOutput> outputList) {
        this.outputList = new ArrayList<>(outputList);
    }

    public void setVideoConfig(ZegoMixerVideoConfig videoConfig) {
        this.videoConfig = videoConfig;
    }

    public void enableSoundLevel(boolean enable) {
        this.enableSoundLevel = enable;
    }
}
