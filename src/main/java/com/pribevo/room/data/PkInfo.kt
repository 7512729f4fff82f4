package com.pribevo.room.data

/**
 * Gives a list of PkInfoItem its own type; it starts empty and stays mutable.
 */
class PkInfo : ArrayList<PkInfoItem>()
