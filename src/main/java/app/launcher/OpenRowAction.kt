package app.launcher

/** The action rows of the purchase screen: kind 0 the story of pro, 1 all features, 2 common questions. */
class OpenRowAction(private val builder: PurchaseProItemBuilder, private val kind: Int) : Runnable {
  override fun run() {
    val url = when (kind) {
      0 -> "https://help.homescreen.example/article/story-of-pro"
      1 -> "https://help.homescreen.example/article/pro-features"
      else -> "https://help.homescreen.example"
    }
    HelpLink(9, builder.activity, url).run()
  }
}
