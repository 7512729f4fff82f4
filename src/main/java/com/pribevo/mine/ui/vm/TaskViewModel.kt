/*
 * Runs the daily-task requests inside launchInViewModel blocks and reports results only through
 * callbacks the caller passes in, not through observable state.
 */
package com.pribevo.mine.ui.vm

import com.google.gson.JsonObject
import com.pribevo.common.service.launchInViewModel
import com.pribevo.common.service.model.mine.MagicBox
import com.pribevo.common.service.model.mine.SceneTask
import com.pribevo.common.service.model.mine.TaskBean
import com.pribevo.commonsdk.base.BaseViewModel

class TaskViewModel : BaseViewModel() {
    val magicBoxes = arrayListOf<MagicBox>()
    val sceneTasks = arrayListOf<SceneTask>()

    fun loadTaskBean(onSuccess: (TaskBean) -> Unit) {
        launchInViewModel {
            onSuccess.invoke(getDailyTaskList().data)
        }
    }

    fun completeTask(taskId: Int, onSuccess: () -> Unit, onFinally: () -> Unit) {
        launchInViewModel(onFinally = onFinally) {
            // The reward request body is a JSON object with a single taskId property, so taskId 7
            // sends {"taskId":7}.
            val jsonObject = JsonObject().apply { addProperty("taskId", taskId) }
            val baseBean = receiveDailyTaskReward(jsonObject)
            // onSuccess runs only after receiveDailyTaskReward returns, while onFinally goes to
            // launchInViewModel rather than being called here.
            onSuccess.invoke()
        }
    }
}
