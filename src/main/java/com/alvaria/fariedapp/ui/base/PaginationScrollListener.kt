package com.alvaria.fariedapp.ui.base

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Asks for the next page when the last item scrolls into view, unless loading or on the last page. */
abstract class PaginationScrollListener(val layoutManager: LinearLayoutManager) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val lastVisible = layoutManager.findLastVisibleItemPosition()
        // lastVisible is -1 when nothing is visible. Without the >= 0 check, an empty list would
        // match itemCount - 1 = -1. With 20 items, loading starts once position 19 shows.
        if (!isLoading() && !isLastPage() && lastVisible >= 0 && lastVisible >= layoutManager.itemCount - 1) {
            loadMoreItems()
        }
    }

    abstract fun loadMoreItems()

    abstract fun getTotalPageCount(): Int

    abstract fun isLastPage(): Boolean

    abstract fun isLoading(): Boolean
}
