/*
 * Keeps one stored composable lambda that renders BackIconComposable; every read of backIcon
 * returns that same lambda.
 */
package com.pribevo.room.ui.view.activity

import androidx.compose.runtime.Composable

internal object BackIconComposables {
    val backIcon: @Composable (() -> Unit)
        get() = backIconLambda

    private val backIconLambda: @Composable (() -> Unit) = {
        BackIconComposable()
    }
}
