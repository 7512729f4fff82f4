/*
 * Holds int identifiers for two array entries; the two values are not consecutive.
 */
package com.pribevo.module_account;

public final class R$array {
    public static final int cities_data = 2130903040;
    public static final int mine_user_action = 2130903045;

    private R$array() {
    }
}
