/*
 * Parses the fragment's JSON argument with Gson into a MoreApps and shows the apps' names in a
 * plain ListView; a tap turns its row position back into that app's package for
 * Utils.openStorePage.
 */
package com.support.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import com.google.gson.Gson
import com.support.utils.MoreApps
import com.support.utils.Utils

/** Lists the apps of the "PROMOTIONAL_APPS" JSON (a MoreApps); tapping one opens its store page. */
class MoreAppsFragment : BaseFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val moreApps = Gson().fromJson(requireArguments().getString("PROMOTIONAL_APPS"), MoreApps::class.java)
        // A missing apps list becomes an empty one, giving an empty list view instead of an error.
        val apps = moreApps.apps.orEmpty()
        return ListView(requireContext()).apply {
            adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, apps.map { it.name })
            setOnItemClickListener { _, _, position, _ ->
                Utils.openStorePage(context, "details?id=${apps[position].packageName}")
            }
        }
    }
}
