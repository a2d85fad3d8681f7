/*
 * Two callbacks from a menu panel: one when its back control is tapped, one with the data of a
 * page row that was tapped.
 */
package com.game.plugin.interfaces;

import android.view.View;

import com.game.plugin.bean.CrackItemData;

public interface OnPluginFwCrackListener {

    void onBackClick(View view);

    void onNextPage(CrackItemData data);
}
