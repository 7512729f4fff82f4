/*
 * Groups greeting messages under one message type; the name and the list may both be null.
 */
package com.pribevo.common.service.model.mine

class GreetTypeBean(val msgType: Int, val msgTypeName: String?,  val msgList:ArrayList<GreetMsgBean>?,)
