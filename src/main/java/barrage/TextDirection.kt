/*
 * Left-to-right and right-to-left directions for barrage text.
 */
package barrage

enum class TextDirection { LTR, RTL }
