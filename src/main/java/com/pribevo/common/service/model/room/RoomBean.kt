package com.pribevo.common.service.model.room

/**
 * Every field is non-null with no default, so each value must be supplied; equality compares all
 * fields, isPlayNow included.
 */
data class RoomBean( // 房间列表，主播列表
	var anchorId : Long, // 主播id
	var name : String, // 主播昵称
	var viewer : Int, // 观看人数
	var rtmpUrl : String, // 拉流地址
	var iconList : List<String>,//观众头像列表
	var micUserList : List<MicUserUserBean>,
	var icon : String, // 头像
	var city : String, // 城市
	var guestRtmpUrl : String, // 连麦时 的 拉流地址
	var guestName : String, // 连麦时 的 昵称
	var guestIcon : String, // 连麦时 的 头像
	var guestCity : String, // 连麦时 的 城市
	var location : String, // 拼接的城市
	var isPlayNow : Boolean,
	var displayTag : Int // 房间展示标签
                    )
