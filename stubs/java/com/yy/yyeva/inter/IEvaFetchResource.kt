// Stand-in for YYEVA's fetch-resource callback (see view/EvaAnimView.kt): the player asks the app for
// the text and bitmap it mixes into a video's named slots, and hands them back when done.
package com.yy.yyeva.inter

import android.graphics.Bitmap
import com.yy.yyeva.mix.EvaResource
import com.yy.yyeva.mix.EvaSrc

interface IEvaFetchResource {
    fun fetchImage(resource: EvaResource, result: (Bitmap?, EvaSrc.FitType?) -> Unit)
    fun fetchText(resource: EvaResource, result: (EvaResource) -> Unit)
    fun releaseResource(resources: List<EvaResource>)
}
