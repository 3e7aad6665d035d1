/*
 * Exercises SideSheetStateDispatcher under Robolectric on a 100-pixel sheet inside a laid-out
 * FrameLayout. The first test covers three paths. With a layout pending, the change is posted: the
 * state reads 5 until the main looper idles, then 3. With no layout pending, state 5 applies at
 * once and sets translationX to 100, the sheet's width. With no view reference, the state is set
 * directly. The second test checks that states 1 and 2 are refused with an
 * IllegalArgumentException that names the state.
 */
package app.sidesheet

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.FrameLayout

import com.google.android.material.sidesheet.SideSheetBehavior

import java.lang.ref.WeakReference

import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SideSheetStateDispatcherTest {

    @Test
    fun movesTheSheetAfterAPendingLayoutOrAtOnce() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val parent = FrameLayout(activity)
        val sheet = View(activity)
        parent.addView(sheet, 100, 100)
        activity.setContentView(parent)
        // Idling runs the first layout, so the sheet has its 100-pixel size before the behavior is
        // given it.
        shadowOf(Looper.getMainLooper()).idle()
        val behavior = SideSheetBehavior().apply { viewRef = WeakReference(sheet) }

        // Leaves a layout pending, so the next perform must defer its change.
        parent.requestLayout()
        assertTrue(SideSheetStateDispatcher(behavior, 3).perform(sheet, null))
        assertEquals(5, behavior.state)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, behavior.state)

        assertTrue(SideSheetStateDispatcher(behavior, 5).perform(sheet, null))
        assertEquals(5, behavior.state)
        assertEquals(100f, sheet.translationX)

        behavior.viewRef = null
        assertTrue(SideSheetStateDispatcher(behavior, 3).perform(sheet, null))
        assertEquals(3, behavior.state)
    }

    @Test
    fun rejectsDraggingAndSettling() {
        for ((state, name) in listOf(1 to "DRAGGING", 2 to "SETTLING")) {
            val error = assertThrows(IllegalArgumentException::class.java) {
                SideSheetStateDispatcher(SideSheetBehavior(), state).perform(View(RuntimeEnvironment.getApplication()), null)
            }
            assertEquals("STATE_$name should not be set externally.", error.message)
        }
    }
}
