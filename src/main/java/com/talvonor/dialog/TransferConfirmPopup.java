/*
 * Shows the payment-confirmation popup for buying a transfer: the account's mobile number, the
 * amount, an SMS-code field, a send-code button and a confirm button. A
 * TransferGeneralCodePresenter does the work. Send-code asks it for a code and confirm submits the
 * purchase with the entered code, and it reports back through the BuyTransferGeneralView methods
 * at the bottom. On success the popup posts TransferBoughtEvent, closes itself and opens the
 * payment-success screen. Building the popup dims the host window, and dismissing it stops the
 * presenter's countdown and restores the window.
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
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talvonor.R;
import com.talvonor.base.BaseActivity_CG;
import com.talvonor.event.TransferBoughtEvent;
import com.talvonor.model.MDL_BuyThransfer_General;
import com.talvonor.model.MDL_TransferDatails_CG;
import com.talvonor.presenter.TransferGeneralCodePresenter;
import com.talvonor.view.BuyTransferGeneralView;
import com.talvonor.navigation.ActivityLauncher;
import com.talvonor.session.UserSession;
import com.talvonor.util.MoneyUtils;
import com.talvonor.util.NumberUtils;
import com.talvonor.util.PhoneUtils;

import org.greenrobot.eventbus.EventBus;

public class TransferConfirmPopup extends PopupWindow implements
		View.OnClickListener, BuyTransferGeneralView {
	private Context context;
	View contentView;
	private TextView confirmButton, amountText, mobileText, smsCodeButton;
	private EditText codeInput;
	private TextWatcher codeWatcher;
	private ImageView closeButton;
	private TransferGeneralCodePresenter buyPresenter;
	private String amountValue;
	private MDL_TransferDatails_CG transfer;

	public TransferConfirmPopup(Context c, String amount,
			MDL_TransferDatails_CG trans) {
		context = c;
		transfer = trans;
		amountValue = amount;
		initView();
	}

	private void initView() {
		contentView = LayoutInflater.from(context).inflate(
				R.layout.dialog_pay_confirm_transfer, null);
		this.setContentView(contentView);
		confirmButton = (TextView) contentView.findViewById(R.id.tv_confirm);
		amountText = (TextView) contentView.findViewById(R.id.tv_sellamount);
		mobileText = (TextView) contentView.findViewById(R.id.tv_mobile);
		codeInput = (EditText) contentView.findViewById(R.id.et_mobilecode);
		closeButton = (ImageView) contentView.findViewById(R.id.iv_close);

		smsCodeButton = (TextView) contentView
				.findViewById(R.id.tv_getBuySmsCode);
		// The presenter receives this popup as its view and the send-code button; the countdown
		// stopped on dismiss belongs to it.
		buyPresenter = new TransferGeneralCodePresenter(this, smsCodeButton,
				context);

		this.setAnimationStyle(R.style.popanim_buyDirect_style);
		this.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				buyPresenter.stopCountdown();
				NumberUtils.setWindowAlpha(context, 1f); // 取消蒙版
			}
		});
		this.setBackgroundDrawable(new BitmapDrawable());
		this.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
		this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		this.setTouchable(true);
		this.setOutsideTouchable(true);
		this.setFocusable(true);
		this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
		this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);

		// The host window is dimmed to 0.3 as soon as the popup is constructed, not when it is
		// shown; the dismiss listener sets it back to 1.
		NumberUtils.setWindowAlpha(context, 0.3f);
		this.setTouchInterceptor(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Consuming ACTION_OUTSIDE keeps outside taps from closing the popup despite
				// setOutsideTouchable(true), so closing goes through the close icon or dismiss()
				// calls.
				if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
					return true;
				}
				return false;
			}
		});

		codeWatcher = new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				Drawable background;
				// Confirm is enabled for any non-empty code, whitespace included; the code is
				// trimmed only when it is submitted.
				if (s.toString().length() > 0) {
					background = context.getResources().getDrawable(
							R.drawable.bg_register_click_cg);
					confirmButton.setEnabled(true);
				} else {
					background = context.getResources().getDrawable(
							R.drawable.bg_register_notclick_cg);
					confirmButton.setEnabled(false);
				}
				confirmButton.setBackground(background);
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		};

		closeButton.setOnClickListener(this);
		confirmButton.setOnClickListener(this);
		smsCodeButton.setOnClickListener(this);
		codeInput.addTextChangedListener(codeWatcher);
		codeInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
			}
		});
		fillUserInfo();
	}

	/**
	 * 软键盘开关
	 * */
	private void toggleKeyboard(final boolean show) {
		// Runs 100 ms later on the calling thread's looper, which is the UI thread when called
		// from onClick.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				InputMethodManager imm = (InputMethodManager) codeInput
						.getContext().getSystemService(
								Context.INPUT_METHOD_SERVICE);
				if (show) {
					// Toggling opens the keyboard when it is hidden; focus then moves to the code
					// field.
					imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
					codeInput.setFocusable(true);
					codeInput.requestFocus();
				} else {
					imm.hideSoftInputFromWindow(codeInput.getWindowToken(), 0);
				}
			}
		}, 100);
	}

	private void fillUserInfo() {
		// The mobile line shows the logged-in account run through PhoneUtils.formatMobile; the
		// amount gets the 元 suffix after MoneyUtils formatting.
		String mobileStr = UserSession.getCommonUser().getUserAccount();
		mobileText.setText(PhoneUtils.formatMobile(mobileStr));
		amountText.setText(MoneyUtils.formatMoney(amountValue) + "元");
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_confirm:
			// Submits the purchase with the investment id, the assignment id and the trimmed code;
			// the result arrives in showData or showError.
			buyPresenter.sendGeneralCode(transfer.getInverstmentId(),
					transfer.getAssignmentId(), codeInput.getText().toString()
							.trim());
			break;
		case R.id.iv_close:
			dismiss();
			break;
		case R.id.tv_getBuySmsCode:
			// Verified users get a code sent to their account. Others get one requested with this
			// transfer's investment and assignment ids. Either way the keyboard then opens for the
			// code field.
			if (buyPresenter.isVerified()) {
				buyPresenter.sendUserAccountCode();
			} else {
				buyPresenter.sendDirectCode(transfer.getInverstmentId(),
						transfer.getAssignmentId());
			}
			toggleKeyboard(true);
			break;
		}
	}

	@Override
	public void showData(MDL_BuyThransfer_General data) {
		if (context != null && data != null) {
			// Only non-null data triggers the success path: the event is posted first, then the
			// popup closes (stopping the countdown and restoring alpha), then the success screen
			// opens.
			EventBus.getDefault().post(new TransferBoughtEvent());
			dismiss(); // 关闭支付确认窗口
			ActivityLauncher.startPaySuccessTransfer(context);
		}
	}

	@Override
	public void showError(String msg) {
		// The presenter's message is ignored; a fixed network-failure tip is shown instead.
		if (context != null) {
			((BaseActivity_CG) context).showTip(R.string.network_failure);
		}
	}

	@Override
	public void showToast(String msg) {
		if (context != null) {
			((BaseActivity_CG) context).showToastMessage(msg);
		}
	}

	@Override
	public void showLoading() {
		// Loading and error feedback is shown through the host BaseActivity_CG, so the context
		// must be one.
		if (context != null) {
			((BaseActivity_CG) context).showLoadingDialog();
		}
	}

	@Override
	public void hideLoading() {
		if (context != null) {
			((BaseActivity_CG) context).dismissLoadingDialog();
		}
	}

}
