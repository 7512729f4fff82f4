package com.pribevo.room.ui.vm

import typetoken.GenericTypeToken

/**
 * Subclassing records ArrayList<String> in the class signature, where erasure cannot remove it.
 */
class StringListTypeToken internal constructor() : GenericTypeToken<ArrayList<String>>()
