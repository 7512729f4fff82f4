/*
 * Holds the identifier of one array resource, under type byte 0x03.
 */
package com.pribevo.gift;

public final class R$array {
   public static final int mine_user_action = 0x7f030005;

   private R$array() {}
}
