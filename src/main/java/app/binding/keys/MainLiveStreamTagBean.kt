package app.binding.keys

/**
 *@Description:直播间的标签
 */
data class MainLiveStreamTagBean(
    val title: String,
    val iconSelected: Int?,
    val iconNormal: Int?,
    var isSelected: Boolean
)
