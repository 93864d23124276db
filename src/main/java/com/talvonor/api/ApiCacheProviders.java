/*
 * Declares RxCache providers that put a one-day cache in front of the app's data loaders. RxCache
 * builds a proxy for this interface. The caller hands each method three things: the Observable
 * that really fetches the data, a DynamicKey that picks the cache entry, and an EvictProvider that
 * says whether to drop stored data first. On a live, unexpired entry the proxy emits it without
 * subscribing to the loader; otherwise it subscribes, stores what arrives and emits it. RxCache
 * names each store after its method, so same-typed methods, such as the Alt pairs and the numbered
 * HttpResult_CG methods, never share entries.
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

import io.rx_cache.LifeCache;
import io.rx_cache.DynamicKey;
import io.rx_cache.EvictProvider;

import java.util.concurrent.TimeUnit;

import rx.Observable;

/**
 * RxCache 缓存提供者：每个方法把传入的数据源缓存一天。
 */
public interface ApiCacheProviders {

	/**
	 * 我的首页数据
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	Observable<MDL_MineDate_CG> loadMineDate(Observable<MDL_MineDate_CG> mdl_mineDate_cg, DynamicKey cacheKey, EvictProvider evictPolicy);

	/**
	 * 我的首页数据
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	Observable<MDL_MineDate_CG> loadMineDateAlt(Observable<MDL_MineDate_CG> mdl_mineDate_cg, DynamicKey cacheKey, EvictProvider evictPolicy);

	/**
	 * 全国省份
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	Observable<MDL_Province_CG> loadProvinces(Observable<MDL_Province_CG> mdl_province_cg, DynamicKey cacheKey, EvictProvider evictPolicy);

	/**
	 * 全国所有城市
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	Observable<MDL_Citys_CG> loadCities(Observable<MDL_Citys_CG> mdl_citys_cg, DynamicKey cacheKey, EvictProvider evictPolicy);

	/**
	 * 存管用户 - 绑定银行卡地址
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	Observable<MDL_OpenBandAddress> loadOpenBandAddress(Observable<MDL_OpenBandAddress> mdl_openBandAddress, DynamicKey cacheKey, EvictProvider evictPolicy);

	/**
	 * 存管用户 - 开通存管账户
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	Observable<MDL_OpenDepositoryAccount> loadOpenDepositoryAccount(Observable<MDL_OpenDepositoryAccount> mdl_openDepositoryAccount, DynamicKey cacheKey, EvictProvider evictPolicy);

	/**
	 * 存管用户 - 更换银行卡
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	Observable<MDL_ChangeDepositoryAccount> loadChangeDepositoryAccount(Observable<MDL_ChangeDepositoryAccount> mdl_changeDepositoryAccount, DynamicKey cacheKey, EvictProvider evictPolicy);

	/**
	 * 存管用户 - 查询更换银行卡记录
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	Observable<MDL_ChangeDepositoryRecord> loadChangeDepositoryRecord(Observable<MDL_ChangeDepositoryRecord> mdl_changeDepositoryRecord, DynamicKey cacheKey, EvictProvider evictPolicy);

	/**
	 * 存管用户 - 购买-直投标
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	Observable<MDL_BuyDirect_CG> loadBuyDirect(Observable<MDL_BuyDirect_CG> mdl_buyDirect_cg, DynamicKey cacheKey, EvictProvider evictPolicy);

	/**
	 * 存管用户 - 购买-转让标接口
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	Observable<MDL_BuyTransfer_CG> loadBuyTransfer(Observable<MDL_BuyTransfer_CG> mdl_buyTransfer_cg, DynamicKey cacheKey, EvictProvider evictPolicy);

	/**
	 * Caches a generic HttpResult_CG response in a store of its own, because RxCache names the
	 * store after this method. A result must be read back through the method that wrote it.
	 * Loading through loadCgResult and then calling loadCgResultTwo with the same key value still
	 * runs the loader a second time.
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	Observable<HttpResult_CG> loadCgResult(Observable<HttpResult_CG> mdl_cgResult, DynamicKey cacheKey, EvictProvider evictPolicy);

	/**
	 * 存管用户 - 自动投资开关
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	Observable<MDL_AutoInvestment_Flag> loadAutoInvestmentFlag(Observable<MDL_AutoInvestment_Flag> mdl_autoInvestment_flag, DynamicKey cacheKey, EvictProvider evictPolicy);

	/**
	 * 存管用户 - 充值
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	Observable<MDL_Recharge_CG> loadRecharge(Observable<MDL_Recharge_CG> mdl_recharge_cg, DynamicKey cacheKey, EvictProvider evictPolicy);

	/**
	 * 获取用户存管账户可用余额
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	Observable<MDL_UserAmount_CG> loadUserAmount(Observable<MDL_UserAmount_CG> mdl_userAmount_cg, DynamicKey cacheKey, EvictProvider evictPolicy);

	/**
	 * 存管用户 - 充值
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	Observable<MDL_Recharge_CG> loadRechargeAlt(Observable<MDL_Recharge_CG> mdl_recharge_cg, DynamicKey cacheKey, EvictProvider evictPolicy);

	/**
	 * 可提现余额查询
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	Observable<MDL_WithdrawalsBalance_CG> loadWithdrawalsBalance(Observable<MDL_WithdrawalsBalance_CG> mdl_withdrawalsBalance_cg, DynamicKey cacheKey, EvictProvider evictPolicy);

	/**
	 * 存管用户 - 我的借款
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	Observable<MDL_MineLend> loadMineLend(Observable<MDL_MineLend> mdl_mineLend, DynamicKey cacheKey, EvictProvider evictPolicy);

	/**
	 * 存管用户 - 我的借款 - 详情
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	Observable<MDL_MineLendDetail_CG> loadMineLendDetail(Observable<MDL_MineLendDetail_CG> mdl_mineLendDetail_cg, DynamicKey cacheKey, EvictProvider evictPolicy);

	/**
	 * 存管用户 - 我的借款 - 回款计划
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	Observable<MDL_MineLend_ReturnPlan_CG> loadMineLendReturnPlan(Observable<MDL_MineLend_ReturnPlan_CG> mdl_mineLend_returnPlan_cg, DynamicKey cacheKey, EvictProvider evictPolicy);

	/**
	 * 存管用户 - 我的借款 - 回款计划
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	Observable<MDL_MineLend_ReturnPlan_CG> loadMineLendReturnPlanAlt(Observable<MDL_MineLend_ReturnPlan_CG> mdl_mineLend_returnPlan_cg, DynamicKey cacheKey, EvictProvider evictPolicy);

	/**
	 * 存管用户 - 交易记录
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	Observable<MDL_TransactionRecord_CG> loadTransactionRecord(Observable<MDL_TransactionRecord_CG> mdl_transactionRecord_cg, DynamicKey cacheKey, EvictProvider evictPolicy);

	/**
	 * 存管用户 - 我的转让列表
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	Observable<MDL_MineTransferList_CG> loadMineTransferList(Observable<MDL_MineTransferList_CG> mdl_mineTransferList_cg, DynamicKey cacheKey, EvictProvider evictPolicy);

	/**
	 * 存管用户 - 我的转让列表
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	Observable<MDL_MineTransferList_CG> loadMineTransferListAlt(Observable<MDL_MineTransferList_CG> mdl_mineTransferList_cg, DynamicKey cacheKey, EvictProvider evictPolicy);

	/**
	 * 存管用户 - 我的转让
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	Observable<MDL_MineTransfer_CG> loadMineTransfer(Observable<MDL_MineTransfer_CG> mdl_mineTransfer_cg, DynamicKey cacheKey, EvictProvider evictPolicy);

	/**
	 * 存管用户 - 我的转让
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	Observable<MDL_MineTransfer_CG> loadMineTransferAlt(Observable<MDL_MineTransfer_CG> mdl_mineTransfer_cg, DynamicKey cacheKey, EvictProvider evictPolicy);

	/**
	 * 存管用户 - 我的转让 - 撤销
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	Observable<MDL_MineTransfer_Revoke_CG> loadMineTransferRevoke(Observable<MDL_MineTransfer_Revoke_CG> mdl_mineTransfer_revoke_cg, DynamicKey cacheKey, EvictProvider evictPolicy);

	/**
	 * 存管用户 - 是否存管用户
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	Observable<MDL_ISRegister_CG> loadIsRegister(Observable<MDL_ISRegister_CG> mdl_isRegister_cg, DynamicKey cacheKey, EvictProvider evictPolicy);

	/**
	 * Caches MDL_User_UpdateMoney_General for a day, like every provider here. What comes back on
	 * a hit is whatever the loader emitted on its last run. A caller that needs a newer figure
	 * passes new EvictProvider(true) to force one fresh load. That new value is then stored and
	 * replayed until it expires or is evicted again.
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	Observable<MDL_User_UpdateMoney_General> loadUserUpdateMoney(Observable<MDL_User_UpdateMoney_General> mdl_user_updateMoney_general, DynamicKey cacheKey, EvictProvider evictPolicy);

	/**
	 * 借款列表
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	Observable<MDL_Loan_List> loadLoanList(Observable<MDL_Loan_List> mdl_loan_list, DynamicKey cacheKey, EvictProvider evictPolicy);

	/**
	 * 借款列表
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	Observable<MDL_Loan_List> loadLoanListAlt(Observable<MDL_Loan_List> mdl_loan_list, DynamicKey cacheKey, EvictProvider evictPolicy);

	/**
	 * Caches MDL_DirectGatherChild results. The DynamicKey splits one provider into independent
	 * entries. Calls keyed 1 and 2 each keep their own record with its own one-day clock, so a hit
	 * on key 1 says nothing about whether key 2 is cached.
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	Observable<MDL_DirectGatherChild> loadDirectGatherChild(Observable<MDL_DirectGatherChild> mdl_directGatherChild, DynamicKey cacheKey, EvictProvider evictPolicy);

	/**
	 * Second separate HttpResult_CG store, with entries expiring on their own schedule. An entry
	 * written here at hour 0 is replayed for a read at hour 23. At hour 25 it has passed the
	 * one-day lifetime, so the loader runs again.
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	Observable<HttpResult_CG> loadCgResultTwo(Observable<HttpResult_CG> mdl_cgResult, DynamicKey cacheKey, EvictProvider evictPolicy);

	/**
	 * Independent HttpResult_CG store. Because the parameter is an EvictProvider and not a
	 * key-level eviction, passing EvictProvider(true) clears every DynamicKey entry of this
	 * method. It leaves same-typed stores such as loadCgResultTwo untouched.
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	Observable<HttpResult_CG> loadCgResultThree(Observable<HttpResult_CG> mdl_cgResult, DynamicKey cacheKey, EvictProvider evictPolicy);

	/**
	 * Independent HttpResult_CG store. With EvictProvider(false) and an unexpired entry for the
	 * key, the cached value is emitted and the loader Observable passed in is never subscribed.
	 * Any side effect that loader carries does not run on a hit.
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	Observable<HttpResult_CG> loadCgResultFour(Observable<HttpResult_CG> mdl_cgResult, DynamicKey cacheKey, EvictProvider evictPolicy);

	/**
	 * Independent HttpResult_CG store. The Observable returned is the proxy's, not the loader's.
	 * Nothing is loaded or read until the caller subscribes to it, so building the call without
	 * subscribing neither fills nor evicts the cache.
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	Observable<HttpResult_CG> loadCgResultFive(Observable<HttpResult_CG> mdl_cgResult, DynamicKey cacheKey, EvictProvider evictPolicy);

	/**
	 * 存管用户 - 我的借款
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	Observable<MDL_MineLend> loadMineLendAlt(Observable<MDL_MineLend> mdl_mineLend, DynamicKey cacheKey, EvictProvider evictPolicy);

	/**
	 * 存管用户 - 我的借款 - 详情
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	Observable<MDL_MineLendDetail_CG> loadMineLendDetailAlt(Observable<MDL_MineLendDetail_CG> mdl_mineLendDetail_cg, DynamicKey cacheKey, EvictProvider evictPolicy);

	/**
	 * 存管用户 - 交易记录
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	Observable<MDL_TransactionRecord_CG> loadTransactionRecordAlt(Observable<MDL_TransactionRecord_CG> mdl_transactionRecord_cg, DynamicKey cacheKey, EvictProvider evictPolicy);

	/**
	 * 存管用户 优惠券信息列表 - (红包)
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	Observable<MDL_Counpon_RedPackage> loadCouponRedPackage(Observable<MDL_Counpon_RedPackage> mdl_counpon_redPackage, DynamicKey cacheKey, EvictProvider evictPolicy);

	/**
	 * 存管用户 优惠券信息列表 - (红包)
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	Observable<MDL_Counpon_RedPackage> loadCouponRedPackageAlt(Observable<MDL_Counpon_RedPackage> mdl_counpon_redPackage, DynamicKey cacheKey, EvictProvider evictPolicy);

	/**
	 * Independent HttpResult_CG store. The same DynamicKey value always addresses the same entry.
	 * If two screens pass key "1" here, the second one within the day gets the first one's stored
	 * response, whatever its own loader would have fetched.
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	Observable<HttpResult_CG> loadCgResultSix(Observable<HttpResult_CG> mdl_cgResult, DynamicKey cacheKey, EvictProvider evictPolicy);

	/**
	 * 存管用户 - 我的借款 - 募集详情
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	Observable<MDL_Lend_GatherDetails> loadLendGatherDetails(Observable<MDL_Lend_GatherDetails> mdl_lend_gatherDetails, DynamicKey cacheKey, EvictProvider evictPolicy);

	/**
	 * 存管用户 - 我的转让 - 出售价格
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	Observable<MDL_MineTransfer_Sellprice> loadMineTransferSellprice(Observable<MDL_MineTransfer_Sellprice> mdl_mineTransfer_sellprice, DynamicKey cacheKey, EvictProvider evictPolicy);

	/**
	 * 存管用户 - 我的转让 - 出售价格
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	Observable<MDL_MineTransfer_Sellprice> loadMineTransferSellpriceAlt(Observable<MDL_MineTransfer_Sellprice> mdl_mineTransfer_sellprice, DynamicKey cacheKey, EvictProvider evictPolicy);

	/**
	 * 存管用户 - 我的转让 - 撤销
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	Observable<MDL_MineTransfer_Revoke_CG> loadMineTransferRevokeAlt(Observable<MDL_MineTransfer_Revoke_CG> mdl_mineTransfer_revoke_cg, DynamicKey cacheKey, EvictProvider evictPolicy);

	/**
	 * 获取公告
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	Observable<MDL_Notice_ex> loadNoticeEx(Observable<MDL_Notice_ex> mdl_notice_ex, DynamicKey cacheKey, EvictProvider evictPolicy);

	/**
	 * Independent HttpResult_CG store. RxCache uses the method name as the store name. Renaming
	 * this method starts an empty store, and records already persisted under the old name are no
	 * longer read through it.
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	Observable<HttpResult_CG> loadCgResultSeven(Observable<HttpResult_CG> mdl_cgResult, DynamicKey cacheKey, EvictProvider evictPolicy);

	/**
	 * 推广信息
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	Observable<MDL_Extension_CG> loadExtension(Observable<MDL_Extension_CG> mdl_extension_cg, DynamicKey cacheKey, EvictProvider evictPolicy);

	/**
	 * 企业列表
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	Observable<MDL_Company_List> loadCompanyList(Observable<MDL_Company_List> mdl_company_list, DynamicKey cacheKey, EvictProvider evictPolicy);

	/**
	 * 企业项目列表
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	Observable<MDL_CompanyProjectList> loadCompanyProjectList(Observable<MDL_CompanyProjectList> mdl_companyProjectList, DynamicKey cacheKey, EvictProvider evictPolicy);

	/**
	 * Independent HttpResult_CG store. The lifetime comes from this annotation alone. Changing
	 * duration here, for instance to 2 with TimeUnit.HOURS, shortens the life of entries from this
	 * method without affecting any neighbour.
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	Observable<HttpResult_CG> loadCgResultEight(Observable<HttpResult_CG> mdl_cgResult, DynamicKey cacheKey, EvictProvider evictPolicy);

	/**
	 * app--版本更新
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	Observable<MDL_Version_Update> loadVersionUpdate(Observable<MDL_Version_Update> mdl_version_update, DynamicKey cacheKey, EvictProvider evictPolicy);

	/**
	 * Independent HttpResult_CG store. Its parameter and return types must stay the same type. The
	 * proxy emits the stored object as this generic type, so the loader handed in has to produce
	 * HttpResult_CG for a hit and a miss to look alike to the caller.
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	Observable<HttpResult_CG> loadCgResultNine(Observable<HttpResult_CG> mdl_cgResult, DynamicKey cacheKey, EvictProvider evictPolicy);

	/**
	 * Independent HttpResult_CG store. An eviction request is applied before the lookup. Calling
	 * with EvictProvider(true) therefore never returns the old entry: the loader always runs, and
	 * its result becomes the new cached value for the key.
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	Observable<HttpResult_CG> loadCgResultTen(Observable<HttpResult_CG> mdl_cgResult, DynamicKey cacheKey, EvictProvider evictPolicy);

	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	/**
	 * 存管用户 - 绑卡 -第一步
	 */
	Observable<MDL_BindBankFrist_General> loadBindBankFirst(Observable<MDL_BindBankFrist_General> mdl_bindBankFrist_general, DynamicKey cacheKey, EvictProvider evictPolicy);

	/**
	 * Independent HttpResult_CG store. Entries here outlive a single subscription. A later
	 * subscription, or a later call with a fresh loader and the same key, finds the stored value
	 * until the day runs out.
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	Observable<HttpResult_CG> loadCgResultEleven(Observable<HttpResult_CG> mdl_cgResult, DynamicKey cacheKey, EvictProvider evictPolicy);

	/**
	 * 存管用户 - 添加充值银行卡
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	Observable<MDL_AddRechargeBankCard_General> loadAddRechargeBankCard(Observable<MDL_AddRechargeBankCard_General> mdl_addRechargeBankCard_general, DynamicKey cacheKey, EvictProvider evictPolicy);

	/**
	 * 存管用户 - 充值成功
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	Observable<MDL_RechargeSuccess_General> loadRechargeSuccess(Observable<MDL_RechargeSuccess_General> mdl_rechargeSuccess_general, DynamicKey cacheKey, EvictProvider evictPolicy);

	/**
	 * 存管用户 - 添加充值卡
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	Observable<MDL_AddRechageCard_General> loadAddRechargeCard(Observable<MDL_AddRechageCard_General> mdl_addRechageCard_general, DynamicKey cacheKey, EvictProvider evictPolicy);

	/**
	 * Caches HttpResult_n_str, the only provider here with that type, under its own method-named
	 * store. Its DynamicKey and eviction work the same way as the HttpResult_CG stores, but its
	 * records can never be confused with theirs.
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	Observable<HttpResult_n_str> loadStrResult(Observable<HttpResult_n_str> mdl_strResult, DynamicKey cacheKey, EvictProvider evictPolicy);

	/**
	 * Independent HttpResult_CG store. Each store's entries are scoped by both the method name and
	 * the DynamicKey. Key 5 here and key 5 in loadCgResultThirteen are two different records.
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	Observable<HttpResult_CG> loadCgResultTwelve(Observable<HttpResult_CG> mdl_cgResult, DynamicKey cacheKey, EvictProvider evictPolicy);

	/**
	 * Independent HttpResult_CG store. It shares the same one-day lifetime as its neighbours.
	 * Without an explicit EvictProvider(true) from the caller, no call through this method
	 * refreshes data earlier than that.
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	Observable<HttpResult_CG> loadCgResultThirteen(Observable<HttpResult_CG> mdl_cgResult, DynamicKey cacheKey, EvictProvider evictPolicy);

	/**
	 * 存管用户 - 提现- 第一步
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	Observable<MDL_Withdrawals_Frist_General> loadWithdrawalsFirst(Observable<MDL_Withdrawals_Frist_General> mdl_withdrawals_first_general, DynamicKey cacheKey, EvictProvider evictPolicy);

	/**
	 * 存管用户 - 提现- 第二步
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	Observable<MDL_Withdrawals_Second_General> loadWithdrawalsSecond(Observable<MDL_Withdrawals_Second_General> mdl_withdrawals_second_general, DynamicKey cacheKey, EvictProvider evictPolicy);

	/**
	 * 存管用户 优惠券信息列表 - (投资红包)
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	Observable<MDL_Investment_RedPackage> loadInvestmentRedPackage(Observable<MDL_Investment_RedPackage> mdl_investment_redPackage, DynamicKey cacheKey, EvictProvider evictPolicy);

	/**
	 * 存管用户 优惠券信息列表 - (投资红包)
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	Observable<MDL_Investment_RedPackage> loadInvestmentRedPackageAlt(Observable<MDL_Investment_RedPackage> mdl_investment_redPackage, DynamicKey cacheKey, EvictProvider evictPolicy);

	/**
	 * Independent HttpResult_CG store. Evicting here clears only this method's records. A caller
	 * that must refresh data cached through several HttpResult_CG methods has to pass an evicting
	 * EvictProvider to each of them in turn.
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	Observable<HttpResult_CG> loadCgResultFourteen(Observable<HttpResult_CG> mdl_cgResult, DynamicKey cacheKey, EvictProvider evictPolicy);

	/**
	 * Independent HttpResult_CG store. Its loader argument is only a source of data: the proxy
	 * decides whether to subscribe to it, based on the stored entry's age and the eviction flag
	 * passed in the same call.
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	Observable<HttpResult_CG> loadCgResultFifteen(Observable<HttpResult_CG> mdl_cgResult, DynamicKey cacheKey, EvictProvider evictPolicy);

	/**
	 * 存管用户 - 购买- 直投标接口
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	Observable<MDL_BuyDirect_General> loadBuyDirectGeneral(Observable<MDL_BuyDirect_General> mdl_buyDirect_general, DynamicKey cacheKey, EvictProvider evictPolicy);

	/**
	 * 存管用户 - 购买- 转让标接口
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	Observable<MDL_BuyThransfer_General> loadBuyTransferGeneral(Observable<MDL_BuyThransfer_General> mdl_buyThransfer_general, DynamicKey cacheKey, EvictProvider evictPolicy);

	/**
	 * 存管用户 - 是否存管用户
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	Observable<MDL_ISRegister_CG> loadIsRegisterAlt(Observable<MDL_ISRegister_CG> mdl_isRegister_cg, DynamicKey cacheKey, EvictProvider evictPolicy);

	/**
	 * 登录
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	Observable<MDL_Login_CG> loadLoginCg(Observable<MDL_Login_CG> mdl_login_cg, DynamicKey cacheKey, EvictProvider evictPolicy);

	/**
	 * 登录
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	Observable<MDL_Login> loadLogin(Observable<MDL_Login> mdl_login, DynamicKey cacheKey, EvictProvider evictPolicy);

	/**
	 * 存管用户 - 注册接口
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	Observable<MDL_Register_CG> loadRegisterCg(Observable<MDL_Register_CG> mdl_register_cg, DynamicKey cacheKey, EvictProvider evictPolicy);

	/**
	 * Independent HttpResult_CG store. The order of declarations in this interface has no effect
	 * on caching. Moving this method changes nothing, but renaming it changes which stored records
	 * it reads.
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	Observable<HttpResult_CG> loadCgResultSixteen(Observable<HttpResult_CG> mdl_cgResult, DynamicKey cacheKey, EvictProvider evictPolicy);

	/**
	 * 存管用户 - 注册 -第二步
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	Observable<MDL_RegisterSecond_General> loadRegisterSecond(Observable<MDL_RegisterSecond_General> mdl_registerSecond_general, DynamicKey cacheKey, EvictProvider evictPolicy);

	/**
	 * Independent HttpResult_CG store. Reads within the lifetime return the first stored value. A
	 * call at hour 1 and another at hour 20 for the same key both get the value written at hour 0.
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	Observable<HttpResult_CG> loadCgResultSeventeen(Observable<HttpResult_CG> mdl_cgResult, DynamicKey cacheKey, EvictProvider evictPolicy);

	/**
	 * Independent HttpResult_CG store. Passing EvictProvider(false) never evicts. On a miss or an
	 * expired entry, the loader's emission is still written to the store for this key as usual.
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	Observable<HttpResult_CG> loadCgResultEighteen(Observable<HttpResult_CG> mdl_cgResult, DynamicKey cacheKey, EvictProvider evictPolicy);

	/**
	 * Independent HttpResult_CG store. After the loader runs on a miss, its value is timestamped
	 * at the moment it is stored. The next one-day window starts then, not at the time of the
	 * earlier expired entry.
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	Observable<HttpResult_CG> loadCgResultNineteen(Observable<HttpResult_CG> mdl_cgResult, DynamicKey cacheKey, EvictProvider evictPolicy);

	/**
	 * Independent HttpResult_CG store. A new DynamicKey value never seen before is always a miss.
	 * The first call for it runs the loader regardless of what other keys in this store hold.
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	Observable<HttpResult_CG> loadCgResultTwenty(Observable<HttpResult_CG> mdl_cgResult, DynamicKey cacheKey, EvictProvider evictPolicy);

	/**
	 * Independent HttpResult_CG store, the last of the same-typed series. Like the others, its
	 * entries stay apart from every other HttpResult_CG method because each store is named after
	 * its method.
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	Observable<HttpResult_CG> loadCgResultTwentyOne(Observable<HttpResult_CG> mdl_cgResult, DynamicKey cacheKey, EvictProvider evictPolicy);

	/**
	 * 发现
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	Observable<MDL_Discovery_CG> loadDiscovery(Observable<MDL_Discovery_CG> mdl_discovery_cg, DynamicKey cacheKey, EvictProvider evictPolicy);

	/**
	 * 发现
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	Observable<MDL_Discovery_CG> loadDiscoveryAlt(Observable<MDL_Discovery_CG> mdl_discovery_cg, DynamicKey cacheKey, EvictProvider evictPolicy);

	/**
	 * 首页展示数据
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	Observable<MDL_Home_CG> loadHome(Observable<MDL_Home_CG> mdl_home_cg, DynamicKey cacheKey, EvictProvider evictPolicy);

	/**
	 * 首页展示数据
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	Observable<MDL_Home_CG> loadHomeAlt(Observable<MDL_Home_CG> mdl_home_cg, DynamicKey cacheKey, EvictProvider evictPolicy);

	/**
	 * 首页推荐项目
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	Observable<MDL_HomeRecommedProject_CG> loadHomeRecommendedProject(Observable<MDL_HomeRecommedProject_CG> mdl_homeRecommedProject_cg, DynamicKey cacheKey, EvictProvider evictPolicy);

	/**
	 * 首页推荐项目
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	Observable<MDL_HomeRecommedProject_CG> loadHomeRecommendedProjectAlt(Observable<MDL_HomeRecommedProject_CG> mdl_homeRecommedProject_cg, DynamicKey cacheKey, EvictProvider evictPolicy);

	/**
	 * 直投项目列表
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	Observable<MDL_DirectList_CG> loadDirectList(Observable<MDL_DirectList_CG> mdl_directList_cg, DynamicKey cacheKey, EvictProvider evictPolicy);

	/**
	 * 直投项目列表
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	Observable<MDL_DirectList_CG> loadDirectListAlt(Observable<MDL_DirectList_CG> mdl_directList_cg, DynamicKey cacheKey, EvictProvider evictPolicy);

	/**
	 * 转让列表
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	Observable<MDL_TransferList_CG> loadTransferList(Observable<MDL_TransferList_CG> mdl_transferList_cg, DynamicKey cacheKey, EvictProvider evictPolicy);

	/**
	 * 转让列表
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	Observable<MDL_TransferList_CG> loadTransferListAlt(Observable<MDL_TransferList_CG> mdl_transferList_cg, DynamicKey cacheKey, EvictProvider evictPolicy);

	/**
	 * 直投标 - 详情
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	Observable<MDL_DirectDetails_CG> loadDirectDetails(Observable<MDL_DirectDetails_CG> mdl_directDetails_cg, DynamicKey cacheKey, EvictProvider evictPolicy);

	/**
	 * 直投标 - 详情
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	Observable<MDL_DirectDetails_CG> loadDirectDetailsAlt(Observable<MDL_DirectDetails_CG> mdl_directDetails_cg, DynamicKey cacheKey, EvictProvider evictPolicy);

	/**
	 * 转让 - 详情
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	Observable<MDL_TransferDatails_CG> loadTransferDetails(Observable<MDL_TransferDatails_CG> mdl_transferDatails_cg, DynamicKey cacheKey, EvictProvider evictPolicy);

	/**
	 * 转让 - 详情
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	Observable<MDL_TransferDatails_CG> loadTransferDetailsAlt(Observable<MDL_TransferDatails_CG> mdl_transferDatails_cg, DynamicKey cacheKey, EvictProvider evictPolicy);

}
