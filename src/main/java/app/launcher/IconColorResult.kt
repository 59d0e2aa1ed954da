/*
 * An IconResult that carries a single colour as an int.
 */
package app.launcher

class IconColorResult(val color: Int) : IconResult
