package com.ly.example.mygerensuodeshui;

import android.support.v4.app.Fragment;

/**
 * The second tab, 选车. MainActivity adds, shows and hides it; it holds nothing of its own yet.
 */
public class Fragment_xuanche extends Fragment {
}
