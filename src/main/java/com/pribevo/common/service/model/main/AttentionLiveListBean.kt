/*
 * Counts of non-live and live entries plus a mutable, nullable anchor list.
 */
package com.pribevo.common.service.model.main

data class AttentionLiveListBean(
    val noLiveTotal: Int,
    val liveTotal: Int,
    var list: ArrayList<HotLiveAnchorInfoBean>?)
