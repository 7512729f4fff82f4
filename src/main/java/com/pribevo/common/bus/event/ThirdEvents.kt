/*
 * Lists the four third-party commands that a ThirdEvent can report on.
 */
package com.pribevo.common.bus.event

enum class ThirdEvents{
    COMMAND_PAY_BY_WX,
    COMMAND_WX_SENDAUTH,
    COMMAND_WX_SHARE,
    COMMAND_QQ_SHARE
}
