package app.device.check

import entries.DefaultEntry

open class LazyListHolder {
  /**
   * Built once on first access. By default, lazy synchronizes this initialization.
   */
  private val cachedList : List<Any?> by lazy {
      listOf(
        DefaultEntry()
      )
  }
}
