/*
 * Two callbacks, one per answer, that showMessageDialogWithAd wires to its positive and negative
 * buttons.
 */
package com.support.utils

interface DialogClickListener {
    fun onPositiveClicked()
    fun onNegativeClicked()
}
