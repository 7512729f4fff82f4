package com.pribevo.commonsdk.utils

/**
 * 任务状态
 */
enum class TaskState {
    /**
     * 准备
     */
    READY,

    /**
     * 任务开始
     */
    START,

    /**
     * 任务暂停
     */
    PAUSE,

    /**
     * 任务停止
     */
    STOP,

    /**
     * 任务取消
     */
    CANCEL,

    /**
     * 保存
     */
    SAVE,

    /**
     * 保存 -- 成功
     */
    SAVE_SUCCESS,

    /**
     * 保存 -- 失败
     */
    SAVE_FAIL
}
