package com.pribevo.room.data

/**
 * PK积分列表
 */
class PkPoint : ArrayList<PkPointItem>()
