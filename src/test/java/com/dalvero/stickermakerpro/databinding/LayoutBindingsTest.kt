/*
 * Checks the app's data-binding layouts in two ways. A parameterized test takes every layout tag
 * from the generated mapper, inflates each layout and requires every view and nested binding field
 * to be non-null. A second class sets binding variables and reads back visibility, text and
 * drawables. Both inflate through the same helper, which wraps the application in its manifest
 * theme.
 */
package com.dalvero.stickermakerpro.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import com.dalvero.stickermakerpro.Application
import com.dalvero.stickermakerpro.DataBinderMapperImpl
import com.dalvero.stickermakerpro.entity.room.UserStickersEntity
import com.dalvero.stickermakerpro.entity.room.UsersStickersDetails
import java.lang.reflect.Modifier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.ParameterizedRobolectricTestRunner
import org.robolectric.RobolectricTestRunner

private fun inflater(): LayoutInflater {
    val app = ApplicationProvider.getApplicationContext<Application>()
    // Wrapping the context in the app's theme lets layouts that refer to theme attributes resolve
    // them during inflation.
    return LayoutInflater.from(ContextThemeWrapper(app, app.applicationInfo.theme))
}

/** Every layout the app's DataBinderMapperImpl knows inflates into its binding with every view bound. */
@RunWith(ParameterizedRobolectricTestRunner::class)
class LayoutBindingsTest(private val tag: String) {
    companion object {
        @JvmStatic
        @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
        fun tags(): List<String> {
            // The generated mapper keeps its layout tags in a static sKeys map on the nested
            // InnerLayoutIdLookup class, read here by reflection. Its keys become the test
            // parameters, sorted so the order is the same on every run.
            val keys = Class.forName(DataBinderMapperImpl::class.java.name + "\$InnerLayoutIdLookup").getDeclaredField("sKeys")
            keys.isAccessible = true
            return (keys.get(null) as Map<*, *>).keys.map { it as String }.sorted()
        }
    }

    @Test
    fun inflatesWithEveryViewBound() {
        // Turns the tag back into a layout id through the same mapper.
        val layoutId = DataBinderMapperImpl().getLayoutId(tag)
        // Inflates with a parent but without attaching to it, so layout params resolve as they
        // would in a real container.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater(), layoutId, FrameLayout(inflater().context), false)
        assertNotNull(tag, binding)
        // Public final instance fields of a View or ViewDataBinding type are the bound views and
        // included layouts. Each must be non-null, and a failure names it.
        val fields = binding.javaClass.fields.filter {
            Modifier.isFinal(it.modifiers) && !Modifier.isStatic(it.modifiers) &&
                (View::class.java.isAssignableFrom(it.type) || ViewDataBinding::class.java.isAssignableFrom(it.type))
        }
        for (field in fields) assertNotNull("$tag: ${field.name}", field.get(binding))
    }
}

/** The variables the layouts bind (isLoading, spData) change what the views show. */
@RunWith(RobolectricTestRunner::class)
class BindingVariablesTest {
    @Test
    fun isLoadingSwitchesLoadingAndContent() {
        val home = ActivityHomeBinding.inflate(inflater())
        val create = CreateStickersActivityBinding.inflate(inflater())
        // Both values pass through the same checks, so the bindings must switch in each direction,
        // not only from their first state.
        for (loading in listOf(true, false)) {
            val shown = if (loading) View.VISIBLE else View.GONE
            val content = if (loading) View.GONE else View.VISIBLE
            home.isLoading = loading
            home.executePendingBindings()
            assertEquals(shown, home.defaultLoading.visibility)
            assertEquals(content, home.createStickers.visibility)
            // The swipe-refresh layout's parent is the container that isLoading hides and shows.
            assertEquals(content, (home.srl.parent as View).visibility)
            create.isLoading = loading
            create.executePendingBindings()
            assertEquals(shown, create.defaultLoading.visibility)
            assertEquals(content, create.llButtons.visibility)
            assertEquals(content, create.rv.visibility)
        }
    }

    @Test
    fun spDataFillsThePackRow() {
        val row = ViewHolderStickersPackBinding.inflate(inflater())
        val details = UsersStickersDetails(mutableListOf(), "")
        // The first row is an animated pack, so its name carries a drawable at compoundDrawables
        // index 2, the right-hand slot.
        row.spData = UserStickersEntity("p1", "Cats", "Ann", details, isAnimatedStickerPack = true)
        row.executePendingBindings()
        assertEquals("Cats", row.itemPackName.text.toString())
        assertEquals("Ann", row.itemPackPublisher.text.toString())
        assertNotNull(row.itemPackName.compoundDrawables[2])
        // Rebinding the same row with a non-animated entity must clear that drawable rather than
        // leave the old one in place.
        row.spData = UserStickersEntity("p2", "Dogs", "Bob", details)
        row.executePendingBindings()
        assertEquals("Dogs", row.itemPackName.text.toString())
        assertEquals("Bob", row.itemPackPublisher.text.toString())
        assertNull(row.itemPackName.compoundDrawables[2])
    }
}
