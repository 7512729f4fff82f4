/*
 * Holds five nullable, reassignable MemberTop lists; as a plain class it compares by reference.
 */
package com.pribevo.common.service.model.mine

import java.util.ArrayList

class ContributeTopRES(
    var gift: ArrayList<MemberTop>?,
    var charm: ArrayList<MemberTop>?,
    var guard: ArrayList<MemberTop>?,
    var dayCharm: ArrayList<MemberTop>?,
    var lucky: ArrayList<MemberTop>?
) {}
