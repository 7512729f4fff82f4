/*
 * Plain, non-data holder of a member's id, nick and icon, so equality is by reference.
 */
package com.pribevo.common.service.model.mine

class MemberTop(val memberId: String, val nick: String?, val icon: String?)
