package com.pribevo.room.data

/**
 * PkThirdPointItem 积分列表
 */
class PkThirdPoint : ArrayList<PkThirdPointItem>()
