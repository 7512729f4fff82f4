/*
 * Holds three floats; only the first two can be read from outside.
 */
package app.imagescale

class FloatTriple(val first: Float, val second: Float, private val third: Float)
