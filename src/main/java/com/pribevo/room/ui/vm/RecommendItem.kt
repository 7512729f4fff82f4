package com.pribevo.room.ui.vm

import com.pribevo.common.service.model.room.ExitRoomRecommendRES

/**
 * One recommended room in the list shown after the audience leaves a live room.
 */
class RecommendItem(val room: ExitRoomRecommendRES)
