/*
 * Holds the single identifier for an array resource, a constant with the 0x7f03 high half.
 */
package com.pribevo.share;

public final class R$array {
  public static final int mine_user_action = 0x7f030005;

  private R$array() {}
}
