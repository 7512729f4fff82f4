package com.pribevo.account.ui.view.widget.citypick

/**
 * One entry of the indexed list. The section is the upper-case first letter of the name, or "#"
 * when the name does not start with a Latin letter.
 */
class City(val name: String) {
    val section: String
        get() {
            val first = name.trim().firstOrNull()?.uppercaseChar() ?: return "#"
            return if (first in 'A'..'Z') first.toString() else "#"
        }
}
