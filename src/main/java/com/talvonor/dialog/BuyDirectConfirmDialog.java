/*
 * Shows a confirmation popup for a direct purchase, with the masked bank mobile, the investment
 * and cash amounts and an SMS code field, and hands the purchase to a DirectBuyCodePresenter that
 * is given this popup as its view. The constructor sets the call order: fields and the presenter
 * first, then initViews, which builds the window and dims the screen, then setupListeners, which
 * needs the views found by initViews, then fillData. payFlag picks the mode: "1" hides the SMS row
 * and enables confirm at once, "0" requires a typed code, and any value other than "0" submits a
 * fixed code. A non-null showData result posts CgBuySuccessEvent, closes the popup and opens the
 * success screen, and every dismissal stops the presenter's countdown and restores full window
 * alpha.
 */
package com.talvonor.dialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talvonor.R;
import com.talvonor.base.BaseActivity_CG;
import com.talvonor.event.CgBuySuccessEvent;
import com.talvonor.util.MoneyUtils;
import com.talvonor.util.NumberUtils;
import com.talvonor.util.PhoneUtils;
import com.talvonor.util.StringUtils;
import com.talvonor.util.ToastUtils;
import com.talvonor.model.MDL_BuyDirect_CG;
import com.talvonor.model.MDL_DirectDetails_CG;
import com.talvonor.navigation.ActivityLauncher;
import com.talvonor.presenter.DirectBuyCodePresenter;
import com.talvonor.session.UserSession;
import com.talvonor.view.BuyDirectCgView;

import org.greenrobot.eventbus.EventBus;

/**
 * The context passed in must be a BaseActivity_CG, because showToast, hideLoading and refresh cast
 * it to that type; any other Context raises ClassCastException when one of those callbacks runs.
 */
public class BuyDirectConfirmDialog extends PopupWindow implements View.OnClickListener, BuyDirectCgView {

    private TextView confirmButton;
    private TextView investmentMoneyView;
    private TextView mobileView;
    private EditText mobileCodeEdit;
    private EditText passwordEdit;

    private ImageView closeButton;
    private TextView smsCodeButton;
    private View smsCodeLine;
    private TextWatcher textWatcher;

    private Context context;
    private View contentView;
    private boolean hasInput = false;
    private TextView cashMoneyView;
    private MDL_DirectDetails_CG details;
    private DirectBuyCodePresenter presenter;
    private String cashAmount;
    private String assignmentId;
    private String investmentAmount;
    /**
     * The constructor replaces this default with its pay argument before initViews reads it, so
     * pay must not be null; "0" and "1" are the values the code branches on.
     */
    private String payFlag = "0";

    /**
     * Order matters here: payFlag and the presenter are assigned before initViews reads payFlag,
     * and before onDismiss can use the presenter; setupListeners must follow initViews because it
     * attaches listeners to views that initViews looks up.
     */
    public BuyDirectConfirmDialog(Context context, String investmentAmount, String cashAmount, String assignmentId, MDL_DirectDetails_CG details, String pay) {
        this.context = context;
        this.details = details;
        this.cashAmount = cashAmount;
        this.assignmentId = assignmentId;
        this.investmentAmount = investmentAmount;
        this.payFlag = pay;
        this.presenter = new DirectBuyCodePresenter(context, this);
        initViews();
        setupListeners();
        setupExtras();
        fillData();
    }

    private void setupListeners() {
        setAnimationStyle(R.style.popanim_buyDirect_style);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Stops the countdown and undoes the 0.3 dimming applied in initViews, so the host
                // window is restored however the popup closes.
                presenter.stopCountdown();
                NumberUtils.setBackgroundAlpha(context, 1f);
            }
        });
        // Consume touches that land outside the popup
        setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // ACTION_OUTSIDE is the event PopupWindow uses to dismiss itself when outside
                // touches are enabled; returning true consumes it, so a tap beside the popup does
                // not close it, while every other event falls through with false.
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    return true;
                }
                return false;
            }
        });
        // Keeps the confirm button in step with the SMS field: any text enables it with the active
        // background, and an empty field disables it with the inactive one.
        textWatcher = new TextWatcher() {
            Drawable drawable;

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Length is checked before any trimming, so a field holding only spaces still
                // enables the button; onClick then strips the spaces and rejects the empty code in
                // mode "0".
                if (s.toString().length() > 0) {
                    hasInput = true;
                    drawable = context.getResources().getDrawable(
                            R.drawable.bg_register_click_cg);
                    confirmButton.setEnabled(true);
                } else {
                    hasInput = false;
                    drawable = context.getResources().getDrawable(
                            R.drawable.bg_register_notclick_cg);
                    confirmButton.setEnabled(false);
                }
                confirmButton.setBackground(drawable);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };

        closeButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        smsCodeButton.setOnClickListener(this);
        mobileCodeEdit.addTextChangedListener(textWatcher);
    }

    private void setupExtras() {

    }

    private void initViews() {
        // With a null root, the layout's own root layout parameters are not applied; the popup's
        // size comes from setWidth and setHeight below.
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_pay_confirm, null);
        setContentView(contentView);
        confirmButton = (TextView) contentView.findViewById(R.id.tv_confirm);
        investmentMoneyView = (TextView) contentView.findViewById(R.id.tv_Investmentmoney);
        mobileView = (TextView) contentView.findViewById(R.id.tv_mobile);
        mobileCodeEdit = (EditText) contentView.findViewById(R.id.et_mobilecode);
        passwordEdit = (EditText) contentView.findViewById(R.id.et_TransactionPWD);
        closeButton = (ImageView) contentView.findViewById(R.id.iv_close);
        smsCodeButton = (TextView) contentView.findViewById(R.id.tv_getBuySmsCode);
        cashMoneyView = (TextView) contentView.findViewById(R.id.tv_cashmoney);
        smsCodeLine = contentView.findViewById(R.id.v_smscode);

        // A non-null background lets PopupWindow wrap the content in its own container, which
        // handles outside touches and the back key on older platform levels.
        setBackgroundDrawable(new BitmapDrawable());
        // INPUT_METHOD_NEEDED with ADJUST_RESIZE lets the keyboard open over the popup and resize
        // it; setFocusable(true) is what lets the EditText receive key input.
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setTouchable(true);
        setOutsideTouchable(true);
        setFocusable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Dimming happens at construction rather than when the popup is shown; the matching reset
        // to 1 is in onDismiss.
        NumberUtils.setBackgroundAlpha(context, 0.3f);
        // In mode "1" there is no code to type, so the SMS row is hidden and confirm starts
        // enabled with the active background instead of waiting for the TextWatcher.
        if (payFlag.equals("1")) {
            smsCodeLine.setVisibility(View.GONE);
            confirmButton.setEnabled(true);
            confirmButton.setBackground(context.getResources().getDrawable(
                    R.drawable.bg_register_click_cg));
        }
    }

    private void toggleKeyboard(boolean show) {
        // The new Handler binds to the calling thread's Looper, which is the UI thread when called
        // from onClick, and the keyboard work runs 100 ms later on that thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager inputMethodManager = ((InputMethodManager) mobileCodeEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE));
                if (show) {
                    // toggleSoftInput flips the keyboard's current state, so it shows the keyboard
                    // when hidden and hides it when it is already up; focus then moves to the code
                    // field.
                    inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    mobileCodeEdit.setFocusable(true);
                    mobileCodeEdit.requestFocus();
                } else {
                    inputMethodManager.hideSoftInputFromWindow(mobileCodeEdit.getWindowToken(), 0);
                }
            }
        }, 100);
    }

    private void fillData() {
        // The bank mobile from the current session user is shown only in masked form; both amounts
        // go through MoneyUtils.formatMoney and get the 元 unit appended.
        String mobile = UserSession.getUser().getBankMobile();
        mobileView.setText(PhoneUtils.maskPhone(mobile));
        investmentMoneyView.setText(MoneyUtils.formatMoney(investmentAmount) + "元");
        cashMoneyView.setText(MoneyUtils.formatMoney(cashAmount) + "元");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                // Removes every space, not just the ends, then trims other edge whitespace, so "
                // 12 34 " becomes "1234".
                String smsCode = mobileCodeEdit.getText().toString().replace(" ", "").trim();
                // Mode "0" requires a code and stops with a toast when it is empty; every other
                // payFlag value, "1" included, skips that check.
                if (payFlag.equals("0")) {
                    if (StringUtils.isEmpty(smsCode)) {
                        ToastUtils.show("请输入短信验证码!");
                        return;
                    }
                } else {
                    // No SMS step in this mode, a fixed code is sent
                    smsCode = "0000";
                }
                // details must be non-null here, since its investment id and name are read without
                // a check; they go to the presenter together with both amounts, the assignment id
                // and the code.
                presenter.sendBuyCode(investmentAmount, smsCode, details.getInverstmentId(), details.getInvestmentName(), cashAmount, assignmentId,
                        details.getInverstmentId(), true);
                break;
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_getBuySmsCode:
                // The keyboard is scheduled first, then a code is requested for the bank mobile;
                // the button is handed to the presenter, whose stopCountdown runs on dismiss.
                toggleKeyboard(true);
                presenter.requestCodeWithButton(UserSession.getUser().getBankMobile(), smsCodeButton, true);
                break;
            default:
                break;
        }
    }

    @Override
    public void showData(MDL_BuyDirect_CG buyDirect) {
        // Success needs both a live context and a non-null result: the event is posted first so
        // subscribers learn of the purchase, then the popup is dismissed, which restores alpha and
        // stops the countdown, and then the success screen opens with the buy record id.
        if (context != null && buyDirect != null) {
            EventBus.getDefault().post(new CgBuySuccessEvent());
            dismiss();
            ActivityLauncher.startPaySuccessDirect(context, buyDirect.getBuyRecordId(),"-1",1);
        }
    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showLoading() {
        // Loading is forwarded to the optional listener; with none set, nothing happens.
        if (listener != null) {
            listener.onAction();
        }
    }

    @Override
    public void showToast(String message) {
        ((BaseActivity_CG) context).logMessage(message);
    }

    /**
     * Delegates to the host activity's showLoading2; the activity's loading dialog is dismissed
     * from refresh.
     */
    @Override
    public void hideLoading() {
        ((BaseActivity_CG) context).showLoading2();
    }

    @Override
    public void refresh() {
        ((BaseActivity_CG) context).dismissLoadingDialog();
    }

    /**
     * Callback for the host; onAction fires each time showLoading is called.
     */
    public interface BuyDirectDialogListener {
        public void onAction();
    }

    /**
     * Null until setListener is called; it can be set or cleared at any time, because showLoading
     * checks it on each call.
     */
    private BuyDirectDialogListener listener;

    public void setListener(BuyDirectDialogListener listener) {
        this.listener = listener;
    }
}
