package app.api;

import app.util.functions.ThreeArgFunction;

import com.haroldadmin.cnradapter.NetworkResponse;

public interface NetworkCallback {
	
	void bindListener(ThreeArgFunction callback);
	
	/**
	 * Receives the request id, the response object and its string form.
	 */
	void onResponse(String requestId, NetworkResponse response, String responseString);
}
