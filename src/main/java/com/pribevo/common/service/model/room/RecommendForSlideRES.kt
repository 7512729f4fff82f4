/*
 * Pairs two nullable lists of RoomListBean, so either list may be absent.
 */
package com.pribevo.common.service.model.room

import java.util.ArrayList

data class RecommendForSlideRES(val roomListPre: ArrayList<RoomListBean>?, val roomListNext: ArrayList<RoomListBean>?)
