/*
 * Static shortcut to the UserInfoDao of the single shared CommonDatabase.
 */
package com.pribevo.common.db

import com.pribevo.common.db.UserDaos.UserInfoDao

object CommonDaoAccess {
    @JvmStatic
    fun getCommonDao(): UserInfoDao {
        return CommonDatabase.getDatabase().getCommonDao()
    }
}
