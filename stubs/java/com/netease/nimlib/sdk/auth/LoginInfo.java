// Stand-in for the NetEase IM SDK (nimlib; not served in a usable version here, and it loads native code):
// the account and token a login is made with.
package com.netease.nimlib.sdk.auth;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class LoginInfo implements Serializable, Parcelable {
    private final String account;
    private final String token;

    public LoginInfo(String account, String token) {
        this.account = account;
        this.token = token;
    }

    public String getAccount() {
        return account;
    }

    public String getToken() {
        return token;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(account);
        dest.writeString(token);
    }

    public static final Creator<LoginInfo> CREATOR = new Creator<LoginInfo>() {
        @Override
        public LoginInfo createFromParcel(Parcel in) {
            return new LoginInfo(in.readString(), in.readString());
        }

        @Override
        public LoginInfo[] newArray(int size) {
            return new LoginInfo[size];
        }
    };

    @Override
    public String toString() {
        return "LoginInfo{account=" + account + "}";
    }
}
