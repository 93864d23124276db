/*
 * Keeps app-wide session and lookup state in static members. It records and clears login details
 * through CacheUtils under one cache root, resets the session and sends the user back to login
 * when it expires, picks product-type badge icons, and maps between bank codes and bank names. The
 * four bank collections are filled together by initBankTables the first time a getter finds its
 * collection empty, and every caller then shares those same instances. UserSession flags are
 * written as side effects of saveLogin, handleSessionExpired and getHandPassword.
 */
package com.talvonor.session;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import com.talvonor.R;
import com.talvonor.event.AccountRefreshEvent;
import com.talvonor.event.LoginStateEvent;
import com.talvonor.event.LogoutEvent;
import com.talvonor.navigation.ActivityLauncher;
import com.talvonor.util.CacheUtils;
import com.talvonor.util.StringUtils;
import com.talvonor.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SessionCache {
    /**
     * Maps a four-digit bank code to its display name, with sixteen entries once filled.
     */
    public static HashMap<String, String> bankCodeToName = new HashMap();
    /**
     * Holds the same sixteen names as bankCodeToName's values, in insertion order. Getters return
     * this list itself, not a copy.
     */
    public static ArrayList<String> bankNames = new ArrayList();
    /**
     * Each key is a four-digit code with its leading zero dropped, so 0102 becomes 102. It has
     * fifteen entries, because 0403 has no short form here.
     */
    public static HashMap<String, String> bankShortCodeToName = new HashMap();
    /**
     * Holds the names for bankShortCodeToName: the first fifteen of bankNames, in the same order.
     */
    public static ArrayList<String> bankShortNames = new ArrayList();

    /**
     * Marks the session logged in and stores the mobile, the password and a login flag of 1 under
     * the CHCHE_ROOTDIRECTORY root. clearLogin removes these keys.
     */
    public static void saveLogin(String mobile, String password) {
        UserSession.isLoggedIn = true;
        CacheUtils.putString("CHCHE_ROOTDIRECTORY", "CACHE_MOBILE_CG", mobile);
        CacheUtils.putString("CHCHE_ROOTDIRECTORY", "CACHE_PWD_CG", password);
        CacheUtils.putInt("CHCHE_ROOTDIRECTORY", "CACHE_ISLOGIN_CG", 1);
    }

    /**
     * Removes the stored login along with the other cached user entries. It leaves UserSession
     * untouched, so callers must reset userId and isLoggedIn themselves, as handleSessionExpired
     * does.
     */
    public static void clearLogin() {
        CacheUtils.remove("CHCHE_ROOTDIRECTORY", "CACHE_MOBILE_CG");
        CacheUtils.remove("CHCHE_ROOTDIRECTORY", "CACHE_PWD_CG");
        CacheUtils.remove("CHCHE_ROOTDIRECTORY", "CACHE_ISLOGIN_CG");
        CacheUtils.remove("CHCHE_ROOTDIRECTORY", "CACHE_LOOKMONEY_CG");
        CacheUtils.remove("CHCHE_ROOTDIRECTORY", "CACHE_HEAD_URL");
        CacheUtils.remove("CHCHE_ROOTDIRECTORY", "CACHE_HAND_PWD");
    }

    /**
     * With a null context nothing happens. Otherwise it shows a toast saying the login has
     * expired, wipes the in-memory and cached login, and posts logout, login-state and
     * account-refresh events so subscribers can react. It then opens the main activity and finally
     * register/login.
     */
    public static void handleSessionExpired(final Context context) {
        if (context != null) {
            ToastUtils.show("登录已过期，需要您重新登录！");
            UserSession.userId = "";
            clearLogin();
            UserSession.isLoggedIn = false;
            EventBus.getDefault().post(new LogoutEvent());
            EventBus.getDefault().post(new LoginStateEvent());
            EventBus.getDefault().post(new AccountRefreshEvent());
            ActivityLauncher.startMainActivityAt(context, 0, 0);
            // new Handler() binds to the calling thread's Looper, so this method must run on a
            // thread that has one, such as the main thread. The 400 ms delay means login is
            // started only after the main-activity launch has been issued.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ActivityLauncher.startRegisterLogin(context);
                }
            }, 400);
        }
    }

    /**
     * Reads the stored hand password and, as a side effect, sets UserSession.isHandPwdEnabled to
     * whether it is non-empty, so each call refreshes that flag.
     */
    public static String getHandPassword() {
        String handPwd = CacheUtils.getString("CHCHE_ROOTDIRECTORY", "CACHE_HAND_PWD");
        if (StringUtils.isNotEmpty(handPwd)) {
            UserSession.isHandPwdEnabled = true;
        } else {
            UserSession.isHandPwdEnabled = false;
        }
        return handPwd;
    }

    /**
     * A non-empty subType wins over type: subType "1" gives the ji icon and any other subType
     * gives jian. Without a subType, type "10", "11", "12" and "13" give xin, jing, jian and te,
     * and any other or empty type gives jian. isSelected picks the gray variant each time. For
     * example, empty subType with type "11", selected, yields tab_product_type_gray_jing.
     */
    public static Drawable getProductTypeDrawable(Context context, String type, String subType, boolean isSelected) {
        Drawable drawable;
        if (StringUtils.isNotEmpty(subType)) {
            if (subType.equals("1")) {
                if (isSelected) {
                    drawable = context.getResources().getDrawable(R.drawable.tab_product_type_gray_ji);
                } else {
                    drawable = context.getResources().getDrawable(R.drawable.tab_product_type_ji);
                }
            } else if (isSelected) {
                drawable = context.getResources().getDrawable(R.drawable.tab_product_type_gray_jian);
            } else {
                drawable = context.getResources().getDrawable(R.drawable.tab_product_type_jian);
            }
        } else if (StringUtils.isNotEmpty(type)) {
            if (type.equals("10")) {
                if (isSelected) {
                    drawable = context.getResources().getDrawable(R.drawable.tab_product_type_gray_xin);
                } else {
                    drawable = context.getResources().getDrawable(R.drawable.tab_product_type_xin);
                }
            } else if (type.equals("11")) {
                if (isSelected) {
                    drawable = context.getResources().getDrawable(R.drawable.tab_product_type_gray_jing);
                } else {
                    drawable = context.getResources().getDrawable(R.drawable.tab_product_type_jing);
                }
            } else if (type.equals("12")) {
                if (isSelected) {
                    drawable = context.getResources().getDrawable(R.drawable.tab_product_type_gray_jian);
                } else {
                    drawable = context.getResources().getDrawable(R.drawable.tab_product_type_jian);
                }
            } else if (type.equals("13")) {
                if (isSelected) {
                    drawable = context.getResources().getDrawable(R.drawable.tab_product_type_gray_te);
                } else {
                    drawable = context.getResources().getDrawable(R.drawable.tab_product_type_te);
                }
            } else if (isSelected) {
                drawable = context.getResources().getDrawable(R.drawable.tab_product_type_gray_jian);
            } else {
                drawable = context.getResources().getDrawable(R.drawable.tab_product_type_jian);
            }
        } else if (isSelected) {
            drawable = context.getResources().getDrawable(R.drawable.tab_product_type_gray_jian);
        } else {
            drawable = context.getResources().getDrawable(R.drawable.tab_product_type_jian);
        }
        // A Drawable starts with empty bounds. Setting them to its minimum size lets it draw at
        // that size when a caller uses it without setting bounds.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        return drawable;
    }

    /**
     * Fills the tables the first time the list is empty, then returns the shared list itself, so a
     * caller that edits it changes it for every other caller.
     */
    public static ArrayList<String> getBankNames() {
        if (bankNames.size() <= 0) {
            initBankTables();
        }
        return bankNames;
    }

    /**
     * Uses the same lazy fill as getBankNames and returns the fifteen-name short list.
     */
    public static ArrayList<String> getShortBankNames() {
        if (bankShortNames.size() <= 0) {
            initBankTables();
        }
        return bankShortNames;
    }

    /**
     * Clears all four collections before refilling them, so repeated calls never duplicate
     * entries. Any getter that finds its own collection empty rebuilds all four.
     */
    private static void initBankTables() {
        bankCodeToName.clear();
        bankNames.clear();
        bankShortCodeToName.clear();
        bankShortNames.clear();
        bankCodeToName.put("0102", "中国工商银行");
        bankCodeToName.put("0103", "中国农业银行");
        bankCodeToName.put("0104", "中国银行");
        bankCodeToName.put("0105", "中国建设银行");
        bankCodeToName.put("0301", "交通银行");
        bankCodeToName.put("0308", "招商银行");
        bankCodeToName.put("0310", "浦发银行");
        bankCodeToName.put("0305", "中国民生银行");
        bankCodeToName.put("0309", "兴业银行");
        bankCodeToName.put("0303", "中国光大银行");
        bankCodeToName.put("0307", "平安银行");
        bankCodeToName.put("0313", "上海银行");
        bankCodeToName.put("0302", "中信银行");
        bankCodeToName.put("0304", "华夏银行");
        bankCodeToName.put("0306", "广发银行");
        bankCodeToName.put("0403", "中国邮政储蓄银行");
        bankNames.add("中国工商银行");
        bankNames.add("中国农业银行");
        bankNames.add("中国银行");
        bankNames.add("中国建设银行");
        bankNames.add("交通银行");
        bankNames.add("招商银行");
        bankNames.add("浦发银行");
        bankNames.add("中国民生银行");
        bankNames.add("兴业银行");
        bankNames.add("中国光大银行");
        bankNames.add("平安银行");
        bankNames.add("上海银行");
        bankNames.add("中信银行");
        bankNames.add("华夏银行");
        bankNames.add("广发银行");
        bankNames.add("中国邮政储蓄银行");
        bankShortCodeToName.put("102", "中国工商银行");
        bankShortCodeToName.put("103", "中国农业银行");
        bankShortCodeToName.put("104", "中国银行");
        bankShortCodeToName.put("105", "中国建设银行");
        bankShortCodeToName.put("301", "交通银行");
        bankShortCodeToName.put("308", "招商银行");
        bankShortCodeToName.put("310", "浦发银行");
        bankShortCodeToName.put("305", "中国民生银行");
        bankShortCodeToName.put("309", "兴业银行");
        bankShortCodeToName.put("303", "中国光大银行");
        bankShortCodeToName.put("307", "平安银行");
        bankShortCodeToName.put("313", "上海银行");
        bankShortCodeToName.put("302", "中信银行");
        bankShortCodeToName.put("304", "华夏银行");
        bankShortCodeToName.put("306", "广发银行");
        bankShortNames.add("中国工商银行");
        bankShortNames.add("中国农业银行");
        bankShortNames.add("中国银行");
        bankShortNames.add("中国建设银行");
        bankShortNames.add("交通银行");
        bankShortNames.add("招商银行");
        bankShortNames.add("浦发银行");
        bankShortNames.add("中国民生银行");
        bankShortNames.add("兴业银行");
        bankShortNames.add("中国光大银行");
        bankShortNames.add("平安银行");
        bankShortNames.add("上海银行");
        bankShortNames.add("中信银行");
        bankShortNames.add("华夏银行");
        bankShortNames.add("广发银行");
    }

    /**
     * Fills the table first if it is empty. Returns "" when the name is not found.
     */
    public static String getBankCodeByName(String bankName) {
        String bankCode = "";
        if (bankCodeToName != null) {
            if (bankCodeToName.size() <= 0) {
                initBankTables();
            }
            bankCode = searchBankCodeByName(bankName);
        }
        return bankCode;
    }

    /**
     * Works like getBankCodeByName over the short table, so the name mapped from "0102" gives
     * "102". A name found only in the long table gives "".
     */
    public static String getShortBankCodeByName(String bankName) {
        String bankCode = "";
        if (bankShortCodeToName != null) {
            if (bankShortCodeToName.size() <= 0) {
                initBankTables();
            }
            bankCode = searchShortBankCodeByName(bankName);
        }
        return bankCode;
    }

    /**
     * Scans the entries for an exact key match and returns that name, or "" for an unknown code.
     * For example, "0301" returns the name added with that code.
     */
    public static String getBankNameByCode(String bankCode) {
        if (bankCodeToName.size() <= 0) {
            initBankTables();
        }
        if (bankCodeToName != null) {
            // Each key's equals is called with bankCode, so a null code never matches and the
            // method falls through to "".
            for (Map.Entry<String, String> entry : bankCodeToName.entrySet()) {
                if (entry.getKey().equals(bankCode)) {
                    return entry.getValue();
                }
            }
        }
        return "";
    }

    /**
     * Runs the same scan over the three-digit table, so it expects a code like "102" rather than
     * "0102".
     */
    public static String getShortBankNameByCode(String bankCode) {
        if (bankShortCodeToName.size() <= 0) {
            initBankTables();
        }
        if (bankShortCodeToName != null) {
            for (Map.Entry<String, String> entry : bankShortCodeToName.entrySet()) {
                if (entry.getKey().equals(bankCode)) {
                    return entry.getValue();
                }
            }
        }
        return "";
    }

    /**
     * Does a reverse lookup by value over whatever bankCodeToName holds now, without filling it
     * first. It keeps the last match in HashMap iteration order, which is the only match while
     * names stay unique, and returns "" when nothing matches.
     */
    public static String searchBankCodeByName(String name) {
        String key = "";
        for (Map.Entry<String, String> entry : bankCodeToName.entrySet()) {
            if (entry.getValue().equals(name)) {
                key = entry.getKey();
            }
        }
        return key;
    }

    /**
     * Does the same reverse lookup over the short table. Called directly while the table is empty,
     * it returns "".
     */
    public static String searchShortBankCodeByName(String name) {
        String key = "";
        for (Map.Entry<String, String> entry : bankShortCodeToName.entrySet()) {
            if (entry.getValue().equals(name)) {
                key = entry.getKey();
            }
        }
        return key;
    }
}
