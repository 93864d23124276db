/*
 * Wraps change-record entries for a sectioned list. One constructor makes a header row from a flag
 * and a title; the other wraps a single record as a data row.
 */
package com.talvonor.model;

import com.chad.library.adapter.base.entity.SectionEntity;

public class MDL_Section_ChangeDepositoryRecord_CG extends SectionEntity<MDL_ChangeDepositoryRecord.ListBean> {
    public MDL_Section_ChangeDepositoryRecord_CG(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public MDL_Section_ChangeDepositoryRecord_CG(MDL_ChangeDepositoryRecord.ListBean t) {
        super(t);
    }
}
