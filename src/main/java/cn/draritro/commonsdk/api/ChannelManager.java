/*
 * Builds each request from a map of fields. The charge and extend-data beans are read field by
 * field through reflection, so their declared field names become the form keys, and extra keys
 * such as tag are added after them. post encodes the non-null values, sends them, and returns the
 * reply with its line breaks removed. On any I/O failure it logs and returns null. Each
 * getInstance makes a new object that holds only the context used to read the server setting.
 */
package cn.draritro.commonsdk.api;

import android.content.Context;

import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Talks to the order server named by the COMMONSDK_SERVER setting: each call is a form POST to
 * the server's address plus the call's name. Blocking, so it runs on worker threads.
 */
public class ChannelManager {

	private final Context context;

	private ChannelManager(Context context) {
		this.context = context;
	}

	public static ChannelManager getInstance(Context context) {
		return new ChannelManager(context);
	}

	/**
	 * Returns the server's reply, or null when the call fails.
	 */
	public String createOrder(CommonSdkChargeInfo chargeInfo, String tag) {
		Map<String, Object> fields = fieldsOf(chargeInfo);
		// Added after the bean's fields, so a bean field named tag would have its value replaced
		// by this one.
		fields.put("tag", tag);
		return post("createOrder", fields);
	}

	public void reportOrder(String uid, int type, String tag) {
		Map<String, Object> fields = new LinkedHashMap<String, Object>();
		fields.put("uid", uid);
		fields.put("type", type);
		fields.put("tag", tag);
		post("reportOrder", fields);
	}

	public void submitExtendData(String uid, CommonSdkExtendData data, String playSeconds, String tag) {
		Map<String, Object> fields = fieldsOf(data);
		fields.put("uid", uid);
		fields.put("playSeconds", playSeconds);
		fields.put("tag", tag);
		post("submitExtendData", fields);
	}

	public void reportLogin(String accountId, String sessionKey) {
		Map<String, Object> fields = new LinkedHashMap<String, Object>();
		fields.put("accountId", accountId);
		fields.put("sessionKey", sessionKey);
		post("reportLogin", fields);
	}

	private static Map<String, Object> fieldsOf(Object bean) {
		Map<String, Object> fields = new LinkedHashMap<String, Object>();
		// getDeclaredFields covers only this class's own fields, static ones included. Its array
		// comes in no set order, so the key order of the body is not fixed.
		for (Field field : bean.getClass().getDeclaredFields()) {
			// Needed because the bean fields are private.
			field.setAccessible(true);
			try {
				fields.put(field.getName(), field.get(bean));
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			}
		}
		return fields;
	}

	private String post(String call, Map<String, Object> fields) {
		try {
			StringBuilder body = new StringBuilder();
			for (Map.Entry<String, Object> field : fields.entrySet()) {
				// Null values are left out entirely. For example, reportLogin with a null
				// sessionKey sends only the accountId pair.
				if (field.getValue() != null) {
					// Only values are encoded, as UTF-8; keys go as they are. For example, uid
					// "10", type 0 and tag "mi" give uid=10&type=0&tag=mi.
					body.append(body.length() == 0 ? "" : "&").append(field.getKey()).append('=')
							.append(URLEncoder.encode(String.valueOf(field.getValue()), "UTF-8"));
				}
			}
			// The call name is appended with no separator, so the setting must end with one. A
			// missing setting gives the text "null" plus the name, which is not a valid URL and
			// lands in the IOException branch.
			URL url = new URL(PhoneInfoUtil.getMetaData(context, "COMMONSDK_SERVER") + call);
			HttpURLConnection connection = (HttpURLConnection) url.openConnection();
			// Turning on output makes HttpURLConnection send a POST.
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			OutputStream out = connection.getOutputStream();
			out.write(body.toString().getBytes("UTF-8"));
			out.close();
			// An error status makes getInputStream throw IOException, so a failed reply also
			// returns null.
			BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
			StringBuilder reply = new StringBuilder();
			for (String line; (line = reader.readLine()) != null;) {
				reply.append(line);
			}
			reader.close();
			return reply.toString();
		} catch (IOException e) {
			// Logged under the tag "ChannelManager" rather than LogUtil's default tag.
			LogUtil.log(call + " failed: " + e, "ChannelManager");
			return null;
		}
	}
}
