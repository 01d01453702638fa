/*
 * Contract for fetching transaction history as a Resource, implemented by RemoteDataForTransaction
 * on top of the remote API.
 */
package com.alvaria.fariedapp.data.remote.transaction

import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.RequestTransaction
import com.alvaria.fariedapp.data.dto.moneytransaction.Transaction

interface RemoteDataSourceTransaction {
    suspend fun getTransactionHistory(request: RequestTransaction):Resource<Transaction>

}
