/*
 * Wraps the result of adding a greeting; addMsgBody may be null, so check it.
 */
package com.pribevo.common.service.model.mine

class AddGreetMsgRES(val addMsgBody: GreetMsgBean?)
