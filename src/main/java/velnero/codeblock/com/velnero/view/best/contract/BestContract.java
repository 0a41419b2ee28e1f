package velnero.codeblock.com.velnero.view.best.contract;

import velnero.codeblock.com.velnero.contract.Contract;

public interface BestContract {

    /**
     * Callbacks the presenter drives. The click methods receive adapter positions.
     */
    interface BestView extends Contract.Callback {

        void showEmptyState();

        void hideEmptyState();

        void showVideoId(String tvVideoId);

        void onItemClick(int position);

        void onItemLongClick(int position);

    }
}
