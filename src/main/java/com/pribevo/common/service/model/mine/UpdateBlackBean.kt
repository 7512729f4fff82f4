/*
 * Carries a single blackStatus integer; as a data class, equality compares only that value.
 */
package com.pribevo.common.service.model.mine

data class UpdateBlackBean(val blackStatus: Int)
