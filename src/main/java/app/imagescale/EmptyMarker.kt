/*
 * Declares an empty class with no state or behavior.
 */
package app.imagescale

class EmptyMarker {

}
