/*
 * Declares the callbacks the favorites screen gives its presenter: empty or list state, end of
 * loading, and row taps and long presses by position.
 */
package velnero.codeblock.com.velnero.view.favorite.contract;

import velnero.codeblock.com.velnero.contract.Contract;

public interface FavoriteContract {
    interface FavoriteView extends Contract.Callback {
        void showEmpty();


        void showList();
        void hideLoading();

        void onItemClick(int position);
        void onItemLongClick(int position);
    }
}
