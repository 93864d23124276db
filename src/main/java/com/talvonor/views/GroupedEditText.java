/*
 * A TextWatcher reformats the text after every edit. It keeps only accepted characters,
 * uppercased, up to maxChars, and inserts a space at each group boundary. It then writes the
 * result back and moves the cursor so it stays after the same character. Subclasses supply the
 * groups, the accepted characters and the limit.
 */
package com.talvonor.views;

import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 号码输入框(BandCardEditText、IDCardEditText)的共同部分：只保留可输入的字符，限制长度，
 * 并按分组插入空格，例如银行卡 "6222 0212 3456 7890"。带*的打码文字是代码设置的，原样显示。
 * 取值时调用方去掉空格。
 */
abstract class GroupedEditText extends EditText {

    private final int[] groups;
    private final String accepted;
    private final int maxChars;
    /**
     * Set while this watcher rewrites the text, so the nested afterTextChanged caused by the
     * replace skips formatting.
     */
    private boolean formatting;

    /**
     * @param groups   sizes of the groups; the last size repeats for any further characters
     * @param accepted the characters that may be entered
     */
    GroupedEditText(Context context, AttributeSet attrs, int[] groups, String accepted, int maxChars) {
        super(context, attrs);
        this.groups = groups;
        this.accepted = accepted;
        this.maxChars = maxChars;
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!formatting) {
                    format(s);
                }
            }
        });
    }

    private void format(Editable s) {
        String text = s.toString();
        if (text.indexOf('*') >= 0) {
            return;
        }
        // The cursor keeps its place among the kept characters, e.g. after the 5th digit.
        int cursor = Selection.getSelectionEnd(s);
        if (cursor < 0) {
            cursor = text.length();
        }
        int kept = 0;
        int keptBeforeCursor = 0;
        StringBuilder grouped = new StringBuilder();
        int group = 0;
        int inGroup = 0;
        for (int i = 0; i < text.length() && kept < maxChars; i++) {
            // Uppercasing lets a typed x count as X.
            char c = Character.toUpperCase(text.charAt(i));
            if (accepted.indexOf(c) < 0) {
                continue;
            }
            // Example with groups {6, 8, 4}: a space goes before the 7th and the 15th characters.
            // Math.min makes the last size repeat, so {4} puts a space after every four
            // characters.
            if (inGroup == groups[Math.min(group, groups.length - 1)]) {
                grouped.append(' ');
                group++;
                inGroup = 0;
            }
            grouped.append(c);
            inGroup++;
            kept++;
            // Records the grouped length after each kept character that lies before the cursor.
            // Typing "62220" with the cursor at 5 gives "6222 0" and 6.
            if (i < cursor) {
                keptBeforeCursor = grouped.length();
            }
        }
        // Text that is already formatted is not rewritten, which also leaves the cursor where it
        // is.
        if (!grouped.toString().equals(text)) {
            formatting = true;
            s.replace(0, s.length(), grouped);
            formatting = false;
            // Runs after the flag is cleared, once the new text is in place.
            setSelection(keptBeforeCursor);
        }
    }
}
