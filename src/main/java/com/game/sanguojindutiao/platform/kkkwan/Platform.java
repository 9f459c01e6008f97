/*
 * Adapts the game's login, payment, logout and exit flow to a common platform SDK through one
 * lazily created shared instance. init registers a single callback object with the SDK, and its
 * asynchronous results come back through onLoginCallback, the charge Handler, or restart and
 * destroy requests. From there they reach the game through the app-state and update callbacks that
 * the setters store. A login result delivered during SDK init is cached, so callLogin replays it
 * before it opens any login view. setPlayInfo and setExtraPlayInfo supply the role data that
 * callPayRecharge sends with each charge, and unInit releases the SDK and drops the shared
 * instance so the next getInstance builds a fresh one.
 */
package com.game.sanguojindutiao.platform.kkkwan;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import cn.draritro.commonsdk.CommonSdkManger;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;

import com.nuclear.IGameActivity;
import com.nuclear.IPlatformLoginAndPay;
import com.nuclear.PlatformAndGameInfo;
import com.nuclear.gjwow.GameActivity;
import com.nuclear.gjwow.GameInterface;

import java.util.UUID;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.json.JSONException;
import org.json.JSONObject;

public class Platform implements IPlatformLoginAndPay {
    private static final String TAG = Platform.class.getSimpleName();
    /**
     * Created by getInstance on first use and reset to null by unInit; the SDK callbacks reach
     * state through getInstance, so they follow whichever instance is current.
     */
    private static Platform sInstance = null;
    private GameInterface.IPlatformSDKStateCallback mSdkStateCallback;
    private GameInterface.IGameUpdateStateCallback mUpdateStateCallback;
    private GameInterface.IGameAppStateCallback mAppStateCallback;
    private IGameActivity mGameActivity;
    /**
     * The activity taken in init, used as the context for every SDK call and toast; it is null
     * after unInit.
     */
    private Activity game_ctx = null;
    private PlatformAndGameInfo.GameInfo game_info = null;
    private PlatformAndGameInfo.LoginInfo login_info = null;
    private PlatformAndGameInfo.VersionInfo version_info = null;
    private PlatformAndGameInfo.PayInfo pay_info = null;
    private PlatformAndGameInfo.PlayInfo play_info = null;
    private PlatformAndGameInfo.ExtraPlayInfo extra_play_info = null;
    private int auto_recalllogin_count = 0;
    private boolean platform_ui_hide = false;
    /**
     * Set true after a successful login is reported and cleared by callLogout; while it is true
     * and isLogouted is false, callLogin does nothing.
     */
    public boolean isLogined = false;
    /**
     * Set only by callLogout for platform types 6 and 8; the next callLogin then opens the SDK
     * relogin view instead of the login view and clears this flag.
     */
    public boolean isLogouted = false;
    private boolean commonReloginLisentener = true;
    /**
     * Holds the login data the SDK returned in its init callback when both status codes were 0;
     * callLogin consumes it once.
     */
    private JSONObject mLoginParamObject = null;
    /**
     * Built with the no-argument Handler constructor, so it is bound to the looper of the thread
     * that creates the Platform; chargeOnFinish posts to it so the toast and the game notification
     * run on that thread.
     */
    Handler mHandler = new Handler() {
        @Override // android.os.Handler
        public void handleMessage(Message msg) {
            // msg.what carries the statusCode parsed from the charge data: 0 shows the success
            // toast, and any other value shows the failure toast.
            switch (msg.what) {
                case 0:
                    Platform.getInstance().showDesc("购买成功");
                    break;
                default:
                    Platform.getInstance().showDesc("购买失败");
                    break;
            }
            // In both branches result is set to 1 on the pay_info stored by the latest
            // callPayRecharge, and that same object is handed back to the game.
            Platform.getInstance().pay_info.result = 1;
            Platform.getInstance().notifyPayRechargeRequestResult(Platform.getInstance().pay_info);
            super.handleMessage(msg);
        }
    };

    private Platform() {
    }

    /**
     * No locking; every caller gets the same object until unInit clears it.
     */
    public static Platform getInstance() {
        if (sInstance == null) {
            sInstance = new Platform();
        }
        return sInstance;
    }

    @Override // com.nuclear.IPlatformLoginAndPay
    public int getPlatformLogoLayoutId() {
        return -1;
    }

    @Override // com.nuclear.IPlatformLoginAndPay
    public void init(IGameActivity game_activity, PlatformAndGameInfo.GameInfo game_info) {
        this.mGameActivity = game_activity;
        this.game_ctx = game_activity.getActivity();
        this.game_info = game_info;
        // Overwrites these two game-info fields before the SDK starts, so later readers of
        // game_info see 1 for both.
        game_info.use_platform_sdk_type = 1;
        game_info.debug_mode = 1;
        try {
            CommonSdkInitInfo commonSdkInitInfo = new CommonSdkInitInfo();
            commonSdkInitInfo.setLocation(0);
            commonSdkInitInfo.setLandScape(false);
            // The rate of 10 and the product name are sent again with each charge in
            // callPayRecharge.
            commonSdkInitInfo.setRate(10);
            commonSdkInitInfo.setProductName("元宝");
            CommonSdkManger.getInstance().initCommonSdk(this.game_ctx, commonSdkInitInfo, new CommonSdkCallBack() {
                @Override // cn.draritro.commonsdk.api.CommonSdkCallBack
                public void ReloginOnFinish(String data, int statusCode) {
                    // Releases the SDK, flags a restart and relaunches the app's launch activity
                    // with FLAG_ACTIVITY_CLEAR_TOP, which finishes any activities above it in the
                    // task.
                    CommonSdkManger.getInstance().DoRelease(Platform.this.game_ctx);
                    GameActivity.requestRestart();
                    Intent intent = Platform.this.game_ctx.getBaseContext().getPackageManager().getLaunchIntentForPackage(Platform.this.game_ctx.getPackageName());
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    Platform.this.game_ctx.startActivity(intent);
                }

                @Override // cn.draritro.commonsdk.api.CommonSdkCallBack
                public void chargeOnFinish(String data, int statusCode) {
                    // Only an outer code of 0 forwards anything, and then the inner statusCode
                    // becomes msg.what. A non-zero outer code, or JSON without statusCode, sends
                    // no message, so the game gets no pay result.
                    if (statusCode == 0) {
                        try {
                            Message message = new Message();
                            message.what = new JSONObject(data).getInt("statusCode");
                            Platform.getInstance().mHandler.sendMessage(message);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override // cn.draritro.commonsdk.api.CommonSdkCallBack
                public void exitViewOnFinish(String data, int statusCode) {
                    // An outer code of 0 always destroys the game; an outer code of 2 also
                    // destroys it, but only on platform type 2. Every other combination leaves the
                    // game running.
                    int platform_type = Platform.getInstance().getGameInfo().platform_type;
                    if (statusCode == 0) {
                        Platform.getInstance().mGameActivity.requestDestroy();
                    } else if (platform_type == 2 && statusCode == 2) {
                        Platform.getInstance().mGameActivity.requestDestroy();
                    }
                }

                @Override // cn.draritro.commonsdk.api.CommonSdkCallBack
                public void getAdultOnFinish(String data, int statusCode) {
                }

                @Override // cn.draritro.commonsdk.api.CommonSdkCallBack
                public void initOnFinish(String data, int statusCode) {
                    System.out.println(data);
                    // With outer and inner codes both 0, the JSON is cached for callLogin. A
                    // non-zero inner code hides the waiting view and shows a toast, and a non-zero
                    // outer code requests a restart.
                    if (statusCode == 0) {
                        try {
                            JSONObject jsonData = new JSONObject(data);
                            int initCode = jsonData.getInt("statusCode");
                            if (initCode == 0) {
                                Platform.this.mLoginParamObject = jsonData;
                            } else {
                                Platform.getInstance().getmCallback3().showWaitingViewImp(false, -1, "");
                                Platform.getInstance().showDesc("登陆失败，请点击开始游戏重新登录");
                            }
                        } catch (JSONException e1) {
                            // When the data cannot be parsed, the SDK-state callback is told that
                            // init is complete.
                            Platform.getInstance().mSdkStateCallback.notifyInitPlatformSDKComplete();
                        }
                    } else {
                        GameActivity.requestRestart();
                    }
                }

                @Override // cn.draritro.commonsdk.api.CommonSdkCallBack
                public void loginOnFinish(String data, int statusCode) {
                    // Only an outer code of 0 passes the parsed JSON on; onLoginCallback then
                    // routes on the inner statusCode.
                    if (statusCode == 0) {
                        try {
                            JSONObject jsonData = new JSONObject(data);
                            Platform.getInstance().onLoginCallback(jsonData);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override // cn.draritro.commonsdk.api.CommonSdkCallBack
                public void logoutOnFinish(String data, int statusCode) {
                    // An outer code of 0 restarts the game; an outer code of 3 restarts it only on
                    // platform type 4.
                    if (statusCode == 0) {
                        GameActivity.requestRestart();
                    } else if (statusCode == 3 && Platform.getInstance().getGameInfo().platform_type == 4) {
                        GameActivity.requestRestart();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override // com.nuclear.IPlatformLoginAndPay
    public void unInit() {
        this.mGameActivity = null;
        this.mSdkStateCallback = null;
        this.mUpdateStateCallback = null;
        setmCallback3(null);
        // Runs before game_ctx is set to null, because the release call is given that context.
        CommonSdkManger.getInstance().DoRelease(this.game_ctx);
        this.game_ctx = null;
        this.game_info = null;
        this.login_info = null;
        this.version_info = null;
        this.pay_info = null;
        this.play_info = null;
        this.extra_play_info = null;
        this.mLoginParamObject = null;
        // After this the next getInstance returns a new Platform with its own Handler and cleared
        // flags, and init has to run again.
        sInstance = null;
    }

    public PlatformAndGameInfo.ExtraPlayInfo getExtraPlayInfo() {
        return this.extra_play_info;
    }

    @Override // com.nuclear.IPlatformLoginAndPay
    public PlatformAndGameInfo.GameInfo getGameInfo() {
        return this.game_info;
    }

    private void onLoginCallback(JSONObject jsonData) {
        try {
            // Routes on the inner code. 0 builds and reports a LoginInfo, 2 on platform type 1
            // opens the exit view, and 3 on type 4 restarts. Any other case hides the waiting view
            // and shows a toast.
            int loginCode = jsonData.getInt("statusCode");
            if (loginCode == 0) {
                String user_name = jsonData.getString("userName");
                String kkk_id = jsonData.getString("userId");
                // The timestamp field is what gets stored as the login session.
                String sessionId = jsonData.getString("timestamp");
                PlatformAndGameInfo.GameInfo gameInfo = getInstance().getGameInfo();
                String platformShortName = PlatformAndGameInfo.getPlatformShort(gameInfo.platform_type);
                PlatformAndGameInfo.LoginInfo loginInfo = new PlatformAndGameInfo.LoginInfo();
                loginInfo.login_result = 0;
                // The platform short name is prefixed to the user id; with a short name P and
                // userId 123, both the uid string and the nickname become P123.
                loginInfo.account_uid_str = platformShortName + kkk_id;
                loginInfo.account_uid = kkk_id;
                loginInfo.account_user_name = user_name;
                loginInfo.login_session = sessionId;
                loginInfo.account_nick_name = platformShortName + kkk_id;
                getInstance().notifyLoginResult(loginInfo);
                // Set after the game has been notified, so later callLogin calls return without
                // doing anything.
                getInstance().isLogined = true;
            } else if (loginCode == 2 && getInstance().getGameInfo().platform_type == 1) {
                getInstance().onGameExit();
            } else if (loginCode == 3 && getInstance().getGameInfo().platform_type == 4) {
                GameActivity.requestRestart();
            } else {
                getInstance().getmCallback3().showWaitingViewImp(false, -1, "");
                getInstance().showDesc("登陆失败，请点击开始游戏重新登录");
            }
        } catch (JSONException e) {
        }
    }

    @Override // com.nuclear.IPlatformLoginAndPay
    public void callLogin() {
        GameInterface.IGameAppStateCallback appStateCallback = getmCallback3();
        // Checked first, so after a logout on types 6 or 8 the relogin view opens even though
        // isLogined may still be true.
        if (this.isLogouted) {
            appStateCallback.showWaitingViewImp(true, -1, "正在重新登录");
            CommonSdkManger.getInstance().showReLogionView(this.game_ctx, null);
            this.isLogouted = false;
        } else if (!this.isLogined) {
            // A result cached during init is replayed without showing any SDK screen.
            if (this.mLoginParamObject != null) {
                onLoginCallback(this.mLoginParamObject);
                // Cleared so the cached result is used once; the next login opens the SDK login
                // view.
                this.mLoginParamObject = null;
                return;
            }
            appStateCallback.showWaitingViewImp(true, -1, "正在登录");
            CommonSdkManger.getInstance().showLoginView(this.game_ctx, null);
        }
    }

    public void showDesc(String desc) {
        // Uses the shared instance's activity as context, so it needs init to have run first.
        Toast.makeText(getInstance().game_ctx, desc, Toast.LENGTH_SHORT).show();
    }

    /**
     * Copies role and server fields into the SDK's extend-data object and sends it; setPlayInfo
     * calls it each time the role data changes.
     */
    protected void sendExtData(PlatformAndGameInfo.PlayInfo play_info) {
        CommonSdkExtendData extendData = new CommonSdkExtendData();
        extendData.setRoleId(play_info.roleId);
        extendData.setRoleName(play_info.roleName);
        extendData.setRoleLevel(play_info.roleLevel);
        extendData.setServceId(play_info.serverId);
        extendData.setServceName(play_info.serverName);
        extendData.setVipLevel(play_info.vipLevel);
        extendData.setUserMoney(play_info.userMoney);
        CommonSdkManger.getInstance().sendExtendData(this.game_ctx, extendData);
    }

    public static void setPlayInfo(String roleId, String roleName, String roleLevel, String vipLevel, String userMoney) {
        PlatformAndGameInfo.PlayInfo play_info = new PlatformAndGameInfo.PlayInfo();
        play_info.roleId = roleId;
        play_info.roleName = roleName;
        play_info.roleLevel = roleLevel;
        play_info.vipLevel = vipLevel;
        play_info.userMoney = userMoney;
        // The server id comes from the native side, and the server name from the stored
        // "serverName" key, which defaults to empty.
        play_info.serverId = String.valueOf(Cocos2dxHelper.nativeGetServerId());
        play_info.serverName = Cocos2dxHelper.getStringForKey("serverName", "");
        getInstance().play_info = play_info;
        getInstance().sendExtData(play_info);
    }

    public static void setExtraPlayInfo(String roleLevel, String sum, String guildName, String vipLevel) {
        PlatformAndGameInfo.ExtraPlayInfo extra = new PlatformAndGameInfo.ExtraPlayInfo();
        extra.roleLevel = roleLevel;
        extra.sum = sum;
        // An empty guild name is stored as "none"; a null guildName throws NullPointerException
        // here.
        if (guildName.equals("")) {
            extra.guildName = "none";
        } else {
            extra.guildName = guildName;
        }
        extra.vipLevel = vipLevel;
        getInstance().extra_play_info = extra;
    }

    @Override // com.nuclear.IPlatformLoginAndPay
    public void notifyLoginResult(PlatformAndGameInfo.LoginInfo login_result) {
        // The result is stored even when it is null, but only a non-null result is forwarded to
        // the game.
        this.login_info = login_result;
        if (login_result != null) {
            getmCallback3().notifyLoginResut(login_result);
        }
    }

    @Override // com.nuclear.IPlatformLoginAndPay
    public PlatformAndGameInfo.LoginInfo getLoginInfo() {
        return this.login_info;
    }

    @Override // com.nuclear.IPlatformLoginAndPay
    public void callLogout() {
        // Types 6 and 8 only set isLogouted and leave isLogined as it is, so callLogin takes the
        // relogin path. Every other type, including unlisted ones, just clears isLogined.
        switch (getInstance().getGameInfo().platform_type) {
            case 1:
            case 2:
            case 3:
            case 9:
                this.isLogined = false;
                return;
            case 4:
            case 5:
            case 7:
            case 10:
                this.isLogined = false;
                return;
            case 6:
            case 8:
                this.isLogouted = true;
                return;
            default:
                this.isLogined = false;
                return;
        }
    }

    @Override // com.nuclear.IPlatformLoginAndPay
    public void callCheckVersionUpate() {
        // Makes no SDK query and reports update_info 0 at once; setGameUpdateStateCallback must
        // have been called first, because notifyVersionUpateInfo calls the stored callback.
        PlatformAndGameInfo.VersionInfo versionInfo = new PlatformAndGameInfo.VersionInfo();
        versionInfo.update_info = 0;
        getInstance().notifyVersionUpateInfo(versionInfo);
    }

    @Override // com.nuclear.IPlatformLoginAndPay
    public void notifyVersionUpateInfo(PlatformAndGameInfo.VersionInfo version_info) {
        this.version_info = version_info;
        if (version_info != null) {
            this.mUpdateStateCallback.notifyVersionCheckResult(version_info);
        }
    }

    @Override // com.nuclear.IPlatformLoginAndPay
    public int callPayRecharge(PlatformAndGameInfo.PayInfo pay_info) {
        // Stored so the charge Handler can return this same object once the SDK reports the charge
        // result.
        this.pay_info = pay_info;
        CommonSdkChargeInfo chargeInfo = new CommonSdkChargeInfo();
        // The cast truncates the price: 6.9 becomes 6 and is sent as 600 after the multiplication
        // by 100. Any price below 1 gives 0, which logs an error and shows a toast without opening
        // the charge view.
        int amount = (int) pay_info.price;
        if (amount == 0) {
            Log.e(TAG, "充值物品的价格为空");
            Toast.makeText(getInstance().game_ctx, "获取商品价格失败，请与GM联系", Toast.LENGTH_SHORT).show();
        } else {
            chargeInfo.setAmount(amount * 100);
            // Role data from setPlayInfo is required; without it a toast asks the player to log in
            // again and no charge starts.
            if (this.play_info != null) {
                chargeInfo.setServerId(this.play_info.serverId);
                chargeInfo.setServerName(this.play_info.serverName);
                chargeInfo.setRoleId(this.play_info.roleId);
                chargeInfo.setRoleName(this.play_info.roleName);
                PlatformAndGameInfo.GameInfo gameInfo = getInstance().getGameInfo();
                // Joins role id, role name, product id and platform type with commas, for example
                // r1,Hero,p5,3.
                chargeInfo.setCallBackInfo(this.play_info.roleId + "," + this.play_info.roleName + "," + pay_info.product_id + "," + gameInfo.platform_type);
                chargeInfo.setRate(10);
                chargeInfo.setProductName("元宝");
                chargeInfo.setProductId("YOUR_PRODUCT_ID");
                chargeInfo.setCallbackURL("http://pay.game.example/pay/kkkwan/");
                PlatformAndGameInfo.ExtraPlayInfo extra = getInstance().getExtraPlayInfo();
                // The balance, role level, guild and VIP level come from the data stored by
                // setExtraPlayInfo.
                chargeInfo.setLastMoney(extra.sum);
                chargeInfo.setRoleLevel(extra.roleLevel);
                chargeInfo.setSociaty(extra.guildName);
                chargeInfo.setVipLevel(extra.vipLevel);
                CommonSdkManger.getInstance().showChargeView(this.game_ctx, chargeInfo);
            } else {
                Log.e(TAG, "充值时没有预先设置玩家信息");
                Toast.makeText(getInstance().game_ctx, "获取玩家信息失败，请重新登录游戏", Toast.LENGTH_SHORT).show();
            }
        }
        // Returns 0 on every branch, so the return value does not show whether the charge view
        // opened; the outcome arrives later through the Handler.
        return 0;
    }

    @Override // com.nuclear.IPlatformLoginAndPay
    public void notifyPayRechargeRequestResult(PlatformAndGameInfo.PayInfo pay_info) {
        getmCallback3().notifyPayRechargeResult(pay_info);
    }

    @Override // com.nuclear.IPlatformLoginAndPay
    public void callAccountManage() {
    }

    @Override // com.nuclear.IPlatformLoginAndPay
    public String generateNewOrderSerial() {
        // A fresh random UUID string for each call.
        return UUID.randomUUID().toString();
    }

    @Override // com.nuclear.IPlatformLoginAndPay
    public void callPlatformFeedback() {
    }

    @Override // com.nuclear.IPlatformLoginAndPay
    public void callPlatformSupportThirdShare(PlatformAndGameInfo.ShareInfo share_info) {
        // Decodes the image file only when the caller supplied no bitmap, and does nothing more
        // with the share info.
        if (share_info.bitmap == null) {
            share_info.bitmap = BitmapFactory.decodeFile(share_info.img_path);
        }
    }

    @Override // com.nuclear.IPlatformLoginAndPay
    public void onLoginGame() {
    }

    @Override // com.nuclear.IPlatformLoginAndPay
    public void callPlatformGameBBS() {
    }

    @Override // com.nuclear.IPlatformLoginAndPay
    public void setPlatformSDKStateCallback(GameInterface.IPlatformSDKStateCallback sdkStateCallback) {
        this.mSdkStateCallback = sdkStateCallback;
    }

    @Override // com.nuclear.IPlatformLoginAndPay
    public void setGameUpdateStateCallback(GameInterface.IGameUpdateStateCallback updateStateCallback) {
        this.mUpdateStateCallback = updateStateCallback;
    }

    @Override // com.nuclear.IPlatformLoginAndPay
    public void setGameAppStateCallback(GameInterface.IGameAppStateCallback appStateCallback) {
        setmCallback3(appStateCallback);
    }

    @Override // com.nuclear.IPlatformLoginAndPay
    public int isSupportInSDKGameUpdate() {
        return 2;
    }

    @Override // com.nuclear.IPlatformLoginAndPay
    public void onGameExit() {
        // The exit view's outcome arrives in exitViewOnFinish, which decides whether the game is
        // destroyed.
        CommonSdkManger.getInstance().ShowExitView(this.game_ctx);
    }

    @Override // com.nuclear.IPlatformLoginAndPay
    public void onGamePause() {
        this.platform_ui_hide = false;
    }

    @Override // com.nuclear.IPlatformLoginAndPay
    public void onGameResume() {
        if (this.platform_ui_hide) {
        }
    }

    @Override // com.nuclear.IPlatformLoginAndPay
    public void callToolBar(boolean visible) {
    }

    @Override // com.nuclear.IPlatformLoginAndPay
    public boolean isTryUser() {
        return false;
    }

    @Override // com.nuclear.IPlatformLoginAndPay
    public void callBindTryToOkUser() {
    }

    @Override // com.nuclear.IPlatformLoginAndPay
    public void receiveGameSvrBindTryToOkUserResult(int result) {
    }

    /**
     * The app-state callback that the waiting view, login and pay notifications go through; it is
     * null after unInit.
     */
    public GameInterface.IGameAppStateCallback getmCallback3() {
        return this.mAppStateCallback;
    }

    public void setmCallback3(GameInterface.IGameAppStateCallback appStateCallback) {
        this.mAppStateCallback = appStateCallback;
    }
}
