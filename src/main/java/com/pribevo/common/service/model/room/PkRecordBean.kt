/*
 * PK summary with total count, success rate, room score and record list, every field nullable.
 */
package com.pribevo.common.service.model.room

import java.util.ArrayList

data class PkRecordBean(
    val totalPk:Int?,
    val successRate:Double?,
    val roomScore:Double?,
    val pkList:ArrayList<PkRecordData>?,
)
