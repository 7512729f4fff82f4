// Stand-in for YYEVA (see view/EvaAnimView.kt): how a fetched bitmap fits its slot.
package com.yy.yyeva.mix

class EvaSrc {
    enum class FitType { FIT_XY, CENTER_FIT }
}
