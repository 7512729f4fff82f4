package profile

/**
 * text is the only field without a default and the only mutable one; the colors and tagId default to
 * 0.
 */
data class ProfileTagBean(
    val textColor: Int = 0,
    val selectTextColor: Int = 0,
    val bgColor: Int = 0,
    val selectBgColor: Int = 0,
    val tagId: Int = 0,
    var text: String,
)
