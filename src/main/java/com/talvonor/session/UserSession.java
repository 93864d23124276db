/*
 * Keeps the signed-in user's data in static fields for the whole process: identity strings, two
 * MDL_MineDate_CG records (user and commonUser), and flags such as isLoggedIn. The update methods
 * copy fields from login, balance and account results into those records, creating an empty record
 * first if none exists. None of them changes isLoggedIn, so a caller must set it to true directly.
 * The getters check isLoggedIn first: while it is false they return null even if data was already
 * copied in. commonUser is public and can be read directly, which bypasses that check, whereas
 * user is private and reachable only through these methods.
 */
package com.talvonor.session;

import android.net.Uri;

import com.talvonor.model.MDL_Login;
import com.talvonor.model.MDL_Login_CG;
import com.talvonor.model.MDL_MineDate_CG;
import com.talvonor.model.MDL_OpenDepositoryAccount;
import com.talvonor.model.MDL_WithdrawalsBalance_CG;

/**
 * 用户会话管理
 */
public class UserSession {

    // ===== 用户基本信息 =====
    public static String userId;
    public static String userName;
    public static String userIdCard;

    public static String userPhone;

    // ===== 用户信息 =====
    public static Uri sharedUri;
    public static MDL_MineDate_CG commonUser;
    private static MDL_MineDate_CG user;

    // ===== 登录状态 =====
    public static boolean isLoggedIn = false;
    
    public static String loginType = "0";
    
    public static String lastTabName = "";
    public static String lastErrorMessage = "";
    public static boolean isFirstLaunch = true;

    // ===== 其他标志 =====
    public static boolean isHandPwdEnabled = false;
    public static boolean isNetworkAvailable = true;
    public static int retryCount = 5;
    public static int loginCounter = 0;
    public static boolean isAutoUpdateEnabled = true;

    // ==================== Getter方法 ====================

    /**
     * 获取通用用户，未登录时返回null
     */
    public static MDL_MineDate_CG getCommonUser() {
        // While logged in, the first access creates an empty record, so a logged-in caller never
        // gets null. A logged-out caller always gets null, even when commonUser already holds
        // data.
        if (isLoggedIn) {
            if (commonUser != null) {
                return commonUser;
            } else {
                commonUser = new MDL_MineDate_CG();
                return commonUser;
            }
        }
        return null;
    }

    /**
     * 获取存管用户，未登录时返回null
     */
    public static MDL_MineDate_CG getUser() {
        if (isLoggedIn) {
            // This uses the same lazy creation as getCommonUser, and because user is private it is
            // the only way to read it.
            if (user == null) {
                user = new MDL_MineDate_CG();
            }
            return user;
        }
        return null;
    }

    // ==================== Setter方法 ====================

    /**
     * 设置存管用户
     */
    public static void setUser(MDL_MineDate_CG mineData) {
        // Accepts null; the next getUser call while logged in then replaces it with a fresh empty
        // record.
        user = mineData;
    }

    /**
     * 设置通用用户
     */
    public static void setCommonUser(MDL_MineDate_CG mineData) {
        commonUser = mineData;
        // mineData must not be null. getUserId is called on it and throws NullPointerException,
        // and by then commonUser has already been set to null.
        userId = mineData.getUserId();
    }

    // ==================== 数据更新方法 ====================

    /**
     * 更新提现余额信息
     */
    public static void updateWithdrawalsBalance(MDL_WithdrawalsBalance_CG data) {
        // This creates user even when logged out, so the balance is kept and getUser returns it
        // once isLoggedIn becomes true.
        if (user == null) {
            user = new MDL_MineDate_CG();
        }
        user.setZjmx_zzc(data.getZjmx_zzc());
        user.setZjmx_zrsy(data.getZjmx_zrsy());
        user.setZjmx_ljsy(data.getZjmx_ljsy());
        user.setZjmx_dssy(data.getZjmx_dssy());
        user.setZjmx_ydsy(data.getZjmx_ydsy());
        user.setZjmx_kyye(data.getZjmx_kyye());
        user.setZjmx_djje(data.getZjmx_djje());
        user.setZjmx_ztbj(data.getZjmx_ztbj());
        // canOutMoney is filled from getZjmx_ktxje, whose name does not match the setter, so this
        // pairing must be preserved if either model changes.
        user.setCanOutMoney(data.getZjmx_ktxje());
    }

    /**
     * 更新开户信息
     */
    public static void updateDepositoryAccount(MDL_OpenDepositoryAccount data) {
        if (user == null) {
            user = new MDL_MineDate_CG();
        }
        user.setVirEcardNo(data.getVirEcardNo());
        // bankAccount is filled from getBankAccountId. Only these two fields change, and the rest
        // of user keeps its earlier values.
        user.setBankAccount(data.getBankAccountId());
    }

    /**
     * 从登录CG信息更新用户数据
     */
    public static void updateFromLoginCG(MDL_Login_CG login) {
        if (user == null) {
            user = new MDL_MineDate_CG();
        }

        // Every listed field is overwritten with whatever the login getter returns. commonUser and
        // the static userId are left unchanged.
        user.setUserId(login.getUserId());
        user.setWinMoney1(login.getWinMoney1());
        user.setWinMoney0(login.getWinMoney0());
        user.setBankAccount(login.getBankAccount());
        user.setBankCode(login.getBankCode());
        user.setBankName(login.getBankName());
        user.setBankName2(login.getBankName2());
        user.setTotalMoney(login.getTotalMoney());
        user.setUserAccount(login.getUserAccount());
        user.setTotalWinMoney(login.getTotalWinMoney());
        user.setUserkey01(login.getUserkey01());
        user.setUserkey02(login.getUserkey02());
        user.setUserName(login.getUserName());
        user.setWinMoney0(login.getWinMoney0());
        user.setWinMoney1(login.getWinMoney1());
        user.setCanUseMoney(login.getCanUseMoney());
        user.setCanOutMoney(login.getTxMoney());
        user.setBankMobile(login.getBankMobile());
        user.setEcardNo(login.getECardNo());
    }

    /**
     * 从登录信息更新用户数据（包含存管账号）
     */
    public static void updateFromLogin(MDL_Login login) {
        if (user == null) {
            user = new MDL_MineDate_CG();
        }
        if (commonUser == null) {
            commonUser = new MDL_MineDate_CG();
        }

        // The static identity fields come from the top level of the login result, while user and
        // commonUser are filled from its two nested maps. Both maps must be non-null, or the first
        // call made on either one throws.
        userId = login.getUserId();
        userName = login.getUserName();
        userIdCard = login.getUserIDCard();

        MDL_Login.CommonMapBean commonMapBean = login.getCommonMap();
        MDL_Login.CunguanMapBean cunguanMapBean = login.getCunguanMap();

        // 更新存管用户信息
        user.setUserId(cunguanMapBean.getUserId());
        user.setWinMoney1(cunguanMapBean.getWinMoney1());
        user.setWinMoney0(cunguanMapBean.getWinMoney0());
        user.setBankAccount(cunguanMapBean.getBankAccount());
        user.setBankCode(cunguanMapBean.getBankCode());
        user.setBankName(cunguanMapBean.getBankName());
        user.setBankName2(cunguanMapBean.getBankName2());
        user.setTotalMoney(cunguanMapBean.getTotalMoney());
        user.setUserAccount(cunguanMapBean.getUserAccount());
        user.setTotalWinMoney(cunguanMapBean.getTotalWinMoney());
        user.setUserkey01(cunguanMapBean.getUserkey01());
        user.setUserkey02(cunguanMapBean.getUserkey02());
        user.setUserName(cunguanMapBean.getUserName());
        user.setWinMoney0(cunguanMapBean.getWinMoney0());
        user.setWinMoney1(cunguanMapBean.getWinMoney1());
        user.setCanUseMoney(cunguanMapBean.getCanUseMoney());
        user.setCanOutMoney(cunguanMapBean.getTxMoney());
        user.setBankMobile(cunguanMapBean.getBankMobile());
        user.setEcardNo(cunguanMapBean.getECardNo());

        // 更新通用用户信息
        commonUser.setUserId(commonMapBean.getUserId());
        // commonUser receives only a subset of the fields copied into user. No userName,
        // bankMobile or eCardNo is set here, so on commonUser those keep any earlier values.
        commonUser.setWinMoney1(commonMapBean.getWinMoney1());
        commonUser.setWinMoney0(commonMapBean.getWinMoney0());
        commonUser.setBankAccount(commonMapBean.getBankAccount());
        commonUser.setBankCode(commonMapBean.getBankCode());
        commonUser.setBankName(commonMapBean.getBankName());
        commonUser.setBankName2(commonMapBean.getBankName2());
        commonUser.setTotalMoney(commonMapBean.getTotalMoney());
        commonUser.setUserAccount(commonMapBean.getUserAccount());
        commonUser.setTotalWinMoney(commonMapBean.getTotalWinMoney());
        commonUser.setUserkey01(commonMapBean.getUserkey01());
        commonUser.setUserkey02(commonMapBean.getUserkey02());
        commonUser.setWinMoney0(commonMapBean.getWinMoney0());
        commonUser.setWinMoney1(commonMapBean.getWinMoney1());
        commonUser.setCanUseMoney(commonMapBean.getCanUseMoney());
        commonUser.setCanOutMoney(commonMapBean.getTxMoney());
    }
}
