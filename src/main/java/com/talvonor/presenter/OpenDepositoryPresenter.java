/*
 * Drives opening a depository account and changing its bound bank card. Province, city and bank
 * are chosen in OptionPicker dialogs: handleProvinces fills provinceNames, handleCities fills
 * cityNames and opens the city picker itself, and each pick stores provinceId, cityId or bankCode.
 * Each request shows loading; its reply arrives through an implemented callback, which casts it
 * and passes it to a handler that calls showEmpty first. openAccount and changeAccount send
 * whatever bankCode and cityId the pickers last stored, or null if nothing was picked.
 */
package com.talvonor.presenter;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.talvonor.R;
import com.talvonor.base.BaseActivity_CG;
import com.talvonor.model.HttpResult_CG;
import com.talvonor.model.MDL_ChangeDepositoryAccount;
import com.talvonor.model.MDL_Citys_CG;
import com.talvonor.model.MDL_OpenBandAddress;
import com.talvonor.model.MDL_OpenDepositoryAccount;
import com.talvonor.model.MDL_Province_CG;
import com.talvonor.api.callback.ChangeDepositoryAccountCallback;
import com.talvonor.api.callback.CitysCallback;
import com.talvonor.api.callback.OpenBandAddressCallback;
import com.talvonor.api.callback.ProvinceCallback;
import com.talvonor.mvp.callback.ResultCallback;
import com.talvonor.mvp.callback.SmsCodeCallback;
import com.talvonor.mvp.request.CgSmsCodeRequest;
import com.talvonor.api.request.ChangeDepositoryAccountLoader;
import com.talvonor.api.request.CitysLoader;
import com.talvonor.api.request.OpenBandAddressLoader;
import com.talvonor.mvp.request.OpenDepositoryAccountRequest;
import com.talvonor.api.request.ProvinceLoader;
import com.talvonor.view.ChangeDepositoryAccountView;
import com.talvonor.navigation.ActivityLauncher;
import com.talvonor.session.SessionCache;
import com.talvonor.session.UserSession;
import com.talvonor.util.MoneyUtils;
import com.talvonor.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import cn.qqtheme.framework.picker.OptionPicker;
import rx.Observable;
import rx.Observer;

/*
 * 开通存管户
 */
public class OpenDepositoryPresenter implements OpenBandAddressCallback<MDL_OpenBandAddress>,
        ChangeDepositoryAccountCallback,
        CitysCallback,
        ResultCallback,
        ProvinceCallback,
        SmsCodeCallback{
    private Context context;
    private CgSmsCodeRequest smsModel;  //获取验证码
    private OpenDepositoryAccountRequest openModel; //开通存管户
    private ProvinceLoader profileModel;
    private CitysLoader cityModel;
    private ChangeDepositoryAccountLoader changeModel;
    private OpenBandAddressLoader branchModel;
    private ChangeDepositoryAccountView view;
    private TextView provinceView;
    private TextView cityView;
    private TextView smsButton;
    private TextView branchView;
    private TextView bankNameView;
    /**
     * Kept in the same order as provinceNames, so an index picked in the province picker maps
     * straight to its id.
     */
    private List<MDL_Province_CG.ProvinceListBean> provinceList = new ArrayList<>();
    private List<String> provinceNames = new ArrayList<>();
    /**
     * Kept in the same index order as cityNames for the city picker.
     */
    private List<MDL_Citys_CG.AreaListBean> areaList = new ArrayList<>();
    private List<String> cityNames = new ArrayList<>();
    /**
     * Set by the province picker; showCityPicker refuses to load cities while it is null.
     */
    private String provinceId = null;
    /**
     * Set by the city picker and reset to null when another province is picked; it is sent with
     * the open and change requests.
     */
    public String cityId = null;
    /**
     * Short bank code looked up from the name chosen in the bank picker.
     */
    private String bankCode;
    /**
     * Card number from the last changeAccount call. handleChangeAccount reads this field, not the
     * reply, when storing it in the user.
     */
    private String bankAccount;

    //倒计时
    private rx.Subscription countdownSubscription;
    private int countdownSeconds = 60;

    @Override
    public void onChangeDepositoryAccountSuccess(Object cgResult) {handleChangeAccount((MDL_ChangeDepositoryAccount) cgResult);}

    @Override
    public void onCitysSuccess(Object citysResult) {
        handleCities((MDL_Citys_CG) citysResult) ;
    }

    @Override
    public void onData(Object OResponse) {
        handleOpenAccount((MDL_OpenDepositoryAccount) OResponse);
    }

    @Override
    public void onProvinceSuccess(Object provinceResult) {
        handleProvinces((MDL_Province_CG) provinceResult);
    }

    @Override
    public void onSmsData(Object httpResult_cg) {
        handleSmsSent((HttpResult_CG) httpResult_cg);
    }

    public OpenDepositoryPresenter(Context context, TextView bankName,TextView provinceView, TextView cityView,
                                  TextView branchView, TextView smsButton,ChangeDepositoryAccountView view) {
        this.context = context;
        this.view = view;
        profileModel = new ProvinceLoader();
        cityModel = new CitysLoader();
        branchModel = new OpenBandAddressLoader();
        smsModel = new CgSmsCodeRequest();
        openModel = new OpenDepositoryAccountRequest();
        changeModel = new ChangeDepositoryAccountLoader();
        this.provinceView = provinceView;
        this.cityView = cityView;
        this.smsButton = smsButton;
        this.branchView = branchView;
        this.bankNameView = bankName;
    }

    //发起开通存管户请求
    private void submitOpenAccount(String bankCode, String bankName, String bankAccount, String realName,
                                     String idCard, String mobile, String cityCode, String cgVerify) {
        // Sends with UserSession.userId as it stands; the loading state lasts until
        // handleOpenAccount or onError.
        this.view.showRequestLoading();
        this.openModel.requestOpenDepositoryAccount(UserSession.userId, bankCode, bankName, bankAccount, realName, idCard,
                mobile, cityCode, cgVerify, this);
    }

    //发起绑定银行卡请求
    public void changeAccount(String realName, String bankAccount, String idCard, String bankMobile) {
        if (!StringUtils.isEmpty(UserSession.userId)) {
            this.bankAccount = bankAccount;
            this.view.showRequestLoading();
            // cityId and bankCode come from earlier picker choices and are null if no choice was
            // made.
            this.changeModel.requestChangeDepositoryAccount(UserSession.userId, realName, bankAccount, idCard, cityId, bankCode, bankMobile, this);
        }
    }

    //加载省份
    public void loadProvinces(boolean isShowDialog) {
        if (isShowDialog) {
            this.view.showRequestLoading();
        }
        // The reply arrives in onProvinceSuccess and is only stored; the picker opens later
        // through showProvincePicker.
        this.profileModel.requestProvinces(this);
    }

    //加载城市
    private void loadCities(String province, boolean isShowDialog) {
        if (isShowDialog) {
            this.view.showRequestLoading();
        }
        // Unlike provinces, a successful city reply opens the city picker right away in
        // handleCities.
        this.cityModel.requestCitys(province, this);
    }

    //加载银行
    private void loadBanks(int bankId, String cityCode, boolean isShowDialog) {
        if (isShowDialog) {
            this.view.showRequestLoading();
        }
        // The branch list opens a selection screen through ActivityLauncher rather than a picker.
        this.branchModel.requestOpenBandAddress(bankId, cityCode, this);
    }

    //获取验证码的请求
    private void requestSmsCode(String userId, String bankmoblie, String bankuserName, String bankuserCardCode, String bankidCardCode, boolean isShowDialog) {
        if (isShowDialog) {
            this.view.showRequestLoading();
        }
        // The reply goes to onSmsData, which starts the countdown on success.
        this.smsModel.requestCgSmsCode(userId, bankmoblie, bankuserName, bankuserCardCode, bankidCardCode, this);
    }

    //开通存管户结果返回
    public void handleOpenAccount(MDL_OpenDepositoryAccount response) {
        // Each handler calls showEmpty before reading the reply, to pair with the
        // showRequestLoading made when the request was sent.
        this.view.showEmpty();
        if (response.getErrorId().equals("600")) {
            SessionCache.handleSessionExpired(context);
        } else if (response.getErrorId().equals("0")) {
            // On success the cached user's depository data is updated from the reply before the
            // view refreshes.
            UserSession.updateDepositoryAccount(response);
            this.view.refresh();
        } else {
            this.view.showNotice(response.getErrorMsg());
        }
    }

    //开户结果错误回调
    @Override
    public void onError(Throwable t) {
        // Errors only end the loading state; nothing is shown to the user.
        this.view.showEmpty();

    }

    //省份结果返回
    public void handleProvinces(final MDL_Province_CG provinceResult) {
        // Province names are cleared first, so a second load does not list every province twice.
        this.view.showEmpty();
        if (provinceResult.getErrorId().equals("0")) {
            provinceNames.clear();
            Observable.from(provinceResult.getProvinceList())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new rx.Subscriber<MDL_Province_CG.ProvinceListBean>() {
                        @Override
                        public void onCompleted() {
                            // provinceList is replaced only after every name has been added on the
                            // main thread, so names and ids line up when the picker is shown
                            // afterwards.
                            provinceList = provinceResult.getProvinceList();
                        }

                        @Override
                        public void onError(Throwable e) {}

                        @Override
                        public void onNext(MDL_Province_CG.ProvinceListBean province) {
                            provinceNames.add(province.getProvinceName());
                        }
                    });
        } else {
            this.view.showNotice(provinceResult.getErrorMsg());
        }
    }

    //省份请求错误回调
    @Override
    public void onProvinceError(Throwable t) {
        this.view.showEmpty();

    }

    //城市结果返回
    public void handleCities(final MDL_Citys_CG citysResult) {
        this.view.showEmpty();
        if (citysResult.getErrorId().equals("0")) {
            // Both lists are emptied before refilling, so loading another province does not mix in
            // its old cities.
            areaList.clear();
            cityNames.clear();
            Observable.from(citysResult.getAreaList())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new rx.Subscriber<MDL_Citys_CG.AreaListBean>() {
                        @Override
                        public void onCompleted() {
                            // Cleared again and refilled in one step from the reply. The picker
                            // opens from here because cityNames is complete only once onCompleted
                            // runs.
                            areaList.clear();
                            areaList.addAll(citysResult.getAreaList());
                            showPicker(cityNames, cityView, "请选择开户城市", 1);
                        }

                        @Override
                        public void onError(Throwable e) {}

                        @Override
                        public void onNext(MDL_Citys_CG.AreaListBean city) {
                            cityNames.add(city.getAreaName());
                        }
                    });
        } else {
            this.view.showNotice(citysResult.getErrorMsg());
        }
    }

    //城市请求错误回调
    @Override
    public void onCitysError(Throwable t) {
        this.view.showEmpty();
    }

    //银行结果返回
    public void onOpenBandAddressSuccess(MDL_OpenBandAddress data) {
        this.view.showEmpty();
        if (data.getErrorId().equals("0")) {
            try {
                // Branch names are gathered in reply order and passed to the selection screen only
                // when all have been collected.
                final List<String> strBankAddress = new ArrayList<>();
                Observable.from(data.getPbcList())
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new rx.Subscriber<MDL_OpenBandAddress.PbcListBean>() {
                            @Override
                            public void onCompleted() {
                                ActivityLauncher.startSelectOpenBankAddress(context, strBankAddress);
                            }

                            @Override
                            public void onError(Throwable e) {}

                            @Override
                            public void onNext(MDL_OpenBandAddress.PbcListBean banks) {
                                strBankAddress.add(banks.getPbcName());
                            }
                        });
            } catch (Exception ex) {}
        } else {
            // A failed reply shows a fixed message instead of the server's error text.
            this.view.showNotice("获取开户行失败,请重试！");
        }
    }

    //银行请求错误回调
    @Override
    public void onOpenBandAddressError(Throwable t) {
        this.view.showEmpty();
    }

    public void handleSmsSent(HttpResult_CG response_cg) {
        this.view.showEmpty();
        if (response_cg.getErrorId().equals("600")) {
            SessionCache.handleSessionExpired(context);
        } else if (response_cg.getErrorId().equals("0")) {
            this.view.showNotice("验证码已发送，请注意查收");
            // The countdown starts only after the server confirms the code was sent. With
            // countdownSeconds at 60 the button shows 60s down to 0s over 61 ticks, and then
            // onCompleted restores it.
            countdownSubscription = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                    .take(countdownSeconds + 1)
                    .map(new rx.functions.Func1() {
                        public Long remainingSeconds(Long totalSeconds) {
                            return countdownSeconds - totalSeconds;
                        }

                        @Override
                        public Object call(Object seconds) {
                            return this.remainingSeconds((Long) seconds);
                        }
                    })
                    .doOnSubscribe(new rx.functions.Action0() {
                        @Override
                        public void call() {
                            // Disabled at subscription, so the code cannot be requested again
                            // during the count.
                            smsButton.setEnabled(false);
                            smsButton.setTextColor(context.getResources().getColor(R.color.color_gray777));
                        }
                    })
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Long>() {
                        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                        @Override
                        public void onCompleted() {
                            smsButton.setText("获取验证码");
                            smsButton.setTextColor(context.getResources().getColor(R.color.colorRegisterLogin_smscode_blue));
                            smsButton.setEnabled(true);
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                        }

                        @Override
                        public void onNext(Long aLong) {
                            SpannableString spannableString = new SpannableString(aLong + "s");
                            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.68f);
                            // Only the trailing "s" is shrunk to 68% of the text size.
                            spannableString.setSpan(sizeSpan, spannableString.length() - 1, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            smsButton.setText(spannableString);
                        }
                    });
        } else {
            this.view.showNotice(response_cg.getErrorMsg());
        }
    }

    //验证码短信请求回调
    @Override
    public void onSmsError(Throwable t) {
        this.view.showEmpty();
        // Unlike the other error callbacks, a failed code request also shows a notice.
        this.view.showNotice("请求验证码失败！");
    }

    public void handleChangeAccount(MDL_ChangeDepositoryAccount response_cg) {
        this.view.showEmpty();
        if (response_cg.getErrorId().equals("0")) {
            // Result "1" means accepted: the cached user takes the stored card number, the bank
            // code from the last bank pick and that code's short name. Result "0" shows the
            // server's message, and any other result shows nothing.
            if (response_cg.getResult().equals("1")) {
                UserSession.getUser().setBankAccount(bankAccount);
                UserSession.getUser().setBankName(SessionCache.getShortBankNameByCode(bankCode));
                UserSession.getUser().setBankCode(bankCode);
                this.view.showData(response_cg);
            } else if (response_cg.getResult().equals("0")) {
                this.view.showNotice(response_cg.getMessage());
            }
        } else {
            this.view.showNotice(response_cg.getErrorMsg());
        }
    }

    //绑定银行卡返回回调
    @Override
    public void onChangeDepositoryAccountError(Throwable t) {
        this.view.showEmpty();
    }

    //显示银行卡，省市，开户行等控件
    public void showPicker(List<String> data, final TextView targetTextView, String title, int type) {
        // Null or empty data, or a missing target view, shows no picker at all.
        if((data != null) && (targetTextView != null) && (data.size() > 0)) {
            final OptionPicker picker = new OptionPicker((BaseActivity_CG)context, data);
            picker.setCanceledOnTouchOutside(false);
            picker.setDividerRatio(0.0f);
            picker.setDividerColor(context.getResources().getColor(R.color.picker_line));
            picker.setAnimationStyle(R.style.popanim_scale);
            // This call overrides the 0.0 ratio set above.
            picker.setDividerRatio(0.125f);
            picker.setLineSpaceMultiplier(3.0f);
            picker.setHeight(600);
            picker.setGravity(Gravity.BOTTOM);
            picker.setOffset(2);
            picker.setCycleDisable(true);
            picker.setTextPadding(20);
            picker.setTextSize(16);
            picker.setTextColor(context.getResources().getColor(R.color.picker_lable));
            View header = LayoutInflater.from(context).inflate(R.layout.picker_header, null);
            picker.setHeaderView(header);
            header.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    picker.dismiss();
                }
            });
            header.findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    picker.dismiss();
                    picker.onSubmit();
                }
            });
            ((TextView) header.findViewById(R.id.tv_title)).setText(title);
            // Preselects the second entry when there are at least two, otherwise the only one.
            if (data.size() >= 2) {
                picker.setSelectedIndex(1);
            } else {
                picker.setSelectedIndex(0);
            }

            picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                @Override
                public void onOptionPicked(int index, String item) {
                    targetTextView.setText(item);
                    // type decides what the pick updates: 0 is province, 1 is city and 2 is bank;
                    // any other value only sets the text.
                    if (type == 0) {
                        provinceId = provinceList.get(index).getProvinceId();
                        // A new province invalidates the chosen city, and the city and branch
                        // fields are emptied to match.
                        cityId = null;
                        if (cityView != null) {
                            cityView.setText("");
                            branchView.setText("");
                        }
                    } else if (type == 1) {
                        cityId = areaList.get(index).getAreaId();
                    } else if (type == 2) {
                        // Picking a bank clears the branch, since branches are loaded for a given
                        // bank and city.
                        bankCode = SessionCache.getShortBankCodeByName(item);
                        branchView.setText("");
                    }
                }
            });
            picker.show();
        }
    }

    //展示省份picker
    public void showProvincePicker() {
        // Shows nothing until handleProvinces has filled provinceNames.
        showPicker(provinceNames, provinceView, "请选择开户省份", 0);
    }

    //展示城市picker
    public void showCityPicker() {
        if (provinceId != null) {
            // Each press reloads the cities of the chosen province; the picker opens when the
            // reply arrives.
            loadCities(provinceId, true);
        } else {
            this.view.showNotice("请选择开户省份!");
        }
    }

    //展示银行picker
    public void showBankPicker() {
        // Bank names come from SessionCache, so this picker needs no request.
        showPicker(SessionCache.getShortBankNames(), bankNameView, "请选择开户行", 2);
    }

    //发送验证码前校验输入
    public void verifyAndSendCode(String phoneNum, String userId, String bankmoblie, String bankuserName, String bankuserCardCode) {
        // All three fields must be non-empty before the number length is checked.
        if(StringUtils.isEmpty(bankmoblie) || StringUtils.isEmpty(bankuserName) || StringUtils.isEmpty(bankuserCardCode)) {
            this.view.showNotice("请先填写姓名/银行卡号/身份证号");
        } else {
            // Only numbers shorter than 11 characters are rejected; longer ones pass.
            if(phoneNum.length() < 11){
                this.view.showNotice("请输入11位手机号码");
            } else {
                // Spaces are stripped from the last two values before the request is sent.
                this.requestSmsCode(phoneNum, userId, bankmoblie, bankuserName.replace(" ", ""), bankuserCardCode.replace(" ", ""), true);
            }
        }
    }

    //倒计时
    public void cancelCountdown() {
        // Stops the ticks without running onCompleted, so the button keeps its last countdown text
        // and its disabled state.
        if (this.countdownSubscription != null) {
            this.countdownSubscription.unsubscribe();
        }
    }

    public void requestBanks(String bankName, String cityName) {
        // Both names must be present; the bank's code is then looked up from its name and
        // converted to an int.
        if (StringUtils.isEmpty(bankName) || StringUtils.isEmpty(cityName)) {
            this.view.showNotice("请选择开户行和开户城市");
        } else {
            try {
                String bankCode = SessionCache.getShortBankCodeByName(bankName);
                // cityId comes from the city picker, not from cityName, which is only checked for
                // emptiness.
                this.loadBanks(MoneyUtils.toInt(bankCode), cityId, true);
            }catch (NumberFormatException e) {
                // If the conversion throws, it is logged here and loadBanks is not reached.
                Log.e("OpenDepositoryPresent", e.toString());
            }catch (Exception e) {
                Log.e("OpenDepositoryPresent", e.toString());
            }
        }
    }



    //开通存管户
    public void openAccount(String bankAccount, String bankName, String realName, String idCard, String mobile, String cgVerify) {
        // Spaces are removed from the card number and the ID number; bankCode and cityId are taken
        // from the last picker choices.
        submitOpenAccount(bankCode, bankName, bankAccount.replace(" ", ""), realName, idCard.replace(" ", ""), mobile,  cityId, cgVerify);
    }
}
