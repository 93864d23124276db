/*
 * Turns each navigation request into a started screen, so callers never build intents for these
 * pages themselves. Almost every method gets its intent from the target screen's own static
 * factory and starts it from the given context. The class holds no state, and the methods do not
 * depend on each other or on call order. Launchers that cast the context to Activity, for example
 * to finish the caller, to set a transition or to start for a result, need an Activity, or the
 * cast throws ClassCastException. Four launchers use startActivityForResult with fixed request
 * codes, so the caller's onActivityResult gets the result under that code.
 */
package com.talvonor.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.talvonor.MainActivity_CG;
import com.talvonor.R;
import com.talvonor.activity.Act_ChangeBankMobile_Success;
import com.talvonor.activity.Act_Change_BankMobile;
import com.talvonor.activity.Act_DirectDetail_CG;
import com.talvonor.activity.Act_DirectDetail_Gather;
import com.talvonor.activity.Act_DirectDetail_Gather_Child;
import com.talvonor.activity.Act_DirectGatherList;
import com.talvonor.activity.Act_ForgetLoginPassword;
import com.talvonor.activity.Act_Guide_Page;
import com.talvonor.activity.Act_HandCode_Verify;
import com.talvonor.activity.Act_HandCode_set;
import com.talvonor.activity.Act_Insurance_CompanyDetails;
import com.talvonor.activity.Act_Insurance_CompanyList;
import com.talvonor.activity.Act_Insurance_class;
import com.talvonor.activity.Act_LookPicture;
import com.talvonor.activity.Act_ManagementPWD;
import com.talvonor.activity.Act_MineBank_ChangeRecord;
import com.talvonor.activity.Act_Mine_Bank;
import com.talvonor.activity.Act_Mine_Counpon;
import com.talvonor.activity.Act_Mine_Extension;
import com.talvonor.activity.Act_Mine_FXPG;
import com.talvonor.activity.Act_Mine_Lend;
import com.talvonor.activity.Act_Mine_Lend_Details;
import com.talvonor.activity.Act_Mine_Lend_GatherChild;
import com.talvonor.activity.Act_Mine_Lend_GatherDetails;
import com.talvonor.activity.Act_Mine_Lend_ReturnPlan;
import com.talvonor.activity.Act_Mine_More;
import com.talvonor.activity.Act_Mine_Setting;
import com.talvonor.activity.Act_Mine_TransactionRecord;
import com.talvonor.activity.Act_Mine_Transfer;
import com.talvonor.activity.Act_Mine_Transfer_confim;
import com.talvonor.activity.Act_Notice;
import com.talvonor.activity.Act_NoticeDetails;
import com.talvonor.activity.Act_OpenDepositoryAccount_Success;
import com.talvonor.activity.Act_Open_DepositoryAccount;
import com.talvonor.activity.Act_PaySuccess_Direct;
import com.talvonor.activity.Act_PaySuccess_Transfer;
import com.talvonor.activity.Act_Pay_Direct;
import com.talvonor.activity.Act_Pay_Transfer;
import com.talvonor.activity.Act_Recharge;
import com.talvonor.activity.Act_Recharge_Success;
import com.talvonor.activity.Act_RegisterLogin_CG;
import com.talvonor.activity.Act_SelectOpenBandAddress;
import com.talvonor.activity.Act_ThransferDetail_CG;
import com.talvonor.activity.Act_ThransferDetail_Gather_Child;
import com.talvonor.activity.Act_ThransferGatherList;
import com.talvonor.activity.Act_TransactionDetails;
import com.talvonor.activity.Act_UpdateLoginPwdSuccess;
import com.talvonor.activity.Act_Update_LoginPWD;
import com.talvonor.activity.Act_Withdrawals;
import com.talvonor.activity.Act_Withdrawals_success;
import com.talvonor.activity.LoadHttpPDF;
import com.talvonor.activity.LoadHttpUrlActivity_CG;
import com.talvonor.activity.WelComeActivity;
import com.talvonor.activity_general.Act_BindBank;
import com.talvonor.activity_general.Act_Loan;
import com.talvonor.activity_general.Act_Loan_Apply;
import com.talvonor.activity_general.Act_RechargeAddBankCard;
import com.talvonor.activity_general.Act_Recharge_General;
import com.talvonor.activity_general.Act_Recharge_SelectChannel;
import com.talvonor.activity_general.Act_UnBund_Bank;
import com.talvonor.activity_general.Act_UpdatePayPwdSuccess;
import com.talvonor.activity_general.Act_Update_PayPwd;
import com.talvonor.activity_general.Act_Withdrawals_General;
import com.talvonor.model.MDL_Company_List;
import com.talvonor.model.MDL_DirectDetails_CG;
import com.talvonor.model.MDL_MineDate_CG;
import com.talvonor.model.MDL_MineTransferList_CG;
import com.talvonor.model.MDL_Notice_ex;
import com.talvonor.model.MDL_TransferDatails_CG;

import java.util.List;

/**
 * 集中创建意图并启动各页面的工具类
 */

public class ActivityLauncher {

    /**
     * 启动欢迎页
     * canGoBack为true时添加FLAG_ACTIVITY_NEW_TASK
     */
    public static void startWelcome(Context context, boolean canGoBack) {
        // The intent comes from the welcome page's factory, and flags are applied only after it is
        // built.
        Intent intent = WelComeActivity.newIntent(context);
        // setFlags replaces the intent's whole flag set instead of OR-ing into it. When canGoBack
        // is false, the intent starts exactly as the factory built it.
        if (canGoBack) intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // There is no Activity cast here, so this launcher, unlike startGuide, does not itself
        // require an Activity context.
        context.startActivity(intent);
    }

    /**
     * 启动引导页，然后将自己finish
     */
    public static void startGuide(Context context) {
        // The guide is started before the caller finishes, so the guide becomes the next visible
        // page and the caller leaves the back stack. The finish call casts the context, so it must
        // be an Activity.
        context.startActivity(Act_Guide_Page.createIntent(context));
        ((Activity) context).finish();
    }

    /**
     * 启动主页，然后将自己finish
     */
    public static void startMainActivity(Context context, int position) {
        // position goes unchanged to intentForTab. With CLEAR_TOP, if the main page already exists
        // in the task, the activities above it are closed, and the caller is then finished too.
        context.startActivity(MainActivity_CG.intentForTab(context, position)
                .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        ((Activity) context).finish();
    }

    /**
     * @param childPosition 子页面位置
     */
    public static void startMainActivityAt(Context context, int viewPagerPosition, int childPosition) {
        // Both positions go to the factory that also takes a child position. Only CLEAR_TOP is set
        // here before the caller is finished.
        context.startActivity(MainActivity_CG.intentForTabAndProject(context, viewPagerPosition, childPosition)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        ((Activity) context).finish();
    }

    /**
     * 启动注册、登录页面
     */
    public static void startRegisterLogin(Context context) {
        // overridePendingTransition affects only the transition just requested, so it must follow
        // startActivity directly. The page enters with the login-in animation while the caller
        // uses the no-animation resource.
        context.startActivity(Act_RegisterLogin_CG.newIntent(context));
        ((Activity) context).overridePendingTransition(R.anim.act_default_in_login,
                R.anim.act_default_noanim);
    }

    /**
     * 启动直投详情
     */
    public static void startDirectDetailCg(Context context, String id, String gatherId, int spreadSrc) {
        // id, gatherId and spreadSrc are passed on in the same order. The caller stays on the back
        // stack.
        context.startActivity(Act_DirectDetail_CG.newIntent(context, id, gatherId, spreadSrc));
    }

    //汇直投列表
    public static void startDirectGatherList(Context context, String id, int investType) {
        // id and investType go unchanged to the direct-invest list factory. The transfer list
        // launcher below uses the same argument shape.
        context.startActivity(Act_DirectGatherList.newIntent(context, id, investType));
    }
    //汇转让列表
    public static void startThransferGatherList(Context context, String id, int investType) {
        // This target exposes createIntent rather than newIntent, but it takes the same id and
        // investType pair.
        context.startActivity(Act_ThransferGatherList.createIntent(context, id, investType));
    }

    //汇直投详情
    public static void startDirectDetailGather(Context context, String id, int investType) {
        // Same id and investType pair as the list launchers, passed to the gather detail factory.
        context.startActivity(Act_DirectDetail_Gather.newIntent(context, id, investType));
    }

    //子项目汇直投详情
    public static void startDirectDetailGatherChild(Context context, String id, int investType) {
        // The child-project detail takes the same two arguments as the gather detail above.
        context.startActivity(Act_DirectDetail_Gather_Child.newIntent(context, id, investType));
    }

    //子项目汇转让详情
    public static void startThransferDetailGatherChild(Context context, String id, int investType) {
        // The transfer-side counterpart of the direct child detail, built with the same id and
        // investType pair.
        context.startActivity(Act_ThransferDetail_Gather_Child.createIntent(context, id, investType));
    }

    /**
     * 启动转让详情
     */
    public static void startThransferDetailCg(Context context, String id, String gatherId, int spreadSrc) {
        // The transfer detail takes the same id, gatherId and spreadSrc triple as
        // startDirectDetailCg, through a factory named buildIntent.
        context.startActivity(Act_ThransferDetail_CG.buildIntent(context, id, gatherId, spreadSrc));
    }


    /**
     * The parameters arrive as url then title, but newIntent takes title first. Keep that swap if
     * either signature changes.
     */
    public static void startLoadHttpUrl(Context context, String url, String title) {
        // The caller is not finished, so Back returns to it from the web page.
        context.startActivity(LoadHttpUrlActivity_CG.newIntent(context, title, url));
    }

    /**
     * Like startLoadHttpUrl, with the title and url order swapped for newIntent and isShowLeftText
     * passed as the fourth argument.
     */
    public static void startLoadHttpUrlWithOption(Context context, String url, String title, boolean isShowLeftText) {
        context.startActivity(LoadHttpUrlActivity_CG.newIntent(context, title, url, isShowLeftText));
    }

    /**
     * This signature takes title before url, while getStartIntent takes url first. Swapping the
     * call arguments here would put the title where the URL belongs.
     */
    public static void startLoadHttpPdf(Context context, String title, String url) {
        context.startActivity(LoadHttpPDF.getStartIntent(context, url, title));
    }
    /**
     * It targets the same factory as startLoadHttpPdf but takes url first. Given the same values,
     * both build the same intent.
     */
    public static void startLoadHttpPdfRx(Context context, String url, String title) {
        context.startActivity(LoadHttpPDF.getStartIntent(context, url, title));
    }


    /**
     * 启动开通存管账户页面
     */

    public static void startOpenDepositoryAccount(Context context, int from, int isBorrower) {
        // from and isBorrower are passed on as plain ints, with no checks here.
        context.startActivity(Act_Open_DepositoryAccount.newIntent(context, from, isBorrower));
    }

    /**
     * 启动选择开户行地址页面
     */

    public static void startSelectOpenBankAddress(Context context, List<String> address) {
        ((Activity) context).startActivityForResult(Act_SelectOpenBandAddress.newIntent(context, address), 10001);
    }

    /**
     * 启动开通存管账户成功页面，然后将自己finish
     */

    public static void startOpenDepositorySuccess(Context context, int from, String name, int isBond) {
        // The caller is finished after the success page starts, so pressing Back on the success
        // page does not reopen the account form.
        context.startActivity(Act_OpenDepositoryAccount_Success.newIntent(context, from, name, isBond));
        ((Activity) context).finish();
    }



    /**
     * 购买
     *
     */

    public static void startPayDirect(Context context, MDL_DirectDetails_CG details_cg ,int from) {
        // putExtra returns the same Intent, so these extras are added on top of the factory's
        // intent. details_cg is dereferenced for FanancingDay, so a null details object throws
        // NullPointerException before anything starts.
        context.startActivity(Act_Pay_Direct.newIntent(context, details_cg, from)
                 .putExtra("ctSampleUrl","")
                 .putExtra("ctSampleName","")
                 .putExtra("ProjectType","")
                 .putExtra("type","")
                 .putExtra("FanancingDay",details_cg.getInvestmentLifeTime()));
    }
    /**
     * Takes the same id, gatherId and spreadSrc triple as the direct detail launcher. The purchase
     * page is finished once the success page is up.
     */
    public static void startPaySuccessDirect(Context context, String id,String gatherId,int spreadSrc) {
        context.startActivity(Act_PaySuccess_Direct.newIntent(context, id,gatherId,spreadSrc));
        ((Activity) context).finish();
    }

    /**
     * Unlike startPayDirect, no extra keys are added here. The factory's intent is started as is.
     */
    public static void startPayTransfer(Context context, MDL_TransferDatails_CG data_cg, int from) {
        context.startActivity(Act_Pay_Transfer.createIntent(context, data_cg, from));
    }
    /**
     * Takes no arguments and finishes the caller, which must therefore be an Activity.
     */
    public static void startPaySuccessTransfer(Context context) {
        context.startActivity(Act_PaySuccess_Transfer.newIntent(context));
        ((Activity) context).finish();
    }

    /**
     * from goes unchanged to the recharge page's createIntent.
     */
    public static void startRecharge(Context context, int from) {
        context.startActivity(Act_Recharge.createIntent(context, from));
    }

    /**
     * Only the context is needed, and the caller stays open.
     */
    public static void startBankChangeRecord(Context context) {
        context.startActivity(Act_MineBank_ChangeRecord.createIntent(context));
    }

    /**
     * Uses the from overload of the success factory and finishes the caller.
     */
    public static void startRechargeSuccess(Context context, int from) {
        context.startActivity(Act_Recharge_Success.createIntent(context, from));
        ((Activity) context).finish();
    }

    /**
     * Uses the status and msg overload of the same success factory. As with startRechargeSuccess,
     * the caller is finished.
     */
    public static void startRechargeSuccessWithMessage(Context context, int status, String msg) {
        context.startActivity(Act_Recharge_Success.createIntent(context, status, msg));
        ((Activity) context).finish();
    }

    /**
     * Takes no arguments, and the withdrawal page's factory builds the intent.
     */
    public static void startWithdrawals(Context context) {
        context.startActivity(Act_Withdrawals.getStartIntent(context));
    }

    /**
     * Finishes the caller after launch, like the other success launchers in this class.
     */
    public static void startWithdrawalsSuccess(Context context) {
        context.startActivity(Act_Withdrawals_success.getStartIntent(context));
        ((Activity) context).finish();
    }

    /**
     * 我的投资
     */

    public static void startMineLend(Context context, int from) {
        // from is passed on unchanged, and the caller stays open.
        context.startActivity(Act_Mine_Lend.newIntent(context, from));
    }

    //单个投资详情页
    public static void startMineLendDetails(Context context, String id, String gatherId, int spreadSrc) {
        // Takes the same id, gatherId and spreadSrc triple as the project detail launchers, but
        // opens the investment detail page.
        context.startActivity(Act_Mine_Lend_Details.newIntent(context, id, gatherId, spreadSrc));
    }

    //子投资详情页
    public static void startMineLendGatherChild(Context context, String id, String gatherId, int version) {
        // The third argument here is version, not spreadSrc, even though the first two match
        // startMineLendDetails.
        context.startActivity(Act_Mine_Lend_GatherChild.newIntent(context, id, gatherId, version));
    }


    //投资回款计划
    public static void startMineLendReturnPlan(Context context, String id, int investType) {
        // The repayment plan is identified by id and investType.
        context.startActivity(Act_Mine_Lend_ReturnPlan.newIntent(context, id, investType));
    }

    //我的交易明细
    public static void startTransactionDetails(Context context, MDL_MineDate_CG data, int from) {
        // The whole data model object is handed to the factory together with from.
        context.startActivity(Act_TransactionDetails.newIntent(context, data, from));
    }

    //我的交易记录
    public static void startMineTransactionRecord(Context context, int from) {
        // from goes unchanged to the transaction record factory.
        context.startActivity(Act_Mine_TransactionRecord.newIntent(context, from));
    }

    //我的转让
    public static void startMineTransfer(Context context, int from) {
        // from goes unchanged to the transfer list factory.
        context.startActivity(Act_Mine_Transfer.newIntent(context, from));
    }

    //发起转让
    public static void startMineTransferConfirm(Context context, MDL_MineTransferList_CG.ZhuanrangListBean datas, int from) {
        // The selected ZhuanrangListBean item goes to buildIntent together with from.
        context.startActivity(Act_Mine_Transfer_confim.buildIntent(context, datas, from));
    }

    //更多页面
    public static void startMineMore(Context context) {
        // Takes no arguments and leaves the caller open.
        context.startActivity(Act_Mine_More.newIntent(context));
    }
    //拨打客服电话

    public static void callServiceHotline(Context context) {
        // ACTION_DIAL opens the dialer with the number already filled in, and the user still has
        // to place the call, so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:400-000-0000"));
        // 设置FLAG_ACTIVITY_NEW_TASK标志
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // NEW_TASK lets this run from a non-Activity context such as the application context.
        context.startActivity(intent);
    }

    //我的推荐
    public static void startMineExtension(Context context) {
        // Takes no arguments and leaves the caller open.
        context.startActivity(Act_Mine_Extension.newIntent(context));
    }

    //系统公告列表
    public static void startNotice(Context context) {
        // The notice list factory needs only the context.
        context.startActivity(Act_Notice.buildIntent(context));
    }

    //系统公告详情
    public static void startNoticeDetails(Context context, MDL_Notice_ex.NewsListBean details) {
        // The chosen NewsListBean goes directly to the detail factory.
        context.startActivity(Act_NoticeDetails.buildIntent(context, details));
    }

    //保险理财
    public static void startInsuranceClass(Context context) {
        // Takes no arguments and leaves the caller open.
        context.startActivity(Act_Insurance_class.createIntent(context));
    }
    //保险公司列表
    public static void startInsuranceCompanyList(Context context, String type) {
        // type is a String here and is passed on unchanged.
        context.startActivity(Act_Insurance_CompanyList.newIntent(context, type));
    }
    //保险公司详情
    public static void startInsuranceCompanyDetails(Context context, MDL_Company_List.CompanyListBean companyList) {
        // The selected CompanyListBean goes directly to the detail factory.
        context.startActivity(Act_Insurance_CompanyDetails.newIntent(context, companyList));
    }
    //我的设置
    public static void startMineSetting(Context context, int from) {
        // from goes unchanged to the settings factory.
        context.startActivity(Act_Mine_Setting.newIntent(context, from));
    }
    //管理密码
    public static void startManagementPwd(Context context, int from) {
        // from goes unchanged to createIntent.
        context.startActivity(Act_ManagementPWD.createIntent(context, from));
    }
    //修改登录密码
    public static void startUpdateLoginPwd(Context context) {
        // Takes no arguments, and the caller stays on the back stack.
        context.startActivity(Act_Update_LoginPWD.newIntent(context));
    }

    //修改登录密码成功
    public static void startUpdateLoginPwdSuccess(Context context) {
        // The caller is finished, so Back from the success page does not return to the password
        // form.
        context.startActivity(Act_UpdateLoginPwdSuccess.newIntent(context));
        ((Activity) context).finish();
    }

    //手势密码 设置
    public static void startHandCodeSet(Context context, int type, boolean isFist) {
        ((Activity) context).startActivityForResult(Act_HandCode_set.newIntent(context, type, isFist), 10007);
    }

    //手势密码 设置，始终以type为1、isFist为true启动，忽略传入参数
    public static void startHandCodeSetDefault(Context context, int type, boolean isFist) {
        ((Activity) context).startActivityForResult(Act_HandCode_set.newIntent(context, 1, true), 10003);
    }

    //手势密码 验证
    public static void startHandCodeVerify(Context context, boolean isFist) {
        ((Activity) context).startActivityForResult(Act_HandCode_Verify.createIntent(context, 1, isFist), 10005);
    }
    //我的银行卡
    public static void startMineBank(Context context) {
        // Takes no arguments and leaves the caller open.
        context.startActivity(Act_Mine_Bank.newIntent(context));
    }
    //银行卡变更手机号
    public static void startChangeBankMobile(Context context){
        // The change-mobile page's factory needs only the context.
        context.startActivity(Act_Change_BankMobile.createIntent(context));
    }
    //银行卡变更手机号成功
    public static void startChangeBankMobileSuccess(Context context){
        // Unlike the other success launchers in this class, this one does not finish the caller.
        context.startActivity(Act_ChangeBankMobile_Success.newIntent(context));
        }



    //查看照片
    public static void startLookPicture(Context context, int from, List<String> urls) {
        // The urls list is passed as given, together with from.
        context.startActivity(Act_LookPicture.createIntent(context, from, urls));
    }
//去绑卡
    public static void startBindBank(Context context){
        // Needs only the context, and the caller stays open.
        context.startActivity(Act_BindBank.newIntent(context));
    }

    //充值选择通道
    public static void startRechargeSelectChannel(Context
                                                          context, int from) {
        // from goes unchanged to the channel selection factory.
        context.startActivity(Act_Recharge_SelectChannel.newIntent(context, from));
    }

    //充值
    public static void startRechargeGeneral(Context context, int from) {
        // Uses the factory without pair. startRechargeGeneralPair below opens the same page
        // through newIntentWithChannel.
        context.startActivity(Act_Recharge_General.newIntent(context, from));
    }

    /**
     * Same target page as startRechargeGeneral, but pair is passed as an extra argument.
     */
    public static void startRechargeGeneralPair(Context context, int from, int pair) {
        // newIntentWithChannel receives from first, then pair.
        context.startActivity(Act_Recharge_General.newIntentWithChannel(context, from, pair));
    }
    //充值绑卡页面
    public static void startRechargeAddBankCard(Context context, int pair) {
        // Only pair is passed to the add-card page. There is no from here.
        context.startActivity(Act_RechargeAddBankCard.createIntent(context, pair));
    }
    //优惠券
    public static void startMineCoupon(Context context, int type) {
        // type is an int that goes unchanged to the coupon factory.
        context.startActivity(Act_Mine_Counpon.newIntent(context, type));
    }


    //提现
    public static void startWithdrawalsGeneral(Context context) {
        // Needs only the context.
        context.startActivity(Act_Withdrawals_General.newIntent(context));
    }

    //借款
    public static void startLoan(Context context, int from) {
        // from goes unchanged to the loan page.
        context.startActivity(Act_Loan.newIntent(context, from));
    }

    //借款申请
    public static void startLoanApply(Context context, int from) {
        // from goes unchanged to createIntent.
        context.startActivity(Act_Loan_Apply.createIntent(context, from));
    }


    //修改交易密码
    public static void startUpdatePayPwd(Context context) {
        // Needs only the context, and the caller stays open.
        context.startActivity(Act_Update_PayPwd.newIntent(context));
    }
    //修改交易密码成功
    public static void startUpdatePayPwdSuccess(Context context){
        // The caller is finished after launch, matching startUpdateLoginPwdSuccess.
        context.startActivity(Act_UpdatePayPwdSuccess.newIntent(context));
        ((Activity) context).finish();
    }
    //页面解绑


    public static void startUnbindBank(Context context) {
        // Needs only the context, and the caller stays open.
        context.startActivity(Act_UnBund_Bank.newIntent(context));

    }

    //汇直投-逐笔列表
    public static void startMineLendGatherDetails(Context context, String mainProductId, int investType) {
        // mainProductId fills the id position of the factory, followed by investType.
        context.startActivity(Act_Mine_Lend_GatherDetails.newIntent(context, mainProductId, investType));
    }

    //风险评估
    public static void startMineFxpg(Context context) {
        // Takes no arguments and leaves the caller open.
        context.startActivity(Act_Mine_FXPG.newIntent(context));
    }

    //跳转忘记密码
    public static void startForgetLoginPassword(Context context,String mPhone) {
        // mPhone is passed to createIntent unchanged, with no check for null or empty here.
        context.startActivity(Act_ForgetLoginPassword.createIntent(context,mPhone));
    }
}
