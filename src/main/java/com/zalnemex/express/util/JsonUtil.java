/*
 * Reads the "body" string field from a JSON response text; empty input returns null.
 */
package com.zalnemex.express.util;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtil {
	/**
	 * Input that is not JSON throws JSONException; a missing "body" field gives the empty string
	 * from optString.
	 */
	public static String parseBody(String responseString) throws JSONException{
		String body = null;
		if(StringUtil.isEmpty(responseString)) return null;
		JSONObject jsonObj = new JSONObject(responseString);
		body=jsonObj.optString("body");
		return body;
	}

}
