/*
 * Mutable message payload whose fields all have defaults, so it can be built with no arguments.
 */
package com.pribevo.common.service.model.im

class HHMessageContent(
    var msg :String ? = "",
    var name :String ? = "",
    var url :String ? = "",
    var md5:String ? = "",// 音频 md5，用于判断是否读取过
    var ext:String ? = "",
    var w:Int ? = 0,
    var h:Int ? = 0,
    var size: Int ? = 0
)
