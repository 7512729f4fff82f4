/*
 * Holds the identifier of a single array resource, used to load that array by name.
 */
package com.pribevo.mine;

public final class R$array {
    public static final int mine_user_action = 2130903045;

    private R$array() {
    }
}
