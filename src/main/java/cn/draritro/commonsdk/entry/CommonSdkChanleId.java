/*
 * Fixed integer ids, one per channel this SDK can run under. The values run from 0 to 48 and skip
 * 7, so code that uses them as array indexes must allow for the gap.
 */
package cn.draritro.commonsdk.entry;

public class CommonSdkChanleId {

	/**
	 * These are compile-time constants, so Java copies their values into the code that uses them,
	 * and a changed value needs that code rebuilt.
	 */
	public static final int KKK = 0;
	public static final int BAIDU91 = 1;
	public static final int WANDOUJIA = 2;
	public static final int QIHU360 = 3;
	public static final int GAME3G = 4;
	public static final int ANFAN = 5;
	public static final int DANGLE = 6;
	public static final int HUAWEI = 8;
	public static final int JINLI = 9;
	public static final int KENO = 10;
	public static final int XIAOMI = 11;
	public static final int OPPO = 12;
	public static final int UC = 13;
	public static final int BAIDU = 14;
	public static final int LENOVO = 15;
	public static final int UNION = 16;
	public static final int HTC = 17;
	public static final int SYZJ = 18;
	public static final int ANZHI = 19;
	public static final int TENGXUN = 20;
	public static final int MOGOO = 21;
	public static final int VIVO = 22;
	public static final int XUNLEI = 23;
	public static final int YOULE = 24;
	public static final int YOUMI = 25;
	public static final int YYWAN = 26;
	public static final int GS = 27;
	public static final int DDLE = 28;
	public static final int YWAN = 29;
	public static final int TianWan = 30;
	public static final int CHANYOU = 31;
	public static final int MEIZU = 32;
	public static final int YAOWAN_TENGXUN = 33;
	public static final int UUCUN = 34;
	public static final int ZHIDIAN = 35;
	public static final int BAINA = 36;
	public static final int FANYUE = 37;
	public static final int COOLPAD = 38;
	public static final int YIGUO = 39;
	public static final int CASE7 = 40;
	public static final int ZHUODONG = 41;
	public static final int YYHUI = 42;
	public static final int JIFENG = 43;
	/**
	 * The id of the channel that AnJuBaoChannel adapts.
	 */
	public static final int ANJUBAO = 44;
	public static final int DOUDOU = 45;
	public static final int LEWAN = 46;
	public static final int FANYUEDUOWAN = 47;
	public static final int MOMO = 48;


}
