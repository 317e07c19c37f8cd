/*
 * Lists the generated binding classes in the databinding package folder on the test classpath.
 * Each class's static inflate(LayoutInflater) is called by reflection with an inflater themed with
 * AppTheme. Any exception thrown while inflating fails the test.
 */
package com.belmevik.skool

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import org.robolectric.RuntimeEnvironment
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** Every layout inflates through its binding class: a missing view or a wrong view type fails. */
@RunWith(RobolectricTestRunner::class)
class LayoutsTest {

    @Test
    fun everyBindingInflatesItsLayout() {
        // The AppTheme wrapper lets theme attributes used by the layouts resolve during inflation.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val folder = File(ViewBinding::class.java.classLoader!!.getResource("com/belmevik/skool/databinding")!!.toURI())
        val bindings = folder.list()!!.filter { it.endsWith("Binding.class") }.map { it.removeSuffix(".class") }
        // This guards against the folder yielding few or no classes, which would let the loop pass
        // with nothing checked.
        assertTrue(bindings.size >= 45)
        for (name in bindings) {
            val binding = Class.forName("com.belmevik.skool.databinding.$name")
                .getMethod("inflate", LayoutInflater::class.java)
                .invoke(null, inflater) as ViewBinding
            assertTrue(name, binding.root.javaClass.name.isNotEmpty())
        }
    }
}
