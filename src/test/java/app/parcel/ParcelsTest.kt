/*
 * Checks under Robolectric that each safe-parcel type reads back, through its CREATOR, what its
 * writeToParcel wrote. This includes the nested Intent, ConnectionResult, RequestData and
 * ResponseData values. It also checks that fields left null come back null. A second test pins how
 * status follows either the status code or the page token.
 */
package app.parcel

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.Status

import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

import request.RequestData
import request.ResponseData

@RunWith(RobolectricTestRunner::class)
class ParcelsTest {

    private fun <T : Parcelable> readBack(value: T, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        value.writeToParcel(parcel, 0)
        // Rewinds to the object header, because createFromParcel reads from the current position.
        parcel.setDataPosition(0)
        // The parcel is recycled only after the creator has built its result.
        return creator.createFromParcel(parcel).also { parcel.recycle() }
    }

    @Test
    fun eachParcelReadsBackWhatItWrote() {
        val api = readBack(ApiResultParcel(3, 7, Intent("open")), ApiResultParcel.CREATOR)
        assertEquals(listOf(3, 7), listOf(api.version, api.statusCode))
        assertEquals("open", api.resultIntent.action)
        assertNull(readBack(ApiResultParcel(), ApiResultParcel.CREATOR).resultIntent)

        val page = readBack(StringListResultParcel(listOf("a", "b"), "next"), StringListResultParcel.CREATOR)
        assertEquals(listOf("a", "b"), page.data)
        assertEquals("next", page.pageToken)
        val empty = readBack(StringListResultParcel(null, null), StringListResultParcel.CREATOR)
        assertNull(empty.data)
        assertNull(empty.pageToken)

        val triple = readBack(TripleValueParcel(5, ConnectionResult(2), ResponseData(1, "ann")), TripleValueParcel.CREATOR)
        assertEquals(5, triple.code)
        assertEquals(2, triple.detail.errorCode)
        assertEquals(listOf<Any>(1, "ann"), listOf(triple.extra.version, triple.extra.accountName))

        val value = readBack(ValueParcel(9, RequestData(4, "bob")), ValueParcel.CREATOR)
        assertEquals(9, value.count)
        assertEquals(listOf<Any>(4, "bob"), listOf(value.payload.version, value.payload.accountName))
    }

    @Test
    fun statusFollowsTheCodeOrTheToken() {
        // Status code 0 gives RESULT_SUCCESS and -1 gives RESULT_CANCELED.
        assertSame(Status.RESULT_SUCCESS, ApiResultParcel(2, 0, null).status)
        assertSame(Status.RESULT_CANCELED, ApiResultParcel(2, -1, null).status)
        // An empty page token still counts as success; only a null token gives RESULT_CANCELED.
        assertSame(Status.RESULT_SUCCESS, StringListResultParcel(null, "").status)
        assertSame(Status.RESULT_CANCELED, StringListResultParcel(null, null).status)
    }
}
