/*
 * Holds the app's shared compile-time constants: server base URLs and endpoint paths, request
 * function codes, string keys for passing and caching values, request codes, state and type codes,
 * and page addresses. The class has no methods and no state beyond these final values, so nothing
 * here depends on call order. Every field is a static final String or int set from a literal. Java
 * therefore copies each value into the classes that use it when they are compiled, and a changed
 * value takes effect only after those classes are rebuilt as well.
 */
package com.talvonor.session;

/**
 * 应用常量配置
 */
public class AppConstants {

    // ===== API Endpoints =====
    public static final String commApiEndpoint = "PLATFORMCOMMAPIV1.do";
    /**
     * appApiEndpoint and commApiEndpoint are bare names with no leading slash, and neither base
     * URL below ends with one, so whatever joins them must insert the separator, as in base + "/"
     * + endpoint.
     */
    public static final String appApiEndpoint = "PLATFORMAPPAPIV1.do";

    // V4 API端点
    public static final String apiBaseUrlV4 = "https://appapiv4s.platform.example:8543";

    // 替代API端点
    public static final String commApiEndpointAlt = "PLATFORMCOMMAPIV1.do";
    /**
     * The Alt endpoint names hold exactly the same strings as commApiEndpoint and appApiEndpoint,
     * so picking one name over the other changes nothing unless a value here is edited.
     */
    public static final String appApiEndpointAlt = "PLATFORMAPPAPIV1.do";

    // 完整API基础URL
    public static final String apiBaseUrl = "https://czcgappapiv2s.platform.example:8543";

    // ===========================================
    // API功能码
    // ===========================================

    public static final String API_FUNC_F301001 = "F301001";
    /**
     * Each function code is an F followed by six digits, and each constant name embeds its own
     * value. Changing a value without renaming the constant would leave the name showing a
     * different code from the one actually sent.
     */
    public static final String API_FUNC_F307001 = "F307001";
    public static final String API_FUNC_F301301 = "F301301";
    public static final String API_FUNC_F303701 = "F303701";
    public static final String API_FUNC_F304101 = "F304101";
    public static final String API_FUNC_F303901 = "F303901";
    public static final String API_FUNC_F305001 = "F305001";
    public static final String API_FUNC_F303101 = "F303101";
    public static final String API_FUNC_F303401 = "F303401";
    public static final String API_FUNC_F307101 = "F307101";
    public static final String API_FUNC_F301901 = "F301901";
    public static final String API_FUNC_F304601 = "F304601";
    public static final String API_FUNC_F304701 = "F304701";
    public static final String API_FUNC_F302001 = "F302001";
    public static final String API_FUNC_F302301 = "F302301";
    public static final String API_FUNC_F302401 = "F302401";
    public static final String API_FUNC_F304001 = "F304001";
    public static final String API_FUNC_F307301 = "F307301";
    public static final String API_FUNC_F301101 = "F301101";
    public static final String API_FUNC_F300401 = "F300401";
    public static final String API_FUNC_F300701 = "F300701";
    public static final String API_FUNC_F302901 = "F302901";
    public static final String API_FUNC_F306001 = "F306001";
    public static final String API_FUNC_F304301 = "F304301";
    public static final String API_FUNC_F307501 = "F307501";
    public static final String API_FUNC_F302101 = "F302101";

    // ===========================================
    // API功能码 (另一组)
    // ===========================================

    public static final String API_FUNC_ALT_F304101 = "F304101";
    /**
     * Many codes in this group repeat ones in the first group: F304101, F302101, F301901, F304601,
     * F302001, F302301, F302401, F304001, F307501, F304301 and F304701 are defined in both.
     * Callers work with the string, so two names with the same value are interchangeable, and
     * searching for uses of one constant name misses uses of the other.
     */
    public static final String API_FUNC_ALT_F302101 = "F302101";
    public static final String API_FUNC_ALT_F302201 = "F302201";
    public static final String API_FUNC_ALT_F306101 = "F306101";
    public static final String API_FUNC_ALT_F301501 = "F301501";
    public static final String API_FUNC_ALT_F301801 = "F301801";
    public static final String API_FUNC_ALT_F300301 = "F300301";
    public static final String API_FUNC_ALT_F307201 = "F307201";

    /**
     * F400501, F400001, F400201 and F400301 from this block are declared again in the MORE group
     * below.
     */
    public static final String API_FUNC_ALT_F400501 = "F400501";
    public static final String API_FUNC_ALT_F400001 = "F400001";
    public static final String API_FUNC_ALT_F400201 = "F400201";
    public static final String API_FUNC_ALT_F400301 = "F400301";
    public static final String API_FUNC_ALT_F301901 = "F301901";
    public static final String API_FUNC_ALT_F304601 = "F304601";
    public static final String API_FUNC_ALT_F302001 = "F302001";
    public static final String API_FUNC_ALT_F302301 = "F302301";
    public static final String API_FUNC_ALT_F302401 = "F302401";
    public static final String API_FUNC_ALT_F304001 = "F304001";
    public static final String API_FUNC_ALT_F307901 = "F307901";
    public static final String API_FUNC_ALT_F307501 = "F307501";
    public static final String API_FUNC_ALT_F304301 = "F304301";
    public static final String API_FUNC_ALT_F304701 = "F304701";
    public static final String API_FUNC_ALT_F107901 = "F107901";

    // ===========================================
    // 更多API功能码
    // ===========================================

    public static final String API_FUNC_EXTRA_F307601 = "F307601";
    /**
     * F302201 also exists as API_FUNC_ALT_F302201, and F305001, F303401 and F303901 in this group
     * also appear in the first group.
     */
    public static final String API_FUNC_EXTRA_F302201 = "F302201";
    public static final String API_FUNC_EXTRA_F306801 = "F306801";
    public static final String API_FUNC_EXTRA_F300001 = "F300001";
    public static final String API_FUNC_EXTRA_F301201 = "F301201";
    public static final String API_FUNC_EXTRA_F400101 = "F400101";
    public static final String API_FUNC_EXTRA_F305901 = "F305901";
    public static final String API_FUNC_EXTRA_F300501 = "F300501";
    public static final String API_FUNC_EXTRA_F300601 = "F300601";
    public static final String API_FUNC_EXTRA_F300801 = "F300801";
    public static final String API_FUNC_EXTRA_F300901 = "F300901";
    public static final String API_FUNC_EXTRA_F302601 = "F302601";
    public static final String API_FUNC_EXTRA_F308001 = "F308001";
    public static final String API_FUNC_EXTRA_F308101 = "F308101";
    public static final String API_FUNC_EXTRA_F305001 = "F305001";
    public static final String API_FUNC_EXTRA_F305101 = "F305101";
    public static final String API_FUNC_EXTRA_F305201 = "F305201";
    public static final String API_FUNC_EXTRA_F305301 = "F305301";
    public static final String API_FUNC_EXTRA_F305401 = "F305401";
    public static final String API_FUNC_EXTRA_F303301 = "F303301";
    public static final String API_FUNC_EXTRA_F303401 = "F303401";
    /**
     * API_FUNC_EXTRA_F307601_REPEAT holds the same value as API_FUNC_EXTRA_F307601, so either name
     * yields an equal string.
     */
    public static final String API_FUNC_EXTRA_F307601_REPEAT = "F307601";
    public static final String API_FUNC_EXTRA_F307701 = "F307701";
    public static final String API_FUNC_EXTRA_F307801 = "F307801";
    public static final String API_FUNC_EXTRA_F303801 = "F303801";
    public static final String API_FUNC_EXTRA_F303901 = "F303901";

    /**
     * The MORE group overlaps the others. F400101, F300801, F300501, F300601, F307701, F300901 and
     * F302601 are also EXTRA codes. F400501, F400001, F400301, F300301, F307201, F301501, F301801
     * and F400201 are also ALT codes. Only F400401, F401001 and F401101 appear nowhere else in
     * this class.
     */
    public static final String API_FUNC_MORE_F400101 = "F400101";
    public static final String API_FUNC_MORE_F400501 = "F400501";
    public static final String API_FUNC_MORE_F400001 = "F400001";
    public static final String API_FUNC_MORE_F400301 = "F400301";
    public static final String API_FUNC_MORE_F400401 = "F400401";
    public static final String API_FUNC_MORE_F300801 = "F300801";
    public static final String API_FUNC_MORE_F300301 = "F300301";
    public static final String API_FUNC_MORE_F307201 = "F307201";
    public static final String API_FUNC_MORE_F300501 = "F300501";
    public static final String API_FUNC_MORE_F300601 = "F300601";
    public static final String API_FUNC_MORE_F307701 = "F307701";
    public static final String API_FUNC_MORE_F300901 = "F300901";
    public static final String API_FUNC_MORE_F301501 = "F301501";
    public static final String API_FUNC_MORE_F301801 = "F301801";
    public static final String API_FUNC_MORE_F400201 = "F400201";
    public static final String API_FUNC_MORE_F401001 = "F401001";
    public static final String API_FUNC_MORE_F401101 = "F401101";
    public static final String API_FUNC_MORE_F302601 = "F302601";

    // ===== 类型常量 =====
    public static final String TYPE_TWO_CODE = "2";

    // ===== 文件常量 =====
    public static final String WNJC_APK_FILE_NAME = "platform.apk";
    public static final String TZHT_PDF_FILE_NAME = "tzht.pdf";

    // ===== Keys =====
    public static final String KEY_OPENBANDD_FROM = "KEY_OPENBANDD_FROM";      // 开户来源
    /**
     * Keys are matched as exact strings, so what both sides of a lookup must share is the value,
     * not the constant name. Several values differ from their names:
     * KEY_DIRECT_DETAILS_CTSAMPLE_URL, for example, stores a string without the underscore before
     * URL.
     */
    public static final String KEY_DIRECT_DETAILS = "KEY_DIRECT_DETAILS";
    public static final String KEY_TRANSFER_DETAILS = "KEY_TRANSFER_DETAILS";

    public static final String KEY_DIRECT_DETAILS_CTSAMPLE_URL = "KEY_DIRECT_DETAILS_CTSAMPLEURL";
    public static final String KEY_DIRECT_DETAILS_CTSAMPLE_NAME = "KEY_DIRECT_DETAILS_CTSAMPLENAME";
    public static final String KEY_DIRECT_DETAILS_PROJECT_TYPE = "KEY_DIRECT_DETAILS_PROJECTTYPE";   // 项目类型
    public static final String KEY_PTOJRVY_TYPE = "KEY_PTOJRVY_TYPE";
    public static final String KEY_SUCCESS_OPEN_ACCESS_FROM = "KEY_SUCCESS_OPEN_ACCESS_FROM"; // 开户成功来源

    public static final String KEY_SUCCESS_RECHARGE_FROM = "KEY_SUCCESS_RECHARGE_FROM";         // 充值成功来源
    public static final String KEY_RECHARGE_RECHANNEL = "KEY_RECHARGE_RECHANNEL";               // 充值渠道
    public static final String KEY_SUCCESS_RECHARGE_RETURN = "KEY_SUCCESS_RECHARGE_RETURN";     // 充值返回
    public static final String KEY_MINE_LEND_BUY_RECORD_ID = "KEY_MINE_LEND_BUYRECORDID";       // 投资记录ID
    /**
     * The string stored in KEY_MINE_TRANSACTION_DETAILS is spelled differently from the constant
     * name. Code reading that value must go through the constant rather than retype the name.
     */
    public static final String KEY_MINE_TRANSACTION_DETAILS = "KEY_MINE_TRANSCATION_DETAILS";   // 交易详情
    public static final String KEY_MINE_TRANSFER = "KEY_MINE_TRANSFER";
    public static final String KEY_NOTICE_DETAILS = "KEY_NOTICE_DETAILS";                       // 公告详情
    public static final String KEY_COMPANY_DETAILS = "KEY_COMPANY_DETAILS";                     // 公司详情
    public static final String KEY_COMPANY_TYPE = "KEY_COMPANY_TYPE";                           // 公司类型

    // 手势密码相关
    public static final String KEY_HANDPWD_SOURCE_SET = "KEY_HANDPWD_SOURCE_SET";           // 手势密码设置来源
    public static final String KEY_HANDPWD_TYPE = "KEY_HANDPWD_TYPE";                       // 手势密码类型
    /**
     * Key lookups are case-sensitive, and this value ends in lowercase, unlike the other two keys
     * in this group.
     */
    public static final String KEY_HANDPWD_SOURCE_VERIFY = "KEY_HANDPWD_SOURCE_verify";     // 手势密码验证来源

    // 请求码
    public static final int REQUEST_CODE_10003 = 10003;
    /**
     * Every request code in the class is a distinct int: 1009, 1010, and 10001 through 10008,
     * spread over three blocks. A new code has to be checked against all three blocks to keep the
     * values from colliding.
     */
    public static final int REQUEST_CODE_10004 = 10004;
    public static final int REQUEST_CODE_10005 = 10005;
    public static final int REQUEST_CODE_10006 = 10006;
    public static final int REQUEST_CODE_10007 = 10007;
    public static final int REQUEST_CODE_10008 = 10008;

    // ===== 状态码常量 =====
    public static final String CODE_600 = "600";
    /**
     * CODE_600 and CODE_ONE are Strings, so a status read from parsed data matches them only
     * through equals, not ==.
     */
    public static final String CODE_ONE = "1";

    // ===== Fragment标识 =====
    public static final String FRAGMENT_LOGIN = "Fragment_Login";
    public static final String FRAGMENT_REGISTER_EDIT_MOBILE = "Fragment_Register_EditMobile";
    public static final String FLAG_FRAGMENT_REGISTER = "FLAG_FRAGMENT_REGISTER";

    // ===== 忘记密码流程标识 =====
    public static final String FLAG_FORGET_FIRST = "FLAG_FORGET_FRIST";      // 第一步
    /**
     * The strings stored for the first and second steps are spelled differently from their
     * constant names. Any code that compares a step flag must use these constants so that the
     * spellings match.
     */
    public static final String FLAG_FORGET_SECOND = "FLAG_FORGET_SECAND";   // 第二步
    public static final String FLAG_FORGET_SUCCESS = "FLAG_FORGET_SUCCESS"; // 成功

    // ===== 忘记登录密码相关Key =====
    public static final String KEY_FORGET_LOGINPWD_MOBILE = "KEY_FORGET_LOGINPWD_MOBILE";

    // ===== 版本Key =====
    public static final String KEY_VERSION_FLAG = "KEY_VERSION_FLAG";

    // ===== 主界面Tab相关Key =====
    public static final String KEY_MAIN_TAB_INDEX = "KEY_MAIN_TAB_INDEX";           // Tab索引
    public static final String KEY_MAIN_PROJECT_INDEX = "KEY_MAIN_PROJECT_INDEX";   // 项目tab索引

    // ===== 页面参数Key =====
    public static final String KEY_URL = "KEY_URL";
    public static final String KEY_TITLE = "KEY_TITLE";
    public static final String KEY_PRODUCTID = "KEY_PRODUCTID";               // 产品ID
    public static final String KEY_PRODUCTID_CHILD = "KEY_PRODUCTID_CHILD";   // 子产品ID
    public static final String KEY_PRODUCTTYPE = "KEY_PRODUCTTYPE";           // 产品类型
    public static final String KEY_MAINPRODUCTID = "KEY_MAINPRODUCTID";       // 主产品ID
    public static final String KEY_MAIN_INVESTMENTID = "KEY_MAIN_INVESTMENTID"; // 投资ID
    /**
     * KEY_INVESTMENT_STATUS also stores a string that differs from its name (one letter fewer), so
     * it should be used only through the constant.
     */
    public static final String KEY_INVESTMENT_STATUS = "KEY_INVESTMENSTATUS";   // 投资状态

    // ===== 开户地址Key =====
    public static final String KEY_OPENBAND_ADDRESS = "KEY_OPENBAND_ADDRESS";       // 开户地址
    public static final String KEY_OPENBAND_ADDRESS_DATA = "KEY_OPENBAND_ADDRESSDATA"; // 开户地址数据

    // ===== 请求码 =====
    public static final int REQUEST_CODE_10001 = 10001;
    public static final int REQUEST_CODE_10002 = 10002;

    // ===== 其他Key =====
    public static final String KEY_OPENBANDD_OPEN_FLAG = "KEY_OPENBANDD_OPEN_FLAG";         // 开户标识
    public static final String KEY_OPENBANDD_CHANGE_MESSAGE = "KEY_OPENBANDD_CHANGE_MESSAGE";

    // 文档图片基础URL
    public static final String docImageBaseUrl = "https://doc.platform.example:84/image/";
    /**
     * Both image base URLs end with a slash, so an image name is appended directly:
     * docImageBaseUrl + "a.png" gives a path ending in /image/a.png. The Backup variant differs
     * only in host.
     */
    public static final String docImageBaseUrlBackup = "https://czcgdoc.platform.example:84/image/";

    /**
     * CODE_TWO is an int, unlike TYPE_TWO_CODE, TYPE_2 and STATE_2, which all hold the String "2".
     * Comparing a String against CODE_TWO needs Integer.parseInt or String.valueOf first.
     */
    public static final int CODE_TWO = 2;

    // ===== 状态码 =====
    public static final String STATE_0 = "0";
    /**
     * State codes are decimal strings, and STATE_10 has two characters. Ordering them as strings
     * puts "10" before "2", so they must be compared with equals, not sorted or compared by first
     * character.
     */
    public static final String STATE_1 = "1";
    public static final String STATE_2 = "2";
    public static final String STATE_4 = "4";
    public static final String STATE_5 = "5";
    public static final String STATE_6 = "6";
    public static final String STATE_7 = "7";
    public static final String STATE_8 = "8";
    public static final String STATE_9 = "9";
    public static final String STATE_10 = "10";

    // ===== 类型 =====
    public static final String TYPE_1 = "1";
    /**
     * The TYPE_ values repeat values held by STATE_ and CODE_ constants. TYPE_1, STATE_1, CODE_ONE
     * and STATE_ONE_STR all hold "1", so an equal string does not tell which family a value came
     * from.
     */
    public static final String TYPE_2 = "2";
    public static final String TYPE_3 = "3";
    public static final String TYPE_4 = "4";
    public static final String TYPE_5 = "5";
    public static final String TYPE_6 = "6";
    public static final String TYPE_7 = "7";
    public static final String TYPE_8 = "8";
    public static final String TYPE_11 = "11";

    // ===== 网页地址 =====
    public static final String SAMPLE_PROJECT_URL = "https://doc.platform.example:84/proj/zrxy_sample.html";
    public static final String REGISTER_PAGE_URL = "https://doc.platform.example:84/web/register.html";      // 注册页
    public static final String INVESTMENT_PAGE_URL = "https://doc.platform.example:84/web/investment.html";  // 理财页
    public static final String SUPPORT_BANK_PAGE_URL = "https://doc.platform.example:84/web/app_supportbank.html";
    /**
     * SUPPORT_BANK_PAGE_URL_BACKUP differs from SUPPORT_BANK_PAGE_URL only in host.
     */
    public static final String SUPPORT_BANK_PAGE_URL_BACKUP = "https://czcgdoc.platform.example:84/web/app_supportbank.html";
    public static final String ACTIVITY_PAGE_URL = "https://doc.platform.example:84/web/app_huodong.html";   // 活动页

    // ===== 手势密码相关Key =====
    public static final String KEY_SET_HANDPWD = "KEY_SET_HANDPWD";                       // 设置手势密码
    public static final String KEY_CLOSE_HANDPWD = "KEY_CLOSE_HANDPWD";                   // 关闭手势密码
    /**
     * KEY_HANDPWD_IS_UPDATE_PWD stores a string without the underscore between IS and UPDATE that
     * its name has.
     */
    public static final String KEY_HANDPWD_IS_UPDATE_PWD = "KEY_HANDPWD_ISUPDATEPWD";   // 是否更新密码
    public static final String KEY_HANDPWD_FROM_WELCOME = "KEY_HANDPWD_FROM_WELCOME";   // 从欢迎页进入

    // ===== 充值相关Key =====
    public static final String KEY_RECHARGE_BANKCARD_LIST = "KEY_RECHARGE_BANKCARD_LIST"; // 银行卡列表
    public static final String KEY_RECHARGE_BANKCARD = "KEY_RECHARGE_BANKCARD";           // 银行卡

    // ===== 请求码 =====
    public static final int REQUEST_CODE_1009 = 1009;
    public static final int REQUEST_CODE_1010 = 1010;

    // ===== URL Key =====
    public static final String PDF_URL = "pdfurl";

    // ===== 缓存Key =====
    public static final String CACHE_ROOT_DIRECTORY = "CHCHE_ROOTDIRECTORY";              // 缓存根目录
    /**
     * The strings stored in CACHE_ROOT_DIRECTORY, CACHE_LOOKMONEY_GENERAL and
     * CACHE_ISFIRST_ENTER_APP differ from their names. A value written under a key string is found
     * again only under that exact string, so changing one of these strings loses access to
     * whatever was already stored under it.
     */
    public static final String CACHE_MOBILE_CG = "CACHE_MOBILE_CG";                       // 手机号
    public static final String CACHE_PWD_CG = "CACHE_PWD_CG";                             // 密码
    public static final String CACHE_LAST_USE_VERSION = "CACHE_LAST_USE_VERSION";       // 上次使用版本
    public static final String CACHE_LOOKMONEY_CG = "CACHE_LOOKMONEY_CG";               // 金额显示状态
    public static final String CACHE_LOOKMONEY_GENERAL = "CACHE_LOKKMONEY_GENERAL";     // 通用金额显示
    public static final String CACHE_ISLOGIN_CG = "CACHE_ISLOGIN_CG";                   // 是否登录
    public static final String CACHE_HEAD_URL = "CACHE_HEAD_URL";                         // 头像URL
    public static final String CACHE_HAND_PWD = "CACHE_HAND_PWD";                         // 手势密码
    public static final String CACHE_DOWNLOAD_APK_PATH = "CACHE_DOWNLOAD_APK_PATH";     // 下载APK路径
    public static final String CACHE_DOWNLOAD_ID = "CACHE_DOWNLOAD_ID";                   // 下载ID
    public static final String CACHE_ISFIRST_ENTER_APP = "CACHE_ISFRIST_ENTER_APP";     // 是否首次进入
    public static final String CACHE_UPDATE_LOCATION_PERMISSION = "CACHE_UPDATE_LOCATIONPERMISSION"; // 更新位置权限

    // ===== 通用状态常量 =====
    public static final String STATE_ZERO_STR = "0";
    /**
     * STATE_ZERO_STR and STATE_ONE_STR repeat STATE_0 and STATE_1, while INT_0 and INT_1 below
     * hold the numeric forms. A "1" read as text equals STATE_ONE_STR but never equals INT_1
     * without parsing.
     */
    public static final String STATE_ONE_STR = "1";
    
    // ===== 通用整数常量 =====
    public static final int INT_0 = 0;
    public static final int INT_1 = 1;

    // ===== 其他网页地址 =====
    public static final String BAOZHANG_PAGE_URL = "https://doc.platform.example:84/web/baozhang.html";   // 保障页
    public static final String HELP_PAGE_URL = "https://doc.platform.example:84/web/app_help.html";         // 帮助页
    public static final String ABOUT_PAGE_URL = "https://doc.platform.example:84/web/app_about.html";       // 关于页
    /**
     * Most page addresses here use https on port 84, but GET_PASSWORD_PAGE_URL and
     * START_AD_IMAGE_URL use http on other ports. Code that builds or checks these addresses
     * cannot assume a single scheme or port.
     */
    public static final String GET_PASSWORD_PAGE_URL = "http://appapi.platform.example:8080/app_getpassword.html";  // 找回密码
    public static final String RISK_NOTICE_PAGE_URL = "https://doc.platform.example:84/web/risknotice.html"; // 风险提示
    public static final String START_AD_IMAGE_URL = "http://czcgdoc.platform.example:83/ad/start/start.jpg";  // 启动广告
    public static final String KKFWXY_PAGE_URL = "https://czcgdoc.platform.example:84/web/kkfwxy.html";
    /**
     * KKFWXY_PAGE_URL and CGSFXY_PAGE_URL point at the alternate doc host that the Backup
     * constants use, not the main one.
     */
    public static final String CGSFXY_PAGE_URL = "https://czcgdoc.platform.example:84/web/cgsfxy.html";
}
