/*
 * Clipboard use is blocked three ways: action-mode callbacks that refuse to open the selection and
 * insertion menus, long click turned off, and onTextContextMenuItem rejecting clipboard commands
 * that still arrive another way, such as keyboard shortcuts.
 */
package com.landanex.aimi.shared.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An EditText without the copy / cut / share / paste selection menu (text cannot be taken out of
 * or pasted into it through the menu); typing works as usual.
 */
public class NoCopyCutShareEditText extends AppCompatEditText {

    public NoCopyCutShareEditText(Context context) {
        this(context, null);
    }

    public NoCopyCutShareEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        ActionMode.Callback blocker = new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                // Returning false cancels the action mode, so no floating menu appears for a
                // selection or the cursor handle.
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }
        };
        setCustomSelectionActionModeCallback(blocker);
        setCustomInsertionActionModeCallback(blocker);
        // Without long click no selection can start from a press-and-hold.
        setLongClickable(false);
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        if (id == android.R.id.copy || id == android.R.id.cut || id == android.R.id.paste
                || id == android.R.id.shareText || id == android.R.id.pasteAsPlainText) {
            // False reports the command as unhandled, so nothing is copied, cut, shared or pasted;
            // other ids such as select-all still reach the superclass.
            return false;
        }
        return super.onTextContextMenuItem(id);
    }
}
