// Stand-in for YYEVA (see view/EvaAnimView.kt): how a video is scaled into the view.
package com.yy.yyeva.util

enum class ScaleType { FIT_XY, FIT_CENTER, CENTER_CROP }
