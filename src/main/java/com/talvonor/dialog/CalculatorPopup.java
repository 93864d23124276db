/*
 * Shows a bottom popup that estimates the income on an investment amount as the user types.
 * showCalculator must be called first: it stores the annual rate, day count and minimum amount
 * that the text watcher and InterestTask read, dims the host window and opens the keyboard. Each
 * qualifying edit starts an InterestTask, which computes the income on a background thread and
 * writes the formatted value to incomeText on the UI thread. Dismissing clears the input, which
 * resets the income through the same watcher, and restores the window alpha.
 */
package com.talvonor.dialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talvonor.R;
import com.talvonor.base.BaseActivity_CG;
import com.talvonor.util.NumberUtils;

import java.math.RoundingMode;
import java.text.NumberFormat;

/**
 * 投资计算器
 * */
public class CalculatorPopup extends PopupWindow implements
		View.OnClickListener {
	private View rootView;
	private Context context;
	private EditText amountInput;
	private TextView incomeText, rateText, lifeTimeText;
	private Button calcButton;
	private ImageView closeButton, clearButton;
	private TextWatcher inputWatcher;
	private boolean enabled = true;
	/**
	 * Set only by showCalculator. Typing before the first showCalculator call computes with rate
	 * 0, 0 days and minimum 0.
	 */
	private Double annualRate = 0.0;
	private int days = 0;
	private Double minAmount = 0.0;
	long lastInputTime = 0;
	InterestTask calcTask;

	public CalculatorPopup(Context c) {
		context = c;
		initView();
	}

	private void initView() {
		rootView = LinearLayout.inflate(context, R.layout.pop_calculator, null);

		setContentView(rootView);
		// The translucent ColorDrawable set a few lines below replaces this background, so that
		// one is what the popup shows.
		setBackgroundDrawable(new BitmapDrawable());
		setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		setFocusable(true);
		setOutsideTouchable(false);
		setWidth(WindowManager.LayoutParams.MATCH_PARENT);
		setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
		// 实例化一个ColorDrawable颜色为半透明
		ColorDrawable dw = new ColorDrawable(0xa0000000);
		// 设置弹出窗体的背景
		this.setBackgroundDrawable(dw);

		amountInput = (EditText) rootView
				.findViewById(R.id.et_calculator_amout);
		calcButton = (Button) rootView.findViewById(R.id.btn_calcultor);
		clearButton = (ImageView) rootView.findViewById(R.id.iv_clear_amout);
		closeButton = (ImageView) rootView
				.findViewById(R.id.iv_calculator_close);
		lifeTimeText = (TextView) rootView
				.findViewById(R.id.tv_investmentLifeTime);
		incomeText = (TextView) rootView.findViewById(R.id.tv_income);
		rateText = (TextView) rootView.findViewById(R.id.tv_pta);

		bindListeners();
	}

	public void showCalculator(View parent, Double rate, int dayCount,
			Double minAmountArg) {
		annualRate = rate;
		days = dayCount;
		minAmount = minAmountArg;
		rateText.setText(rate + "%");
		incomeText.setText("0.00");
		lifeTimeText.setText(String.valueOf(dayCount));
		clearButton.setVisibility(View.GONE);
		// Dims the host activity window to 70% opacity while the popup is up; the dismiss listener
		// sets it back to 1.
		setWindowAlpha(0.7f);
		showAtLocation(parent, Gravity.BOTTOM, 0, 0);
		amountInput.requestFocus(); // 弹出时将焦点校到子面板上，并显示软键盘
		InputMethodManager imm = (InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// Toggles the soft keyboard, so it opens for the focused amount field when it is currently
		// hidden.
		imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
	}

	private void bindListeners() {
		inputWatcher = new TextWatcher() {

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if (s.toString().trim().length() > 0) {
					clearButton.setVisibility(View.VISIBLE);
					// Input that does not parse as a number counts as 0; amounts below minAmount
					// leave the previous income shown.
					if (NumberUtils.parseDouble(s.toString().trim()) >= minAmount) {
						// Each qualifying change starts its own task, and every task writes
						// incomeText when it finishes, so the display shows whichever task
						// finished last.
						calcTask = new InterestTask();
						calcTask.execute(NumberUtils.parseDouble(s.toString()
								.trim()));
					}
				} else {
					// Empty or whitespace-only input resets the income to 0.00 right away, without
					// a task.
					clearButton.setVisibility(View.INVISIBLE);
					incomeText.setText("0.00");
				}
				lastInputTime = System.currentTimeMillis();
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		};

		amountInput.addTextChangedListener(inputWatcher);
		calcButton.setOnClickListener(this);
		clearButton.setOnClickListener(this);
		closeButton.setOnClickListener(this);

		this.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				// Emptying the field goes through the watcher, which resets the income to 0.00, so
				// the next show starts blank.
				amountInput.setText("");
				setWindowAlpha(1f); // 取消蒙版
			}
		});

		this.setTouchInterceptor(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return false;
			}
		});
	}

	public void setWindowAlpha(float f) {
		// Requires that the popup was built with a BaseActivity_CG context; any other context
		// fails this cast.
		WindowManager.LayoutParams lp = ((BaseActivity_CG) context).getWindow()
				.getAttributes();
		lp.alpha = f;
		((BaseActivity_CG) context).getWindow().setAttributes(lp);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_clear_amout:
			amountInput.setText("");
			break;
		case R.id.iv_calculator_close:
			dismiss();
			break;
		}
	}

	/**
	 * Moves the income calculation off the UI thread: doInBackground delegates to calculateIncome,
	 * and onPostExecute delegates to showIncome on the UI thread.
	 */
	class InterestTask extends AsyncTask<Double, Long, String> {

		@Override
		protected String doInBackground(Double... params) {
			return calculateIncome(params);
		}

		@Override
		protected void onPostExecute(String result) {
			showIncome(result);
		}

		@Override
		protected void onProgressUpdate(Long... values) {
			reportProgress(values);
		}

		@Override
		protected void onCancelled() {
			super.onCancelled();
		}

		/**
		 * Income is amount × (annualRate / 100 / 360) × days, on a 360-day year, cut down (not
		 * rounded) to at most two decimals in the default locale's format. For example, 1000 at 8%
		 * for 30 days gives 1000 × 0.08 / 360 × 30 = 6.666…, shown as "6.66". Any exception is
		 * logged and leaves "0.00".
		 */
		protected String calculateIncome(Double... params) {
			String result = "0.00";

			try {
				NumberFormat nf = NumberFormat.getNumberInstance();
				nf.setRoundingMode(RoundingMode.DOWN);
				nf.setMaximumFractionDigits(2);
				double interest = (params[0] * ((annualRate.doubleValue() / 100) / 360))
						* days;

				result = nf.format(interest);
			} catch (Exception e) {
				Log.e("doInBackground error", ": " + e.toString());
			}

			return result;
		}

		protected void reportProgress(Long... valuse) {
			super.onProgressUpdate(valuse);
		}

		/**
		 * Runs as the body of onPostExecute on the UI thread, which is why it may set incomeText
		 * directly.
		 */
		protected void showIncome(String result) {
			super.onPostExecute(result);
			incomeText.setText(result);
		}
	}

}
