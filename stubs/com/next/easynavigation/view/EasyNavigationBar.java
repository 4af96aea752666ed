// Stand-in for the EasyNavigation library's bottom bar: a fragment container above a row of text
// tabs; each tab shows its fragment and hides the others.
package com.next.easynavigation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical layout: the content container (weight 1) and, below it, one equal-width tab per title.
 * Set titles, fragments and the fragment manager, then call build().
 */
public class EasyNavigationBar extends LinearLayout {
    private static final int COLOR_SELECTED = 0xFF2E9E5B;
    private static final int COLOR_NORMAL = 0xFF888888;

    /**
     * Called on a click on a tab other than the current one.
     */
    public interface OnTabClickListener {
        /** @return true to stop the switch to position */
        boolean onTabSelectEvent(View view, int position);
    }

    private final FrameLayout contentLayout;
    private final LinearLayout tabLayout;
    private final List<TextView> tabViews = new ArrayList<>();

    private String[] titles = new String[0];
    private List<Fragment> fragments = new ArrayList<>();
    private FragmentManager fragmentManager;
    private OnTabClickListener onTabClickListener;
    private int currentPosition;

    public EasyNavigationBar(Context context) {
        this(context, null);
    }

    public EasyNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        contentLayout = new FrameLayout(context);
        contentLayout.setId(View.generateViewId());
        addView(contentLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        tabLayout = new LinearLayout(context);
        tabLayout.setOrientation(HORIZONTAL);
        tabLayout.setBackgroundColor(0xFFFFFFFF);
        addView(tabLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(56)));
    }

    public EasyNavigationBar titleItems(String[] titles) {
        this.titles = titles != null ? titles : new String[0];
        return this;
    }

    public EasyNavigationBar fragmentList(List<Fragment> fragments) {
        this.fragments = fragments != null ? new ArrayList<>(fragments) : new ArrayList<>();
        return this;
    }

    public EasyNavigationBar fragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        return this;
    }

    public EasyNavigationBar setOnTabClickListener(OnTabClickListener listener) {
        this.onTabClickListener = listener;
        return this;
    }

    /**
     * Creates the tabs and adds every fragment to the container at once (commitNow), showing only
     * the first.
     */
    public EasyNavigationBar build() {
        tabLayout.removeAllViews();
        tabViews.clear();
        for (int i = 0; i < titles.length; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setClickable(true);
            tab.setOnClickListener(v -> onTabClick(v, position));
            tabLayout.addView(tab, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
            tabViews.add(tab);
        }

        currentPosition = 0;
        if (fragmentManager != null && !fragments.isEmpty()) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            for (int i = 0; i < fragments.size(); i++) {
                transaction.add(contentLayout.getId(), fragments.get(i));
                if (i != 0) transaction.hide(fragments.get(i));
            }
            transaction.commitNow();
        }
        updateTabColors();
        return this;
    }

    private void onTabClick(View view, int position) {
        if (position == currentPosition) return;
        if (onTabClickListener != null && onTabClickListener.onTabSelectEvent(view, position)) return;
        switchTo(position);
    }

    /** Shows the fragment at position, hides the others and recolours the tabs. */
    private void switchTo(int position) {
        if (position != currentPosition && fragmentManager != null && position < fragments.size()) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.show(fragments.get(position));
            for (int i = 0; i < fragments.size(); i++) {
                if (i != position) transaction.hide(fragments.get(i));
            }
            transaction.commitNow();
        }
        currentPosition = position;
        updateTabColors();
    }

    private void updateTabColors() {
        for (int i = 0; i < tabViews.size(); i++) {
            tabViews.get(i).setTextColor(i == currentPosition ? COLOR_SELECTED : COLOR_NORMAL);
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
