/*
 * Holds a bank flag and a bank code, both required non-null strings.
 */
package com.pribevo.common.service.model.mine

data class BankInfo(val toBankFlag: String, val toBankCode: String)
