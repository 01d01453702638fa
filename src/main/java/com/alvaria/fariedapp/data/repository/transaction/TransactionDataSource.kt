/*
 * Declares how a transaction history is fetched, returned as a flow of Resource so callers never
 * depend on a concrete source.
 */
package com.alvaria.fariedapp.data.repository.transaction

import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.RequestTransaction
import com.alvaria.fariedapp.data.dto.moneytransaction.Transaction
import kotlinx.coroutines.flow.Flow

interface TransactionDataSource {
    suspend fun getTransactionHistory(request: RequestTransaction) : Flow<Resource<Transaction>>
}
