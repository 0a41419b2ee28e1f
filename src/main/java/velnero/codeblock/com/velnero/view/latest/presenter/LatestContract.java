/*
 * Callbacks the presenter calls on the latest-videos screen: hiding loading, showing the empty or
 * list state, and opening a row or its menu by adapter position.
 */
package velnero.codeblock.com.velnero.view.latest.presenter;

import velnero.codeblock.com.velnero.contract.Contract;

public interface LatestContract {
    interface LatestView extends Contract.Callback {
        void hideLoading();

        void showEmpty();

        void showList();

        void openVideo(int position);

        void showItemMenu(int position);
    }
}
