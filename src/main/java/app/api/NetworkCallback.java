package app.api;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import com.haroldadmin.cnradapter.NetworkResponse;

public interface NetworkCallback {
	
	void bindListener(Function3<String, Integer, Class<?>, Unit> callback);
	
	/**
	 * Receives the request id, the response object and its string form.
	 */
	void onResponse(String requestId, NetworkResponse<Object, Object> response, String responseString);
}
