/*
 * Room database holding one UserInfo table, created lazily on the first getDatabase call and then
 * shared.
 */
package com.pribevo.common.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.pribevo.common.service.model.user.UserInfo
import com.pribevo.commonsdk.base.BaseApplication
import com.pribevo.common.db.UserDaos.UserInfoDao

/**
 * Changing this version wipes the stored tables, since the builder falls back to destructive
 * migration.
 */
@Database(entities = [UserInfo::class], version = 115, exportSchema = false)
abstract class CommonDatabase : RoomDatabase() {

    abstract fun getCommonDao(): UserInfoDao

    companion object {
        /**
         * Synchronized lazy init gives concurrent first callers one instance, and queries are
         * allowed on the main thread.
         */
        private val instance: CommonDatabase by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            Room.databaseBuilder(
                BaseApplication.instance,
                CommonDatabase::class.java,
                "HHLive.db"
            )
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build()
        }

        fun getDatabase(): CommonDatabase = instance
    }
}
