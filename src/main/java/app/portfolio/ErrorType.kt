package app.portfolio

import com.haroldadmin.cnradapter.NetworkResponse

/** An error a repository reports on its error flow: a failed call with the reporter's tag. */
sealed class ErrorType {
    data class NetworkError(val tag: String, val response: NetworkResponse<*, *>) : ErrorType()
}
