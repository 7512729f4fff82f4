/*
 * Plain class, not a data class, so equality compares identity and no copy method exists.
 */
package com.pribevo.room.data

class VipInfo (
    val user_id: Long,
    val user_name: String,
    val pk_score: Long,
    val user_lable: Int)
