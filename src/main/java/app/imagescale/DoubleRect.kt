/*
 * Holds four double edge coordinates; only right and bottom can be read from outside.
 */
package app.imagescale

class DoubleRect(
    private val left: Double,
    private val top: Double,
    val right: Double,
    val bottom: Double
)
