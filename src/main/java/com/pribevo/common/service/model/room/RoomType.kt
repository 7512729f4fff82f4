/*
 * Enumerates room kinds with integer codes and labels, and maps a code back to its kind.
 */
package com.pribevo.common.service.model.room

enum class RoomType( var value:Int,var named:String) {
    LIVE(1,"直播"),//直播间
    VOICE(2,"语音房"),//语音房
    MOVIE(3,"电影房"),//电影房
    PC(4,"pc"),//pc房间
    TEENAGER(5,"青少年"),//青少年模式
    EMPTY_ROOM(6,"空房间"),//空房间
    ;

    fun value()=value

    companion object{

        fun getRoomType(value: Int):RoomType{
            var result=LIVE

            try {
                // 未匹配的值（包括青少年）回退为直播
                if (LIVE.value!=value&& VOICE.value!=value&&MOVIE.value!=value&&PC.value!=value&& EMPTY_ROOM.value!=value){
                    return result
                }
                // This is reached only for a listed code, and the codes are distinct, so the
                // filter yields one entry; for example, 3 gives MOVIE.
                result=RoomType.values().filter { it.value==value }.distinct()[0]
            }catch (e: Exception){
                // Any exception in the lookup is rethrown as a RuntimeException and does not fall
                // back to LIVE.
                throw RuntimeException("The enumeration cannot be found")
            }

            return result
        }
    }


}
