/*
 * Maps role codes to USER (0), ADMIN (1) and ANCHOR (2); value is a var, so reassigning it changes
 * what getUserRole matches.
 */
package com.pribevo.common.service.model.room

enum class RoomRole(var value: Int, var named: String) {
    /**
     * 听众
     */
    USER(0, "用户"),

    /**
     * 管理员
     */
    ADMIN(1, "管理员"),

    /**
     * 主播
     */
    ANCHOR(2, "主播");

    fun value(): Int {
        return this.value
    }

    companion object {
        /**
         * 获取用户权限
         */
        fun getUserRole(value: Int): RoomRole? {
            try {
                // Checks ANCHOR first, then USER, then ADMIN; any other code, e.g. 5, falls back
                // to USER, so null is never returned.
                if (ANCHOR.value != value) {
                    return if (USER.value != value) {
                        if (ADMIN.value != value) {
                            USER
                        } else {
                            ADMIN
                        }
                    } else {
                        USER
                    }
                }
                return ANCHOR
            } catch (e: Exception) {
                throw RuntimeException("The enumeration cannot be found")
            }
        }
    }
}
