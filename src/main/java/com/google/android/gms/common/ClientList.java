/*
 * Holds a fixed two-element static array, filled once at class initialization from two constants
 * of another class.
 */
package com.google.android.gms.common;

import androidx.annotation.VisibleForTesting;

@VisibleForTesting
final class ClientList {
    static final lI1lIIII1_2[] clients;

    static {
        clients = new lI1lIIII1_2[2];
        clients[0] = li1IiiIiI_2.iiI1;
        clients[1] = li1IiiIiI_2.iill1l1;
    }
}
