/*
 * Runs the given suspending block in the caller's coroutine and returns its result.
 */
package app.binding2

internal suspend fun callSuspendFunction(function: suspend () -> Any) = function()
