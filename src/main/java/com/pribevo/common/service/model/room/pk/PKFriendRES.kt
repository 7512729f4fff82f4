/*
 * Holds two separate lists of PKFriendItem values, named follow and extend.
 */
package com.pribevo.common.service.model.room.pk

import java.util.ArrayList

data class PKFriendRES(
    val follow: ArrayList<PKFriendItem>,
    val extend: ArrayList<PKFriendItem>
)
