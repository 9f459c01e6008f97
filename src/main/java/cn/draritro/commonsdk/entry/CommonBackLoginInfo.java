package cn.draritro.commonsdk.entry;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A login result; toString is the JSON that the game reads, keyed by the field names.
 */
public class CommonBackLoginInfo {

	/**
	 * The field names are the JSON keys the game reads; renaming one changes the JSON.
	 */
	public String userId;
	public String userName;
	public int statusCode;
	public String timestamp;
	public int platformChanleId;

	@Override
	public String toString() {
		try {
			// JSONObject.put with a null value leaves the key out, so a null userId or userName is
			// absent from the JSON.
			return new JSONObject().put("userId", userId).put("userName", userName)
					.put("statusCode", statusCode).put("timestamp", timestamp)
					.put("platformChanleId", platformChanleId).toString();
		} catch (JSONException e) {
			// All values are strings or ints, so this fallback only guards the checked exception.
			return "{}";
		}
	}
}
