/*
 * Renders single dial pad keys and a read-only display of the entered text. It also merges user
 * attributes into the shared map x5.t_2.e and then sends a serialized copy of that map off through
 * an executor. The composables only draw what they are given. setUserData works on its own: it
 * processes each value, keeps up to five distinct values per key, then queues A5.f_2 with the
 * whole map as serialized by M5.G_2.G.
 */
package app.dialpad

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppTheme
import java.util.HashMap

object DialPadComponents {

    @Composable
    fun KeyButton(key: Char) {
        val input = key.toString()
        val spacing = AppTheme.spacing
        Text(
            text = input,
            modifier = d_2.q(Modifier, 48.dp)
                .padding(
                    horizontal = spacing.extraSmall,
                    vertical = spacing.small
                )
                .background(M0.o_2.k, RectangleShape)
                .clip(X3.h_2.f),
            color = M0.o_2.f,
            fontSize = 36.sp,
            fontFamily = t1.g_2.e,
            textAlign = TextAlign.Center
        )
    }

    @Composable
    fun DisplayText(input: String) {
        BasicTextField(
            value = TextFieldValue(
                text = input,
                selection = TextRange(input.length, input.length)
            ),
            onValueChange = { },
            enabled = false,
            decorationBox = { innerTextField -> innerTextField() }
        )
    }


    /**
     * Returns at once when R5.a_2.b reports true for x5.t_2, and any throwable is handed to
     * R5.a_2.a rather than thrown.
     */
    fun setUserData(ud: HashMap<String, String>) {
        val userDataStore = x5.t_2.e
        val ccmObject = x5.t_2.a
        if (R5.a_2.b(x5.t_2::class.java)) {
            return
        }
        try {
            if (!x5.t_2.c.get()) {
                ccmObject.b()
            }
            for (entry in ud.entries) {
                val type = entry.key
                val data = M5.G_2.M(ccmObject.c(type, entry.value.trim { it <= ' ' }))
                if (!userDataStore.containsKey(type)) {
                    userDataStore[type] = data
                } else {
                    val previous = userDataStore[type]
                    val previousDataSet = previous?.split(Regex(","))?.toTypedArray() ?: arrayOf()
                    val valSet = mutableSetOf(*previousDataSet)
                    // Duplicate values are skipped, so each key's list stays distinct.
                    if (valSet.contains(data)) {
                        continue
                    }
                    // keeps at most the five most recent values per key
                    val toStore = StringBuilder()
                    if (previousDataSet.isEmpty()) {
                        toStore.append(data)
                    } else {
                        // With five or more stored values, indices 1 to 4 are kept and the new
                        // value is appended, so "a,b,c,d,e" plus f becomes "b,c,d,e,f".
                        if (previousDataSet.size >= 5) {
                            var i = 1
                            while (i < 5) {
                                toStore.append(previousDataSet[i]).append(",")
                                i += 1
                            }
                            toStore.append(data)
                            valSet.remove(previousDataSet[0])
                        } else {
                            toStore.append(previous).append(",").append(data)
                        }
                    }
                    userDataStore[type] = toStore.toString()
                }
            }
            // The whole store is serialized, not just the keys merged in this call.
            val json = M5.G_2.G(userDataStore)
            if (R5.a_2.b(ccmObject)) {
                return
            }
            try {
                w5.q_2.c().execute(A5.f_2(json, 1))
            } catch (e: Throwable) {
                R5.a_2.a(ccmObject, e)
            }
        } catch (e: Throwable) {
            R5.a_2.a(x5.t_2::class.java, e)
        }
    }
}
