/*
 * Declares the Retrofit service contract for the app's lending backend: login, registration,
 * product lists and details, purchases, debt transfers, recharge, withdrawal, bank cards and
 * account data. Every POST method turns each argument into a URL query parameter on one of two
 * relative paths, WNJCAPPAPIV1.do or WNJCCOMMAPIV1.do, so no request body is sent. Every method
 * except downloadStream passes FuncId first, and its value chooses the server operation. Many
 * operations come in pairs: a plain method and a twin carrying the url_type: general header, often
 * with other keys or another result model. Multi-step flows such as registration, card binding and
 * withdrawal are split across separate methods, and the caller drives their order.
 */
package com.talvonor.api;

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

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;

/**
 * Retrofit builds the implementation from these annotations, so a Retrofit instance with an RxJava
 * 1 call adapter is needed to create it. Each returned Observable is cold: nothing is sent until
 * subscription, and each new subscription sends the request again. Retrofit leaves a query
 * parameter out of the URL when its argument is null. It writes an int argument as decimal text,
 * so StartIndex 0 becomes StartIndex=0. Key names are sent exactly as annotated, and the spelling
 * varies between methods: UserId or userId, ProductId or projectId. A new method must match the
 * spelling the server expects for its FuncId.
 */
public interface LendApi {

    /*首页*/
    /**
     * 请求首页数据
     */
    @POST("WNJCAPPAPIV1.do")
    Observable<MDL_Home_CG> fetchHome(
            @Query("FuncId") String funcId,
            @Query("UserAccount") String userAccount,
            @Query("UserId") String userId);

    /**
     * Takes the same three keys and returns the same MDL_Home_CG model as fetchHome. The only
     * difference is the static url_type: general header. That header is the single thing that sets
     * the two requests apart, so code that reads it decides how this call is handled differently
     * from fetchHome.
     */
    @Headers("url_type:general")
    @POST("WNJCAPPAPIV1.do")
    Observable<MDL_Home_CG> requestHomeDate(@Query("FuncId") String FuncId,
                                     @Query("UserAccount") String UserAccount,
                                     @Query("UserId") String UserId);

    //首页推荐项目
    @POST("WNJCAPPAPIV1.do")
    Observable<MDL_HomeRecommedProject_CG> fetchHomeRecommendProject(@Query("FuncId") String FuncId);

    /**
     * Sends only FuncId, like fetchHomeRecommendProject, and maps the reply into the same
     * MDL_HomeRecommedProject_CG. The url_type: general header is the only thing that separates it
     * from that method. A caller picks one or the other by which kind of request it needs, not by
     * its arguments.
     */
    @Headers("url_type:general")
    @POST("WNJCAPPAPIV1.do")
    Observable<MDL_HomeRecommedProject_CG> fetchHomeRecommendProjectGeneral(@Query("FuncId") String FuncId);

    //获取验证码
    @Headers("url_type:general")
    @POST("WNJCCOMMAPIV1.do")
    Observable<HttpResult_CG> requestRegisterCode(@Query("FuncId") String FuncId,
                                            @Query("UserAccount") String UserAccount,
                                            @Query("CodeType") String CodeType);

    /**
     * 获取验证码
     *
     * @param FuncId
     * @param UserAccount
     * @param CodeType
     * @param PayMoney
     * @return
     */
    @POST("WNJCCOMMAPIV1.do")
    Observable<HttpResult_CG> requestCode(@Query("FuncId") String FuncId,
                                        @Query("UserAccount") String UserAccount,
                                        @Query("CodeType") String CodeType,
                                        @Query("PayMoney") String PayMoney);

    /**
     * Sends the same three keys as requestRegisterCode on the same WNJCCOMMAPIV1.do path, but
     * without the url_type header. It also sends the same keys as requestCode, minus PayMoney. The
     * CodeType value is passed through untouched, so the caller must supply the code the server
     * uses for the purpose at hand.
     */
    @POST("WNJCCOMMAPIV1.do")
    Observable<HttpResult_CG> sendVerificationCode(
            @Query("FuncId") String funcId,
            @Query("UserAccount") String userAccount,
            @Query("CodeType") String codeType);

    /**
     * 登录
     *
     * @param funcId
     * @param userAccount
     * @param userPwd
     * @param useSession
     * @param userChannel
     * @param reserve01
     * @return
     */
    @POST("WNJCCOMMAPIV1.do")
    Observable<MDL_Login_CG> login(
            @Query("FuncId") String funcId,
            @Query("UserAccount") String userAccount,
            @Query("UserPwd") String userPwd,
            @Query("UseSession") String useSession,
            @Query("UserChannel") String userChannel,
            @Query("Reserve01") String reserve01);

    //登录
    @Headers("url_type:general")
    @POST("WNJCCOMMAPIV1.do")
    Observable<MDL_Login> loginGeneral(@Query("FuncId") String FuncId,
                                         @Query("UserAccount") String UserAccount,
                                         @Query("UserPwd") String UserPwd,
                                         @Query("UseSession") String UseSession,
                                         @Query("Reserve01") String Reserve01);

    //重设密码
    @Headers("url_type:general")
    @POST("WNJCAPPAPIV1.do")
    Observable<HttpResult_CG> resetPassword(@Query("FuncId") String FuncId,
                                             @Query("UserAccount") String UserAccount,
                                             @Query("AuthCode") String AuthCode,
                                             @Query("NewPwd") String NewPwd);

    /**
     * Registers in one request by sending the account, password, AuthCode and Referrer together,
     * and returns MDL_Register_CG. registerUserSecondStep sends the same five keys, but with the
     * general header and a MDL_RegisterSecond_General result. So the headerless path takes the
     * verification code in a single call. A null referrer drops the Referrer key from the URL
     * rather than sending it empty.
     */
    @POST("WNJCCOMMAPIV1.do")
    Observable<MDL_Register_CG> registerUser(
            @Query("FuncId") String funcId,
            @Query("UserAccount") String userAccount,
            @Query("UserPwd") String userPwd,
            @Query("AuthCode") String authCode,
            @Query("Referrer") String referrer);

    //注册第一步
    @Headers("url_type:general")
    @POST("WNJCCOMMAPIV1.do")
    Observable<HttpResult_CG> registerUserWithReferrer(@Query("FuncId") String FuncId,
                                                 @Query("UserAccount") String UserAccount,
                                                 @Query("UserPwd") String UserPwd,
                                                 @Query("Referrer") String Referrer);

    //注册第二步
    @Headers("url_type:general")
    @POST("WNJCCOMMAPIV1.do")
    Observable<MDL_RegisterSecond_General> registerUserSecondStep(@Query("FuncId") String FuncId,
                                                              @Query("UserAccount") String UserAccount,
                                                              @Query("UserPwd") String UserPwd,
                                                              @Query("AuthCode") String AuthCode,
                                                              @Query("Referrer") String Referrer);
    //------------理财----------------------

    //请求子汇记录
    @POST("WNJCAPPAPIV1.do")
    Observable<MDL_DirectGatherChild> fetchDirectGatherChild(@Query("FuncId") String FuncId,
                                                                  @Query("MainProductId") String MainProductId,
                                                                  @Query("StartIndex") int StartIndex,
                                                                  @Query("PageCount") int PageCount);

    /**
     * 获取理财详情
     *
     * @param FuncId
     * @return
     */
    @POST("WNJCAPPAPIV1.do")
    Observable<MDL_DirectDetails_CG> fetchDirectDetails(@Query("FuncId") String FuncId,
                                                       @Query("InvestmentId") String InvestmentId,
                                                       @Query("productType") String productType);

    /**
     * Unlike fetchDirectDetails, it sends no productType key, only FuncId and InvestmentId. It
     * still maps the reply into the same MDL_DirectDetails_CG model. A caller switching between
     * the two must not assume productType reaches the server on this path.
     */
    @Headers("url_type:general")
    @POST("WNJCAPPAPIV1.do")
    Observable<MDL_DirectDetails_CG> fetchDirectDetailsGeneral(@Query("FuncId") String FuncId,
                                                              @Query("InvestmentId") String InvestmentId);

    //--------------理财转让详情------------
    /**
     * 获取转让详情
     *
     * @param FuncId          功能Id
     * @param AssignmentId    转让Id
     * @param productType     产品类型
     * @return
     */
    @POST("WNJCAPPAPIV1.do")
    Observable<MDL_TransferDatails_CG> fetchTransferDetails(@Query("FuncId") String FuncId,
                                                           @Query("productType") String productType,
                                                           @Query("AssignmentId") String AssignmentId);

    /**
     * 获取转让详情
     *
     * @param FuncId       功能Id
     * @param AssignmentId 转让Id
     * @return
     */
    @Headers("url_type:general")
    @POST("WNJCAPPAPIV1.do")
    Observable<MDL_TransferDatails_CG> fetchTransferDetailsGeneral(@Query("FuncId") String FuncId,
                                                           @Query("AssignmentId") String AssignmentId);

    //--------------理财转让------------
    /**
     * 获取转让列表
     *
     * @param FuncId
     * @return
     */
    @POST("WNJCAPPAPIV1.do")
    Observable<MDL_TransferList_CG> fetchTransferListByProduct(@Query("FuncId") String FuncId,
                                                            @Query("StatusFilter") int StatusFilter,
                                                            @Query("PTAFilter") int PTAFilter,
                                                            @Query("LifetimeFilterType") int LifetimeFilterType,
                                                            @Query("StartIndex") int StartIndex,
                                                            @Query("QuickFlg") int QuickFlg,
                                                            @Query("PageCount") int PageCount,
                                                            @Query("productType") String productType,
                                                            @Query("mainAssignmentId") String mainAssignmentId);

    /**
     * Builds the same filter and paging query as fetchTransferListByProduct but stops before
     * productType and mainAssignmentId, and adds the general header. All seven filters are ints
     * and always appear in the URL. For example, StatusFilter 1, PTAFilter 0, LifetimeFilterType
     * 0, StartIndex 0, QuickFlg 0 and PageCount 10 yield keys carrying exactly those numbers.
     */
    @Headers("url_type:general")
    @POST("WNJCAPPAPIV1.do")
    Observable<MDL_TransferList_CG> fetchTransferListByStatus(@Query("FuncId") String FuncId,
                                                           @Query("StatusFilter") int StatusFilter,
                                                           @Query("PTAFilter") int PTAFilter,
                                                           @Query("LifetimeFilterType") int LifetimeFilterType,
                                                           @Query("StartIndex") int StartIndex,
                                                           @Query("QuickFlg") int QuickFlg,
                                                           @Query("PageCount") int PageCount);

    /**
     * 理财的购买
     *
     * @param FuncId       功能Id
     * @param UserId       用户ID
     * @param BuyAmount    购买金额
     * @param Token        验证码
     * @param ProductId    项目ID
     * @param projectName  项目名称
     * @param CashAmount   使用的现金红包金额
     * @param RedpacketId  使用的现金红包的ID号
     * @param investmentId 投资ID
     * @return
     */
    @POST("WNJCAPPAPIV1.do")
    Observable<MDL_BuyDirect_CG> buyDirect(@Query("FuncId") String FuncId,
                                          @Query("UserId") String UserId,
                                          @Query("BuyAmount") String BuyAmount,
                                          @Query("AuthCode") String Token,
                                          @Query("projectId") String ProductId,
                                          @Query("projectName") String projectName,
                                          @Query("CashAmount") String CashAmount,
                                          @Query("RedpacketId") String RedpacketId,
                                          @Query("investmentId") String investmentId);

    /**
     * Sends the product under the key ProductId, whereas buyDirect sends projectId. It also leaves
     * out projectName and investmentId, and returns MDL_BuyDirect_General instead of
     * MDL_BuyDirect_CG. AuthCode is named as such here, while buyDirect passes it through a
     * parameter called Token. CashAmount and RedpacketId go together; when no red packet is used,
     * passing null for both drops both keys.
     */
    @Headers("url_type:general")
    @POST("WNJCAPPAPIV1.do")
    Observable<MDL_BuyDirect_General> buyDirectGeneral(@Query("FuncId") String FuncId,
                                          @Query("UserId") String UserId,
                                          @Query("BuyAmount") String BuyAmount,
                                          @Query("AuthCode") String AuthCode,
                                          @Query("ProductId") String ProductId,
                                          @Query("CashAmount") String CashAmount,
                                          @Query("RedpacketId") String RedpacketId);

    /**
     * 获取理财列表
     *
     * @param FuncId
     * @return
     */
    @POST("WNJCAPPAPIV1.do")
    Observable<MDL_DirectList_CG> fetchDirectList_Start(@Query("FuncId") String FuncId,
                                                 @Query("InvestmentStatus") int Status,
                                                 @Query("PTAFilterType") int PTAFilterType,
                                                 @Query("LifetimeFilterType") int LifetimeFilterType,
                                                 @Query("StartIndex") int StartIndex,
                                                 @Query("PageCount") int PageCount,
                                                 @Query("QuickFlg") int QuickFlg,
                                                 @Query("EndPageFlag") int EndPageFlag);

    /**
     * Has a parameter list identical to fetchDirectList_Start, including InvestmentStatus taken
     * from the argument named Status, and the same MDL_DirectList_CG result. It differs only by
     * the url_type: general header. The int paging pair works the same way: StartIndex 20 with
     * PageCount 10 asks for the next block after the first twenty when offsets count records.
     */
    @Headers("url_type:general")
    @POST("WNJCAPPAPIV1.do")
    Observable<MDL_DirectList_CG> fetchDirectListGeneral_Start(@Query("FuncId") String FuncId,
                                                 @Query("InvestmentStatus") int Status,
                                                 @Query("PTAFilterType") int PTAFilterType,
                                                 @Query("LifetimeFilterType") int LifetimeFilterType,
                                                 @Query("StartIndex") int StartIndex,
                                                 @Query("PageCount") int PageCount,
                                                 @Query("QuickFlg") int QuickFlg,
                                                 @Query("EndPageFlag") int EndPageFlag);

    /**
     * 交易记录
     *
     * @param FuncId
     * @param UserId
     * @param TradeTypeFilter  筛选类型
     * @param StartIndex
     * @param PageCount
     * @return
     */
    @POST("WNJCAPPAPIV1.do")
    Observable<MDL_TransactionRecord_CG> fetchTransactionRecords(@Query("FuncId") String FuncId,
                                                 @Query("UserId") String UserId,
                                                 @Query("TradeTypeFilter") int TradeTypeFilter,
                                                 @Query("StartIndex") int StartIndex,
                                                 @Query("PageCount") int PageCount);

    /**
     * Mirrors fetchTransactionRecords key for key, with TradeTypeFilter, StartIndex and PageCount
     * as ints. It adds only the general header and keeps the MDL_TransactionRecord_CG result. The
     * filter number is passed as given, so valid values are whatever the server accepts for that
     * FuncId.
     */
    @Headers("url_type:general")
    @POST("WNJCAPPAPIV1.do")
    Observable<MDL_TransactionRecord_CG> fetchTransactionRecordsGeneral(@Query("FuncId") String FuncId,
                                                          @Query("UserId") String UserId,
                                                          @Query("TradeTypeFilter") int TradeTypeFilter,
                                                          @Query("StartIndex") int StartIndex,
                                                          @Query("PageCount") int PageCount);

    /**
     * 充值
     *
     * @param FuncId
     * @param userId
     * @param payMoney
     * @param mobileCode
     * @return
     */
    @POST("WNJCAPPAPIV1.do")
    Observable<MDL_Recharge_CG> submitRecharge(@Query("FuncId") String FuncId,
                                          @Query("userId") String userId,
                                          @Query("PayMoney") String payMoney,
                                          @Query("mobileCode") String mobileCode);

    //提现
    @POST("WNJCAPPAPIV1.do")
    Observable<MDL_Recharge_CG> submitWithdrawal(@Query("FuncId") String FuncId,
                                              @Query("userId") String userId,
                                              @Query("TixianMoney") String TixianMoney,
                                              @Query("AuthCode") String AuthCode);

    /**
     * 获取发现列表
     *
     * @param FuncId
     * @return
     */
    @POST("WNJCAPPAPIV1.do")
    Observable<MDL_Discovery_CG> fetchDiscoveryPage(@Query("FuncId") String FuncId,
                                              @Query("StartIndex") int StartIndex,
                                              @Query("PageCount") int PageCount);

    /**
     * Same paging request and MDL_Discovery_CG result as fetchDiscoveryPage, plus the general
     * header. Because StartIndex and PageCount are primitives, they cannot be left out: a caller
     * that wants the first page must pass an explicit start such as 0.
     */
    @Headers("url_type:general")
    @POST("WNJCAPPAPIV1.do")
    Observable<MDL_Discovery_CG> fetchDiscoveryPageGeneral(@Query("FuncId") String FuncId,
                                             @Query("StartIndex") int StartIndex,
                                             @Query("PageCount") int PageCount);

    //获取消息列表
    @Headers("url_type:general")
    @POST("WNJCAPPAPIV1.do")
    Observable<MDL_Notice_ex> fetchNoticesGeneral(@Query("FuncId") String FuncId,
                                             @Query("StartIndex") int StartIndex,
                                             @Query("PageCount") int PageCount);

    //获取消息列表
    @Headers("url_type:general")
    @POST("WNJCAPPAPIV1.do")
    Observable<MDL_Notice_ex> fetchNotices(@Query("FuncId") String FuncId,
                                             @Query("CompanyId") String CompanyId,
                                             @Query("ItemType") String ItemType,
                                             @Query("StartIndex") int StartIndex,
                                             @Query("PageCount") int PageCount);

    /**
     * Sends bank code, name, card number, mobile and ID number under capitalised keys, starting
     * with UserId. openDepositoryAccount sends a similar set under userId and adds mobileCode,
     * cityCode and branchName. The server's reply is read only as the generic HttpResult_CG
     * envelope, so no account data comes back typed through this method.
     */
    @Headers("url_type:general")
    @POST("WNJCAPPAPIV1.do")
    Observable<HttpResult_CG> openBankAccount(@Query("FuncId") String FuncId,
                                             @Query("UserId") String UserId,
                                             @Query("BankCode") String BankCode,
                                             @Query("UserName") String UserName,
                                             @Query("BankAccountId") String BankAccountId,
                                             @Query("BankMobile") String BankMobile,
                                             @Query("UserCardId") String UserCardId);

    /**
     * 绑定银行卡第二步
     *
     * @param funcId        功能Id
     * @param userAccount   用户账号
     * @param codeType      验证码类型
     * @param userName      用户姓名
     * @param bankAccountId 银行卡号
     * @param userCardId    身份证号码
     * @return
     */
    @POST("WNJCCOMMAPIV1.do")
    Observable<HttpResult_CG> verifyBankCardBinding(@Query("FuncId") String funcId,
                                             @Query("UserAccount") String userAccount,
                                             @Query("CodeType") String codeType,
                                             @Query("UserName") String userName,
                                             @Query("BankAccountId") String bankAccountId,
                                             @Query("UserCardId") String userCardId);

    /**
     * Sends the same card fields as confirmBankCardBinding plus CardType, and parses the reply as
     * HttpResult_n_str rather than HttpResult_CG. The TonglianReqSN and AuthCode values are copied
     * into the query as given. The caller must therefore keep the values needed for this
     * confirmation and pass them unchanged.
     */
    @Headers("url_type:general")
    @POST("WNJCAPPAPIV1.do")
    Observable<HttpResult_n_str> confirmBankCardRecharge(@Query("FuncId") String FuncId,
                                                  @Query("UserId") String UserId,
                                                  @Query("BankCode") String BankCode,
                                                  @Query("BankCardId") String BankCardId,
                                                  @Query("BankMobile") String BankMobile,
                                                  @Query("TonglianReqSN") String TonglianReqSN,
                                                  @Query("AuthCode") String AuthCode,
                                                  @Query("CardType") String CardType);

    /**
     * Carries the card number as BankCardId, whereas openBankAccount uses BankAccountId, and adds
     * UserName and UserCardId. The typed MDL_BindBankFrist_General result is what the caller gets
     * back from this first binding step. Whatever values it returns are the caller's to carry into
     * the next request.
     */
    @Headers("url_type:general")
    @POST("WNJCAPPAPIV1.do")
    Observable<MDL_BindBankFrist_General> bindBankCardFirstStep(@Query("FuncId") String FuncId,
                                               @Query("UserId") String UserId,
                                               @Query("BankCode") String BankCode,
                                               @Query("BankCardId") String BankCardId,
                                               @Query("BankMobile") String BankMobile,
                                               @Query("UserName") String UserName,
                                               @Query("UserCardId") String UserCardId);

    /**
     * Asks for the user's recharge cards, narrowed by the CardType string, and maps them into
     * MDL_AddRechargeBankCard_General. A null CardType omits the key entirely, so the server sees
     * no filter, not an empty one.
     */
    @Headers("url_type:general")
    @POST("WNJCAPPAPIV1.do")
    Observable<MDL_AddRechargeBankCard_General> fetchRechargeBankCards(@Query("FuncId") String FuncId,
                                               @Query("UserId") String UserId,
                                               @Query("CardType") String CardType);

    //请求绑定第一步
    @Headers("url_type:general")
    @POST("WNJCAPPAPIV1.do")
    Observable<MDL_AddRechageCard_General> addRechargeCard(@Query("FuncId") String FuncId,
                                                         @Query("UserId") String UserId,
                                                         @Query("BankCode") String BankCode,
                                                         @Query("BankCardId") String BankCardId,
                                                         @Query("BankMobile") String BankMobile,
                                                         @Query("CardType") String CardType);

    /**
     * Requests a code on WNJCAPPAPIV1.do with UserId as well as UserAccount. requestRegisterCode,
     * by contrast, goes to WNJCCOMMAPIV1.do and sends no UserId. Both parse to HttpResult_CG, so
     * only the path and the extra key separate them.
     */
    @Headers("url_type:general")
    @POST("WNJCAPPAPIV1.do")
    Observable<HttpResult_CG> requestCode212(@Query("FuncId") String FuncId,
                                     @Query("UserAccount") String UserAccount,
                                     @Query("UserId") String UserId,
                                     @Query("CodeType") String CodeType);

    /**
     * Sends the key value as Userkey03, with a lowercase k, on the WNJCCOMMAPIV1.do path.
     * changePassword and changeAccountPassword send UserKey03, with an uppercase K, on
     * WNJCAPPAPIV1.do. Query names go out exactly as written, so these are two distinct keys on
     * the wire.
     */
    @Headers("url_type:general")
    @POST("WNJCCOMMAPIV1.do")
    Observable<HttpResult_CG> updateUserKey(@Query("FuncId") String FuncId,
                                     @Query("UserAccount") String UserAccount,
                                     @Query("UserId") String UserId,
                                     @Query("Userkey03") String Userkey03);

    //修改密码
    @Headers("url_type:general")
    @POST("WNJCAPPAPIV1.do")
    Observable<HttpResult_CG> changePassword(@Query("FuncId") String FuncId,
                                                     @Query("UserId") String UserId,
                                                     @Query("OldPwd") String OldPwd,
                                                     @Query("NewPwd") String NewPwd,
                                                     @Query("UserKey03") String UserKey03);

    /**
     * Same request as changePassword with UserAccount added between UserId and OldPwd, and the
     * same general header and HttpResult_CG result. The old and new passwords travel as plain
     * query values exactly as the caller passes them.
     */
    @Headers("url_type:general")
    @POST("WNJCAPPAPIV1.do")
    Observable<HttpResult_CG> changeAccountPassword(@Query("FuncId") String FuncId,
                                     @Query("UserId") String UserId,
                                     @Query("UserAccount") String UserAccount,
                                     @Query("OldPwd") String OldPwd,
                                     @Query("NewPwd") String NewPwd,
                                     @Query("UserKey03") String UserKey03);

    //修改手机号
    @POST("WNJCAPPAPIV1.do")
    Observable<HttpResult_CG> changeMobile(@Query("FuncId") String FuncId,
                                               @Query("userId") String UserId,
                                               @Query("oriMobile") String oriMobile,
                                               @Query("newMobile") String newMobile,
                                               @Query("authCode") String authCode);

    /**
     * Sends userId in lowercase, like submitRecharge, together with AuthCode and two string
     * fields, AbsFlag and AbsType. Both are passed as text, so a flag value must already be
     * formatted the way the server expects. No parsing or range check happens on this side.
     */
    @POST("WNJCAPPAPIV1.do")
    Observable<HttpResult_CG> submitAbsSetting(@Query("FuncId") String FuncId,
                                               @Query("userId") String userId,
                                               @Query("AuthCode") String AuthCode,
                                               @Query("AbsFlag") String AbsFlag,
                                               @Query("AbsType") String AbsType);

    //修改用户账号
    @POST("WNJCCOMMAPIV1.do")
    Observable<HttpResult_CG> changeUserAccount(@Query("FuncId") String FuncId,
                                    @Query("userId") String UserId,
                                    @Query("CodeType") String CodeType,
                                    @Query("UserAccount") String UserAccount,
                                    @Query("newUserAccount") String newUserAccount);

    /**
     * Completes a card binding with the same bank fields used in bindBankCardFirstStep plus
     * AuthCode and TonglianReqSN. It answers with the plain HttpResult_CG envelope.
     * confirmBankCardRecharge sends these keys plus CardType and reads another result type, so the
     * two are not interchangeable.
     */
    @Headers("url_type:general")
    @POST("WNJCAPPAPIV1.do")
    Observable<HttpResult_CG> confirmBankCardBinding(@Query("FuncId") String FuncId,
                                         @Query("UserId") String UserId,
                                         @Query("BankCode") String BankCode,
                                         @Query("BankCardId") String BankCardId,
                                         @Query("BankMobile") String BankMobile,
                                         @Query("AuthCode") String AuthCode,
                                         @Query("TonglianReqSN") String TonglianReqSN);

    /**
     * 获取我的投资
     *
     * @param FuncId            功能Id
     * @param UserId            用户Id
     * @param mainInvestmentId  主投资Id
     * @param InvestmentStatus  投资状态
     * @param productType       产品类型
     * @param StartIndex        分页起始页
     * @param PageCount         分页当前页记录数
     * @return
     */
    @POST("WNJCAPPAPIV1.do")
    Observable<MDL_MineLend> fetchMyLends(
            @Query("FuncId") String FuncId,
            @Query("UserId") String UserId,
            @Query("mainInvestmentId") String mainInvestmentId,
            @Query("InvestmentStatus") String InvestmentStatus,
            @Query("productType") String productType,
            @Query("StartIndex") String StartIndex,
            @Query("PageCount") String PageCount);

    /**
     * Keeps InvestmentStatus, StartIndex and PageCount as strings, like fetchMyLends, but leaves
     * out mainInvestmentId and productType. The argument named status is what fills
     * InvestmentStatus. Paging values must be passed as text, such as "0" and "10"; a null drops
     * that key from the URL.
     */
    @Headers("url_type:general")
    @POST("WNJCAPPAPIV1.do")
    Observable<MDL_MineLend> fetchMyLendsGeneral(@Query("FuncId") String FuncId,
                                       @Query("UserId") String UserId,
                                       @Query("InvestmentStatus") String status,
                                       @Query("StartIndex") String StartIndex,
                                       @Query("PageCount") String PageCount);

    //获取自动投标标识
    @POST("WNJCAPPAPIV1.do")
    Observable<MDL_AutoInvestment_Flag> fetchAutoInvestmentFlag(@Query("FuncId") String FuncId,
                                               @Query("UserId") String UserId);

    /**
     * 获取我的投资详情
     *
     * @param FuncId       功能Id
     * @param UserId       用户Id
     * @param BuyRecordId  购买记录Id
     * @param productType  产品类型
     * @return
     */
    @POST("WNJCAPPAPIV1.do")
    Observable<MDL_MineLendDetail_CG> fetchMyLendDetail(@Query("FuncId") String FuncId,
                                                       @Query("UserId") String UserId,
                                                       @Query("BuyRecordId") String BuyRecordId,
                                                       @Query("productType") String productType);

    /**
     * Same lookup as fetchMyLendDetail without the productType key, with the general header, and
     * with the same MDL_MineLendDetail_CG result. A record needing productType to be resolved on
     * the server has only the headerless method as a way to send it.
     */
    @Headers("url_type:general")
    @POST("WNJCAPPAPIV1.do")
    Observable<MDL_MineLendDetail_CG> fetchMyLendDetailGeneral(@Query("FuncId") String FuncId,
                                              @Query("UserId") String UserId,
                                              @Query("BuyRecordId") String BuyRecordId);

    /**
     * Sends just FuncId and a lowercase userId and maps the reply into MDL_ChangeDepositoryRecord.
     * Like changeDepositoryAccount, it uses the lowercase key, unlike the capitalised UserId used
     * by most methods here.
     */
    @POST("WNJCAPPAPIV1.do")
    Observable<MDL_ChangeDepositoryRecord> fetchDepositoryRecord(@Query("FuncId") String funcId,
                                          @Query("userId") String userId);

    /**
     * 变更存管账户
     * @param funcId
     * @param userId
     * @param authCode
     * @param bankcardId
     * @param bankMobile
     * @param cityCode
     * @param bankCode
     * @param branchName
     * @return
     */
    @POST("WNJCAPPAPIV1.do")
    Observable<MDL_ChangeDepositoryAccount> changeDepositoryAccount(
                                        @Query("FuncId") String funcId,
                                        @Query("userId") String userId,
                                        @Query("authCode") String authCode,
                                        @Query("bankcardId") String bankcardId,
                                        @Query("bankMobile") String bankMobile,
                                        @Query("cityCode") String cityCode,
                                        @Query("bankCode") String bankCode,
                                        @Query("branchName") String branchName
                                        );

    //开通存管
    @POST("WNJCAPPAPIV1.do")
    Observable<MDL_OpenDepositoryAccount> openDepositoryAccount(@Query("FuncId") String funcId,
                                                               @Query("userId") String userId,
                                                               @Query("BankCode") String bankCode,
                                                               @Query("UserName") String userName,
                                                               @Query("BankAccountId") String bankAccountId,
                                                               @Query("BankMobile") String bankMobile,
                                                               @Query("UserCardId") String userCardId,
                                                               @Query("mobileCode") String mobileCode,
                                                               @Query("cityCode") String cityCode,
                                                               @Query("branchName") String branchName);

    /**
     * 获取全部省份
     */
    @POST("WNJCCOMMAPIV1.do")
    Observable<MDL_Province_CG> fetchProvinces(@Query("FuncId") String funcId);

    /**
     * 根据省份找到全部城市
     */
    @POST("WNJCCOMMAPIV1.do")
    Observable<MDL_Citys_CG> fetchCities(@Query("FuncId") String funcId,
                                                   @Query("provinceId") String provinceId);

    /**
     * 获取开户行
     *
     * @param FuncId
     * @param bankCode
     * @param areaId
     * @return
     */
    @POST("WNJCCOMMAPIV1.do")
    Observable<MDL_OpenBandAddress> fetchOpenBankAddress(@Query("FuncId") String FuncId,
                                           @Query("bankCode") int bankCode,
                                           @Query("areaId") String areaId);

    /**
     * 检测手机号是否有重复
     *
     * @param FuncId    功能ID
     * @param mobile    手机号码
     * @return
     */
    @POST("WNJCCOMMAPIV1.do")
    Observable<MDL_ISRegister_CG> checkMobileRegistered(@Query("FuncId") String FuncId,
                                             @Query("Mobile") String mobile);

    /**
     * Same Mobile lookup and MDL_ISRegister_CG result as checkMobileRegistered, differing only by
     * the general header. The mobile number is sent as a single query value with no formatting or
     * validation on this side.
     */
    @Headers("url_type:general")
    @POST("WNJCCOMMAPIV1.do")
    Observable<MDL_ISRegister_CG> checkMobileRegisteredGeneral(@Query("FuncId") String FuncId,
                                                 @Query("Mobile") String mobile);

    /**
     * 请求用户投资余额
     *
     * @param FuncId        功能ID
     * @param UserId      用户ID
     * @return
     */
    @POST("WNJCAPPAPIV1.do")
    Observable<MDL_UserAmount_CG> fetchUserAmount(@Query("FuncId") String FuncId,
                                                 @Query("UserId") String UserId);

    /**
     * Takes the same two keys as fetchUserAmount but maps the reply into
     * MDL_User_UpdateMoney_General instead of MDL_UserAmount_CG. It also adds the general header.
     * Callers choosing between them get different result models for the same inputs.
     */
    @Headers("url_type:general")
    @POST("WNJCAPPAPIV1.do")
    Observable<MDL_User_UpdateMoney_General> fetchUserBalanceUpdate(@Query("FuncId") String FuncId,
                                           @Query("UserId") String UserId);

    /**
     * 请求可提现余额
     *
     * @param FuncId        功能ID
     * @param UserId      用户ID
     * @return
     */
    @POST("WNJCAPPAPIV1.do")
    Observable<MDL_WithdrawalsBalance_CG> fetchWithdrawableBalance(@Query("FuncId") String FuncId,
                                                 @Query("UserId") String UserId);

    /**
     * 请求我的投资数据
     *
     * @param FuncId        功能ID
     * @param UserId      用户ID
     * @param arg         数据类型
     * @return
     */
    @POST("WNJCAPPAPIV1.do")
    Observable<MDL_MineDate_CG> fetchMyData(@Query("FuncId") String FuncId,
                                                 @Query("UserId") String UserId,
                                                 @Query("DataType") String arg);

    /**
     * Same request as fetchMyData, with the parameter named arg filling the DataType key. Only the
     * general header sets it apart, and the result model is unchanged. The DataType string goes
     * through as given, so the caller chooses which data set comes back.
     */
    @Headers("url_type:general")
    @POST("WNJCAPPAPIV1.do")
    Observable<MDL_MineDate_CG> fetchMyDataGeneral(@Query("FuncId") String FuncId,
                                     @Query("UserId") String UserId,
                                     @Query("DataType") String arg);

    /**
     * 获取推广信息
     *
     * @param FuncId        功能ID
     * @param UserId        用户ID
     * @return
     */
    @Headers("url_type:general")
    @POST("WNJCAPPAPIV1.do")
    Observable<MDL_Extension_CG> fetchExtensionInfo(@Query("FuncId") String FuncId,
                                             @Query("UserId") String UserId);

    /**
     * 获取红包优惠券
     *
     * @param FuncId        功能ID
     * @param UserId      用户标识
     * @return
     */
    @POST("WNJCAPPAPIV1.do")
    Observable<MDL_Counpon_RedPackage> fetchCouponRedPackages(@Query("FuncId") String FuncId,
                                     @Query("UserId") String UserId);

    /**
     * Mirrors fetchCouponRedPackages with the general header and the same MDL_Counpon_RedPackage
     * result. Only FuncId and UserId are sent, so no purchase amount affects this list.
     * fetchInvestmentRedPackages is the call that filters by amount and term.
     */
    @Headers("url_type:general")
    @POST("WNJCAPPAPIV1.do")
    Observable<MDL_Counpon_RedPackage> fetchCouponRedPackagesGeneral(@Query("FuncId") String FuncId,
                                             @Query("UserId") String UserId);

    //投资红包
    /**
     * 购买时获取红包
     *
     * @param FuncId        功能ID
     * @param UserId       用户标识
     * @param BuyAmount    购买金额
     * @param FanancingDay    理财周期
     * @param ProjectType     项目类型
     * @return
     */
    @POST("WNJCAPPAPIV1.do")
    Observable<MDL_Investment_RedPackage> fetchInvestmentRedPackages(@Query("FuncId") String FuncId,
                                    @Query("UserId") String UserId,
                                    @Query("ProjectType") String ProjectType,
                                    @Query("BuyAmount") String BuyAmount,
                                    @Query("FanancingDay") String FanancingDay);

    /**
     * Sends keys in the order ProjectType, BuyAmount, FanancingDay, while the javadoc above
     * fetchInvestmentRedPackages lists them differently. Since every key is named, the order of
     * the caller's arguments must follow this signature, not that javadoc. BuyAmount is text, so
     * an amount such as "1000" is passed already formatted.
     */
    @Headers("url_type:general")
    @POST("WNJCAPPAPIV1.do")
    Observable<MDL_Investment_RedPackage> fetchInvestmentRedPackagesGeneral(@Query("FuncId") String FuncId,
                                             @Query("UserId") String UserId,
                                             @Query("ProjectType") String ProjectType,
                                             @Query("BuyAmount") String BuyAmount,
                                             @Query("FanancingDay") String FanancingDay);

    /**
     * A purchase with a red packet that sends ProductId, BuyAmount, CashAmount and RedpacketId but
     * no AuthCode. Its reply is read only as HttpResult_CG. buyDirectGeneral sends these keys plus
     * AuthCode and returns a typed model.
     */
    @Headers("url_type:general")
    @POST("WNJCAPPAPIV1.do")
    Observable<HttpResult_CG> buyWithRedPacketGeneral(@Query("FuncId") String FuncId,
                                        @Query("UserId") String UserId,
                                        @Query("ProductId") String ProductId,
                                        @Query("BuyAmount") String BuyAmount,
                                        @Query("CashAmount") String CashAmount,
                                        @Query("RedpacketId") String RedpacketId);

    /**
     * 验证投资帐号
     *
     * @param FuncId        功能ID
     * @param UserId       用户标识
     * @param CodeType     验证码类型
     * @param UserAccount  用户账号
     * @param BankAccountId  银行帐号
     * @return
     */
    @POST("WNJCAPPAPIV1.do")
    Observable<HttpResult_CG> verifyBankAccount(@Query("FuncId") String FuncId,
                                            @Query("UserId") String UserId,
                                            @Query("UserAccount") String UserAccount,
                                            @Query("CodeType") String CodeType,
                                            @Query("BankAccountId") String BankAccountId);

    /**
     * 申请贷款信息
     */
    @POST("WNJCAPPAPIV1.do")
    Observable<HttpResult_CG> submitLoanApplication(@Query("FuncId") String FuncId,
                                            @Query("UserId") String UserId,
                                            @Query("BorrowingType") String BorrowingType,
                                            @Query("BorrowingMoney") String BorrowingMoney,
                                            @Query("Gender") String Gender,
                                            @Query("UserName") String UserName,
                                            @Query("CompanyName") String CompanyName,
                                            @Query("LinkerName") String LinkerName,
                                            @Query("Address") String Address);

    /**
     * Same nine keys and HttpResult_CG result as submitLoanApplication, with the general header
     * added. Every field, including BorrowingMoney and Gender, is a string passed unchanged; any
     * null field is left out of the URL rather than sent blank.
     */
    @Headers("url_type:general")
    @POST("WNJCAPPAPIV1.do")
    Observable<HttpResult_CG> submitLoanApplicationGeneral(@Query("FuncId") String FuncId,
                                             @Query("UserId") String UserId,
                                             @Query("BorrowingType") String BorrowingType,
                                             @Query("BorrowingMoney") String BorrowingMoney,
                                             @Query("Gender") String Gender,
                                             @Query("UserName") String UserName,
                                             @Query("CompanyName") String CompanyName,
                                             @Query("LinkerName") String LinkerName,
                                             @Query("Address") String Address);

    // 按地址流式下载文件
    @Streaming
    @GET
    Observable<ResponseBody> downloadStream(@Url String url);

    /**
     * 获取公司列表
     *
     * @param FuncId        功能ID
     * @param CompanyType     公司类型
     * @return
     */
    @Headers("url_type:general")
    @POST("WNJCAPPAPIV1.do")
    Observable<MDL_Company_List> fetchCompanyListGeneral(@Query("FuncId") String FuncId, @Query("CompanyType") String CompanyType);
    /**
     * 获取借款列表
     *
     * @param FuncId        功能ID
     * @param UserId     用户Id
     * @return
     */
    @POST("WNJCAPPAPIV1.do")
    Observable<MDL_Loan_List> fetchLoanList(@Query("FuncId") String FuncId,
                                     @Query("UserId") String UserId,
                                     @Query("BorrowTypeFilter") String BorrowTypeFilter,
                                     @Query("StartIndex") String StartIndex,
                                     @Query("PageCount") String PageCount);

    /**
     * Matches fetchLoanList key for key, with StartIndex and PageCount as strings instead of the
     * ints used by the other list calls. Only the general header differs. A caller must convert
     * paging numbers to text, for example "0" and "20".
     */
    @Headers("url_type:general")
    @POST("WNJCAPPAPIV1.do")
    Observable<MDL_Loan_List> fetchLoanListGeneral(@Query("FuncId") String FuncId,
                                     @Query("UserId") String UserId,
                                     @Query("BorrowTypeFilter") String BorrowTypeFilter,
                                     @Query("StartIndex") String StartIndex,
                                     @Query("PageCount") String PageCount);
    /**
     * 向服务器提交上架信息
     *
     * @param funcId              功能ID
     * @param UserId             用户Id
     * @param InvestmentId        我的投资Id
     * @param BuyRecordId         购买记录Id
     * @param SellPrice           转让金额
     * @param AssignmentValue
     * @return
     */
    @POST("WNJCAPPAPIV1.do")
    Observable<MDL_MineTransfer_CG> submitTransferListing(@Query("FuncId") String funcId,
                                                    @Query("UserId") String UserId,
                                                    @Query("InvestmentId") String InvestmentId,
                                                    @Query("BuyRecordId") String BuyRecordId,
                                                    @Query("SellPrice") String SellPrice,
                                                    @Query("AssignmentValue") String AssignmentValue);

    /**
     * Identical keys and MDL_MineTransfer_CG result to submitTransferListing, plus the general
     * header. SellPrice and AssignmentValue are both sent as caller-formatted strings.
     * fetchSellPrice or fetchSellPriceGeneral return a price model that a caller can use to fill
     * them.
     */
    @Headers("url_type:general")
    @POST("WNJCAPPAPIV1.do")
    Observable<MDL_MineTransfer_CG> submitTransferListingGeneral(@Query("FuncId") String funcId,
                                                   @Query("UserId") String UserId,
                                                   @Query("InvestmentId") String InvestmentId,
                                                   @Query("BuyRecordId") String BuyRecordId,
                                                   @Query("SellPrice") String SellPrice,
                                                   @Query("AssignmentValue") String AssignmentValue);

    /**
     * 撤消转让
     *
     * @param funcId        功能ID
     * @param UserId       用户Id
     * @param InvestmentId   我的债权Id
     * @param AssignmentId  转让Id
     * @return
     */
    @POST("WNJCAPPAPIV1.do")
    Observable<MDL_MineTransfer_Revoke_CG> revokeTransfer(@Query("FuncId") String funcId,
                                                    @Query("UserId") String UserId,
                                                    @Query("InvestmentId") String InvestmentId,
                                                    @Query("AssignmentId") String AssignmentId);

    /**
     * Same revoke request as revokeTransfer with the general header, still returning
     * MDL_MineTransfer_Revoke_CG. cancelTransferOrder sends these same four keys with the same
     * header but parses only HttpResult_CG.
     */
    @Headers("url_type:general")
    @POST("WNJCAPPAPIV1.do")
    Observable<MDL_MineTransfer_Revoke_CG> revokeTransferGeneral(@Query("FuncId") String funcId,
                                                   @Query("UserId") String UserId,
                                                   @Query("InvestmentId") String InvestmentId,
                                                   @Query("AssignmentId") String AssignmentId);

    //请求实际还款计划
    @POST("WNJCAPPAPIV1.do")
    Observable<MDL_MineLend_ReturnPlan_CG> fetchReturnPlan(@Query("FuncId") String FuncId,
                                             @Query("UserId") String UserId,
                                             @Query("BuyRecordId") String BuyRecordId);

    /**
     * Same BuyRecordId lookup and MDL_MineLend_ReturnPlan_CG result as fetchReturnPlan, separated
     * only by the general header.
     */
    @Headers("url_type:general")
    @POST("WNJCAPPAPIV1.do")
    Observable<MDL_MineLend_ReturnPlan_CG> fetchReturnPlanGeneral(@Query("FuncId") String FuncId,
                                                    @Query("UserId") String UserId,
                                                    @Query("BuyRecordId") String BuyRecordId);

    //请求我的转让列表
    @POST("WNJCAPPAPIV1.do")
    Observable<MDL_MineTransferList_CG> fetchMyTransferList(@Query("FuncId") String FuncId,
                                             @Query("UserId") String UserId,
                                             @Query("StatusFilter") int StatusFilter,
                                             @Query("StartIndex") int StartIndex,
                                             @Query("PageCount") int PageCount);

    /**
     * Mirrors fetchMyTransferList with int StatusFilter and paging and the same
     * MDL_MineTransferList_CG result, plus the general header. Ints are always sent, so
     * StatusFilter 0 reaches the server as StatusFilter=0 rather than being dropped.
     */
    @Headers("url_type:general")
    @POST("WNJCAPPAPIV1.do")
    Observable<MDL_MineTransferList_CG> fetchMyTransferListGeneral(@Query("FuncId") String FuncId,
                                                     @Query("UserId") String UserId,
                                                     @Query("StatusFilter") int StatusFilter,
                                                     @Query("StartIndex") int StartIndex,
                                                     @Query("PageCount") int PageCount);

    //购买转让时获取验证码
    @POST("WNJCCOMMAPIV1.do")
    Observable<HttpResult_CG> requestBuyTransferCode(@Query("FuncId") String FuncId,
                                             @Query("InvestmentId") String InvestmentId,
                                             @Query("BuyPrice") String BuyPrice,
                                             @Query("CodeType") String CodeType,
                                             @Query("UserAccount") String UserAccount);

    /**
     * 购买转让
     *
     * @param FuncId              功能ID
     * @param UserId                 用户Id
     * @param InvestmentId         投资Id
     * @param AssignmentId         债权转让信息Id
     * @param Token                AuthCode
     * @param BuyAmount            购买金额
     * @return
     */
    @POST("WNJCAPPAPIV1.do")
    Observable<MDL_BuyTransfer_CG> buyTransfer(@Query("FuncId") String FuncId,
                                              @Query("UserId") String UserId,
                                              @Query("InvestmentId") String InvestmentId,
                                              @Query("AssignmentId") String AssignmentId,
                                              @Query("AuthCode") String Token,
                                              @Query("BuyAmount") String BuyAmount);

    /**
     * Unlike buyTransfer, it sends no BuyAmount and returns MDL_BuyThransfer_General. The
     * parameter named Token is what fills the AuthCode key. The amount is therefore not part of
     * this request and must be settled by the server from the ids.
     */
    @Headers("url_type:general")
    @POST("WNJCAPPAPIV1.do")
    Observable<MDL_BuyThransfer_General> buyTransferGeneral(@Query("FuncId") String FuncId,
                                        @Query("UserId") String UserId,
                                        @Query("InvestmentId") String InvestmentId,
                                        @Query("AssignmentId") String AssignmentId,
                                        @Query("AuthCode") String Token);

    /**
     * Sends the same UserId, InvestmentId and AssignmentId as revokeTransferGeneral, under the
     * same header, but reads the reply only as the HttpResult_CG envelope. The FuncId value is
     * what separates the two operations on the server.
     */
    @Headers("url_type:general")
    @POST("WNJCAPPAPIV1.do")
    Observable<HttpResult_CG> cancelTransferOrder(@Query("FuncId") String FuncId,
                                                    @Query("UserId") String UserId,
                                                    @Query("InvestmentId") String InvestmentId,
                                                    @Query("AssignmentId") String AssignmentId);

    /**
     * Identifies the target by a single RecordId, with UserId, and answers with the generic
     * HttpResult_CG. confirmRecharge also takes a RecordId key, but the shared name alone does not
     * make the values interchangeable.
     */
    @Headers("url_type:general")
    @POST("WNJCAPPAPIV1.do")
    Observable<HttpResult_CG> cancelRecord(@Query("FuncId") String FuncId,
                                             @Query("UserId") String UserId,
                                             @Query("RecordId") String RecordId);

    /**
     * Looks up MDL_Lend_GatherDetails by UserId and BuyRecordId under the general header. It takes
     * the same keys as fetchReturnPlanGeneral but maps to a different model.
     */
    @Headers("url_type:general")
    @POST("WNJCAPPAPIV1.do")
    Observable<MDL_Lend_GatherDetails> fetchLendGatherDetails(@Query("FuncId") String FuncId, @Query("UserId") String UserId,
                                                      @Query("BuyRecordId") String BuyRecordId);

    //获取卖主的卖出价
    @POST("WNJCAPPAPIV1.do")
    Observable<MDL_MineTransfer_Sellprice> fetchSellPrice(@Query("FuncId") String FuncId,
                                                   @Query("investmentId") String investmentId,
                                                   @Query("buyRecordId") String buyRecordId);

    /**
     * Uses lowercase investmentId and buyRecordId keys, as fetchSellPrice does, unlike the
     * capitalised InvestmentId and BuyRecordId sent by submitTransferListing. It differs from
     * fetchSellPrice only by the general header.
     */
    @Headers("url_type:general")
    @POST("WNJCAPPAPIV1.do")
    Observable<MDL_MineTransfer_Sellprice> fetchSellPriceGeneral(@Query("FuncId") String FuncId,
                                                   @Query("investmentId") String investmentId,
                                                   @Query("buyRecordId") String buyRecordId);

    //版本更新
    @Headers("url_type:general")
    @POST("WNJCAPPAPIV1.do")
    Observable<MDL_Version_Update> checkAppVersion(@Query("FuncId") String FuncId,
                                                  @Query("ClientVer") String ClientVer);

    //提现第一步
    @Headers("url_type:general")
    @POST("WNJCAPPAPIV1.do")
    Observable<MDL_Withdrawals_Frist_General> submitWithdrawalFirstStep(@Query("FuncId") String FuncId,
                                                                 @Query("UserId") String userId,
                                                                 @Query("TixianMoney") String TixianMoney
    );

    //提现第二步
    @Headers("url_type:general")
    @POST("WNJCAPPAPIV1.do")
    Observable<MDL_Withdrawals_Second_General> submitWithdrawalSecondStep(@Query("FuncId") String FuncId,
                                                                 @Query("UserId") String userId,
                                                                 @Query("TixianMoney") String TixianMoney,
                                                                 @Query("AuthCode") String AuthCode
    );

    //确认充值
    @Headers("url_type:general")
    @POST("WNJCAPPAPIV1.do")
    Observable<MDL_RechargeSuccess_General> confirmRecharge(@Query("FuncId") String FuncId,
                                                     @Query("UserId") String UserId,
                                                     @Query("RecordId") String RecordId,
                                                     @Query("PayPwd") String PayPwd,
                                                     @Query("PayAmount") String PayAmount
    );

}
