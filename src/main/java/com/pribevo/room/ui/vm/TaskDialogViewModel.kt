/*
 * Supports a task dialog. loadTask fetches the daily task list and hands its data to a callback.
 * completeTask sends a task id to receiveDailyTaskReward and then runs its callback. magicBoxes
 * and sceneTasks start empty and nothing in this class fills them.
 */
package com.pribevo.room.ui.vm

import com.google.gson.JsonObject
import com.pribevo.common.service.RequestLauncher
import com.pribevo.common.service.model.mine.MagicBox
import com.pribevo.common.service.model.mine.SceneTask
import com.pribevo.common.service.model.mine.TaskBean
import com.pribevo.commonsdk.base.BaseViewModel

class TaskDialogViewModel : BaseViewModel() {
    val magicBoxes = arrayListOf<MagicBox>()
    val sceneTasks = arrayListOf<SceneTask>()

    fun loadTask(onSuccess: (TaskBean) -> Unit){
        RequestLauncher.launchInViewModel(this,block = {apiService ->
            val res = apiService.getDailyTaskList()
            onSuccess(res.data)
        })
    }

    /**
     * taskId: 任务id
     */
    fun completeTask(taskId: Int,onSuccess: () -> Unit){
        // The reward response is never read, so onSuccess only signals that the call returned.
        RequestLauncher.launchInViewModel(this,block = {apiService ->
            val param = JsonObject()
            param.addProperty("taskId",taskId)
            val res = apiService.receiveDailyTaskReward(param)
            onSuccess()
        })
    }

}
