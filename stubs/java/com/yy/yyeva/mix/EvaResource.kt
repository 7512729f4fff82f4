// Stand-in for YYEVA (see view/EvaAnimView.kt): one named slot of a video that the app fills with text.
package com.yy.yyeva.mix

import android.graphics.Typeface

class EvaResource(val tag: String) {
    var text: String? = null
    var typeface: Typeface? = null
}
