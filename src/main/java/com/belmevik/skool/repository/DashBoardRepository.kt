package com.belmevik.skool.repository

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class DashBoardRepository {
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    companion object {
        private var networkRepository: DashBoardRepository? = null

        /**
         * Creates the one shared instance on first use. Locking on the companion stops two
         * concurrent first calls from each building one.
         */
        fun instance(): DashBoardRepository =
            synchronized(this) {
                networkRepository ?: run {
                    networkRepository = DashBoardRepository()
                    networkRepository!!
                }
            }
    }
}
