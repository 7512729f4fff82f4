/*
 * One page of results with its total, size and number. Items may be in data or in list.
 */
package com.pribevo.commonsdk.net.bean

data class BasePagingBean<T>(val total: Int = 0, val pageSize: Int = 0, val pageNo: Int = 0,
                             val data: ArrayList<T> = ArrayList(),val list: ArrayList<T> = ArrayList())
