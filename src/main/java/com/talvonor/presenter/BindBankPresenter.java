/*
 * Drives a two-step bank-card binding for the session user, plus a 60-second resend countdown on a
 * code button. bindBankCard records the card details and sends the first request. It uses
 * BindBankFirstLoader when the common user has no ID card on file and BuyDirectHttpLoader
 * otherwise. confirmBind then sends the code and verification result together with the stored
 * name, card number and mobile. Replies arrive through three callback interfaces, each hiding the
 * loading indicator and making one view call. The countdown state in countdown and codeButton is
 * shared by attachCodeButton, startCountdown and stopCountdown.
 */
package com.talvonor.presenter;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

import com.talvonor.R;
import com.talvonor.api.request.BindBankFirstLoader;
import com.talvonor.api.request.BindBankSecondLoader;
import com.talvonor.api.request.BuyDirectHttpLoader;
import com.talvonor.api.callback.BindBankFirstCallback;
import com.talvonor.api.callback.BindBankSecondCallback;
import com.talvonor.api.callback.ResultCallback;
import com.talvonor.util.StringUtils;
import com.talvonor.model.HttpResult_CG;
import com.talvonor.model.MDL_BindBankFrist_General;
import com.talvonor.session.SessionCache;
import com.talvonor.session.UserSession;
import com.talvonor.view.BindBankFirstView;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.Observer;
import rx.functions.Action0;
import rx.functions.Func1;

public class BindBankPresenter implements BindBankFirstCallback<MDL_BindBankFrist_General>, BindBankSecondCallback<HttpResult_CG> ,ResultCallback{
    private BuyDirectHttpLoader bindApi;
    private BindBankFirstLoader bindInitApi;
    private BindBankSecondLoader bindConfirmApi;

    private Context context;
    private BindBankFirstView view;

    /**
     * These fields start empty and are filled only by bindBankCard. confirmBind reads realName,
     * bankCardNumber and cardMobile from here, so calling it first sends empty strings.
     */
    private String realName = "";
    private String idNumber = "";
    private String bankCardNumber = "";
    private String cardMobile = "";
    private String bankCode = "";
    /**
     * The countdown shows this many seconds down to zero, which makes countdownSeconds + 1 ticks
     * in all.
     */
    private int countdownSeconds=60;
    /**
     * Holds only the latest countdown. A second startCountdown replaces it, and stopCountdown then
     * cancels just that one.
     */
    private Subscription countdown;
    private TextView codeButton;

    public BindBankPresenter(Context context, BindBankFirstView view) {
        this.view = view;
        bindApi = new BuyDirectHttpLoader();
        bindInitApi = new BindBankFirstLoader();
        bindConfirmApi = new BindBankSecondLoader();
        this.context = context;
    }

    public void bindBankCard( String realName, String idNumber, String bankCardNumber, String cardMobile, String bankCode, boolean showLoading) {
        if (!StringUtils.isEmpty(UserSession.userId)) {
            if (showLoading) {
                view.showLoading();
            }
            this.realName = realName;
            this.idNumber = idNumber;
            this.bankCardNumber = bankCardNumber;
            this.cardMobile = cardMobile;
            this.bankCode = bankCode;
            if (StringUtils.isEmpty(UserSession.getCommonUser().getUserIDCard())) {
                // The two loaders take the same values in different orders: here the card number
                // and mobile come before the ID number, while the other branch puts them after it.
                bindInitApi.requestBindBankFirst(UserSession.userId, realName, bankCardNumber, cardMobile, idNumber, bankCode, this);
            } else {
                bindApi.requestBuyDirectHttp(UserSession.userId, realName, idNumber, bankCardNumber, cardMobile, bankCode, this);
            }
        }
    }

    public void confirmBind( String mobileCode, String verificationResult, boolean showLoading) {
        // All three values must be non-empty; otherwise the method returns without a spinner or a
        // request.
        if (!StringUtils.isEmpty(UserSession.userId) && !StringUtils.isEmpty(mobileCode) && !StringUtils.isEmpty(verificationResult)) {
            if (showLoading) {
                view.showLoading();
            }
            // idNumber and bankCode are not part of this second request.
            bindConfirmApi.requestBindBankSecond(UserSession.userId, realName, bankCardNumber, cardMobile, mobileCode, verificationResult, this);
        }
    }

    @Override
    public void onResult(Object t) {
        handleBindResult((HttpResult_CG) t);
    }

    public void handleBindResult( HttpResult_CG result) {
        view.hideLoading();
        // A null reply only hides the spinner and shows nothing else.
        if (result != null) {
            if (result.getErrorId().equals("600")) {
                SessionCache.handleSessionExpired(context);
                return;
            } else {
                if (result.getErrorId().equals("0")) {
                    view.showResult(result);
                } else {
                    view.showPrompt(result.getErrorMsg());
                }
            }
        }
    }

    @Override
    public void onResultError(Throwable e) {
        view.hideLoading();
        // This path shows the exception's own text through showError, while the bind callbacks
        // show a fixed string.
        view.showError(e.toString());
    }

    @Override
    public void onBindBankFirstSuccess(MDL_BindBankFrist_General general) {
        view.hideLoading();
        // Only "0" counts as success here; every other id, "600" included, goes to showPrompt with
        // the server message.
        if (general.getErrorId().equals("0")) {
            view.showData(general);
        } else {
            view.showPrompt(general.getErrorMsg());
        }

    }

    @Override
    public void onBindBankFirstError(Throwable e) {
        view.hideLoading();
        view.showPrompt(context.getResources().getString(R.string.network_failure));
    }

    @Override
    public void onBindBankSecondSuccess(HttpResult_CG result) {
        view.hideLoading();
        if (result.getErrorId().equals("0")) {
            view.showDetail(result);
        } else {
            view.showPrompt(result.getErrorMsg());
        }
    }


    @Override
    public void onBindBankSecondError(Throwable e) {
        view.hideLoading();
        view.showPrompt(context.getResources().getString(R.string.network_failure));
    }

    public void attachCodeButton( TextView codeButton) {
        // A null button is ignored, leaving any earlier button and countdown untouched. A non-null
        // one starts counting at once.
        if (codeButton != null) {
            this.codeButton = codeButton;
            startCountdown();
        }
    }



    public void startCountdown() {
        // interval emits 0, 1, 2 … once a second, with the first value at once. take(61) and the
        // map turn these into 60 down to 0, so the button reads "60s" first and "0s" last before
        // onCompleted restores it.
        countdown = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(countdownSeconds + 1)
                .map(new Func1<Long, Long>() {
                    @Override
                    public Long call(Long aLong) {
                        return countdownSeconds - aLong;
                    }
                })
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Runs on the thread that calls startCountdown, before the first tick, so
                        // the button is disabled and greyed before any number appears.
                        codeButton.setEnabled(false);
                        codeButton.setTextColor(context.getResources().getColor(R.color.color_gray777));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    // Reached only after all 61 ticks; it brings back the fixed label, the blue
                    // colour and the enabled state.
                    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                    @Override
                    public void onCompleted() {
                        codeButton.setText("\u83b7\u53d6");
                        codeButton.setTextColor(context.getResources().getColor(R.color.colorRegisterLogin_smscode_blue));
                        codeButton.setEnabled(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // observeOn delivers ticks on the Android main thread, since interval
                        // emits on a background scheduler. For 7 the text is "7s", of length 2, so
                        // the span covers index 1 to 2 and shrinks only the "s" to 68% size.
                        SpannableString ss = new SpannableString(aLong+"s");
                        ss.setSpan(new RelativeSizeSpan(0.68f), ss.length() - 1, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        codeButton.setText(ss);
                    }
                });
    }

    public void stopCountdown() {
        if (countdown != null) {
            // unsubscribe stops the ticks before completion, so onCompleted never runs and the
            // button is restored here instead. If no countdown was started, the button is not
            // touched.
            countdown.unsubscribe();
            codeButton.setText("\u83b7\u53d6");
            codeButton.setTextColor(context.getResources().getColor(R.color.colorRegisterLogin_smscode_blue));
            codeButton.setEnabled(true);
        }
    }


}
