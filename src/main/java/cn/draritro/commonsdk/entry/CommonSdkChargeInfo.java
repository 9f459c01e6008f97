/*
 * Holds one charge from the game. ChannelManager.createOrder reads every field by reflection and
 * posts each one under its own name. Only a few fields have getters; the rest reach the server
 * through that reflection alone.
 */
package cn.draritro.commonsdk.entry;

import java.io.Serializable;

/**
 * One charge; travels to the channel screens in an Intent, and carries the order id once the
 * order server has created the order. Amount is in cents.
 */
public class CommonSdkChargeInfo implements Serializable {

	/**
	 * Filled by the adapter's createOrder; MiSdk, for example, writes the Mi account's uid as
	 * text.
	 */
	private String uid;
	/**
	 * Null until showChargeView stores the server's id; while null, the field is left out of the
	 * createOrder post.
	 */
	private String orderId;
	/**
	 * Always posted, as 0 when unset, because int fields cannot be left out the way null text
	 * fields are.
	 */
	private int amount;
	private String serverId;
	private String serverName;
	private String roleId;
	private String roleName;
	private String roleLevel;
	private String vipLevel;
	private String sociaty;
	private String lastMoney;
	private String callBackInfo;
	/**
	 * Sent under the key callbackURL, separate from callBackInfo; renaming either field changes
	 * the key the server sees.
	 */
	private String callbackURL;
	private int rate;
	private String productName;
	private String productId;

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public void setServerId(String serverId) {
		this.serverId = serverId;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public void setRoleLevel(String roleLevel) {
		this.roleLevel = roleLevel;
	}

	public void setVipLevel(String vipLevel) {
		this.vipLevel = vipLevel;
	}

	public void setSociaty(String sociaty) {
		this.sociaty = sociaty;
	}

	public void setLastMoney(String lastMoney) {
		this.lastMoney = lastMoney;
	}

	public String getCallBackInfo() {
		return callBackInfo;
	}

	public void setCallBackInfo(String callBackInfo) {
		this.callBackInfo = callBackInfo;
	}

	public void setCallbackURL(String callbackURL) {
		this.callbackURL = callbackURL;
	}

	public void setRate(int rate) {
		this.rate = rate;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}
}
