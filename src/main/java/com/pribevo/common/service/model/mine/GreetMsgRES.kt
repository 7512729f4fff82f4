/*
 * Response wrapper holding greeting categories, each a GreetTypeBean carrying its own GreetMsgBean
 * list.
 */
package com.pribevo.common.service.model.mine

class GreetMsgRES(val anchorSafeguardMsgList:ArrayList<GreetTypeBean>)
