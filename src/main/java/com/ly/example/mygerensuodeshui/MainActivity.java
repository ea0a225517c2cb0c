/*
 * Hosts three tabs in one container, each tab a fragment that is created on first selection and
 * afterwards only hidden or shown. onCreate binds the tab views, looks up any fragments the
 * manager already holds by tag, then selects the first tab. Each tab click goes through
 * setTabSelection: it resets every label to the unselected color, hides each existing fragment,
 * then adds or shows the chosen one in a single transaction. The three fragment fields must stay
 * in step with the manager, so each fragment is added once under its tag and then reused.
 */
package com.ly.example.mygerensuodeshui;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

public class MainActivity extends FragmentActivity implements View.OnClickListener {
    View main_layout_zixun, main_layout_xuanche, main_layout_wode;
    private TextView main_text_zixun, main_text_xuanche, main_text_wode;
    private FragmentManager fragmentManager;
    Fragment_zixun fragmentZixun;
    Fragment_xuanche fragmentXuanche;
    Fragment_wode fragmentWode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        init();
        // The manager must exist before the tag lookups and before setTabSelection, which begins
        // its transaction from it.
        fragmentManager = getSupportFragmentManager();
        // After a recreation the manager has restored the fragments already added.
        fragmentZixun = (Fragment_zixun) fragmentManager.findFragmentByTag("zixun");
        fragmentXuanche = (Fragment_xuanche) fragmentManager.findFragmentByTag("xuanche");
        fragmentWode = (Fragment_wode) fragmentManager.findFragmentByTag("wode");
        // This runs on every creation. After recreation the lookup above has already filled
        // fragmentZixun, so the first tab is shown rather than added a second time.
        setTabSelection(0);


    }

    private void init() {
        main_layout_zixun = findViewById(R.id.main_layout_zixun);
        main_layout_wode = findViewById(R.id.main_layout_wode);
        main_layout_xuanche = findViewById(R.id.main_layout_xuanche);
        main_text_zixun = findViewById(R.id.main_text_zixun);
        main_text_xuanche = findViewById(R.id.main_text_xuanche);
        main_text_wode = findViewById(R.id.main_text_wode);
        main_layout_zixun.setOnClickListener(this);
        main_layout_wode.setOnClickListener(this);
        main_layout_xuanche.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only the three tab layouts register this listener, so any other ID simply falls
            // through with no tab change.
            case R.id.main_layout_zixun:setTabSelection(0);
                break;
            case R.id.main_layout_xuanche:setTabSelection(1);
                break;
            case R.id.main_layout_wode:setTabSelection(2);
                break;
        }
    }

    private void setTabSelection(int index) {
        clearSelection();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Hiding inside the same transaction as the show or add means only the chosen fragment
        // stays visible once it commits.
        hideFragments(transaction);
        switch (index) {
            case 0:
                main_text_zixun.setTextColor(Color.parseColor("#FF2FB1C5"));
                if (fragmentZixun == null) {
                    fragmentZixun = new Fragment_zixun();
                    // This tag must match the one onCreate passes to findFragmentByTag, or a
                    // recreated activity would add a duplicate.
                    transaction.add(R.id.fragmentlayout, fragmentZixun,"zixun");
                } else {
                    transaction.show(fragmentZixun);
                }

                break;
            case 1:

                main_text_xuanche.setTextColor(Color.parseColor("#FF2FB1C5"));
                if (fragmentXuanche == null) {
                    fragmentXuanche = new Fragment_xuanche();
                    transaction.add(R.id.fragmentlayout, fragmentXuanche,"xuanche");
                } else {
                    transaction.show(fragmentXuanche);
                }
                break;
            // Any index other than 0 or 1 selects the third tab.
            default:
                main_text_wode.setTextColor(Color.parseColor("#FF2FB1C5"));
                if (fragmentWode == null) {
                    fragmentWode = new Fragment_wode();
                    transaction.add(R.id.fragmentlayout, fragmentWode,"wode");
                } else {
                    transaction.show(fragmentWode);
                }
                break;
        }
        transaction.commit();
    }

    private void clearSelection() {
        main_text_zixun.setTextColor(Color.parseColor("#737373"));
        main_text_xuanche.setTextColor(Color.parseColor("#737373"));
        main_text_wode.setTextColor(Color.parseColor("#737373"));
    }

    private void hideFragments(FragmentTransaction transaction) {
        // A null field means the fragment was never created here, so there is nothing in the
        // manager to hide.
        if (fragmentZixun != null) {
            transaction.hide(fragmentZixun);
        }
        if (fragmentXuanche != null) {
            transaction.hide(fragmentXuanche);
        }
    if (fragmentWode != null) {
        transaction.hide(fragmentWode);
    }

    }
}
