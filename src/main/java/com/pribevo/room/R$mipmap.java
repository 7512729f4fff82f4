/*
 * Holds IDs for four mipmap images, numbered 0x7f0f0000 through 0x7f0f0003, as compile-time
 * constants that callers pass to image-loading calls.
 */
package com.pribevo.room;

public final class R$mipmap {
    public static final int ic_launcher = 0x7f0f0000;
    public static final int public_ico_write_back = 0x7f0f0001;
    public static final int public_icon_fail = 0x7f0f0002;
    public static final int public_status_network = 0x7f0f0003;
    
    private R$mipmap() {}
}
