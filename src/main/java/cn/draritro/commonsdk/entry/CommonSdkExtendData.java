/*
 * Holds the game's role data. ChannelManager.submitExtendData posts each field under its own name,
 * then adds uid, playSeconds and tag.
 */
package cn.draritro.commonsdk.entry;

/**
 * The player's role, reported to the order server when the game sets it.
 */
public class CommonSdkExtendData {

	private String roleId;
	private String roleName;
	private String roleLevel;
	/**
	 * Posted under the key servceId exactly as spelled, so a rename changes what the server
	 * receives.
	 */
	private String servceId;
	private String servceName;
	private String vipLevel;
	private String userMoney;

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public void setRoleLevel(String roleLevel) {
		this.roleLevel = roleLevel;
	}

	public String getServceId() {
		return servceId;
	}

	public void setServceId(String servceId) {
		this.servceId = servceId;
	}

	public void setServceName(String servceName) {
		this.servceName = servceName;
	}

	public void setVipLevel(String vipLevel) {
		this.vipLevel = vipLevel;
	}

	public void setUserMoney(String userMoney) {
		this.userMoney = userMoney;
	}
}
