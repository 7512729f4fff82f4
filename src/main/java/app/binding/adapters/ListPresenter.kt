package app.binding.adapters

/**
 * A page whose list the refresh layout and the status view drive: true reloads from the first
 * page (pull to refresh, retry), false loads the next page.
 */
interface ListPresenter {
    fun loadData(isRefresh: Boolean)
}
