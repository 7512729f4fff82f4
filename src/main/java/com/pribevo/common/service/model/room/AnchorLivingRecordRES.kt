/*
 * Bundles three string totals with a list of anchor living records.
 */
package com.pribevo.common.service.model.room

import java.util.ArrayList

/**
 * The record list is a mutable ArrayList.
 */
data class AnchorLivingRecordRES(val total: String, val totalLive: String, val totalVoice: String, val record: ArrayList<AnchorLivingRecord>)
