/*
 * Names a list of BlackListData; every override only forwards to ArrayList, so it behaves as one.
 */
package com.pribevo.common.service.model.mine

class BlackListBean : ArrayList<BlackListData>(){
    override val size: Int
        get() = super.size

    /**
     * Matching goes through the equals of BlackListData.
     */
    override fun contains(element: BlackListData): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: BlackListData): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: BlackListData): Int {
        return super.lastIndexOf(element)
    }

    /**
     * An index outside 0 until size throws IndexOutOfBoundsException.
     */
    override fun removeAt(index: Int): BlackListData {
        return super.removeAt(index)
    }

    /**
     * Removes only the first equal entry and returns false if there is none.
     */
    override fun remove(element: BlackListData): Boolean {
        return super.remove(element)
    }
}
