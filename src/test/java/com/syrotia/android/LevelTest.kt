/*
 * Opens the level grid from home by tapping play and checks it against the drawings asset folder:
 * one cell per file, three columns, a tap passing that file's name on, and the spacing each cell
 * gets.
 */
package com.syrotia.android

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test

class LevelTest : AppTest() {
    private fun grid(): Pair<MainActivity, RecyclerView> {
        val activity = launch().get()
        activity.tap(R.id.btnPlay)
        return activity to activity.findViewById(R.id.rvDrawings)
    }

    @Test
    fun gridShowsEveryPictureAndOpensTheTappedOne() {
        val (activity, grid) = grid()
        val files = app.assets.list("drawings")!!
        assertEquals(files.size, grid.adapter!!.itemCount)
        assertEquals(3, (grid.layoutManager as GridLayoutManager).spanCount)

        grid.getChildAt(1).performClick()
        idle()
        assertEquals(R.id.drawingFragment, activity.destination)
        // The second cell must carry files[1], so the adapter lists pictures in the order
        // assets.list returns them.
        assertEquals(files[1], activity.screen.requireArguments().getString("selectedDrawing"))
    }

    @Test
    fun backButtonReturnsHome() {
        val (activity, _) = grid()
        activity.tap(R.id.btnBack)
        assertEquals(R.id.homeFragment, activity.destination)
    }

    @Test
    fun gridSpacingIsEvenAcrossColumnsAndAroundTheEdges() {
        val (_, grid) = grid()
        val layout = grid.layoutManager!!
        val offsets = (0 until 3).map { grid.getChildAt(it) }.map {
            listOf(layout.getLeftDecorationWidth(it), layout.getTopDecorationHeight(it), layout.getRightDecorationWidth(it), layout.getBottomDecorationHeight(it))
        }
        // Worked gap: the right offset of column 0 plus the left offset of column 1 is 10 + 20 =
        // 30, as is 20 + 10 between columns 1 and 2, matching the 30 at both outer edges.
        assertEquals(listOf(listOf(30, 30, 10, 30), listOf(20, 30, 20, 30), listOf(10, 30, 30, 30)), offsets)
    }
}
