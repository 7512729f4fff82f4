/*
 * Static helpers that post values onto LiveEventBus channels. Each string constant serves both as
 * a channel key and as the name of the helper that posts to it. Subscribers find a channel by
 * observing the same key string, and they must expect the type the helper posts: a String, a boxed
 * Integer, or one of the event data classes.
 */
package com.pribevo.common.bus.busevent;

import com.pribevo.common.bus.busevent.data.AttentionMessageEventData;
import com.pribevo.common.bus.busevent.data.EnterRoomMessageEventData;
import com.pribevo.common.bus.busevent.data.IsGuestEventData;
import com.pribevo.common.bus.busevent.data.SystemMessageEventData;
import com.jeremyliao.liveeventbus.LiveEventBus;

public class PublicMessageEvents {
    /**
     * Channel keys are plain strings, so a subscriber that uses a different literal, even one
     * differing only in case, gets a separate channel and never receives these posts.
     */
    public final static String addPublicMsg = "addPublicMsg";
    public final static String addAttentionMessage = "addAttentionMessage";
    public final static String addEnterRoomMessage = "addEnterRoomMessage";
    public final static String closeSoft = "closeSoft";
    public final static String setMicStatus = "setMicStatus";
    public final static String setMicButtonStatus = "setMicButtonStatus";
    public final static String setPkStatus = "setPkStatus";

    public final static String addSystemMessage = "addSystemMessage";
    /**
     * Posts the data object as given, so subscribers on this key receive a SystemMessageEventData.
     */
    public static void addSystemMessage(SystemMessageEventData data) {
        LiveEventBus.get(addSystemMessage).post(data);
    }
    public final static String atMsg = "atMsg";

    public final static String setIsGuest = "setIsGuest";

    /**
     * The int is autoboxed, so observers of this key receive an Integer; the same holds for
     * closeSoft, setMicStatus and setMicButtonStatus.
     */
    public static void setPkStatus(int isPk) {
        LiveEventBus.get(setPkStatus).post(isPk);
    }

    public static void addPublicMsg(String content) {
        LiveEventBus.get(addPublicMsg).post(content);
    }

    public static void addAttentionMessage(AttentionMessageEventData data) {
        LiveEventBus.get(addAttentionMessage).post(data);
    }

    public static void addEnterRoomMessage(EnterRoomMessageEventData data) {
        LiveEventBus.get(addEnterRoomMessage).post(data);
    }

    public static void closeSoft(int data) {
        LiveEventBus.get(closeSoft).post(data);
    }

    public static void setMicStatus(int isClose) {
        LiveEventBus.get(setMicStatus).post(isClose);
    }

    public static void setMicButtonStatus(int onClick) {
        LiveEventBus.get(setMicButtonStatus).post(onClick);
    }

    public static void atMsg(String name) {
        LiveEventBus.get(atMsg).post(name);
    }

    public static void setIsGuest(IsGuestEventData isGuest) {
        LiveEventBus.get(setIsGuest).post(isGuest);
    }
}
