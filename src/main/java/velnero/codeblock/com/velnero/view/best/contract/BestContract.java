/*
 * Declares the callbacks the search-result screen must offer, so the presenter can report a failed
 * load, the end of loading, the next page token and row taps.
 */
package velnero.codeblock.com.velnero.view.best.contract;

import velnero.codeblock.com.velnero.contract.Contract;

public interface BestContract {

    interface BestView extends Contract.Callback {

        void hideLoading();

        void showLoadFailure();

        void setNextPageToken(String nextPageToken);

        void onItemClick(int position);

        void onItemLongClick(int position);

    }
}
