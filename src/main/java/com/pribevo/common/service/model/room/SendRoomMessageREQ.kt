/*
 * Room message request holding a nullable, mutable receiver id and content.
 */
package com.pribevo.common.service.model.room

class SendRoomMessageREQ(
    var reciveId: String?,//1指定多人，2所有人，3主播
    var content: String?
) {
}
