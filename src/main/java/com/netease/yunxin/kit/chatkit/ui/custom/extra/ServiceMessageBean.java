/*
 * Holds the fields of a service message as a mutable bean with no logic beyond getters and
 * setters. Nothing is checked or converted on the way in, so each getter returns exactly what its
 * setter last stored: null for an unset string and 0 for an unset int.
 */
package com.netease.yunxin.kit.chatkit.ui.custom.extra;

/**
 * Has only the implicit no-argument constructor, so an instance starts with every field at its
 * default and is filled in through the setters.
 */
public class ServiceMessageBean {

    private String extra;
    private int type;

    private String miniProgramId;
    private String miniProgramPath;

    private String location;
    private String location0;
    private String location1;

    private String location2;

    private String url;

    private String image;

    private String imgUrl;

    private int registReward;

    private String userNo;

    /**
     * Reads the same url field as getUrl, so the two getters always return the same value and
     * setUrl changes both.
     */
    public String getAdUrl() {
        return url;
    }

    public String getExtra() {
        return extra;
    }

    public String getImage() {
        return image;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLocation() {
        return location;
    }

    public String getLocation0() {
        return location0;
    }

    public String getLocation1() {
        return location1;
    }

    public String getLocation2() {
        return location2;
    }

    public String getMiniProgramId() {
        return miniProgramId;
    }

    public String getMiniProgramPath() {
        return miniProgramPath;
    }

    /**
     * Returns 0 when setRegistReward was never called, which a caller cannot tell apart from a
     * stored zero; getType behaves the same way.
     */
    public int getRegistReward() {
        return registReward;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getUserNo() {
        return userNo;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLocation0(String location0) {
        this.location0 = location0;
    }

    public void setLocation1(String location1) {
        this.location1 = location1;
    }

    public void setLocation2(String location2) {
        this.location2 = location2;
    }

    public void setMiniProgramId(String miniProgramId) {
        this.miniProgramId = miniProgramId;
    }

    public void setMiniProgramPath(String miniProgramPath) {
        this.miniProgramPath = miniProgramPath;
    }

    public void setRegistReward(int registReward) {
        this.registReward = registReward;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }
}
