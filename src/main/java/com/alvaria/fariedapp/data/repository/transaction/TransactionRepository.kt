/*
 * Implements the transaction contract by wrapping one remote history call in a cold flow that runs
 * on the injected dispatcher.
 */
package com.alvaria.fariedapp.data.repository.transaction

import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.RequestTransaction
import com.alvaria.fariedapp.data.dto.moneytransaction.Transaction
import com.alvaria.fariedapp.data.remote.transaction.RemoteDataForTransaction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlin.coroutines.CoroutineContext

class TransactionRepository(
    private val remoteData: RemoteDataForTransaction,
    private val ioDispatcher: CoroutineContext) : TransactionDataSource {
    override suspend fun getTransactionHistory(request: RequestTransaction): Flow<Resource<Transaction>> {
        // Nothing is fetched until collection, each collection repeats the remote call, and flowOn
        // moves only this block onto ioDispatcher.
        return flow {
            emit(remoteData.getTransactionHistory(request))
        }.flowOn(ioDispatcher)
    }
}
