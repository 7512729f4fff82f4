/*
 * Holds activities in push order, so the top is the most recently pushed one.
 */
package com.pribevo.commonsdk.base

import androidx.appcompat.app.AppCompatActivity
import java.util.LinkedList

object ActivityStack {

    val activities = LinkedList<AppCompatActivity>()

    /**
     * Returns null when the list is empty.
     */
    fun getTopActivity(): AppCompatActivity? = activities.peekLast()

    fun removeActivity(activity: AppCompatActivity) {
        activities.remove(activity)
    }

    fun pushActivity(activity: AppCompatActivity) {
        activities.add(activity)
    }
}
