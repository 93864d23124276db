/*
 * Shows the purchase confirmation popup for the general account path: it reuses the pay-confirm
 * layout, makes the cash row visible, and shows the masked account number with both amounts. All
 * setup runs inside initViews, called once from the constructor after the presenter exists,
 * because the dismiss listener and the click handlers use it. The SMS button either calls the
 * presenter's sendBuyCode with the purchase data or requests a code for the account, depending on
 * presenter.isSendEnabled(), and confirm passes the typed code with the purchase data to
 * sendBuyGeneral. A non-null showData result posts GeneralBuySuccessEvent, closes the popup and
 * opens the success screen.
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
import com.talvonor.event.GeneralBuySuccessEvent;
import com.talvonor.util.MoneyUtils;
import com.talvonor.util.NumberUtils;
import com.talvonor.util.PhoneUtils;
import com.talvonor.model.MDL_BuyDirect_General;
import com.talvonor.model.MDL_DirectDetails_CG;
import com.talvonor.navigation.ActivityLauncher;
import com.talvonor.presenter.BuyGeneralCodePresenter;
import com.talvonor.session.UserSession;
import com.talvonor.view.BuyDirectGeneralView;

import org.greenrobot.eventbus.EventBus;

/**
 * The context must be a BaseActivity_CG, because showToast, showLoading and hideLoading cast it to
 * that type; any other Context raises ClassCastException when those callbacks run.
 */
public class DirectConfirmDialog extends PopupWindow implements View.OnClickListener, BuyDirectGeneralView {

    private TextView confirmButton;
    private TextView investmentMoneyView;
    private TextView mobileView;
    private EditText mobileCodeEdit;
    private EditText passwordEdit;

    private ImageView closeButton;
    private TextView smsCodeButton;
    private TextWatcher textWatcher;

    private Context context;
    private View contentView;
    private TextView cashMoneyView;
    private View cashLineLabel;
    private View cashLineView;
    private MDL_DirectDetails_CG details;
    private BuyGeneralCodePresenter presenter;

    private String investmentAmount;
    private String cashAmount;
    private String assignmentId;

    /**
     * presenter is assigned before initViews, so the dismiss listener and click handlers created
     * there can reach it.
     */
    public DirectConfirmDialog(Context context, String investmentAmount, String cashAmount, String assignmentId, MDL_DirectDetails_CG details) {
        this.context = context;
        this.details = details;
        this.investmentAmount = investmentAmount;
        this.cashAmount = cashAmount;
        this.assignmentId = assignmentId;
        presenter = new BuyGeneralCodePresenter(context, this);
        initViews();
    }

    private void initViews()
    {
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_pay_confirm, null);
        setContentView(contentView);

        // Find views
        confirmButton = (TextView) contentView.findViewById(R.id.tv_confirm);
        investmentMoneyView = (TextView) contentView.findViewById(R.id.tv_Investmentmoney);
        mobileView = (TextView) contentView.findViewById(R.id.tv_mobile);
        mobileCodeEdit = (EditText) contentView.findViewById(R.id.et_mobilecode);
        passwordEdit = (EditText) contentView.findViewById(R.id.et_TransactionPWD);
        closeButton = (ImageView) contentView.findViewById(R.id.iv_close);
        smsCodeButton = (TextView) contentView.findViewById(R.id.tv_getBuySmsCode);
        // Both cash-row views are set to VISIBLE here, so the layout must define them; a missing
        // id would make findViewById return null and setVisibility fail.
        cashLineView = contentView.findViewById(R.id.v_canshmoney_line);
        cashLineLabel = contentView.findViewById(R.id.v_cashmoney);
        cashMoneyView = (TextView) contentView.findViewById(R.id.tv_cashmoney);
        cashLineView.setVisibility(View.VISIBLE);
        cashLineLabel.setVisibility(View.VISIBLE);

        setAnimationStyle(R.style.popanim_buyDirect_style);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Stops the countdown and undoes the 0.3 dimming applied below, so the host window
                // is restored however the popup closes.
                presenter.stopCountdown();
                NumberUtils.setBackgroundAlpha(context, 1f);
            }
        });
        // A non-null background lets PopupWindow wrap the content in its own container, which
        // handles outside touches and the back key on older platform levels.
        setBackgroundDrawable(new BitmapDrawable());
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setTouchable(true);
        setOutsideTouchable(true);
        setFocusable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Dimming happens while the popup is built, not when it is shown; the reset to 1 is in
        // onDismiss.
        NumberUtils.setBackgroundAlpha(context, 0.3f);
        // Consume touches that land outside the popup
        setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes ACTION_OUTSIDE, the event PopupWindow would otherwise
                // use to close itself on an outside tap; other events fall through.
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    return true;
                }
                return false;
            }
        });
        // Enables confirm with the active background while the code field has any text, and
        // disables it with the inactive one when the field is empty.
        textWatcher = new TextWatcher() {
            Drawable d;
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The raw length is tested, so a field of only spaces still enables the button.
                if (s.toString().length() > 0) {
                    d = context.getResources().getDrawable(R.drawable.bg_register_click_cg);
                    confirmButton.setEnabled(true);
                } else {
                    d = context.getResources().getDrawable(R.drawable.bg_register_notclick_cg);
                    confirmButton.setEnabled(false);
                }
                confirmButton.setBackground(d);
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
        mobileCodeEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });

        // Runs last, after every view is looked up, because it writes to mobileView,
        // investmentMoneyView and cashMoneyView.
        loadUserInfo();
    }

    private void toggleKeyboard(boolean show) {
        // The Handler binds to the calling thread's Looper, the UI thread when called from
        // onClick, and the keyboard work runs 100 ms later there.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager inputMethodManager = ((InputMethodManager) mobileCodeEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE));
                if (show) {
                    // toggleSoftInput flips the keyboard state, so it hides the keyboard if it is
                    // already up; focus then moves to the code field.
                    inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    mobileCodeEdit.setFocusable(true);
                    mobileCodeEdit.requestFocus();
                } else {
                    inputMethodManager.hideSoftInputFromWindow(mobileCodeEdit.getWindowToken(), 0);
                }
            }
        }, 100);
    }

    private void loadUserInfo()
    {
        // The number shown comes from the common user's account rather than a bank mobile, and it
        // is masked before display.
        String mobile = UserSession.getCommonUser().getUserAccount();
        mobileView.setText(PhoneUtils.maskPhone(mobile));
        investmentMoneyView.setText(MoneyUtils.formatMoney(investmentAmount) + "元");
        cashMoneyView.setText(MoneyUtils.formatMoney(cashAmount) + "元");
    }

    @Override
    public void onClick(View v)
    {
        // There is no default branch, so clicks on any other id do nothing.
        switch (v.getId()) {
            case R.id.tv_confirm:
                if (presenter != null && details != null) {
                    // Only the ends are trimmed, so "12 34" is sent with its inner space; the call
                    // is skipped when presenter or details is null.
                    presenter.sendBuyGeneral(investmentAmount, mobileCodeEdit.getText().toString().trim(), details.getInverstmentId(), cashAmount, assignmentId,true);
                }
                break;
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_getBuySmsCode:
                if (presenter != null && details != null) {
                    // isSendEnabled picks the path: when true, sendBuyCode gets the investment id,
                    // both amounts and the assignment id; otherwise a code is requested for the
                    // account number alone. Either way the button goes to the presenter, and the
                    // keyboard is scheduled afterwards.
                    if (presenter.isSendEnabled()) {
                        presenter.sendBuyCode(details.getInverstmentId(), investmentAmount, cashAmount, assignmentId, smsCodeButton,true);
                    } else {
                        presenter.requestCodeWithButton(UserSession.getCommonUser().getUserAccount(), smsCodeButton,true);
                    }
                    toggleKeyboard(true);
                }
                break;
        }
    }

    @Override
    public void showData(MDL_BuyDirect_General buyDirect) {
        // Success needs a live context and a non-null result; the event is posted before dismiss,
        // and the success screen opens after it.
        if (context != null && buyDirect != null) {
            EventBus.getDefault().post(new GeneralBuySuccessEvent());
            dismiss();
            // The final argument is 0 here, where the direct-purchase CG dialog passes 1; both
            // pass "-1" as the third argument.
            ActivityLauncher.startPaySuccessDirect(context, buyDirect.getBuyRecordId(),"-1",0);
        }
    }

    @Override
    public void showError(String message) {

    }

    /**
     * Host callback type that takes a clicked view through onViewClick.
     */
    public interface DirectDialogListener {
        public void onViewClick(View v);
    }

    private DirectDialogListener listener;

    public void setListener(DirectDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void showToast(String message) {
        ((BaseActivity_CG) context).logMessage(message);
    }

    @Override
    public void showLoading() {
        ((BaseActivity_CG) context).showLoading2();
    }

    @Override
    public void hideLoading() {
        ((BaseActivity_CG) context).dismissLoadingDialog();
    }
}
