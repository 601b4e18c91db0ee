/*
 * Listener handed to AnyLayerHelp.showPopDialog: on confirm it shows the chosen title in the
 * owning listener's tvDownTitle and saves the id in static AnyLayerHelp.catId; cancel changes
 * nothing.
 */
package com.landanex.aimi.shared.widget.anydialog;

class AnyLayerHelp$17$1$1 implements AnyLayerHelp.DialogAddListenter {
    final AnyLayerHelp$17$1 clickListener;

    @Override
    public void OnSureClick(String catId, String title) {
        this.clickListener.tvDownTitle.setText(title);
        // Static, so the confirm handler AnyLayerHelp$17$3 later reads this id when it reports the
        // new entry.
        AnyLayerHelp.catId = catId;
    }

    AnyLayerHelp$17$1$1(AnyLayerHelp$17$1 clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void OnCancelClick() {
    }
}
