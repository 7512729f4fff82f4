/*
 * Mutable target of a room jump; scene defaults to 0 but also accepts null.
 */
package com.pribevo.common.service.model.room

class JumpOtherRoom(
    var roomId: String,
    var anchorId: String,
    var roomType: Int,
    var scene: Int ?= 0
)
