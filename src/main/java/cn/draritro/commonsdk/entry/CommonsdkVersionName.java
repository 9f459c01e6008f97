/*
 * Version labels, one per channel, whose prefixes match the id names in CommonSdkChanleId. They
 * are plain text and some repeat, so a label does not identify a channel on its own.
 */
package cn.draritro.commonsdk.entry;

public class CommonsdkVersionName {

	// 渠道的版本标志： 最好跟渠道所用的版本大致保持一致
	public static final String KKK_VersionName = "1.1";
	/**
	 * No label exists for id 7, matching the gap in the id list.
	 */
	public static final String BAIDU91_VersionName = "3.2.6.3";
	public static final String WANDOUJIA_VersionName = "3.2.4";
	public static final String QIHU360_VersionName = "1.1.0";
	public static final String GAME3G_VersionName = "4.2.4";
	public static final String ANFAN_VersionName = "1.5";
	public static final String DANGLE_VersionName = "3.0.4";
	public static final String HUAWEI_VersionName = "1.3.1";
	public static final String JINLI_VersionName = "2.1.8.d";
	public static final String KENO_VersionName = "3.3";
	public static final String XIAOMI_VersionName = "4.0.11";
	public static final String OPPO_VersionName = "1.6.7";
	public static final String UC_VersionName = "3.5.3.1";
	public static final String BAIDU_VersionName = "3.1.2";
	public static final String LENOVO_VersionName = "2.1.3";
	public static final String UNION_VersionName = "1.3.1";
	public static final String HTC_VersionName = "3.0";
	public static final String SYZJ_VersionName = "1.0.2";
	public static final String ANZHI_VersionName = "3.2";
	public static final String TENGXUN_VersionName = "2.4.1";
	public static final String MOGOO_VersionName = "4.2.5";
	public static final String VIVO_VersionName = "2.1.0";
	public static final String XUNLEI_VersionName = "2.0.4";
	public static final String YOULE_VersionName = "1.1";
	/**
	 * Comparing these labels as strings misorders them: "3.10" sorts before "3.2", so parse them
	 * into numeric parts before ordering them.
	 */
	public static final String YOUMI_VersionName = "3.10";
	public static final String YYWAN_VersionName = "0.26";
	public static final String GS_VersionName = "1.0.19";
	/**
	 * Two channels share "1.0.19", so mapping a label back to a channel cannot be done from this
	 * table.
	 */
	public static final String DDLE_VersionName = "1.0.19";
	public static final String YWAN_VersionName = "1.2";
	public static final String TianWan_VersionName = "1.0.5";
	public static final String CHANYOU_VersionName = "1.4";
	public static final String MEIZU_VersionName = "2.1";
	public static final String YAOWAN_TENGXUN_VersionName = "2.0.6";
	public static final String UUCUN_VersionName = "2.0.0";
	public static final String ZHIDIAN_VersionName = "2.0";
	public static final String BAINA_VersionName = "2.3.2";
	public static final String FANYUE_VersionName = "2.0";
	public static final String COOLPAD_VersionName = "1.2.1";
	public static final String YIGUO_VersionName = "3.0";
	public static final String CASE7_VersionName = "1.1.0";
	public static final String ZHUODONG_VersionName = "2.1.10";
	public static final String YYHUI_VersionName = "4.0.3";
	public static final String JIFENG_VersionName = "3.7";
	/**
	 * The label for the channel adapted by AnJuBaoChannel.
	 */
	public static final String ANJUBAO_VersionName = "1.2";
	public static final String DOUDOU_VersionName = "1.0.0.1";
	public static final String LEWAN_VersionName = "3.2.1";
	public static final String FANYUEDUOWAN_VersionName = "2.0";
	/**
	 * Like the ids, these static final Strings are copied into the code that uses them when it is
	 * compiled, so a changed label needs that code rebuilt.
	 */
	public static final String MOMO_VersionName = "4.3.2";


}
