/*
 * getMyApp goes through requireActivity, which throws IllegalStateException when the fragment has
 * no activity, then casts that activity's Application.
 */
package com.support.fragments;

import androidx.fragment.app.Fragment;

import com.support.MyApplication;

/**
 * A screen of the app, with the Application (config, store links, dialogs and ads) at hand.
 */
public class BaseFragment extends Fragment {
  public MyApplication getMyApp() {
    return (MyApplication) requireActivity().getApplication();
  }
}
