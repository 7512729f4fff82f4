/*
 * Publishes room UI events on LiveEventBus channels, one channel per string key below; each helper
 * posts its argument to the channel of the same name, so observers must subscribe with that key
 * and the matching payload type.
 */
package com.pribevo.common.service.model.room;

import com.pribevo.common.service.model.user.UserInfo;
import com.jeremyliao.liveeventbus.LiveEventBus;

public class RoomEvents {

    public static final int MORE_MENU_CLICK = 1;
    public static final int CLOSE_ROOM = 2;
    public static final int OPEN_GIFT = 3;
    public static final int OPEN_CHAT = 4;
    public static final int OPEN_APPLY_MIC_LIST = 5;


    public static final String bottomMenuClick = "bottomMenuClick";
    public static final String closeRoom = "closeRoom";
    public static final String showUserCard = "showUserCard";
    public static final String showChat = "showChat";
    public static final String showMicList = "showMicList";

    /**
     * The int is boxed, so observers of bottomMenuClick, closeRoom and showMicList receive an
     * Integer.
     */
    public static void bottomMenuClick(int entityType) {
        LiveEventBus.get(bottomMenuClick).post(entityType);
    }

    public static void showChat(UserInfo userInfo) {
        LiveEventBus.get(showChat).post(userInfo);
    }

    public static void showUserCard(long userId){
        // The long is boxed, so observers of showUserCard receive a Long.
        LiveEventBus.get(showUserCard).post(userId);
    }

    public static void closeRoom(int entityType) {
        LiveEventBus.get(closeRoom).post(entityType);
    }
    public static void showMicList(int entityType){
        LiveEventBus.get(showMicList).post(entityType);
    }


}
