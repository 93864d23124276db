/*
 * Confirmation dialog for revoking a transfer. showMessage fills in the text and shows the dialog,
 * the commit button calls the registered OnCommitListener, and the close button dismisses it.
 */
package com.talvonor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.talvonor.R;
import com.talvonor.util.StringUtils;

public class RevokeConfirmDialog extends Dialog {

	Context context;
	OnCommitListener listener;
	TextView commitButton, closeButton, contentText;

	public RevokeConfirmDialog(Context context, int theme) {
		super(context, theme);
		this.context = context;
		initView();
	}

	private void initView() {
		if (context != null) {
			setContentView(R.layout.pop_transfer_revoke_confit);
			commitButton = (TextView) findViewById(R.id.tv_commit);
			closeButton = (TextView) findViewById(R.id.tv_close);
			contentText = (TextView) findViewById(R.id.tc_content);
			setCanceledOnTouchOutside(false);
			commitButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// This does not dismiss the dialog. setOnCommitListener must be called before
					// the commit button can be tapped, and the listener decides what happens next.
					listener.onCommit();
				}
			});

			closeButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dismiss();
				}
			});
		}
	}

	public void showMessage(String msg) {
		// A null or empty message leaves the dialog hidden.
		if (!StringUtils.isEmpty(msg)) {
			contentText.setText(msg);
			show();
		}
	}

	public RevokeConfirmDialog setOnCommitListener(OnCommitListener cl) {
		listener = cl;
		return null;
	}

	public interface OnCommitListener {
		void onCommit();
	}

}
