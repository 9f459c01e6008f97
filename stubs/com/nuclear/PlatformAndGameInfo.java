package com.nuclear;

import android.graphics.Bitmap;

/**
 * Stand-in for the game host's data holders that pass between the host and a platform layer.
 */
public class PlatformAndGameInfo {

	public static class GameInfo {
		public int platform_type;
		public int use_platform_sdk_type;
		public int debug_mode;
	}

	public static class LoginInfo {
		public int login_result;
		public String account_uid_str;
		public String account_uid;
		public String account_user_name;
		public String account_nick_name;
		public String login_session;
	}

	public static class VersionInfo {
		public int update_info;
	}

	public static class PayInfo {
		public float price;
		public String product_id;
		public int result;
	}

	public static class PlayInfo {
		public String roleId;
		public String roleName;
		public String roleLevel;
		public String vipLevel;
		public String userMoney;
		public String serverId;
		public String serverName;
	}

	public static class ExtraPlayInfo {
		public String roleLevel;
		public String sum;
		public String guildName;
		public String vipLevel;
	}

	public static class ShareInfo {
		public Bitmap bitmap;
		public String img_path;
	}

	/**
	 * The short name that prefixes account ids; this host ships the one platform, kkk.
	 */
	public static String getPlatformShort(int platform_type) {
		return "kkk";
	}
}
