package app.portfolio

import com.haroldadmin.cnradapter.NetworkResponse

/**
 * callName is "stockData" unless given. Equality compares all three fields, including the
 * response.
 */
data class ErrorType(
    val tag: String,
    val errorResponse: NetworkResponse<Any, Any>,
    val callName: String = "stockData"
)
