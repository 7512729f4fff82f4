// Stand-in for YYEVA (see view/EvaAnimView.kt): a video's frame configuration, passed to the frame
// callbacks; this stand-in decodes no video, so it has none to pass.
package com.yy.yyeva

class EvaAnimConfig
