/*
 * Full-screen calculator dialog with an amount field, a clear icon, a calculate button and a close
 * icon, all wired through ButterKnife in onCreate. The clear icon is visible only while the field
 * holds text. Showing the dialog empties and focuses the field, and dismissing it empties the
 * field again. The close icon hides the dialog rather than dismissing it.
 */
package com.talvonor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.talvonor.R;

public class Dialog_Calculator_CG extends Dialog {

    private Context context;
    private Unbinder unbinder;
    private TextWatcher textWatcher;
    @BindView(R.id.et_calculator_amout)
    EditText et_calculator_amout;
    @BindView(R.id.btn_calcultor)
    Button btn_calcultor;
    @BindView(R.id.iv_clear_amout)
    ImageView iv_clear_amout;
    @BindView(R.id.iv_calculator_close)
    ImageView iv_calculator_close;


    public Dialog_Calculator_CG(Context context) {
        super(context, R.style.FullscreenDialog_Light);
        this.context = context;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_calculator);
        // Binding must follow setContentView, because the binding searches the dialog window's
        // decor view for the annotated views. The returned Unbinder is kept so the bindings can be
        // cleared later.
        unbinder = ButterKnife.bind(this);
        // Touching outside the dialog does not close it.
        setCanceledOnTouchOutside(false);
        et_calculator_amout.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Whenever the amount field gains or loses focus, the window is set to keep the
                // soft keyboard visible; the hasFocus flag is not checked.
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            }
        });

        setOnShowListener(new OnShowListener() {

            @Override
            public void onShow(DialogInterface dialog) {
                // Each time the dialog is shown, the amount field is emptied and asked for focus,
                // so the user can type immediately.
                et_calculator_amout.setText("");
                et_calculator_amout.setFocusable(true);
                et_calculator_amout.setFocusableInTouchMode(true);
                et_calculator_amout.requestFocus();
            }
        });

        setOnCancelListener(new OnCancelListener() {

            @Override
            public void onCancel(DialogInterface dialog) {
                Toast.makeText(context, "cacel", Toast.LENGTH_SHORT).show();
            }
        });


        setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                Toast.makeText(context, "dimidss", Toast.LENGTH_SHORT).show();
                // The null check covers a dismissal after the bindings have been cleared, because
                // unbind sets the bound view fields to null.
                if (et_calculator_amout != null) {
                    et_calculator_amout.setText("");
                }

            }
        });


    }

    @Override
    protected void onStart() {
        super.onStart();
    }


    @OnClick(R.id.iv_calculator_close)
    public void closeDialog() {
        // hide() only makes the window invisible, so the dismiss listener does not run and the
        // typed amount is kept.
        hide();
    }

    @OnClick(R.id.iv_clear_amout)
    public void clearAmout() {
        et_calculator_amout.setText("");
    }

    @OnTextChanged(R.id.et_calculator_amout)
    public void AmoutChnageLinear(CharSequence sequence) {
        // Any non-empty text, even spaces, shows the clear icon. INVISIBLE rather than GONE keeps
        // the icon's space in the layout, so the field does not shift.
        if (sequence.toString().length() > 0) {
            iv_clear_amout.setVisibility(View.VISIBLE);
        } else {
            iv_clear_amout.setVisibility(View.INVISIBLE);
        }
    }

    @OnClick(R.id.btn_calcultor)
    public void CalcultorAmountofIncome() {
        Toast.makeText(context, "开始计算", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }


}
