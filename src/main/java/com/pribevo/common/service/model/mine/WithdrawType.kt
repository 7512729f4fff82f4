/*
 * Lists three withdrawal channels, each tied to a fixed string code in value.
 */
package com.pribevo.common.service.model.mine

enum class WithdrawType(var value: String) {
    OVO("10001"),
    DANA("10002"),
    BANK("10003")
}
