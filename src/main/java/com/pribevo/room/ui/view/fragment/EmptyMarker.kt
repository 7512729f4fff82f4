package com.pribevo.room.ui.view.fragment

/**
 * 标记接口
 */
interface EmptyMarker
