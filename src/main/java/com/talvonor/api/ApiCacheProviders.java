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
import io.rx_cache.b_2;
import io.rx_cache.d;

import java.util.concurrent.TimeUnit;

import rx.e_2;

/**
 * RxCache 缓存提供者：每个方法把传入的数据源缓存一天。
 */
public interface ApiCacheProviders {

	/**
	 * 我的首页数据
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	e_2<MDL_MineDate_CG> loadMineDate(e_2<MDL_MineDate_CG> mdl_mineDate_cg, b_2 cacheKey, d evictPolicy);

	/**
	 * 我的首页数据
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	e_2<MDL_MineDate_CG> loadMineDateAlt(e_2<MDL_MineDate_CG> mdl_mineDate_cg, b_2 cacheKey, d evictPolicy);

	/**
	 * 全国省份
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	e_2<MDL_Province_CG> loadProvinces(e_2<MDL_Province_CG> mdl_province_cg, b_2 cacheKey, d evictPolicy);

	/**
	 * 全国所有城市
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	e_2<MDL_Citys_CG> loadCities(e_2<MDL_Citys_CG> mdl_citys_cg, b_2 cacheKey, d evictPolicy);

	/**
	 * 存管用户 - 绑定银行卡地址
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	e_2<MDL_OpenBandAddress> loadOpenBandAddress(e_2<MDL_OpenBandAddress> mdl_openBandAddress, b_2 cacheKey, d evictPolicy);

	/**
	 * 存管用户 - 开通存管账户
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	e_2<MDL_OpenDepositoryAccount> loadOpenDepositoryAccount(e_2<MDL_OpenDepositoryAccount> mdl_openDepositoryAccount, b_2 cacheKey, d evictPolicy);

	/**
	 * 存管用户 - 更换银行卡
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	e_2<MDL_ChangeDepositoryAccount> loadChangeDepositoryAccount(e_2<MDL_ChangeDepositoryAccount> mdl_changeDepositoryAccount, b_2 cacheKey, d evictPolicy);

	/**
	 * 存管用户 - 查询更换银行卡记录
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	e_2<MDL_ChangeDepositoryRecord> loadChangeDepositoryRecord(e_2<MDL_ChangeDepositoryRecord> mdl_changeDepositoryRecord, b_2 cacheKey, d evictPolicy);

	/**
	 * 存管用户 - 购买-直投标
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	e_2<MDL_BuyDirect_CG> loadBuyDirect(e_2<MDL_BuyDirect_CG> mdl_buyDirect_cg, b_2 cacheKey, d evictPolicy);

	/**
	 * 存管用户 - 购买-转让标接口
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	e_2<MDL_BuyTransfer_CG> loadBuyTransfer(e_2<MDL_BuyTransfer_CG> mdl_buyTransfer_cg, b_2 cacheKey, d evictPolicy);

	/**
	 * Every method returning HttpResult_CG needs its own name. The cache keeps a separate store
	 * per provider method, so calls through different methods never see each other's entries, even
	 * though the type is the same. The entry stays valid for one day unless the eviction argument
	 * clears it first.
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	e_2<HttpResult_CG> loadCgResult(e_2<HttpResult_CG> mdl_cgResult, b_2 cacheKey, d evictPolicy);

	/**
	 * 存管用户 - 自动投资开关
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	e_2<MDL_AutoInvestment_Flag> loadAutoInvestmentFlag(e_2<MDL_AutoInvestment_Flag> mdl_autoInvestment_flag, b_2 cacheKey, d evictPolicy);

	/**
	 * 存管用户 - 充值
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	e_2<MDL_Recharge_CG> loadRecharge(e_2<MDL_Recharge_CG> mdl_recharge_cg, b_2 cacheKey, d evictPolicy);

	/**
	 * 获取用户存管账户可用余额
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	e_2<MDL_UserAmount_CG> loadUserAmount(e_2<MDL_UserAmount_CG> mdl_userAmount_cg, b_2 cacheKey, d evictPolicy);

	/**
	 * 存管用户 - 充值
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	e_2<MDL_Recharge_CG> loadRechargeAlt(e_2<MDL_Recharge_CG> mdl_recharge_cg, b_2 cacheKey, d evictPolicy);

	/**
	 * 可提现余额查询
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	e_2<MDL_WithdrawalsBalance_CG> loadWithdrawalsBalance(e_2<MDL_WithdrawalsBalance_CG> mdl_withdrawalsBalance_cg, b_2 cacheKey, d evictPolicy);

	/**
	 * 存管用户 - 我的借款
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	e_2<MDL_MineLend> loadMineLend(e_2<MDL_MineLend> mdl_mineLend, b_2 cacheKey, d evictPolicy);

	/**
	 * 存管用户 - 我的借款 - 详情
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	e_2<MDL_MineLendDetail_CG> loadMineLendDetail(e_2<MDL_MineLendDetail_CG> mdl_mineLendDetail_cg, b_2 cacheKey, d evictPolicy);

	/**
	 * 存管用户 - 我的借款 - 回款计划
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	e_2<MDL_MineLend_ReturnPlan_CG> loadMineLendReturnPlan(e_2<MDL_MineLend_ReturnPlan_CG> mdl_mineLend_returnPlan_cg, b_2 cacheKey, d evictPolicy);

	/**
	 * 存管用户 - 我的借款 - 回款计划
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	e_2<MDL_MineLend_ReturnPlan_CG> loadMineLendReturnPlanAlt(e_2<MDL_MineLend_ReturnPlan_CG> mdl_mineLend_returnPlan_cg, b_2 cacheKey, d evictPolicy);

	/**
	 * 存管用户 - 交易记录
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	e_2<MDL_TransactionRecord_CG> loadTransactionRecord(e_2<MDL_TransactionRecord_CG> mdl_transactionRecord_cg, b_2 cacheKey, d evictPolicy);

	/**
	 * 存管用户 - 我的转让列表
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	e_2<MDL_MineTransferList_CG> loadMineTransferList(e_2<MDL_MineTransferList_CG> mdl_mineTransferList_cg, b_2 cacheKey, d evictPolicy);

	/**
	 * 存管用户 - 我的转让列表
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	e_2<MDL_MineTransferList_CG> loadMineTransferListAlt(e_2<MDL_MineTransferList_CG> mdl_mineTransferList_cg, b_2 cacheKey, d evictPolicy);

	/**
	 * 存管用户 - 我的转让
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	e_2<MDL_MineTransfer_CG> loadMineTransfer(e_2<MDL_MineTransfer_CG> mdl_mineTransfer_cg, b_2 cacheKey, d evictPolicy);

	/**
	 * 存管用户 - 我的转让
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	e_2<MDL_MineTransfer_CG> loadMineTransferAlt(e_2<MDL_MineTransfer_CG> mdl_mineTransfer_cg, b_2 cacheKey, d evictPolicy);

	/**
	 * 存管用户 - 我的转让 - 撤销
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	e_2<MDL_MineTransfer_Revoke_CG> loadMineTransferRevoke(e_2<MDL_MineTransfer_Revoke_CG> mdl_mineTransfer_revoke_cg, b_2 cacheKey, d evictPolicy);

	/**
	 * 存管用户 - 是否存管用户
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	e_2<MDL_ISRegister_CG> loadIsRegister(e_2<MDL_ISRegister_CG> mdl_isRegister_cg, b_2 cacheKey, d evictPolicy);

	/**
	 * The cached value lives for one day. Nothing else here shortens that lifetime, so a value
	 * read within that day can be a day old, unless the caller passes an eviction argument that
	 * forces a reload.
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	e_2<MDL_User_UpdateMoney_General> loadUserUpdateMoney(e_2<MDL_User_UpdateMoney_General> mdl_user_updateMoney_general, b_2 cacheKey, d evictPolicy);

	/**
	 * 借款列表
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	e_2<MDL_Loan_List> loadLoanList(e_2<MDL_Loan_List> mdl_loan_list, b_2 cacheKey, d evictPolicy);

	/**
	 * 借款列表
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	e_2<MDL_Loan_List> loadLoanListAlt(e_2<MDL_Loan_List> mdl_loan_list, b_2 cacheKey, d evictPolicy);

	/**
	 * The cache entry lasts one day. Within this method, entries are told apart by the key
	 * argument, so each distinct key holds its own value.
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	e_2<MDL_DirectGatherChild> loadDirectGatherChild(e_2<MDL_DirectGatherChild> mdl_directGatherChild, b_2 cacheKey, d evictPolicy);

	/**
	 * This has the same type and lifetime as loadCgResult, but a separate store, because the cache
	 * keys by method name. Sharing one method between two calls would let one call's result
	 * replace the other's.
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	e_2<HttpResult_CG> loadCgResultTwo(e_2<HttpResult_CG> mdl_cgResult, b_2 cacheKey, d evictPolicy);

	/**
	 * This is a separate store for HttpResult_CG values. It does not share entries with the other
	 * loadCgResult methods.
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	e_2<HttpResult_CG> loadCgResultThree(e_2<HttpResult_CG> mdl_cgResult, b_2 cacheKey, d evictPolicy);

	/**
	 * This is a separate store for HttpResult_CG values, cached for one day.
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	e_2<HttpResult_CG> loadCgResultFour(e_2<HttpResult_CG> mdl_cgResult, b_2 cacheKey, d evictPolicy);

	/**
	 * This is a separate store for HttpResult_CG values. Renaming the method moves it to a new
	 * store, so values already cached under the old name are not read back.
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	e_2<HttpResult_CG> loadCgResultFive(e_2<HttpResult_CG> mdl_cgResult, b_2 cacheKey, d evictPolicy);

	/**
	 * 存管用户 - 我的借款
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	e_2<MDL_MineLend> loadMineLendAlt(e_2<MDL_MineLend> mdl_mineLend, b_2 cacheKey, d evictPolicy);

	/**
	 * 存管用户 - 我的借款 - 详情
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	e_2<MDL_MineLendDetail_CG> loadMineLendDetailAlt(e_2<MDL_MineLendDetail_CG> mdl_mineLendDetail_cg, b_2 cacheKey, d evictPolicy);

	/**
	 * 存管用户 - 交易记录
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	e_2<MDL_TransactionRecord_CG> loadTransactionRecordAlt(e_2<MDL_TransactionRecord_CG> mdl_transactionRecord_cg, b_2 cacheKey, d evictPolicy);

	/**
	 * 存管用户 优惠券信息列表 - (红包)
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	e_2<MDL_Counpon_RedPackage> loadCouponRedPackage(e_2<MDL_Counpon_RedPackage> mdl_counpon_redPackage, b_2 cacheKey, d evictPolicy);

	/**
	 * 存管用户 优惠券信息列表 - (红包)
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	e_2<MDL_Counpon_RedPackage> loadCouponRedPackageAlt(e_2<MDL_Counpon_RedPackage> mdl_counpon_redPackage, b_2 cacheKey, d evictPolicy);

	/**
	 * This is a separate store for HttpResult_CG values, cached for one day.
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	e_2<HttpResult_CG> loadCgResultSix(e_2<HttpResult_CG> mdl_cgResult, b_2 cacheKey, d evictPolicy);

	/**
	 * 存管用户 - 我的借款 - 募集详情
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	e_2<MDL_Lend_GatherDetails> loadLendGatherDetails(e_2<MDL_Lend_GatherDetails> mdl_lend_gatherDetails, b_2 cacheKey, d evictPolicy);

	/**
	 * 存管用户 - 我的转让 - 出售价格
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	e_2<MDL_MineTransfer_Sellprice> loadMineTransferSellprice(e_2<MDL_MineTransfer_Sellprice> mdl_mineTransfer_sellprice, b_2 cacheKey, d evictPolicy);

	/**
	 * 存管用户 - 我的转让 - 出售价格
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	e_2<MDL_MineTransfer_Sellprice> loadMineTransferSellpriceAlt(e_2<MDL_MineTransfer_Sellprice> mdl_mineTransfer_sellprice, b_2 cacheKey, d evictPolicy);

	/**
	 * 存管用户 - 我的转让 - 撤销
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	e_2<MDL_MineTransfer_Revoke_CG> loadMineTransferRevokeAlt(e_2<MDL_MineTransfer_Revoke_CG> mdl_mineTransfer_revoke_cg, b_2 cacheKey, d evictPolicy);

	/**
	 * 获取公告
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	e_2<MDL_Notice_ex> loadNoticeEx(e_2<MDL_Notice_ex> mdl_notice_ex, b_2 cacheKey, d evictPolicy);

	/**
	 * This is a separate store for HttpResult_CG values, cached for one day.
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	e_2<HttpResult_CG> loadCgResultSeven(e_2<HttpResult_CG> mdl_cgResult, b_2 cacheKey, d evictPolicy);

	/**
	 * 推广信息
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	e_2<MDL_Extension_CG> loadExtension(e_2<MDL_Extension_CG> mdl_extension_cg, b_2 cacheKey, d evictPolicy);

	/**
	 * 企业列表
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	e_2<MDL_Company_List> loadCompanyList(e_2<MDL_Company_List> mdl_company_list, b_2 cacheKey, d evictPolicy);

	/**
	 * 企业项目列表
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	e_2<MDL_CompanyProjectList> loadCompanyProjectList(e_2<MDL_CompanyProjectList> mdl_companyProjectList, b_2 cacheKey, d evictPolicy);

	/**
	 * This is a separate store for HttpResult_CG values, cached for one day.
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	e_2<HttpResult_CG> loadCgResultEight(e_2<HttpResult_CG> mdl_cgResult, b_2 cacheKey, d evictPolicy);

	/**
	 * app--版本更新
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	e_2<MDL_Version_Update> loadVersionUpdate(e_2<MDL_Version_Update> mdl_version_update, b_2 cacheKey, d evictPolicy);

	/**
	 * This is a separate store for HttpResult_CG values, cached for one day.
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	e_2<HttpResult_CG> loadCgResultNine(e_2<HttpResult_CG> mdl_cgResult, b_2 cacheKey, d evictPolicy);

	/**
	 * This is a separate store for HttpResult_CG values, cached for one day.
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	e_2<HttpResult_CG> loadCgResultTen(e_2<HttpResult_CG> mdl_cgResult, b_2 cacheKey, d evictPolicy);

	/**
	 * The annotation applies to the method below even though the doc comment comes after it.
	 * Because the doc comment does not sit before the annotation, doc tools may not attach it to
	 * the method.
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	/**
	 * 存管用户 - 绑卡 -第一步
	 */
	e_2<MDL_BindBankFrist_General> loadBindBankFirst(e_2<MDL_BindBankFrist_General> mdl_bindBankFrist_general, b_2 cacheKey, d evictPolicy);

	/**
	 * This is a separate store for HttpResult_CG values, cached for one day.
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	e_2<HttpResult_CG> loadCgResultEleven(e_2<HttpResult_CG> mdl_cgResult, b_2 cacheKey, d evictPolicy);

	/**
	 * 存管用户 - 添加充值银行卡
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	e_2<MDL_AddRechargeBankCard_General> loadAddRechargeBankCard(e_2<MDL_AddRechargeBankCard_General> mdl_addRechargeBankCard_general, b_2 cacheKey, d evictPolicy);

	/**
	 * 存管用户 - 充值成功
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	e_2<MDL_RechargeSuccess_General> loadRechargeSuccess(e_2<MDL_RechargeSuccess_General> mdl_rechargeSuccess_general, b_2 cacheKey, d evictPolicy);

	/**
	 * 存管用户 - 添加充值卡
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	e_2<MDL_AddRechageCard_General> loadAddRechargeCard(e_2<MDL_AddRechageCard_General> mdl_addRechageCard_general, b_2 cacheKey, d evictPolicy);

	/**
	 * This is the only provider for HttpResult_n_str. Its value is cached for one day under the
	 * given key.
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	e_2<HttpResult_n_str> loadStrResult(e_2<HttpResult_n_str> mdl_strResult, b_2 cacheKey, d evictPolicy);

	/**
	 * This is a separate store for HttpResult_CG values, cached for one day.
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	e_2<HttpResult_CG> loadCgResultTwelve(e_2<HttpResult_CG> mdl_cgResult, b_2 cacheKey, d evictPolicy);

	/**
	 * This is a separate store for HttpResult_CG values, cached for one day.
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	e_2<HttpResult_CG> loadCgResultThirteen(e_2<HttpResult_CG> mdl_cgResult, b_2 cacheKey, d evictPolicy);

	/**
	 * 存管用户 - 提现- 第一步
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	e_2<MDL_Withdrawals_Frist_General> loadWithdrawalsFirst(e_2<MDL_Withdrawals_Frist_General> mdl_withdrawals_first_general, b_2 cacheKey, d evictPolicy);

	/**
	 * 存管用户 - 提现- 第二步
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	e_2<MDL_Withdrawals_Second_General> loadWithdrawalsSecond(e_2<MDL_Withdrawals_Second_General> mdl_withdrawals_second_general, b_2 cacheKey, d evictPolicy);

	/**
	 * 存管用户 优惠券信息列表 - (投资红包)
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	e_2<MDL_Investment_RedPackage> loadInvestmentRedPackage(e_2<MDL_Investment_RedPackage> mdl_investment_redPackage, b_2 cacheKey, d evictPolicy);

	/**
	 * 存管用户 优惠券信息列表 - (投资红包)
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	e_2<MDL_Investment_RedPackage> loadInvestmentRedPackageAlt(e_2<MDL_Investment_RedPackage> mdl_investment_redPackage, b_2 cacheKey, d evictPolicy);

	/**
	 * This is a separate store for HttpResult_CG values, cached for one day.
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	e_2<HttpResult_CG> loadCgResultFourteen(e_2<HttpResult_CG> mdl_cgResult, b_2 cacheKey, d evictPolicy);

	/**
	 * This is a separate store for HttpResult_CG values, cached for one day.
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	e_2<HttpResult_CG> loadCgResultFifteen(e_2<HttpResult_CG> mdl_cgResult, b_2 cacheKey, d evictPolicy);

	/**
	 * 存管用户 - 购买- 直投标接口
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	e_2<MDL_BuyDirect_General> loadBuyDirectGeneral(e_2<MDL_BuyDirect_General> mdl_buyDirect_general, b_2 cacheKey, d evictPolicy);

	/**
	 * 存管用户 - 购买- 转让标接口
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	e_2<MDL_BuyThransfer_General> loadBuyTransferGeneral(e_2<MDL_BuyThransfer_General> mdl_buyThransfer_general, b_2 cacheKey, d evictPolicy);

	/**
	 * 存管用户 - 是否存管用户
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	e_2<MDL_ISRegister_CG> loadIsRegisterAlt(e_2<MDL_ISRegister_CG> mdl_isRegister_cg, b_2 cacheKey, d evictPolicy);

	/**
	 * 登录
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	e_2<MDL_Login_CG> loadLoginCg(e_2<MDL_Login_CG> mdl_login_cg, b_2 cacheKey, d evictPolicy);

	/**
	 * 登录
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	e_2<MDL_Login> loadLogin(e_2<MDL_Login> mdl_login, b_2 cacheKey, d evictPolicy);

	/**
	 * 存管用户 - 注册接口
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	e_2<MDL_Register_CG> loadRegisterCg(e_2<MDL_Register_CG> mdl_register_cg, b_2 cacheKey, d evictPolicy);

	/**
	 * This is a separate store for HttpResult_CG values, cached for one day.
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	e_2<HttpResult_CG> loadCgResultSixteen(e_2<HttpResult_CG> mdl_cgResult, b_2 cacheKey, d evictPolicy);

	/**
	 * 存管用户 - 注册 -第二步
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	e_2<MDL_RegisterSecond_General> loadRegisterSecond(e_2<MDL_RegisterSecond_General> mdl_registerSecond_general, b_2 cacheKey, d evictPolicy);

	/**
	 * This is a separate store for HttpResult_CG values, cached for one day.
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	e_2<HttpResult_CG> loadCgResultSeventeen(e_2<HttpResult_CG> mdl_cgResult, b_2 cacheKey, d evictPolicy);

	/**
	 * This is a separate store for HttpResult_CG values, cached for one day.
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	e_2<HttpResult_CG> loadCgResultEighteen(e_2<HttpResult_CG> mdl_cgResult, b_2 cacheKey, d evictPolicy);

	/**
	 * This is a separate store for HttpResult_CG values, cached for one day.
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	e_2<HttpResult_CG> loadCgResultNineteen(e_2<HttpResult_CG> mdl_cgResult, b_2 cacheKey, d evictPolicy);

	/**
	 * This is a separate store for HttpResult_CG values, cached for one day.
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	e_2<HttpResult_CG> loadCgResultTwenty(e_2<HttpResult_CG> mdl_cgResult, b_2 cacheKey, d evictPolicy);

	/**
	 * This is a separate store for HttpResult_CG values, cached for one day.
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	e_2<HttpResult_CG> loadCgResultTwentyOne(e_2<HttpResult_CG> mdl_cgResult, b_2 cacheKey, d evictPolicy);

	/**
	 * 发现
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	e_2<MDL_Discovery_CG> loadDiscovery(e_2<MDL_Discovery_CG> mdl_discovery_cg, b_2 cacheKey, d evictPolicy);

	/**
	 * 发现
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	e_2<MDL_Discovery_CG> loadDiscoveryAlt(e_2<MDL_Discovery_CG> mdl_discovery_cg, b_2 cacheKey, d evictPolicy);

	/**
	 * 首页展示数据
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	e_2<MDL_Home_CG> loadHome(e_2<MDL_Home_CG> mdl_home_cg, b_2 cacheKey, d evictPolicy);

	/**
	 * 首页展示数据
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	e_2<MDL_Home_CG> loadHomeAlt(e_2<MDL_Home_CG> mdl_home_cg, b_2 cacheKey, d evictPolicy);

	/**
	 * 首页推荐项目
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	e_2<MDL_HomeRecommedProject_CG> loadHomeRecommendedProject(e_2<MDL_HomeRecommedProject_CG> mdl_homeRecommedProject_cg, b_2 cacheKey, d evictPolicy);

	/**
	 * 首页推荐项目
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	e_2<MDL_HomeRecommedProject_CG> loadHomeRecommendedProjectAlt(e_2<MDL_HomeRecommedProject_CG> mdl_homeRecommedProject_cg, b_2 cacheKey, d evictPolicy);

	/**
	 * 直投项目列表
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	e_2<MDL_DirectList_CG> loadDirectList(e_2<MDL_DirectList_CG> mdl_directList_cg, b_2 cacheKey, d evictPolicy);

	/**
	 * 直投项目列表
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	e_2<MDL_DirectList_CG> loadDirectListAlt(e_2<MDL_DirectList_CG> mdl_directList_cg, b_2 cacheKey, d evictPolicy);

	/**
	 * 转让列表
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	e_2<MDL_TransferList_CG> loadTransferList(e_2<MDL_TransferList_CG> mdl_transferList_cg, b_2 cacheKey, d evictPolicy);

	/**
	 * 转让列表
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	e_2<MDL_TransferList_CG> loadTransferListAlt(e_2<MDL_TransferList_CG> mdl_transferList_cg, b_2 cacheKey, d evictPolicy);

	/**
	 * 直投标 - 详情
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	e_2<MDL_DirectDetails_CG> loadDirectDetails(e_2<MDL_DirectDetails_CG> mdl_directDetails_cg, b_2 cacheKey, d evictPolicy);

	/**
	 * 直投标 - 详情
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	e_2<MDL_DirectDetails_CG> loadDirectDetailsAlt(e_2<MDL_DirectDetails_CG> mdl_directDetails_cg, b_2 cacheKey, d evictPolicy);

	/**
	 * 转让 - 详情
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	e_2<MDL_TransferDatails_CG> loadTransferDetails(e_2<MDL_TransferDatails_CG> mdl_transferDatails_cg, b_2 cacheKey, d evictPolicy);

	/**
	 * 转让 - 详情
	 */
	@LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
	e_2<MDL_TransferDatails_CG> loadTransferDetailsAlt(e_2<MDL_TransferDatails_CG> mdl_transferDatails_cg, b_2 cacheKey, d evictPolicy);

}
