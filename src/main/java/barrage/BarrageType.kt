/*
 * Kinds of barrage entry: room entry or chat message.
 */
package barrage

enum class BarrageType { EnterRoom, Message }
