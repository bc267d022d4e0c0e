/*
 * Fragment pager adapter over an ordered list of (title, fragment) pairs. The pair at position i
 * supplies both the page's fragment and its tab title, and the page count is the list size.
 */
package ru.norletec.presentation.screen.taskgroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class TaskGroupPagerAdapter extends FragmentPagerAdapter {
    private final List<Pair<String, Fragment>> fragments;

    public TaskGroupPagerAdapter(FragmentManager fragmentManager, List<? extends Pair<String, ? extends Fragment>> list) {
        super(fragmentManager);
        Intrinsics.checkParameterIsNotNull(fragmentManager, "fm");
        Intrinsics.checkParameterIsNotNull(list, "list");
        // The list reference itself is kept, so later changes to that list change what the adapter
        // reports.
        this.fragments = (List<Pair<String, Fragment>>) list;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int i) {
        // A position outside 0..size-1 throws IndexOutOfBoundsException from the list.
        return (Fragment) (fragments.get(i)).getSecond();
    }

    @Override
    public CharSequence getPageTitle(int i) {
        return (CharSequence) (fragments.get(i)).getFirst();
    }
}
