/*
 * Base class for barrage entries. Subclasses supply a layout and fill its binding. inflateInto
 * inflates and binds the layout, calls bindContent, then measures the root without constraints so
 * callers can read measuredWidth and measuredHeight. binding is usable only after inflateInto has
 * run.
 */
package barrage

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BarrageItem<B : ViewDataBinding> {

    private val type = BarrageType.Message

    private val direction = TextDirection.RTL

    /**
     * Range in milliseconds, which subclasses override.
     */
    open val duration = 2500L..3000L

    lateinit var binding: B

    var measuredWidth = 0
        private set
    var measuredHeight = 0
        private set

    @get:LayoutRes
    abstract val layoutId: Int

    abstract fun bindContent()

    open fun onShow() {}

    open fun onDetach() {}

    fun inflateInto(parent: ViewGroup) {
        val root = LayoutInflater.from(parent.context).inflate(layoutId, null, false)
        @Suppress("UNCHECKED_CAST")
        binding = DataBindingUtil.bind(root)!!
        bindContent()
        // Measure without constraints to get the item's natural size
        root.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        measuredWidth = root.measuredWidth
        measuredHeight = root.measuredHeight
    }
}
