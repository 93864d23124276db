/*
 * Wraps the app's backend requests behind one facade. Each request method asks the
 * Retrofit-generated LendApi for a cold Observable, passing a fixed code string first and the
 * caller's arguments after it. It then hands that Observable to an RxCache provider method along
 * with a constant DynamicKey and EvictProvider(true), and passes the wrapped stream to the static
 * subscribe helper. That helper runs the work off the Android main thread and delivers results
 * back onto it, so callers only ever see replies through the Observer they pass in. The api proxy
 * and the cache are static and built once at class initialization.
 */
package com.talvonor.api2;

import com.talvonor.network.RetrofitProvider;
import com.talvonor.api.ApiCacheProviders;
import com.talvonor.api.LendApi;
import com.talvonor.util.StorageDirs;
import com.talvonor.model.HttpResult_CG;
import com.talvonor.model.HttpResult_n_str;
import com.talvonor.model.MDL_AddRechageCard_General;
import com.talvonor.model.MDL_AddRechargeBankCard_General;
import com.talvonor.model.MDL_AutoInvestment_Flag;
import com.talvonor.model.MDL_BindBankFrist_General;
import com.talvonor.model.MDL_BuyDirect_CG;
import com.talvonor.model.MDL_BuyDirect_General;
import com.talvonor.model.MDL_BuyThransfer_General;
import com.talvonor.model.MDL_BuyTransfer_CG;
import com.talvonor.model.MDL_ChangeDepositoryAccount;
import com.talvonor.model.MDL_ChangeDepositoryRecord;
import com.talvonor.model.MDL_Citys_CG;
import com.talvonor.model.MDL_CompanyProjectList;
import com.talvonor.model.MDL_Company_List;
import com.talvonor.model.MDL_Counpon_RedPackage;
import com.talvonor.model.MDL_DirectDetails_CG;
import com.talvonor.model.MDL_DirectGatherChild;
import com.talvonor.model.MDL_DirectList_CG;
import com.talvonor.model.MDL_Discovery_CG;
import com.talvonor.model.MDL_Extension_CG;
import com.talvonor.model.MDL_HomeRecommedProject_CG;
import com.talvonor.model.MDL_Home_CG;
import com.talvonor.model.MDL_ISRegister_CG;
import com.talvonor.model.MDL_Investment_RedPackage;
import com.talvonor.model.MDL_Lend_GatherDetails;
import com.talvonor.model.MDL_Loan_List;
import com.talvonor.model.MDL_Login;
import com.talvonor.model.MDL_Login_CG;
import com.talvonor.model.MDL_MineDate_CG;
import com.talvonor.model.MDL_MineLend;
import com.talvonor.model.MDL_MineLendDetail_CG;
import com.talvonor.model.MDL_MineLend_ReturnPlan_CG;
import com.talvonor.model.MDL_MineTransferList_CG;
import com.talvonor.model.MDL_MineTransfer_CG;
import com.talvonor.model.MDL_MineTransfer_Revoke_CG;
import com.talvonor.model.MDL_MineTransfer_Sellprice;
import com.talvonor.model.MDL_Notice_ex;
import com.talvonor.model.MDL_OpenBandAddress;
import com.talvonor.model.MDL_OpenDepositoryAccount;
import com.talvonor.model.MDL_Province_CG;
import com.talvonor.model.MDL_RechargeSuccess_General;
import com.talvonor.model.MDL_Recharge_CG;
import com.talvonor.model.MDL_RegisterSecond_General;
import com.talvonor.model.MDL_Register_CG;
import com.talvonor.model.MDL_TransactionRecord_CG;
import com.talvonor.model.MDL_TransferDatails_CG;
import com.talvonor.model.MDL_TransferList_CG;
import com.talvonor.model.MDL_UserAmount_CG;
import com.talvonor.model.MDL_User_UpdateMoney_General;
import com.talvonor.model.MDL_Version_Update;
import com.talvonor.model.MDL_WithdrawalsBalance_CG;
import com.talvonor.model.MDL_Withdrawals_Frist_General;
import com.talvonor.model.MDL_Withdrawals_Second_General;

import io.rx_cache.internal.RxCache;
import io.rx_cache.DynamicKey;
import io.rx_cache.EvictProvider;

import java.io.File;

import rx.functions.Func1;
import rx.Observable;
import rx.Observer;

/**
 * Calls getRetrofit from a static block, so that inherited method is usable before any instance
 * exists. Instances hold no fields of their own, and the request methods read only the static api
 * and rxCache, so any instance behaves like any other.
 */
public class ApiClient extends RetrofitProvider {

    /**
     * Static fields initialize in textual order, so this must stay above rxCache, which reads it
     * while being built.
     */
    private static File cacheDir = StorageDirs.getApiCacheDir();
    /**
     * RxCache generates an implementation of ApiCacheProviders that persists replies under
     * cacheDir. RxCache files data by provider method and DynamicKey, which is why paired
     * operations use distinct providers such as loadHome and loadHomeAlt: their replies land in
     * separate entries and never overwrite each other.
     */
    private static final ApiCacheProviders rxCache = new RxCache.Builder().persistence(cacheDir).using(ApiCacheProviders.class);
    /**
     * Assigned in the static block below, so it is set before any static or instance method can
     * run. It is protected, so subclasses can issue their own LendApi calls.
     */
    protected static final LendApi api;

    static {
        // Retrofit builds the proxy from LendApi's declarations. No request is sent until an
        // Observable it returns is subscribed.
        api = getRetrofit().create(LendApi.class);
    }

    /**
     * Reading InstanceHolder.instance for the first time triggers that holder's class
     * initialization, which the JVM runs once and under a lock, so concurrent first callers
     * receive the same object.
     */
    public static ApiClient getInstance() {
        return InstanceHolder.instance;
    }

    // Unwraps the data held by a cached reply
    private class ResultMapper<T> implements Func1 {
        /**
         * Func1 is used raw here, so the argument arrives as Object and is cast to Reply. Anything
         * else fails with ClassCastException, and Reply's type argument is not checked at runtime.
         */
        @Override public Object call(Object result) {
            return unwrap((io.rx_cache.Reply) result);
        }
        /**
         * Keeps only the payload and drops the rest of the Reply's metadata, such as which source
         * RxCache served it from.
         */
        public T unwrap(io.rx_cache.Reply<T> result) {
            return result.getData();
        }
    }

    /**
     * Lazy holder: its instance field is built the first time getInstance reads it, not when
     * ApiClient itself initializes.
     */
    private static class InstanceHolder {
        private static final ApiClient instance = new ApiClient();
    }

    /**
     * Asks the server whether userName is registered, through checkMobileRegistered.
     * isRegisteredNormal sends the same code string and user name but through a different LendApi
     * method and provider.
     */
    public  void isRegisteredAdmin(String userName, Observer<MDL_ISRegister_CG> subscribe) {

        // Nothing is sent on this line: the Retrofit Observable is cold and fires only once
        // subscribe at the end of the chain subscribes to it.
        Observable<MDL_ISRegister_CG> observable = api.checkMobileRegistered( "F400501" ,userName);
        // EvictProvider(true) makes RxCache discard what loadIsRegister holds before loading, so
        // each call goes to the network and its reply replaces the stored one. The DynamicKey is a
        // constant, so checks for different user names share one entry.
        subscribe(rxCache.loadIsRegister(observable, new DynamicKey("是否注册存管版"), new EvictProvider(true)),subscribe);

    }

    /**
     * Same request shape as isRegisteredAdmin, but stored through loadIsRegisterAlt. The two
     * variants therefore keep separate cached replies.
     */
    public void isRegisteredNormal(String userName, Observer<MDL_ISRegister_CG>subscribe) {
        Observable<MDL_ISRegister_CG> observable = api.checkMobileRegisteredGeneral( "F400501" ,userName);
        subscribe(rxCache.loadIsRegisterAlt(observable, new DynamicKey("是否注册普通版"), new EvictProvider(true)),subscribe);

    }

    /**
     * Sends the credentials with the device code, the push registration id and deviceType.
     * loginNormal omits deviceType and expects MDL_Login instead of MDL_Login_CG.
     */
    public  void loginAdmin(String userName, String pwd, String deviceCode, String jPushRegID, String deviceType, Observer<MDL_Login_CG> subscribe) {
        Observable<MDL_Login_CG> observable = api.login( "F400001" ,userName,pwd,deviceCode,jPushRegID,deviceType);
        // Because the provider is evicted first, a previously stored login reply is not returned
        // in place of a fresh request.
        subscribe(rxCache.loadLoginCg(observable, new DynamicKey("存管版登录"), new EvictProvider(true)),subscribe);

    }
    /**
     * Same code string as loginAdmin but with one argument fewer. Its reply goes through
     * loadLogin, which is separate from loadLoginCg.
     */
    public  void loginNormal(String userName, String pwd, String deviceCode, String jPushRegID, Observer<MDL_Login>subscribe) {
        Observable<MDL_Login> observable = api.loginGeneral( "F400001" ,userName,pwd,deviceCode,jPushRegID);
        subscribe(rxCache.loadLogin(observable, new DynamicKey("普通版登录"), new EvictProvider(true)),subscribe);

    }

    /**
     * Registers in a single request carrying user name, phone, device code and verification code.
     * The Normal flow instead spreads registration over registerNormalStepOne and
     * registerNormalStepTwo, and step two reuses this code string.
     */
    public void registerAdmin(String userName, String phone, String deviceCode, String verifyCode, Observer<MDL_Register_CG> subscribe) {
        Observable<MDL_Register_CG> observable = api.registerUser( "F400301" ,userName,phone,deviceCode,verifyCode);
        subscribe(rxCache.loadRegisterCg(observable, new DynamicKey("注册存管版"), new EvictProvider(true)),subscribe);

    }
    /**
     * Sends user name, phone and device number only. The password and verification code go in
     * registerNormalStepTwo, so the two must be called in that order to supply every field.
     */
    public void registerNormalStepOne(String userName, String phone, String deviceNo, Observer<HttpResult_CG> subscribe) {
        Observable<HttpResult_CG> observable = api.registerUserWithReferrer( "F400201" ,userName,phone,deviceNo);
        // Replies typed HttpResult_CG go through numbered providers, and each method that returns
        // one has its own number. Unrelated operations with the same reply type therefore never
        // share a cache entry.
        subscribe(rxCache.loadCgResultSixteen(observable, new DynamicKey("注册普通版第一步"), new EvictProvider(true)),subscribe);

    }

    /**
     * Second Normal registration step, carrying the password and verification code that step one
     * did not send. It returns MDL_RegisterSecond_General rather than the generic result.
     */
    public void registerNormalStepTwo(String userName, String password, String verifyCode,String deviceNo, Observer<MDL_RegisterSecond_General> subscribe) {
        Observable<MDL_RegisterSecond_General> observable = api.registerUserSecondStep( "F400301" ,userName,password,verifyCode,deviceNo);
        subscribe(rxCache.loadRegisterSecond(observable, new DynamicKey("注册普通版第二步"), new EvictProvider(true)),subscribe);

    }


    /**
     * Requests a verification code for phone and device. The same code string is sent by
     * changeBankReserveCode, verifyCode, rechargeVerifyCode, adminOpenAccountVerifyCode and
     * resendVerifyCode, which differ only in the LendApi method and the extra fields they add.
     */
    public void adminVerifyCode(String phone, String deviceCode, Observer<HttpResult_CG> subscribe) {
        Observable<HttpResult_CG> observable = api.sendVerificationCode( "F400101" ,phone,deviceCode);
        subscribe(rxCache.loadCgResultSeventeen(observable, new DynamicKey("存管版验证码"), new EvictProvider(true)),subscribe);

    }

    /**
     * Unlike adminVerifyCode, it also sends the real name and ID card number, through
     * changeUserAccount.
     */
    public  void changeBankReserveCode(String phone, String realName, String idCard, String deviceNo, Observer<HttpResult_CG> subscribe) {
        Observable<HttpResult_CG> observable = api.changeUserAccount( "F400101" ,phone,realName,idCard,deviceNo);
        subscribe(rxCache.loadCgResultEighteen(observable, new DynamicKey("更改银行卡预留手机号验证码"), new EvictProvider(true)),subscribe);

    }

    /**
     * Adds an account number and tranType to the code request. tranType is forwarded unchanged as
     * a String, so any value the caller builds reaches the server.
     */
    public  void verifyCode(String phone, String deviceCode, String accountNo, String tranType, Observer<HttpResult_CG> subscribe) {
        Observable<HttpResult_CG> observable = api.requestBuyTransferCode( "F400101" ,phone,deviceCode,accountNo,tranType);
        subscribe(rxCache.loadCgResultNineteen(observable, new DynamicKey("验证码"), new EvictProvider(true)),subscribe);

    }
    /**
     * Sends no phone number at all; the request is identified by device code, bank account number
     * and orderKey.
     */
    public  void rechargeVerifyCode(String deviceCode, String bankAccountNo, String orderKey, Observer<HttpResult_CG> subscribe) {
        Observable<HttpResult_CG> observable = api.requestCode( "F400101" ,deviceCode,bankAccountNo,orderKey);
        subscribe(rxCache.loadCgResultTwenty(observable, new DynamicKey("充值验证码"), new EvictProvider(true)),subscribe);

    }

    /**
     * Paged request: discoveryList(2, 10, o) calls fetchDiscoveryPage with 2 and 10. Every page
     * uses the same DynamicKey, so loading page 3 evicts and replaces what page 2 stored, and the
     * cache keeps only the latest page.
     */
    public  void discoveryList( int curPage,int intPageSize, Observer<MDL_Discovery_CG> subscribe) {
        Observable<MDL_Discovery_CG> observable = api.fetchDiscoveryPage( "F300801" ,curPage,intPageSize);
        subscribe(rxCache.loadDiscovery(observable, new DynamicKey("发现列表"), new EvictProvider(true)),subscribe);

    }

    /**
     * Same paging arguments as discoveryList, but through the General LendApi method and
     * loadDiscoveryAlt.
     */
    public void discoveryListNormal(int curPage,int intPageSize, Observer<MDL_Discovery_CG> subscribe) {
        Observable<MDL_Discovery_CG> observable = api.fetchDiscoveryPageGeneral( "F300801" ,curPage,intPageSize);
        subscribe(rxCache.loadDiscoveryAlt(observable, new DynamicKey("发现列表普通版"), new EvictProvider(true)),subscribe);

    }

    /**
     * bnArea and limit are Strings and are passed through without parsing, so a non-numeric limit
     * is not rejected here.
     */
    public void homeBanner(String bnArea, String limit, Observer<MDL_Home_CG> subscribe) {
        Observable<MDL_Home_CG> observable = api.fetchHome( "F300301" ,bnArea,limit);
        subscribe(rxCache.loadHome(observable, new DynamicKey("首页banner"), new EvictProvider(true)),subscribe);

    }

    /**
     * Same parameters as homeBanner, but sent through requestHomeDate and cached through
     * loadHomeAlt.
     */
    public void homeBannerNormal(String bnArea, String limit, Observer<MDL_Home_CG> subscribe) {
        Observable<MDL_Home_CG> observable = api.requestHomeDate( "F300301" ,bnArea,limit);
        subscribe(rxCache.loadHomeAlt(observable, new DynamicKey("首页banner普通版"), new EvictProvider(true)),subscribe);

    }

    /**
     * Takes nothing but the Observer. The constant DynamicKey therefore matches the one request
     * shape this method can produce.
     */
    public void homeRecommendProjects( Observer<MDL_HomeRecommedProject_CG>subscribe) {
        Observable<MDL_HomeRecommedProject_CG> observable = api.fetchHomeRecommendProject( "F307201");
        subscribe(rxCache.loadHomeRecommendedProject(observable, new DynamicKey("首页推荐项目"), new EvictProvider(true)),subscribe);

    }

    /**
     * Parameterless like homeRecommendProjects, but it goes through the General LendApi method and
     * the Alt provider.
     */
    public  void homeRecommendProjectsNormal( Observer<MDL_HomeRecommedProject_CG>subscribe) {
        Observable<MDL_HomeRecommedProject_CG> observable = api.fetchHomeRecommendProjectGeneral( "F307201");
        subscribe(rxCache.loadHomeRecommendedProjectAlt(observable, new DynamicKey("首页推荐项目普通版"), new EvictProvider(true)),subscribe);

    }

    /**
     * Forwards the seven int filters positionally to fetchDirectList_Start. Since all are int,
     * swapping two of them still compiles, so the order must match LendApi's declaration exactly.
     */
    public void directZone( int type, int status, int intervalOfApr, int intervalOfPro, int intervalOfAccSales,
                                    int priority,int limit, Observer<MDL_DirectList_CG> subscribe) {
        Observable<MDL_DirectList_CG> observable = api.fetchDirectList_Start( "F300501" ,type,status,intervalOfApr,intervalOfPro,intervalOfAccSales,priority,limit);
        subscribe(rxCache.loadDirectList(observable, new DynamicKey("直投专区"), new EvictProvider(true)),subscribe);

    }
    /**
     * Identical parameter list and order to directZone, sent through fetchDirectListGeneral_Start
     * and loadDirectListAlt.
     */
    public void directZoneNormal( int type, int status, int intervalOfApr, int intervalOfPro, int intervalOfAccSales,
                                  int priority,int limit, Observer<MDL_DirectList_CG> subscribe) {
        Observable<MDL_DirectList_CG> observable = api.fetchDirectListGeneral_Start( "F300501" ,type,status,intervalOfApr,intervalOfPro,intervalOfAccSales,priority,limit);
        subscribe(rxCache.loadDirectListAlt(observable, new DynamicKey("直投专区普通版"), new EvictProvider(true)),subscribe);

    }

    /**
     * Besides the numeric filters it forwards operationType and obligeeId, through
     * fetchTransferListByProduct. transferZoneNormal has neither.
     */
    public void transferZone( int status, int intervalOfApr, int intervalOfPro, int intervalOfAccSales, int priority,
                              int limit, String operationType, String obligeeId, Observer<MDL_TransferList_CG> subscribe) {
        Observable<MDL_TransferList_CG> observable = api.fetchTransferListByProduct( "F300601" ,status,intervalOfApr,intervalOfPro,intervalOfAccSales,priority,limit,operationType,obligeeId);
        subscribe(rxCache.loadTransferList(observable, new DynamicKey("转让专区"), new EvictProvider(true)),subscribe);

    }

    /**
     * Numeric filters only, in the same order as transferZone, sent through
     * fetchTransferListByStatus.
     */
    public void transferZoneNormal(int status, int intervalOfApr, int intervalOfPro, int intervalOfAccSales,
                                   int priority, int limit, Observer<MDL_TransferList_CG> subscribe) {
        Observable<MDL_TransferList_CG> observable = api.fetchTransferListByStatus( "F300601" ,status,intervalOfApr,intervalOfPro,intervalOfAccSales,priority,limit);
        subscribe(rxCache.loadTransferListAlt(observable, new DynamicKey("转让专区普通版"), new EvictProvider(true)),subscribe);

    }

    /**
     * Sends the anonymous flag with projectNo. directDetailsNormal sends projectNo alone, with the
     * same code string.
     */
    public  void directDetails(String projectNo, String anonymous, Observer<MDL_DirectDetails_CG> subscribe) {
        Observable<MDL_DirectDetails_CG> observable = api.fetchDirectDetails( "F300901" ,projectNo,anonymous);
        subscribe(rxCache.loadDirectDetails(observable, new DynamicKey("直投项目详情"), new EvictProvider(true)),subscribe);

    }

    /**
     * Variant without the anonymous argument; its reply is stored through loadDirectDetailsAlt.
     */
    public  void directDetailsNormal(String projectNo, Observer<MDL_DirectDetails_CG> subscribe) {
        Observable<MDL_DirectDetails_CG> observable = api.fetchDirectDetailsGeneral( "F300901" ,projectNo);
        subscribe(rxCache.loadDirectDetailsAlt(observable, new DynamicKey("普通版直投项目详情"), new EvictProvider(true)),subscribe);

    }

    /**
     * Sends UserId along with projectNo. transferDetailsNormal omits UserId but uses the same code
     * string.
     */
    public  void transferDetails(String projectNo, String UserId, Observer<MDL_TransferDatails_CG> subscribe) {
        Observable<MDL_TransferDatails_CG> observable = api.fetchTransferDetails( "F301501" ,projectNo,UserId);
        subscribe(rxCache.loadTransferDetails(observable, new DynamicKey("债权项目详情"), new EvictProvider(true)),subscribe);

    }

    /**
     * Identifies the user by both userId and accountNo. personalInfoNormal takes the same two
     * values but goes through fetchMyDataGeneral.
     */
    public  void personalInfo(String userId, String accountNo, Observer<MDL_MineDate_CG> subscribe) {
        Observable<MDL_MineDate_CG> observable = api.fetchMyData( "F301801" ,userId,accountNo);
        subscribe(rxCache.loadMineDate(observable, new DynamicKey("用户个人信息"), new EvictProvider(true)),subscribe);

    }

    /**
     * Same inputs as personalInfo, but the reply is cached through loadMineDateAlt.
     */
    public  void personalInfoNormal(String userId, String accountNo, Observer<MDL_MineDate_CG> subscribe) {
        Observable<MDL_MineDate_CG> observable = api.fetchMyDataGeneral( "F301801" ,userId,accountNo);
        subscribe(rxCache.loadMineDateAlt(observable, new DynamicKey("用户个人信息普通版"), new EvictProvider(true)),subscribe);

    }

    /**
     * Takes no inputs, and sends the same code string as registerNormalStepOne, but through
     * fetchProvinces.
     */
    public  void provinceList(Observer<MDL_Province_CG> subscribe) {
        Observable<MDL_Province_CG> observable = api.fetchProvinces( "F400201");
        subscribe(rxCache.loadProvinces(observable, new DynamicKey("省份列表"), new EvictProvider(true)),subscribe);

    }
    /**
     * The only filter is bankName; the reply type is MDL_Citys_CG.
     */
    public void cityList(String bankName, Observer<MDL_Citys_CG> subscribe) {
        Observable<MDL_Citys_CG> observable = api.fetchCities( "F401001" ,bankName);
        subscribe(rxCache.loadCities(observable, new DynamicKey("城市列表"), new EvictProvider(true)),subscribe);

    }


    /**
     * count is an int and area a String, both passed through as given to fetchOpenBankAddress.
     */
    public  void bankList(int count, String area, Observer<MDL_OpenBandAddress> subscribe) {
        Observable<MDL_OpenBandAddress> observable = api.fetchOpenBankAddress( "F401101" ,count,area);
        subscribe(rxCache.loadOpenBandAddress(observable, new DynamicKey("开户行列表"), new EvictProvider(true)),subscribe);

    }

    /**
     * Sends phone, device code, account, real name and ID card. openDepositoryAccount later takes
     * a code parameter alongside the same phone, idCard and realName.
     */
    public  void adminOpenAccountVerifyCode(String phone, String deviceCode, String account, String realName, String idCard, Observer<HttpResult_CG> subscribe) {
        Observable<HttpResult_CG> observable = api.verifyBankCardBinding( "F400101" ,phone,deviceCode,account,realName,idCard);
        subscribe(rxCache.loadCgResultTwentyOne(observable, new DynamicKey("存管开户验证码"), new EvictProvider(true)),subscribe);

    }

    /**
     * All nine inputs are Strings forwarded positionally, so a swapped pair such as idCard and
     * realName is not caught by the compiler.
     */
    public  void openDepositoryAccount(String accountNo, String openBankCode, String openBankKey, String city, String bandZh, String phone, String code, String idCard, String realName, Observer<MDL_OpenDepositoryAccount> subscribe) {
        Observable<MDL_OpenDepositoryAccount> observable = api.openDepositoryAccount( "F302601" ,accountNo,openBankCode,openBankKey,city,bandZh,phone,code,idCard,realName);
        subscribe(rxCache.loadOpenDepositoryAccount(observable, new DynamicKey("开通存管账户"), new EvictProvider(true)),subscribe);

    }

    /**
     * Seven String inputs in a fixed order, covering the old and new account numbers, bank keys,
     * the verification code and the new phone.
     */
    public  void changeDepositoryAccount(String accountNo, String reAccountNo, String newBankCode, String newOpenBankKey, String newReOpenBankKey, String code, String newPhone, Observer<MDL_ChangeDepositoryAccount> subscribe) {
        Observable<MDL_ChangeDepositoryAccount> observable = api.changeDepositoryAccount( "F301001" ,accountNo,reAccountNo,newBankCode,newOpenBankKey,newReOpenBankKey,code,newPhone);
        subscribe(rxCache.loadChangeDepositoryAccount(observable, new DynamicKey("变更存管账户"), new EvictProvider(true)),subscribe);

    }

    /**
     * Fetches the records for one accountNo; the reply is cached through
     * loadChangeDepositoryRecord.
     */
    public  void changeDepositoryRecord(String accountNo, Observer<MDL_ChangeDepositoryRecord> subscribe) {
        Observable<MDL_ChangeDepositoryRecord> observable = api.fetchDepositoryRecord( "F301301" ,accountNo);
        subscribe(rxCache.loadChangeDepositoryRecord(observable, new DynamicKey("变更存管账户记录"), new EvictProvider(true)),subscribe);

    }
    /**
     * The observable here is a raw Observable, so the response type is not checked against the
     * Observer<HttpResult_CG> that is passed in.
     */
    public void changeDepositoryBankMobile(String bankAccountNo, String bankReserveMobile, String userId, String verifyCode,final Observer<HttpResult_CG> o) {
        Observable observable = api.changeMobile( "F307001",bankAccountNo,bankReserveMobile,userId,verifyCode);
        subscribe(rxCache.loadChangeDepositoryRecord(observable, new DynamicKey("变更存管银行卡预留手机号"), new EvictProvider(true)),o);

    }
    /**
     * Forwards couponNo and redPkgNo together, so one purchase request can carry both. pwd and
     * investFeeRate are sent exactly as the caller supplies them; nothing is formatted here.
     */
    public  void buyDirectProduct(String projectLvl, String projectMainBid,
                                  String projectNo, String pwd, String investFeeRate,
                                  String account, String couponNo, String redPkgNo, Observer<MDL_BuyDirect_CG> subscribe
                                  ) {
        Observable<MDL_BuyDirect_CG> observable = api.buyDirect( "F303701" ,projectLvl,projectMainBid,projectNo,pwd,investFeeRate,account,couponNo,redPkgNo);
        subscribe(rxCache.loadBuyDirect(observable, new DynamicKey("购买直投产品"), new EvictProvider(true)),subscribe);

    }

    /**
     * Sends claimNo, buyInvestProjectNo, creditorRightPwd, capitalAmt and couponNo. It shares its
     * code string with transferBuyStepTwo, which uses buyTransferGeneral instead.
     */
    public  void buyTransferProduct(String claimNo, String buyInvestProjectNo,
                                    String creditorRightPwd,
                                    String capitalAmt, String couponNo,Observer<MDL_BuyTransfer_CG> subscribe
                                     ) {
        Observable<MDL_BuyTransfer_CG> observable = api.buyTransfer( "F303901" ,claimNo,buyInvestProjectNo,creditorRightPwd,capitalAmt,couponNo);
        subscribe(rxCache.loadBuyTransfer(observable, new DynamicKey("购买债权产品"), new EvictProvider(true)),subscribe);

    }

    /**
     * isAuto is a String passed through untouched, together with cellphoneNo, sign and userId. The
     * reply is cached through the unnumbered loadCgResult provider.
     */
    public  void investmentSmsAuto(String isAuto, String cellphoneNo,String sign,String userId, Observer<HttpResult_CG>subscribe) {
        Observable<HttpResult_CG> observable = api.submitAbsSetting( "F306801" ,isAuto,cellphoneNo,sign,userId);
        subscribe(rxCache.loadCgResult(observable, new DynamicKey("投资免短信_自动投标"), new EvictProvider(true)),subscribe);

    }

    /**
     * Needs only userId and returns the typed MDL_AutoInvestment_Flag reply.
     */
    public  void autoInvestmentFlag(String userId, Observer<MDL_AutoInvestment_Flag> subscribe) {
        Observable<MDL_AutoInvestment_Flag> observable = api.fetchAutoInvestmentFlag( "F300001" ,userId);
        subscribe(rxCache.loadAutoInvestmentFlag(observable, new DynamicKey("投资免短信_自动投标flag"), new EvictProvider(true)),subscribe);

    }

    /**
     * Shares its code string with updateUserMoney, which calls fetchUserBalanceUpdate and expects
     * a different reply model.
     */
    public  void userBalance(String userId, Observer<MDL_UserAmount_CG> subscribe) {
        Observable<MDL_UserAmount_CG> observable = api.fetchUserAmount( "F304101" ,userId);
        subscribe(rxCache.loadUserAmount(observable, new DynamicKey("用户余额"), new EvictProvider(true)),subscribe);

    }

    /**
     * recAmt is a String, so the amount reaches the server in whatever format the caller builds;
     * no rounding or validation happens here.
     */
    public  void recharge(String userId, String bankAccountNo, String recAmt, Observer<MDL_Recharge_CG> subscribe) {
        Observable<MDL_Recharge_CG> observable = api.submitRecharge( "F303101" ,userId,bankAccountNo,recAmt);
        subscribe(rxCache.loadRecharge(observable, new DynamicKey("充值"), new EvictProvider(true)),subscribe);

    }

    /**
     * Returns the same MDL_Recharge_CG model as recharge, but through loadRechargeAlt, so
     * withdrawal and recharge replies stay apart. It sends the same code string as
     * withdrawStepTwo.
     */
    public  void withdraw(String userId, String bankAccountNo, String txAmt, Observer<MDL_Recharge_CG> subscribe) {
        Observable<MDL_Recharge_CG> observable = api.submitWithdrawal( "F303401" ,userId,bankAccountNo,txAmt);
        subscribe(rxCache.loadRechargeAlt(observable, new DynamicKey("提现"), new EvictProvider(true)),subscribe);

    }
    /**
     * One-argument query by userId, cached through loadWithdrawalsBalance.
     */
    public void withdrawBalance(String userId, Observer<MDL_WithdrawalsBalance_CG> subscribe) {
        Observable<MDL_WithdrawalsBalance_CG> observable = api.fetchWithdrawableBalance( "F307101" ,userId);
        subscribe(rxCache.loadWithdrawalsBalance(observable, new DynamicKey("提现余额"), new EvictProvider(true)),subscribe);

    }

    /**
     * pageNum and noOfItems are Strings here, whereas myTransferList takes them as ints. Callers
     * convert accordingly.
     */
    public void myInvestments( String userId, String queryTp, String type, String status, String pageNum, String noOfItems, Observer<MDL_MineLend>subscribe) {
        Observable<MDL_MineLend> observable = api.fetchMyLends( "F301901" ,userId,queryTp,type,status,pageNum,noOfItems);
        subscribe(rxCache.loadMineLend(observable, new DynamicKey("我的投资"), new EvictProvider(true)),subscribe);

    }

    /**
     * Narrows to one investment by projectNo and bidNo. myInvestmentDetailNormal drops projectNo.
     */
    public void myInvestmentDetail(String userId, String projectNo, String bidNo, Observer<MDL_MineLendDetail_CG> subscribe) {
        Observable<MDL_MineLendDetail_CG> observable = api.fetchMyLendDetail( "F304601" ,userId,projectNo,bidNo);
        subscribe(rxCache.loadMineLendDetail(observable, new DynamicKey("我的投资详情"), new EvictProvider(true)),subscribe);

    }

    /**
     * Keyed by bidNo and tpFlowNo, with no user id sent. myReturnPlanNormal takes the same two
     * values.
     */
    public  void myReturnPlan( String bidNo, String tpFlowNo, Observer<MDL_MineLend_ReturnPlan_CG> subscribe) {
        Observable<MDL_MineLend_ReturnPlan_CG> observable = api.fetchReturnPlan( "F304701" ,bidNo,tpFlowNo);
        subscribe(rxCache.loadMineLendReturnPlan(observable, new DynamicKey("我的还款计划"), new EvictProvider(true)),subscribe);

    }
    /**
     * Same inputs as myReturnPlan, sent through fetchReturnPlanGeneral and stored in the Alt
     * provider.
     */
    public void myReturnPlanNormal( String bidNo, String tpFlowNo, Observer<MDL_MineLend_ReturnPlan_CG> subscribe) {
        Observable<MDL_MineLend_ReturnPlan_CG> observable = api.fetchReturnPlanGeneral( "F304701" ,bidNo,tpFlowNo);
        subscribe(rxCache.loadMineLendReturnPlanAlt(observable, new DynamicKey("普通版我的还款计划"), new EvictProvider(true)),subscribe);

    }
    /**
     * type, status and rtnMoney are ints forwarded in that order. Swapping them still compiles, so
     * the order must match fetchTransactionRecords.
     */
    public  void myTransactionRecords( String userId, int type, int status, int rtnMoney, Observer<MDL_TransactionRecord_CG>subscribe ) {
        Observable<MDL_TransactionRecord_CG> observable = api.fetchTransactionRecords( "F302001" ,userId,type,status,rtnMoney);
        subscribe(rxCache.loadTransactionRecord(observable, new DynamicKey("我的交易明细"), new EvictProvider(true)),subscribe);

    }

    /**
     * Paged by int: myTransferList(u, 1, 2, 20, o) requests page 2 with 20 items. Because the key
     * is constant, it replaces whatever the previous page stored.
     */
    public  void myTransferList( String userId, int type, int pageNum, int noOfItems, Observer<MDL_MineTransferList_CG> subscribe) {
        Observable<MDL_MineTransferList_CG> observable = api.fetchMyTransferList( "F302401" ,userId,type,pageNum,noOfItems);
        subscribe(rxCache.loadMineTransferList(observable, new DynamicKey("我的转让列表"), new EvictProvider(true)),subscribe);

    }


    /**
     * trnMoney and auctRate are Strings passed through unchanged, together with the claim and
     * project numbers.
     */
    public  void myTransfer(String userId, String claimNo, String buyInvestProjectNo, String trnMoney, String auctRate, Observer<MDL_MineTransfer_CG> subscribe ) {
        Observable<MDL_MineTransfer_CG> observable = api.submitTransferListing( "F302301" ,userId,claimNo,buyInvestProjectNo,trnMoney,auctRate);
        subscribe(rxCache.loadMineTransfer(observable, new DynamicKey("我的转让"), new EvictProvider(true)),subscribe);

    }

    /**
     * Sends payPwd with userId and claimNo; the reply model is MDL_MineTransfer_Revoke_CG.
     */
    public  void myTransferRevoke(String userId, String claimNo, String payPwd, Observer<MDL_MineTransfer_Revoke_CG> subscribe ) {
        Observable<MDL_MineTransfer_Revoke_CG> observable = api.revokeTransfer( "F304001" ,userId,claimNo,payPwd);
        subscribe(rxCache.loadMineTransferRevoke(observable, new DynamicKey("我的转让撤销"), new EvictProvider(true)),subscribe);

    }

    /**
     * num and count are ints passed to fetchNoticesGeneral, and the reply is stored through
     * loadNoticeEx.
     */
    public  void platformNotice(int num, int count, Observer<MDL_Notice_ex> subscribe) {
        Observable<MDL_Notice_ex> observable = api.fetchNoticesGeneral( "F301101" ,num,count);
        subscribe(rxCache.loadNoticeEx(observable, new DynamicKey("平台公告"), new EvictProvider(true)),subscribe);

    }

    /**
     * Sends Uuid, appSpec and deviceNo through updateUserKey. Nothing local is cleared here; the
     * outcome reaches the caller only via the Observer.
     */
    public void logout(String Uuid, String appSpec, String deviceNo, Observer<HttpResult_CG> subscribe) {
        Observable<HttpResult_CG> observable = api.updateUserKey( "F400401" ,Uuid,appSpec,deviceNo);
        subscribe(rxCache.loadCgResultSeven(observable, new DynamicKey("退出登录"), new EvictProvider(true)),subscribe);

    }
    /**
     * Single userId query, cached through loadExtension.
     */
    public void extensionManage(String userId, Observer<MDL_Extension_CG>subscribe) {
        Observable<MDL_Extension_CG> observable = api.fetchExtensionInfo( "F307301",userId);
        subscribe(rxCache.loadExtension(observable, new DynamicKey("推广管理"), new EvictProvider(true)),subscribe);

    }

    /**
     * Identified only by deviceNo, sent through fetchCompanyListGeneral.
     */
    public void companyList(String deviceNo, Observer<MDL_Company_List>subscribe) {
        Observable<MDL_Company_List> observable = api.fetchCompanyListGeneral( "F300401",deviceNo);
        subscribe(rxCache.loadCompanyList(observable, new DynamicKey("公司列表"), new EvictProvider(true)),subscribe);

    }
    /**
     * queryTp and toQueryPageNo are ints passed after userId and deviceNo to fetchNotices.
     */
    public void companyProjectList(String userId,String deviceNo,int queryTp,int toQueryPageNo, Observer<MDL_CompanyProjectList>subscribe) {
        // The observable is declared as a raw Observable. The MDL_CompanyProjectList type of the
        // subscriber is therefore not enforced by the compiler.
        Observable observable = api.fetchNotices( "F300701" ,userId,deviceNo,queryTp,toQueryPageNo);
        subscribe(rxCache.loadCompanyProjectList(observable, new DynamicKey("公司列表管理项目列表"), new EvictProvider(true)),subscribe);

    }

    /**
     * Sends the old and new passwords with userId and deviceNo. The reply goes through its own
     * numbered provider, loadCgResultEight.
     */
    public void changeLoginPassword(String oldPwd, String newPwd, String userId, String deviceNo, Observer<HttpResult_CG> subscribe) {
        Observable<HttpResult_CG> observable = api.changePassword( "F302901",oldPwd,newPwd,userId,deviceNo);
        subscribe(rxCache.loadCgResultEight(observable, new DynamicKey("登录密码修改"), new EvictProvider(true)),subscribe);

    }

    /**
     * Sends only the APPSpec string; the reply arrives as MDL_Version_Update.
     */
    public  void appVersion(String APPSpec, Observer<MDL_Version_Update> subscribe) {
        Observable<MDL_Version_Update> observable = api.checkAppVersion( "F306001" ,APPSpec);
        subscribe(rxCache.loadVersionUpdate(observable, new DynamicKey("版本更新请求"), new EvictProvider(true)),subscribe);

    }

    /**
     * Sends userId, the reserve mobile, bankAccountNo and the code. It shares its code string with
     * unbindWithdrawCard, which calls requestCode212 with different fields.
     */
    public void unbindBankCard(String userId, String bankReserveMobile, String bankAccountNo, String code, Observer<HttpResult_CG> subscribe) {
        Observable<HttpResult_CG> observable = api.verifyBankAccount( "F304301",userId,bankReserveMobile,bankAccountNo,code);
        subscribe(rxCache.loadCgResultNine(observable, new DynamicKey("解绑银行卡"), new EvictProvider(true)),subscribe);

    }

    /**
     * All paging and filter values are Strings. loanListNormal takes the same four values but goes
     * through fetchLoanListGeneral.
     */
    public void loanListAdmin(String loanListBox, String pageNum, String noOfItems, String loanTp, Observer<MDL_Loan_List>subscribe) {
        Observable<MDL_Loan_List> observable = api.fetchLoanList( "F302101",loanListBox,pageNum,noOfItems,loanTp
        );
        subscribe(rxCache.loadLoanList(observable, new DynamicKey("存管版借款列表"), new EvictProvider(true)),subscribe);

    }

    /**
     * pageNum and noOfItems are ints. The code string is also sent by directBuyStepOne, through a
     * different LendApi method.
     */
    public void groupSubProjects(String gatherProjectNo, int pageNum, int noOfItems, Observer<MDL_DirectGatherChild>subscribe) {
        Observable<MDL_DirectGatherChild> observable = api.fetchDirectGatherChild( "F307701" ,gatherProjectNo,pageNum,noOfItems);
        subscribe(rxCache.loadDirectGatherChild(observable, new DynamicKey("集合标子项目列表"), new EvictProvider(true)),subscribe);

    }

   /**
    * Single userId query. rewardListNormal sends the same code string through the General method.
    */
   public void rewardListAdmin(String userId, Observer<MDL_Counpon_RedPackage>subscribe) {
        Observable<MDL_Counpon_RedPackage> observable = api.fetchCouponRedPackages( "F307501",userId
        );
        subscribe(rxCache.loadCouponRedPackage(observable, new DynamicKey("存管版奖励列表"), new EvictProvider(true)),subscribe);

    }

    /**
     * Shares its code string with openDepositoryAccount, but sends identity and bank-branch fields
     * through openBankAccount and returns only HttpResult_CG.
     */
    public void bindCardNormal (  String realName,  String idCard,
                               String bankCode,  String bankKey, String city, String branchBnkKey,Observer<HttpResult_CG>subscribe
    ) {
        Observable<HttpResult_CG> observable = api.openBankAccount( "F302601" ,realName,idCard,bankCode,bankKey,city,branchBnkKey);
        subscribe(rxCache.loadCgResultTen(observable, new DynamicKey("普通版绑卡"), new EvictProvider(true)),subscribe);

    }


    /**
     * Sends the same six identity and bank fields as bindCardNormal. firstBindCardStepTwo then
     * takes operationNo, orderKey and orderWay, which this step does not send.
     */
    public void firstBindCardStepOne(String realName, String idCard, String bankCode,String bankKey,String city,String branchBnkKey, Observer<MDL_BindBankFrist_General> subscribe) {
        Observable<MDL_BindBankFrist_General> observable = api.bindBankCardFirstStep( "F308001" ,realName,idCard,bankCode,bankKey,city,branchBnkKey);
        subscribe(rxCache.loadBindBankFirst(observable, new DynamicKey("普通版第一次绑卡第一步"), new EvictProvider(true)),subscribe);

    }

    /**
     * Completes the two-step binding with the verification code (as vertifyCode) and the order
     * fields. It returns only the generic result, through loadCgResultEleven.
     */
    public void firstBindCardStepTwo(String operationNo, String branchName, String bankAccountNo,String vertifyCode,String orderKey,String orderWay, Observer<HttpResult_CG> subscribe) {
        Observable<HttpResult_CG> observable = api.confirmBankCardBinding( "F308101" ,operationNo,branchName,bankAccountNo,vertifyCode,orderKey,orderWay);
        subscribe(rxCache.loadCgResultEleven(observable, new DynamicKey("普通版第一次绑卡第二步"), new EvictProvider(true)),subscribe);

    }

    /**
     * Queries by accountNo and userId; the reply type is MDL_AddRechargeBankCard_General.
     */
    public void rechargeCardList(String accountNo, String userId, Observer<MDL_AddRechargeBankCard_General> subscribe) {
        Observable<MDL_AddRechargeBankCard_General> observable = api.fetchRechargeBankCards( "F305001" ,accountNo,userId);
        subscribe(rxCache.loadAddRechargeBankCard(observable, new DynamicKey("普通版充值卡列表"), new EvictProvider(true)),subscribe);

    }

    /**
     * amount is a String forwarded as given, with the card numbers and userId. The reply is
     * MDL_RechargeSuccess_General.
     */
    public void rechargeNormal(  String bankAccountNo,
                                 String rechargeAboutCardNo, String amount, String userId, Observer<MDL_RechargeSuccess_General> subscribe) {
        Observable<MDL_RechargeSuccess_General> observable = api.confirmRecharge( "F305101" ,bankAccountNo,rechargeAboutCardNo,amount,userId);
        subscribe(rxCache.loadRechargeSuccess(observable, new DynamicKey("普通版充值"), new EvictProvider(true)),subscribe);

    }

    /**
     * First of two steps for adding a recharge card. Step two adds verifyCode, phoneNum and
     * operationNo, none of which this step sends.
     */
    public void addRechargeCardStepOne( String branchKey,String citys, String account, String realName, String idCard, Observer<MDL_AddRechageCard_General> subscribe) {
        Observable<MDL_AddRechageCard_General> observable = api.addRechargeCard( "F305201" ,branchKey,citys,account,realName,idCard);
        subscribe(rxCache.loadAddRechargeCard(observable, new DynamicKey("普通版添加充值银行卡第一步"), new EvictProvider(true)),subscribe);

    }

    /**
     * The only method that returns HttpResult_n_str; it is cached through loadStrResult.
     */
    public void addRechargeCardStepTwo(String verifyCode, String userId, String bank, String bankAccountNo, String rechargeBankCardNo,String phoneNum, String operationNo, Observer<HttpResult_n_str> subscribe) {
        Observable<HttpResult_n_str> observable = api.confirmBankCardRecharge( "F305301" ,verifyCode,userId,bank,bankAccountNo,rechargeBankCardNo,phoneNum,operationNo);
        subscribe(rxCache.loadStrResult(observable, new DynamicKey("普通版添加充值银行卡第二步"), new EvictProvider(true)),subscribe);

    }

    /**
     * Resends a code tied to operationNo and phone, using the same code string as the other
     * verification-code requests.
     */
    public void resendVerifyCode( String operationNo, String phone, Observer<HttpResult_CG> subscribe) {
        Observable<HttpResult_CG> observable = api.requestRegisterCode( "F400101",operationNo, phone);
        subscribe(rxCache.loadCgResultTwelve(observable, new DynamicKey("普通版请求重发验证码"), new EvictProvider(true)),subscribe);

    }

    /**
     * Deletes by userId and rechargeCardNo; the reply goes through loadCgResultThirteen.
     */
    public void deleteRechargeCard(String userId, String rechargeCardNo, Observer<HttpResult_CG> subscribe) {
        Observable<HttpResult_CG> observable = api.cancelRecord( "F305401" ,userId,rechargeCardNo);
        subscribe(rxCache.loadCgResultThirteen(observable, new DynamicKey("普通版删除充值银行卡"), new EvictProvider(true)),subscribe);

    }

    /**
     * Sends betbnkNo and bnkAcctNo only. The amount and tpPassword are sent by withdrawStepTwo.
     */
    public void withdrawStepOne(  String betbnkNo, String bnkAcctNo, Observer<MDL_Withdrawals_Frist_General> subscribe) {
        Observable<MDL_Withdrawals_Frist_General> observable = api.submitWithdrawalFirstStep( "F303301" ,betbnkNo,bnkAcctNo);
        subscribe(rxCache.loadWithdrawalsFirst(observable, new DynamicKey("普通版提现第一步"), new EvictProvider(true)),subscribe);

    }
    /**
     * Carries txAmt and tpPassword as plain Strings, and sends the same code string as withdraw.
     */
    public void withdrawStepTwo(  String bnkAcctNo,String txAmt, String tpPassword, Observer<MDL_Withdrawals_Second_General> subscribe) {
        Observable<MDL_Withdrawals_Second_General> observable = api.submitWithdrawalSecondStep( "F303401",bnkAcctNo,txAmt,tpPassword);
        subscribe(rxCache.loadWithdrawalsSecond(observable, new DynamicKey("普通版提现第二步"), new EvictProvider(true)),subscribe);

    }

    /**
     * All four filters are Strings passed through to fetchInvestmentRedPackagesGeneral.
     * investRedPackageListAdmin takes the same four.
     */
    public void investRedPackageList(String status, String escapeTrialPeriod, String userId, String rewardTp, Observer<MDL_Investment_RedPackage> subscribe) {
        Observable<MDL_Investment_RedPackage> observable = api.fetchInvestmentRedPackagesGeneral( "F307601" ,status,escapeTrialPeriod,userId,rewardTp);
        subscribe(rxCache.loadInvestmentRedPackage(observable, new DynamicKey("普通版投资红包列表"), new EvictProvider(true)),subscribe);

    }

    /**
     * Sends couponNo and operationNo with the project numbers. directBuyStepTwo then needs
     * verifyCode and orderKey in addition.
     */
    public void directBuyStepOne(String projectMainNo, String couponNo, String operationNo, String userId, String projectNo, Observer<HttpResult_CG> subscribe) {
        Observable<HttpResult_CG> observable = api.buyWithRedPacketGeneral( "F307701" ,projectMainNo,couponNo,operationNo,userId,projectNo);
        subscribe(rxCache.loadCgResultFourteen(observable, new DynamicKey("普通版直投购买第一步"), new EvictProvider(true)),subscribe);

    }

    /**
     * Second purchase step: bank account, project and subject numbers, verifyCode, operationNo and
     * orderKey. The reply is the typed MDL_BuyDirect_General.
     */
    public void directBuyStepTwo ( String bnkAcct, String projectMainNo, String subjectNo, String verifyCode, String operationNo, String orderKey, Observer<MDL_BuyDirect_General> subscribe) {
        Observable<MDL_BuyDirect_General> observable = api.buyDirectGeneral( "F307801" ,bnkAcct,projectMainNo,subjectNo,verifyCode,operationNo,orderKey);
        subscribe(rxCache.loadBuyDirectGeneral(observable, new DynamicKey("普通版直投购买第二步"), new EvictProvider(true)),subscribe);

    }

   /**
    * Sends the card number, userId and operationNo through cancelTransferOrder, and is paired with
    * transferBuyStepTwo.
    */
   public void transferBuyStepOne(String rechargeAbouCardNo, String userId, String operationNo, Observer<HttpResult_CG> subscribe) {
        Observable<HttpResult_CG> observable = api.cancelTransferOrder( "F303801" ,rechargeAbouCardNo,userId,operationNo);
        subscribe(rxCache.loadCgResultFifteen(observable, new DynamicKey("普通版转让购买第一步"), new EvictProvider(true)),subscribe);

    }

    /**
     * Sends claimNo, verifyCode, orderKey and payPassword, with the same code string as
     * buyTransferProduct.
     */
    public void transferBuyStepTwo(String claimNo, String verifyCode, String orderKey, String payPassword, Observer<MDL_BuyThransfer_General> subscribe) {
        Observable<MDL_BuyThransfer_General> observable = api.buyTransferGeneral( "F303901" ,claimNo,verifyCode,orderKey,payPassword);
        subscribe(rxCache.loadBuyTransferGeneral(observable, new DynamicKey("普通版转让购买第二步"), new EvictProvider(true)),subscribe);

    }

    /**
     * Same code string as userBalance, but sent through fetchUserBalanceUpdate with its own reply
     * model and provider.
     */
    public void updateUserMoney(String userId, Observer<MDL_User_UpdateMoney_General> subscribe) {
        Observable<MDL_User_UpdateMoney_General> observable = api.fetchUserBalanceUpdate( "F304101" ,userId);
        subscribe(rxCache.loadUserUpdateMoney(observable, new DynamicKey("普通版刷新用户余额"), new EvictProvider(true)),subscribe);

    }
    /**
     * Same four String arguments as loanListAdmin, cached through loadLoanListAlt.
     */
    public void loanListNormal(String loanListBox, String pageNum, String noOfItems, String loanTp,Observer<MDL_Loan_List>subscribe) {
        Observable<MDL_Loan_List> observable = api.fetchLoanListGeneral( "F302101" ,loanListBox,pageNum,noOfItems,loanTp);
        subscribe(rxCache.loadLoanListAlt(observable, new DynamicKey("普通版借款列表"), new EvictProvider(true)),subscribe);

    }

    /**
     * Eight String fields are forwarded positionally to submitLoanApplicationGeneral. borrowAdmin
     * sends the same code string with a different field set.
     */
    public void borrow(String idCard,  String loanAbout, String loanId,String companyNo,
                       String companyName, String adminId, String isShow,
                       String appSpec, Observer<HttpResult_CG> subscribe
    ) {
        Observable<HttpResult_CG> observable = api.submitLoanApplicationGeneral( "F302201" ,idCard,loanAbout,loanId,companyNo,companyName,adminId,isShow,appSpec);
        subscribe(rxCache.loadCgResultTwo(observable, new DynamicKey("普通版借款"), new EvictProvider(true)),subscribe);

    }

    /**
     * Includes a verifyCode and deviceNo that borrow does not send, and caches through
     * loadCgResultThree.
     */
    public void borrowAdmin(String realName, String contactTel,String phoneNo, String loanId,
                       String orgName, String adminId, String verifyCode,
                       String deviceNo, Observer<HttpResult_CG> subscribe
    ) {
        Observable<HttpResult_CG> observable = api.submitLoanApplication( "F302201" ,realName,contactTel,phoneNo,loanId,orgName,adminId,verifyCode,deviceNo);
        subscribe(rxCache.loadCgResultThree(observable, new DynamicKey("存管版借款"), new EvictProvider(true)),subscribe);

    }

    /**
     * Note the argument order: newTpPwd comes before oldTpPwd, unlike changeLoginPassword, where
     * old comes first.
     */
    public void payPasswordChangeNormal(String newTpPwd, String oldTpPwd, String userId, String verifyCode, String deviceNo,Observer<HttpResult_CG> subscribe) {
        Observable<HttpResult_CG> observable = api.changeAccountPassword( "F306101" ,newTpPwd,oldTpPwd,userId,verifyCode,deviceNo);
        subscribe(rxCache.loadCgResultFour(observable, new DynamicKey("普通版修改支付密码"), new EvictProvider(true)),subscribe);

    }

    /**
     * Identifies the account by phone, deviceNo and verifyCode alone; no user id is sent.
     */
    public void forgetLoginPassword(String phone, String deviceNo, String verifyCode, Observer<HttpResult_CG> subscribe) {
        Observable<HttpResult_CG> observable = api.resetPassword( "F305901" ,phone,deviceNo,verifyCode);
        subscribe(rxCache.loadCgResultFive(observable, new DynamicKey("忘记登录密码"), new EvictProvider(true)),subscribe);

    }

    /**
     * Like myInvestments, but without queryTp and status, and sent through fetchMyLendsGeneral.
     */
    public void myInvestmentsNormal(String userId, String type, String pageNum, String noOfItems, Observer<MDL_MineLend>subscribe) {
        Observable<MDL_MineLend> observable = api.fetchMyLendsGeneral( "F301901" ,userId,type,pageNum,noOfItems);
        subscribe(rxCache.loadMineLendAlt(observable, new DynamicKey("普通版我的投资"), new EvictProvider(true)),subscribe);

    }

    /**
     * Takes userId and bidNo only; myInvestmentDetail also sends projectNo.
     */
    public void myInvestmentDetailNormal(String userId, String bidNo, Observer<MDL_MineLendDetail_CG> subscribe) {
        Observable<MDL_MineLendDetail_CG> observable = api.fetchMyLendDetailGeneral( "F304601" ,userId,bidNo);
        subscribe(rxCache.loadMineLendDetailAlt(observable, new DynamicKey("普通版我的投资详情"), new EvictProvider(true)),subscribe);

    }

    /**
     * Same int inputs in the same order as myTransactionRecords, cached through the Alt provider.
     */
    public  void myTransactionRecordsNormal( String userId, int type, int status, int rtnMoney, Observer<MDL_TransactionRecord_CG>subscribe ) {
        Observable<MDL_TransactionRecord_CG> observable = api.fetchTransactionRecordsGeneral( "F302001" ,userId,type,status,rtnMoney);
        subscribe(rxCache.loadTransactionRecordAlt(observable, new DynamicKey("普通版我的交易明细"), new EvictProvider(true)),subscribe);

    }

    /**
     * Same int paging arguments as myTransferList, sent through fetchMyTransferListGeneral.
     */
    public  void myTransferListNormal( String userId, int type, int pageNum, int noOfItems, Observer<MDL_MineTransferList_CG> subscribe) {
        Observable<MDL_MineTransferList_CG> observable = api.fetchMyTransferListGeneral( "F302401" ,userId,type,pageNum,noOfItems);
        subscribe(rxCache.loadMineTransferListAlt(observable, new DynamicKey("普通版我的转让列表"), new EvictProvider(true)),subscribe);

    }

    /**
     * Mirrors myTransfer's five String inputs, with a separate LendApi method and provider.
     */
    public  void myTransferNormal(String userId, String claimNo, String buyInvestProjectNo, String trnMoney, String auctRate, Observer<MDL_MineTransfer_CG> subscribe ) {
        Observable<MDL_MineTransfer_CG> observable = api.submitTransferListingGeneral( "F302301" ,userId,claimNo,buyInvestProjectNo,trnMoney,auctRate);
        subscribe(rxCache.loadMineTransferAlt(observable, new DynamicKey("普通版我的转让"), new EvictProvider(true)),subscribe);

    }

    /**
     * Same inputs as myTransferRevoke, including payPwd, cached through loadMineTransferRevokeAlt.
     */
    public  void myTransferRevokeNormal(String userId, String claimNo, String payPwd, Observer<MDL_MineTransfer_Revoke_CG> subscribe ) {
        Observable<MDL_MineTransfer_Revoke_CG> observable = api.revokeTransferGeneral( "F304001" ,userId,claimNo,payPwd);
        subscribe(rxCache.loadMineTransferRevokeAlt(observable, new DynamicKey("普通版我的转让撤销"), new EvictProvider(true)),subscribe);

    }

    /**
     * Unlike most paired methods here, this and sellPriceAdmin send different code strings, not a
     * shared one.
     */
    public void sellPriceNormal(String bidNo, String tpFlowNo, Observer<MDL_MineTransfer_Sellprice> subscribe) {
        Observable<MDL_MineTransfer_Sellprice> observable = api.fetchSellPriceGeneral( "F307901" ,bidNo,tpFlowNo);
        subscribe(rxCache.loadMineTransferSellprice(observable, new DynamicKey("普通版我的转让获取sellprice"), new EvictProvider(true)),subscribe);

    }

    /**
     * Same bidNo and tpFlowNo inputs as sellPriceNormal, but with its own code string and
     * provider.
     */
    public void sellPriceAdmin(String bidNo, String tpFlowNo, Observer<MDL_MineTransfer_Sellprice> subscribe) {
        Observable<MDL_MineTransfer_Sellprice> observable = api.fetchSellPrice( "F301201" ,bidNo,tpFlowNo);
        subscribe(rxCache.loadMineTransferSellpriceAlt(observable, new DynamicKey("存管版我的转让获取sellprice"), new EvictProvider(true)),subscribe);

    }

   /**
    * Sends only projectNo; transferDetails also passes UserId under the same code string.
    */
   public void transferDetailsNormal(String projectNo, Observer<MDL_TransferDatails_CG> subscribe) {
        Observable<MDL_TransferDatails_CG> observable = api.fetchTransferDetailsGeneral( "F301501" ,projectNo);
        subscribe(rxCache.loadTransferDetailsAlt(observable, new DynamicKey("普通版债权项目详情"), new EvictProvider(true)),subscribe);

    }

    /**
     * One-argument query sharing rewardListAdmin's code string, cached through
     * loadCouponRedPackageAlt.
     */
    public void rewardListNormal(String userId,Observer<MDL_Counpon_RedPackage>subscribe) {
        Observable<MDL_Counpon_RedPackage> observable = api.fetchCouponRedPackagesGeneral( "F307501" ,userId);
        subscribe(rxCache.loadCouponRedPackageAlt(observable, new DynamicKey("普通版奖励列表"), new EvictProvider(true)),subscribe);

    }

    /**
     * The MD5 argument is forwarded exactly as the caller computed it; no hashing happens here.
     */
    public void unbindWithdrawCard(String userId, String cardNo,String MD5, Observer<HttpResult_CG> subscribe) {
        Observable<HttpResult_CG> observable = api.requestCode212( "F304301" ,userId,cardNo,MD5);
        subscribe(rxCache.loadCgResultSix(observable, new DynamicKey("普通版解绑提现银行卡"), new EvictProvider(true)),subscribe);

    }

    /**
     * Same four String filters as investRedPackageList, sent through fetchInvestmentRedPackages
     * and the Alt provider.
     */
    public void investRedPackageListAdmin(String status, String escapeTrialPeriod, String userId, String rewardTp,Observer<MDL_Investment_RedPackage>subscribe) {
        Observable<MDL_Investment_RedPackage> observable = api.fetchInvestmentRedPackages( "F307601" ,status,escapeTrialPeriod,userId,rewardTp);
        subscribe(rxCache.loadInvestmentRedPackageAlt(observable, new DynamicKey("存管版投资红包列表"), new EvictProvider(true)),subscribe);

    }

    /**
     * Queries by userId and bidNo; the reply is MDL_Lend_GatherDetails.
     */
    public void gatherDetails(String userId, String bidNo, Observer<MDL_Lend_GatherDetails> subscribe) {
        Observable<MDL_Lend_GatherDetails> observable = api.fetchLendGatherDetails( "F107901" ,userId,bidNo);
        subscribe(rxCache.loadLendGatherDetails(observable, new DynamicKey("普通版投资集合明细"), new EvictProvider(true)),subscribe);

    }

    /**
     * This is static and returns void, so callers never receive a handle to the subscription. The
     * only way they observe results is through the supplied Observer. Every request method in the class
     * ends here.
     */
    public static <T> void subscribe(Observable<T> observable, Observer<T> subscriber){
        // Upstream work is scheduled on background schedulers, and observeOn hands onNext, onError
        // and onCompleted to the Android main thread. The Observer may therefore update views
        // directly but must not block.
        observable.subscribeOn(rx.schedulers.Schedulers.io())
                .subscribeOn(rx.schedulers.Schedulers.newThread())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }


}
