/*
 * Wraps a nullable ArrayList of GoldenEggRecords, so callers must handle a missing list.
 */
package com.pribevo.common.service.model.room

import java.util.ArrayList

data class GoldenEggRecordBean(
    val records: ArrayList<GoldenEggRecords>?
)
