package app.launcher

import android.content.Context

/** Joins two strings, given as texts or string ids, through the format string [formatRes]. */
fun Context.concat(
  formatRes: Int,
  firstRes: Int = 0,
  secondRes: Int = 0,
  firstText: CharSequence? = null,
  secondText: CharSequence? = null,
): String = getString(formatRes, firstText ?: getText(firstRes), secondText ?: getText(secondRes))
