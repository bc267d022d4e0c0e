/*
 * Rules that FastAdapter's diff uses to turn an old row list into a new one with minimal updates.
 * Rows are the same item when their view types match, and their contents are then compared per row
 * class. Headers and the empty row compare titles, favorite and history rows compare models, and
 * the history header also compares its clear flag. No change payload is produced, so changed rows
 * are rebound in full.
 */
package ru.norletec.presentation.notepad.items;

import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.commons.utils.DiffCallback;

import kotlin.jvm.internal.Intrinsics;

/**
 * Диффинг правил для адаптера
 */

public final class ItemDiffCallback implements DiffCallback<IItem<?, ?>> {

    @Override
    public boolean areItemsTheSame(IItem<?, ?> oldItem, IItem<?, ?> newItem) {
        Intrinsics.checkParameterIsNotNull(oldItem, "oldItem");
        Intrinsics.checkParameterIsNotNull(newItem, "newItem");
        // Identity is the view type alone, so any favorite row matches any other favorite row and
        // areContentsTheSame alone decides which rows changed.
        return oldItem.getType() == newItem.getType();
    }

    @Override
    public boolean areContentsTheSame(IItem<?, ?> oldItem, IItem<?, ?> newItem) {
        Intrinsics.checkParameterIsNotNull(oldItem, "oldItem");
        Intrinsics.checkParameterIsNotNull(newItem, "newItem");
        if (((oldItem instanceof FavoriteHeaderItem) && (newItem instanceof FavoriteHeaderItem))) {
            FavoriteHeaderItem old = (FavoriteHeaderItem)oldItem;
            FavoriteHeaderItem newitem = (FavoriteHeaderItem)newItem;
            return Intrinsics.areEqual(old.getTitle(), newitem.getTitle());
        }
        if ((oldItem instanceof FavoriteItem) && (newItem instanceof FavoriteItem)) {
            FavoriteItem old = (FavoriteItem) oldItem;
            FavoriteItem newItem2 = (FavoriteItem) newItem;
            // Model equality decides here; the listener is not compared.
            return Intrinsics.areEqual(old.getModel(), newItem2.getModel());
        }


        if ((oldItem instanceof HistoryHeaderItem) && (newItem instanceof HistoryHeaderItem)) {
            HistoryHeaderItem old = (HistoryHeaderItem)oldItem;
            HistoryHeaderItem newitem = (HistoryHeaderItem)newItem;
            // The clear icon counts too, so the header is bound again when the history empties.
            return Intrinsics.areEqual(old.getTitle(), newitem.getTitle()) && HistoryHeaderItem.isShowClear(old) == HistoryHeaderItem.isShowClear(newitem);
        }
        if ((oldItem instanceof HistoryItem) && (newItem instanceof HistoryItem)) {
            HistoryItem old = (HistoryItem) oldItem;
            HistoryItem newItem2 = (HistoryItem) newItem;
            return Intrinsics.areEqual(old.getModel(), newItem2.getModel());
        }

        if ((oldItem instanceof EmptyItem) && (newItem instanceof EmptyItem)) {
            EmptyItem old = (EmptyItem)oldItem;
            EmptyItem newitem = (EmptyItem)newItem;
            return Intrinsics.areEqual(old.getTitle(), newitem.getTitle());
        }
        // Rows of differing or unlisted classes always count as changed.
        return false;
    }

    @Override
    public Object getChangePayload(IItem<?, ?> oldItem, int oldItemPosition, IItem<?, ?> newItem, int newItemPosition) {
        return null;
    }

}
