/*
 * Shows the confirmation popup for buying a transfer: it displays the masked bank mobile and the
 * amount cut down to its whole part, collects an SMS code, and submits it through a
 * TransferCodePresenter that is given this popup as its view. The constructor stores the inputs
 * and the presenter, then initViews truncates the amount, builds the window, applies the payFlag
 * mode, wires the listeners and fills the views last. payFlag "1" hides the SMS row and enables
 * confirm at once, "0" requires a typed code, and any value other than "0" submits a fixed code. A
 * non-null showData result posts CgBuySuccessEvent, dismisses and opens the transfer success
 * screen; each dismissal stops the presenter's countdown and restores window alpha.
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
import com.talvonor.model.MDL_BuyTransfer_CG;
import com.talvonor.model.MDL_TransferDatails_CG;
import com.talvonor.navigation.ActivityLauncher;
import com.talvonor.presenter.TransferCodePresenter;
import com.talvonor.session.UserSession;
import com.talvonor.view.BuyTransferCgView;

import org.greenrobot.eventbus.EventBus;

/**
 * The context must be a BaseActivity_CG for the toast, loading and error callbacks; those
 * callbacks skip a null context but cast any non-null one to that type.
 */
public class TransferConfirmDialog extends PopupWindow implements View.OnClickListener, BuyTransferCgView {

    private TextView confirmButton;
    private TextView amountView;
    private TextView mobileView;
    private EditText mobileCodeEdit;

    private ImageView closeButton;
    private TextView smsCodeButton;
    private View smsCodeLine;
    private TextWatcher textWatcher;

    private Context context;
    View contentView;
    private MDL_TransferDatails_CG details;
    private TransferCodePresenter presenter;
    private String payFlag = "0";
    private String amount;

    /**
     * mount and payFlagTransfer must be non-null, as initViews calls indexOf and equals on them
     * before anything else runs.
     */
    public TransferConfirmDialog(Context context, String mount, MDL_TransferDatails_CG details, String payFlagTransfer) {
        this.context = context;
        this.details = details;
        this.amount = mount;
        this.payFlag = payFlagTransfer;
        presenter = new TransferCodePresenter(this.context, this);
        initViews();
    }

    private void initViews() {
        // Drop the decimal part of the amount
        int sz = amount.indexOf(".");
        if (sz != -1) {
            amount = amount.substring(0, sz);
        }
        // With a null root, the layout's root layout parameters are not applied; setWidth and
        // setHeight below size the popup.
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_pay_confirm_transfer, null);
        setContentView(contentView);

        // Find views
        confirmButton = (TextView) contentView.findViewById(R.id.tv_confirm);
        amountView = (TextView) contentView.findViewById(R.id.tv_sellamount);
        mobileView = (TextView) contentView.findViewById(R.id.tv_mobile);
        mobileCodeEdit = (EditText) contentView.findViewById(R.id.et_mobilecode);
        closeButton = (ImageView) contentView.findViewById(R.id.iv_close);
        smsCodeButton = (TextView) contentView.findViewById(R.id.tv_getBuySmsCode);
        smsCodeLine = contentView.findViewById(R.id.v_smscode);

        setAnimationStyle(R.style.popanim_buyDirect_style);
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Stops the countdown and resets the 0.3 dimming applied below, however the popup
                // closes.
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
        // The screen is dimmed while the popup is built, not when it is shown; onDismiss resets it
        // to 1.
        NumberUtils.setBackgroundAlpha(context, 0.3f);
        // Consume touches that land outside the popup
        setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Consuming ACTION_OUTSIDE stops PopupWindow's own close on an outside tap; all
                // other events fall through with false.
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    return true;
                }
                return false;
            }
        });
        // Mode "1" hides the SMS row and starts confirm enabled with the active background,
        // without waiting for text in the code field.
        if (payFlag.equals("1")) {
            smsCodeLine.setVisibility(View.GONE);
            confirmButton.setEnabled(true);
            confirmButton.setBackground(context.getResources().getDrawable(
                    R.drawable.bg_register_click_cg));
        }
        // Enables confirm with the active background while the code field has text, and disables
        // it with the inactive one when the field is empty.
        textWatcher = new TextWatcher() {
            Drawable d;
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The raw length is tested, so spaces alone enable the button; onClick strips them
                // and rejects the empty code in mode "0".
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

        // Runs last, after the views are found and the amount is truncated, so "1500.75" is shown
        // as formatMoney("1500") followed by 元.
        fillData();
    }

    private void toggleKeyboard(boolean show) {
        // The Handler binds to the calling thread's Looper, the UI thread from onClick, and runs
        // the keyboard work 100 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager inputMethodManager = ((InputMethodManager) mobileCodeEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE));
                if (show) {
                    // toggleSoftInput flips the keyboard state, so it hides the keyboard when it
                    // is already visible; focus then moves to the code field.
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
        // The bank mobile from the session user is shown only in masked form.
        String mobile = UserSession.getUser().getBankMobile();
        mobileView.setText(PhoneUtils.maskPhone(mobile));
        amountView.setText(MoneyUtils.formatMoney(amount) + "元");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                // Every space is removed and the ends trimmed, so " 12 34 " becomes "1234".
                String smsCode = mobileCodeEdit.getText().toString().replace(" ", "").trim();
                // Mode "0" stops with a toast on an empty code; any other payFlag value replaces
                // the code with a fixed one.
                if (payFlag.equals("0")) {
                    if (StringUtils.isEmpty(smsCode)) {
                        ToastUtils.show("请输入短信验证码!");
                        return;
                    }
                } else {
                    // No SMS step in this mode, a fixed code is sent
                    smsCode = "0000";
                }
                // details must be non-null here; its investment id and assignment id go with the
                // code and the whole-number amount.
                presenter.sendTransferCode(details.getInverstmentId(), details.getAssignmentId(), smsCode, amount, true);
                break;
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_getBuySmsCode:
                // Repeats the cut at the first '.'; on a value that is already cut, such as
                // "1500", it changes nothing.
                int sz = amount.indexOf(".");
                if (sz != -1) {
                    amount = amount.substring(0, sz);
                }
                // The code request uses the assignment id and the whole amount rather than a phone
                // number, and the keyboard is scheduled after the request.
                presenter.requestCodeWithButton(details.getAssignmentId(), amount, smsCodeButton, true);
                toggleKeyboard(true);
                break;
            default:
                break;
        }
    }

    @Override
    public void showData(MDL_BuyTransfer_CG buyTransfer) {
        // Success needs a live context and a non-null result; the event is posted before dismiss,
        // and the success screen opens after it.
        if (context != null && buyTransfer != null) {
            EventBus.getDefault().post(new CgBuySuccessEvent());
            dismiss();
            ActivityLauncher.startPaySuccessTransfer(context);
        }
    }

    @Override
    public void showError(String message) {
        // Whatever message arrives, the user sees the network_failure string resource; nothing is
        // shown when context is null.
        if (context != null) {
            ((BaseActivity_CG) context).logMessageResource(R.string.network_failure);
        }
    }

    public interface TransferDialogListener {
        public void onAction();
    }

    /**
     * Null until setListener is called; showLoading checks it on each call.
     */
    private TransferDialogListener listener;

    public void setListener(TransferDialogListener listener) {
        this.listener = listener;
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
        if (context != null) {
            ((BaseActivity_CG) context).logMessage(message);
        }
    }

    @Override
    public void hideLoading() {
        // Calls the host activity's showLoading2; the activity's loading dialog is dismissed from
        // refresh.
        if (context != null) {
            ((BaseActivity_CG) context).showLoading2();
        }
    }

    @Override
    public void refresh() {
        if (context != null) {
            ((BaseActivity_CG) context).dismissLoadingDialog();
        }
    }
}
