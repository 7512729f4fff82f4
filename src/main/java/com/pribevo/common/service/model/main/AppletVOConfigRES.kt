/*
 * Immutable config response: nullable pop-up address, mini program id and path.
 */
package com.pribevo.common.service.model.main

data class AppletVOConfigRES(
        val popUpAddress: String?,
        val miniProgramId:String?,
        val miniProgramPath:String?)
