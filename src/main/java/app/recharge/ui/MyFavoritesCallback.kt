package app.recharge.ui

import android.view.View

import com.apps.expert.xzzm.view.user.ViewMyFavorites

import dialog.LoadingDialog

class MyFavoritesCallback(
    val favorites: ViewMyFavorites,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(items: Any?) {
        when (kind) {
            0 -> {
                items as String?
                val popup = LoadingDialog.popup
                if (popup != null) {
                    popup.p()
                    LoadingDialog.popup = null
                }
                favorites.binding.refreshLayout.q()
                favorites.binding.refreshLayout.p(true)
            }

            1 -> {
                val itemList = items as List<*>
                val popup = LoadingDialog.popup
                if (popup != null) {
                    popup.p()
                    LoadingDialog.popup = null
                }

                // the first page replaces the list, later pages are appended
                if (favorites.viewModel.page == 1) {
                    favorites.binding.refreshLayout.q()
                    if (itemList.isNotEmpty()) {
                        favorites.binding.emptyView.visibility = View.GONE
                        favorites.binding.errorView.visibility = View.GONE
                        favorites.binding.refreshLayout.visibility = View.VISIBLE
                    } else {
                        favorites.binding.emptyView.visibility = View.VISIBLE
                        favorites.binding.refreshLayout.visibility = View.GONE
                        favorites.binding.errorView.visibility = View.GONE
                    }
                    favorites.adapter.setItems(itemList)
                } else {
                    if (itemList.isNotEmpty()) {
                        favorites.binding.refreshLayout.o(0, true, false)
                        favorites.adapter.addItems(itemList)
                    } else {
                        favorites.binding.refreshLayout.o(0, true, true)
                    }
                }
            }

            2 -> {
                if (items as Boolean) {
                    favorites.viewModel.page = 1
                    favorites.viewModel.loadFavorites()
                } else {
                    val popup = LoadingDialog.popup
                    if (popup != null) {
                        popup.p()
                        LoadingDialog.popup = null
                    }
                    favorites.binding.errorView.visibility = View.VISIBLE
                    favorites.binding.emptyView.visibility = View.GONE
                    favorites.binding.refreshLayout.visibility = View.GONE
                }
            }

            else -> {
                if (items as Boolean) {
                    favorites.viewModel.page = 1
                    favorites.viewModel.loadFavorites()
                } else {
                    favorites.binding.refreshLayout.q()
                    favorites.binding.errorView.visibility = View.VISIBLE
                    favorites.binding.emptyView.visibility = View.GONE
                    favorites.binding.refreshLayout.visibility = View.GONE
                }
            }
        }
    }
}
