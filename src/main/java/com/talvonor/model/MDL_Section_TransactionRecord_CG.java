/*
 * Wraps trade detail entries for a sectioned list: either a header row built from a flag and a
 * title, or one detail bean as a data row.
 */
package com.talvonor.model;

import com.chad.library.adapter.base.entity.SectionEntity;

public class MDL_Section_TransactionRecord_CG extends SectionEntity<MDL_TransactionRecord_CG.TradeDetailListBean> {
	public MDL_Section_TransactionRecord_CG(boolean isHeader, String header) {
		super(isHeader, header);
	}

	public MDL_Section_TransactionRecord_CG(MDL_TransactionRecord_CG.TradeDetailListBean t) {
		super(t);
	}

}
