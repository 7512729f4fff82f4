/*
 * Holds constant int identifiers for four icon views, one for each side: top, bottom, left and
 * right.
 */
package com.blankj.utilcode;

public final class R$id {
    public static final int utvBottomIconView = 2131363806;
    public static final int utvLeftIconView = 2131363807;
    public static final int utvRightIconView = 2131363808;
    public static final int utvTopIconView = 2131363809;

    private R$id() {
    }
}
