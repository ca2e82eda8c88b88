/*
 * Holds the paged order history for a screen. A Pager loads pages of 20 from an OrderPagingSource
 * built on the auth service and station DAO. cachedIn keeps loaded pages in viewModelScope, so new
 * collectors reuse them while the ViewModel lives. Factory takes both dependencies from the App
 * instance.
 */
package kz.pritaza.bilet.ktjbilets.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import kz.pritaza.bilet.stations.station.StationDao
import kz.pritaza.bilet.ktjbilets.App
import kz.pritaza.bilet.ktjbilets.api.AuthService
import kz.pritaza.bilet.ktjbilets.data.OrderPagingSource

class OrderHistoryViewModel(private val authService: AuthService, private val stationDao: StationDao) : ViewModel() {

    /**
     * The factory lambda creates a fresh OrderPagingSource on each refresh or invalidation,
     * because a paging source cannot be reused once invalidated.
     */
    val flow = Pager(
        config = PagingConfig(pageSize = 20),
        pagingSourceFactory = {
            OrderPagingSource(
                authService,
                stationDao
            )
        }
    ).flow.cachedIn(viewModelScope)

    // Factory for creating the ViewModel
    companion object {
        val Factory: ViewModelProvider.Factory = viewModelFactory {
            initializer {
                // The cast fails unless the application class is App.
                val application = get(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY) as App
                OrderHistoryViewModel(application.authService, application.stationDao)
            }
        }
    }
}
